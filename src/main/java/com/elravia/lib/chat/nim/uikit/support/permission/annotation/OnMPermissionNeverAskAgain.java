/*
 * Marks a method as the callback for a permission that was denied with "never ask again" chosen.
 * Reflection reads its int value at run time.
 */
package com.elravia.lib.chat.nim.uikit.support.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 拒绝，且勾选不再提醒时回调
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {
    int value();
}
