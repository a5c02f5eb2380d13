/*
 * Collects extras for an Intent and resolves from a URL the class of the screen to open. Navigator
 * later reads the URL, target class, intent and transition flag to start that screen. The class
 * name comes from DimenUtils.getTargetClassName and is loaded with Class.forName; a failed lookup
 * leaves targetClass null. The put methods skip blank keys, putString also skips blank values, and
 * each returns the builder for chaining.
 */
package com.garrolia.basekit.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garrolia.basekit.utils.AppUtils;

import java.io.Serializable;

public class IntentBuilder {

    private Intent intent = new Intent();
    private String url;
    private Class targetClass;
    /**
     * Package-private so Navigator can read it; when false, Navigator turns off the transition
     * animation after starting a native screen.
     */
    boolean transitionEnabled = true;

    public IntentBuilder(String url) {
        this.url = url;
        try {
            String targetActivityName = DimenUtils.getTargetClassName(url);
            if (!TextUtils.isEmpty(targetActivityName)) {
                // Class.forName throws ClassNotFoundException for unknown names. That exception
                // and NullPointerException are caught, so the constructor still returns, with
                // targetClass left null.
                targetClass = Class.forName(targetActivityName);
            }
        } catch (ClassNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public IntentBuilder putInt(String key, int value){
        if(AppUtils.isBlank(key))
            return this;
        else
            intent.putExtra(key,value);
        return this;
    }

    public IntentBuilder putBundle(String key, Bundle value){
        if(AppUtils.isBlank(key))
            return this;
        else
            intent.putExtra(key,value);
        return this;
    }

    public IntentBuilder putSerializable(String key, Serializable value){
        if(AppUtils.isBlank(key))
            return this;
        else
            intent.putExtra(key,value);
        return this;
    }

    /**
     * Unlike the other put methods, this one also drops a blank value, so the extra is absent
     * rather than empty.
     */
    public IntentBuilder putString(String key, String value){
        if(!AppUtils.isBlank(key)&&!AppUtils.isBlank(value))
            intent.putExtra(key,value);
        return this;
    }

    public IntentBuilder putBoolean(String key, boolean value){
        if(AppUtils.isBlank(key))
            return this;
        else
            intent.putExtra(key,value);
        return this;
    }

    public IntentBuilder putExtras(Bundle bundle){
        intent.putExtras(bundle);
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Not chainable, unlike the put methods; the flags are ORed into any flags already set on the
     * intent.
     */
    public void addFlags(int flags){
        intent.addFlags(flags);
    }

}
