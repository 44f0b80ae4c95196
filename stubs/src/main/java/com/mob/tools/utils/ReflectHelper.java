package com.mob.tools.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Stands in for MobTools' ReflectHelper: plain java.lang.reflect calls. A class is imported under its
 * simple name, and later calls name it by that name or by its full name.
 */
public class ReflectHelper {
    private static final HashMap<String, Class<?>> IMPORTED = new HashMap<>();

    /** Loads the class and returns the name later calls use for it (its simple name). */
    public static synchronized String importClass(String className) throws Throwable {
        Class<?> clazz = Class.forName(className);
        IMPORTED.put(clazz.getSimpleName(), clazz);
        return clazz.getSimpleName();
    }

    private static synchronized Class<?> classOf(String name) throws Throwable {
        Class<?> clazz = IMPORTED.get(name);
        return clazz != null ? clazz : Class.forName(name);
    }

    public static Object invokeStaticMethod(String className, String methodName, Object... args) throws Throwable {
        Method method = findMethod(classOf(className), methodName, args, true);
        return method.invoke(null, args);
    }

    public static Object invokeInstanceMethod(Object receiver, String methodName, Object... args) throws Throwable {
        Method method = findMethod(receiver.getClass(), methodName, args, false);
        return method.invoke(receiver, args);
    }

    /** Invokes the method with exactly the given parameter types. */
    public static Object invokeInstanceMethod(Object receiver, String methodName, Object[] args, Class<?>[] types)
            throws Throwable {
        Class<?> clazz = receiver.getClass();
        while (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod(methodName, types);
                method.setAccessible(true);
                return method.invoke(receiver, args);
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchMethodException(methodName);
    }

    public static Object getInstanceField(Object receiver, String fieldName) throws Throwable {
        Class<?> clazz = receiver.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(receiver);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    /** First method named so, in the class or a superclass, whose parameters accept the arguments. */
    private static Method findMethod(Class<?> clazz, String name, Object[] args, boolean isStatic)
            throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers()) == isStatic
                        && accepts(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        throw new NoSuchMethodException(clazz.getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }
}
