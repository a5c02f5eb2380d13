// Stand-in for the Chuanglan Shanyan one-key login SDK (names as obfuscated in the code): the look of the
// authorization page and its builder. One-key login is never available here, so no page is shown and the settings
// are not kept.
package com.chuanglan.shanyan_sdk.g;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.f.k;

/**
 * Each builder setter ignores its arguments and returns the same builder, so a chain of setters
 * works as with a real builder, and P1 ends the chain with a new c_2 that carries none of the
 * values set.
 */
public class c_2 {
    public static class b_2 {
        public b_2 Q1(String enterAnim, String exitAnim) {
            return this;
        }

        public b_2 n2(int color) {
            return this;
        }

        public b_2 t2(String text) {
            return this;
        }

        public b_2 r2(int value) {
            return this;
        }

        public b_2 o2(int value) {
            return this;
        }

        public b_2 p2(int value) {
            return this;
        }

        public b_2 q2(int value) {
            return this;
        }

        public b_2 Y1(float value) {
            return this;
        }

        public b_2 s2(Drawable drawable) {
            return this;
        }

        public b_2 G2(boolean value) {
            return this;
        }

        public b_2 k2(Drawable drawable) {
            return this;
        }

        public b_2 m2(int value) {
            return this;
        }

        public b_2 i2(int value) {
            return this;
        }

        public b_2 l2(int value) {
            return this;
        }

        public b_2 j2(boolean value) {
            return this;
        }

        public b_2 w2(int color) {
            return this;
        }

        public b_2 u2(int value) {
            return this;
        }

        public b_2 x2(int value) {
            return this;
        }

        public b_2 v2(boolean value) {
            return this;
        }

        public b_2 F2(boolean value) {
            return this;
        }

        public b_2 d2(String text) {
            return this;
        }

        public b_2 f2(int color) {
            return this;
        }

        public b_2 b2(Drawable drawable) {
            return this;
        }

        public b_2 g2(int value) {
            return this;
        }

        public b_2 a2(int value) {
            return this;
        }

        public b_2 c2(int value) {
            return this;
        }

        public b_2 h2(int value) {
            return this;
        }

        public b_2 e2(boolean value) {
            return this;
        }

        public b_2 O1(View view, boolean flag1, boolean flag2, k listener) {
            return this;
        }

        public b_2 S1(String name, String url) {
            return this;
        }

        public b_2 T1(String name, String url) {
            return this;
        }

        public b_2 R1(int baseColor, int linkColor) {
            return this;
        }

        public b_2 C2(String text1, String text2, String text3, String text4, String text5) {
            return this;
        }

        public b_2 z2(int value) {
            return this;
        }

        public b_2 B2(boolean value) {
            return this;
        }

        public b_2 H2(Drawable drawable) {
            return this;
        }

        public b_2 X1(Drawable drawable) {
            return this;
        }

        public b_2 W1(int width, int height) {
            return this;
        }

        public b_2 I2(int value1, int value2) {
            return this;
        }

        public b_2 V1(int value1, int value2, int value3, int value4) {
            return this;
        }

        public b_2 y2(Toast toast) {
            return this;
        }

        public b_2 A2(boolean value) {
            return this;
        }

        public b_2 U1(boolean value) {
            return this;
        }

        public b_2 D2(int value) {
            return this;
        }

        public b_2 E2(boolean value) {
            return this;
        }

        public b_2 Z1(View loadingView) {
            return this;
        }

        public c_2 P1() {
            return new c_2();
        }
    }
}
