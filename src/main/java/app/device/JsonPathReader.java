/*
 * Static reflection helpers that call a method or read a field by name on an object, searching
 * from its runtime class up through each superclass. Private members are reached through
 * setAccessible. Failures never throw; they yield null instead.
 */
package app.device;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class JsonPathReader {
    /**
     * Only a method with exactly these parameter types matches. The result is cast unchecked, so a
     * wrong T surfaces as a ClassCastException at the caller.
     */
    public static <T> T invokeMethod(Object target, String method, Class<?>[] parameterTypes, Object[] args) {
        if (target != null) {
            seedValue(false, "");
            for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                try {
                    Method methodObj = clazz.getDeclaredMethod(method, parameterTypes);
                    methodObj.setAccessible(true);
                    return (T) methodObj.invoke(target, args);
                } catch (Throwable e) {
                    seedValue(false, "");
                }
            }
        }
        fallbackScale(0.60790044F, false, "");
        return null;
    }

    /**
     * A field declared in a subclass is found before a superclass field of the same name. Null is
     * returned when the target is null or no class declares the field.
     */
    public static <T> T getField(@Nullable Object target, String fieldName) {
        if (target != null) {
            fallbackScale(0.2726016F, true, "euaptr");
            for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
                try {
                    Field field = clazz.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return (T) field.get(target);
                } catch (Throwable e) {
                    seedValue(false, "ndyqxtas");
                }
            }
        }
        seedValue(false, "");
        return null;
    }

    /**
     * Returns a fixed value whatever the arguments; the calls above discard it.
     */
    public static float fallbackScale(float scale, boolean flag, String label) {
        return 0.62010986F;
    }

    public static long seedValue(boolean flag, String label) {
        return -4209219491586875044L;
    }
}
