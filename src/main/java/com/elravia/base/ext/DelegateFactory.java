/*
 * Hands out a fresh NotNullOnceDelegate on each call, typed as a Kotlin ReadWriteProperty; the
 * static method needs no INSTANCE.
 */
package com.elravia.base.ext;

/**
 * 属性delegate代理工厂
 */

public final class DelegateFactory {

    public static final DelegateFactory INSTANCE = new DelegateFactory();

    private DelegateFactory() {
    }

    public static <T> kotlin.properties.ReadWriteProperty<Object, T> newDelegate() {
        return new NotNullOnceDelegate<>();
    }
}
