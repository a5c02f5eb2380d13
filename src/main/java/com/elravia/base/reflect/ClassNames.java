/*
 * Builds display strings for a Class: the value of its PageTitle annotation, or its package name
 * joined to its simple name. A null class gives "" from both methods.
 */
package com.elravia.base.reflect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravia.base.tracking.PageTitle;

public final class ClassNames {

    /**
     * 根据[PageTitle]注解获取页面名称
     * 如果没有该注解, 获取空字符串
     */
    @NonNull
    public static final String annotationName(@Nullable final Class<?> receiver) {
        String it;
        String pageTitle = "";
        // getAnnotation only sees annotations kept at runtime; a null class, a missing annotation
        // or a null value all give "".
        if ((receiver != null) && ((PageTitle) receiver.getAnnotation(PageTitle.class) != null)) {
            it = ((PageTitle) receiver.getAnnotation(PageTitle.class)).value();
            pageTitle = it != null ? it : "";
        }

        return pageTitle;

    }

    /**
     * 获取类的限定名(包名 + 类名)
     *
     * @return 如果类对象为null, 获取空字符串
     */
    @NonNull
    public static final String qualifiedName(@Nullable final Class<?> receiver) {
        if (receiver != null) {
            StringBuilder qName = new StringBuilder();
            Package pkg;
            // getSimpleName drops enclosing classes, so Outer.Inner in package com.x yields
            // "com.x.Inner".
            qName.append((pkg = receiver.getPackage()) != null ? pkg.getName() : null).append('.').append(receiver.getSimpleName());
            return qName.toString();
        }

        return "";

    }
}
