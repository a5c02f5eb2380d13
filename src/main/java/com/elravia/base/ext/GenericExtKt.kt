/*
 * Finds a class's ViewBinding-style type argument by walking the class and then each of its
 * superclasses in turn.
 */
package com.elravia.base.ext

import java.lang.reflect.ParameterizedType

/**
 * The nearest class wins: the first plain Class argument assignable to targetClazz is returned.
 * Type variables and parameterized arguments are skipped. null means no match was found.
 */
fun Class<*>.findGenericType(targetClazz: Class<*>) : Class<*>? {
    this.getSuperClassList().forEach { clazz ->
        val genericSuperclass = clazz.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            val types = genericSuperclass.actualTypeArguments
            for (type in types) {
                if (type is Class<*>) {
                    if (targetClazz.isAssignableFrom(type)) {
                        return type
                    }
                }
            }
        }
    }
    return null
}

/**
 * The list starts with the receiver and ends with the last class whose superclass is null, which
 * for an ordinary class is Object.
 */
fun Class<*>.getSuperClassList() : List<Class<*>> {
    return ArrayList<Class<*>>().apply {
        var clazz: Class<*>? = this@getSuperClassList
        do {
            add(clazz!!)
            clazz = clazz.superclass
        } while (clazz != null)
    }
}
