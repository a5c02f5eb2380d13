/*
 * Walks objects by reflection in a chain: each step finds a constructor, field or method on the
 * wrapped type, makes it accessible, uses it, and wraps the result in a new ReflectUtils whose
 * get() hands out the value. Class wrappers and object wrappers share one shape: type is where
 * members are searched, and object is the receiver for instance members. Failed lookups and
 * reflective exceptions all leave as IllegalStateException, so callers see one unchecked exception
 * type.
 */
package com.elravia.base.util;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Chained reflection: reflect(..) wraps a class or an object, then newInstance / field / method
 * step to the next value, and get() returns it.
 */
public final class ReflectUtils {

    /**
     * Where lookups search: for an object this is its runtime class, or Object.class when the
     * object is null.
     */
    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            return reflect(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A class is wrapped with itself as the receiver; static members are called with a null
     * target, so static fields and methods work from here.
     */
    public static ReflectUtils reflect(Class<?> clazz) {
        return new ReflectUtils(clazz, clazz);
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object == null ? Object.class : object.getClass(), object);
    }

    /**
     * Takes the first declared constructor, in the order reflection lists them, whose parameters
     * accept args by matches; when several overloads accept the args, this code does not choose
     * between them.
     */
    public ReflectUtils newInstance(Object... args) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (matches(constructor.getParameterTypes(), args)) {
                try {
                    return reflect(accessible(constructor).newInstance(args));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no constructor of " + type.getName() + " takes these arguments");
    }

    public ReflectUtils field(String name) {
        // Climbs from type through its superclasses so that an inherited private field is found;
        // the nearest declaration wins when a name repeats.
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            try {
                Field field = accessible(t.getDeclaredField(name));
                Object target = Modifier.isStatic(field.getModifiers()) ? null : object;
                return reflect(field.get(target));
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + type.getName());
    }

    /**
     * Calls the method named name that takes args; a void method leaves this object as the value.
     */
    public ReflectUtils method(String name, Object... args) {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Method method : t.getDeclaredMethods()) {
                if (method.getName().equals(name) && matches(method.getParameterTypes(), args)) {
                    try {
                        Object target = Modifier.isStatic(method.getModifiers()) ? null : object;
                        Object result = accessible(method).invoke(target, args);
                        // A void method's invoke returns null, so the chain stays on the current
                        // receiver and further calls can go to it.
                        return method.getReturnType() == void.class ? this : reflect(result);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name + " in " + type.getName());
    }

    public ReflectUtils methodWithArgs(String name, Object... args) {
        return method(name, args);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private static <T extends AccessibleObject> T accessible(T member) {
        member.setAccessible(true);
        return member;
    }

    /**
     * Example: types {int.class, String.class} with args {5, null} matches, since 5 is boxed to
     * Integer, wrap(int) is Integer, and null fits any non-primitive; args {null, "a"} fails
     * because null cannot fill an int. A null args array counts as zero arguments.
     */
    private static boolean matches(Class<?>[] types, Object[] args) {
        int count = args == null ? 0 : args.length;
        if (types.length != count) return false;
        for (int i = 0; i < count; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) return false;
            } else if (!wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Boxes a primitive type so isInstance can test the boxed arguments; the last case falls to
     * Character because char is the only primitive left that can be a parameter type.
     */
    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
