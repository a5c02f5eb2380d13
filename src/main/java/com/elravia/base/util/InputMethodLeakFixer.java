/*
 * Clears references that InputMethodManager, and a HwNsdImpl class where one exists, keep to views
 * of a given context. releaseInputMethod first tries to null that class's static instance field,
 * then reads four InputMethodManager view fields by reflection and nulls each one whose view
 * belongs to the context. Failures are swallowed, never thrown.
 */
package com.elravia.base.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

public class InputMethodLeakFixer {

    /**
     * Each name is looked up with getDeclaredField; a name absent on this platform throws and ends
     * the loop.
     */
    private static final List<String> VIEWS_TO_CLEAR = Arrays.asList("mCurRootView", "mServedView", "mNextServedView", "mLastSrvView");

    /**
     * Set false after the first failure, so later calls skip the HwNsdImpl step for the rest of
     * the process.
     */
    private static boolean enabled = true;

    private static void clearHwNsdInstance() {
        if (!enabled) {
            return;
        }
        try {
            Class<?> hwNsdImplClass = Class.forName("android.view.HwNsdImpl");
            Field instanceField = hwNsdImplClass.getDeclaredField("sInstance");
            if (!instanceField.isAccessible()) {
                instanceField.setAccessible(true);
            }
            if ((instanceField.getModifiers() & Modifier.FINAL) == Modifier.FINAL) {
                int modifiers = instanceField.getModifiers() & ~Modifier.FINAL;
                instanceField.setInt(instanceField, modifiers);
            }
            // A static field takes a null receiver.
            instanceField.set(null, null);
        } catch (Exception e) {
            e.printStackTrace();
            enabled = false;
        }
    }

    public static void releaseInputMethod(Context context) {
        clearHwNsdInstance();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Any Throwable, including a missing field or a null view at getContext(), silently skips
        // every remaining name.
        try {
            for (String fieldName : VIEWS_TO_CLEAR) {
                Field viewField = imm.getClass().getDeclaredField(fieldName);
                if (!viewField.isAccessible()) {
                    viewField.setAccessible(true);
                }
                View view = (View) viewField.get(imm);
                // Only views of this exact context are cleared; views of other contexts stay
                // referenced.
                if (view.getContext() == context) {
                    viewField.set(imm, null);
                }
            }
        } catch (Throwable throwable) {
        }
    }
}
