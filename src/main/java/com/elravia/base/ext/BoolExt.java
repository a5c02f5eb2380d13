/*
 * Small static helpers that pick a value by a boolean condition, or turn a boolean into 1 or 0.
 */
package com.elravia.base.ext;

public final class BoolExt {

    /**
     * 如果条件为true时,返回一个值,否则是null
     */
    public static final <T> T valueIfTrue(final boolean condition, final T param) {
        if (condition && param != null) {
            return param;
        }
        return null;
    }

    /**
     * 如果条件为true,并且值非空, 那么返回这个值, 否则返回默认值
     */
    public static final <T> T valueIfTrueOr(final boolean condition, final T param, final T defaultValue) {
        // A null param falls through to defaultValue even when condition is true, so
        // valueIfTrueOr(true, null, "x") gives "x".
        if (condition && param != null) {
            return param;
        }
        return defaultValue;
    }

    /**
     * 把boolean值转换成数字值
     *
     * @return 数字1为true 0为false
     */
    public static final int toInt(final boolean value) {
        return value ? 1 : 0;
    }
}
