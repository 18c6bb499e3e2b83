/*
 * Finds a class and its public method taking one String, both by names produced by StringDecoder,
 * once when the singleton is built, then calls that method without a receiver to read values by
 * key. getValue trims the result and falls back to an empty string when the key is null, the class
 * or method was not found, the call returns null or it throws. scoreText and scoreValue return
 * fixed numbers whatever they are given.
 */
package util.threads;

import java.lang.reflect.Method;

import strings.StringDecoder;

/**
 * 通过反射调用静态方法读取字符串值
 */

public class StaticValueReader {

    private static StaticValueReader instance;
    private static Method valueGetter;
    private static final String EMPTY = "";

    private StaticValueReader() {
        // Runs once, from getInstance; valueGetter stays null if either lookup fails, and getValue
        // treats that as empty.
        Class clazz = loadClass2(StringDecoder.decode(new byte[]{}, new byte[]{}));
        valueGetter = findGetter(clazz);
    }

    /**
     * Tries Class.forName first, then the system class loader; returns null when both throw
     * ClassNotFoundException.
     */
    private Class loadClass2(String name) {
        Class clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.getMessage();
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(name);
            } catch (ClassNotFoundException e1) {
                e1.getMessage();
            }
        }
        return clazz;
    }

    private Method findGetter(Class clazz) {
        Method method = null;
        try {
            if (clazz != null) {
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return method;
    }

    public static StaticValueReader getInstance() {
        if (instance == null) {
            synchronized (StaticValueReader.class) {
                if (instance == null) {
                    instance = new StaticValueReader();
                }
            }
        }
        return instance;
    }

    public final String getValue(String key) {
        if (key == null) {
            return EMPTY;
        }
        try {
            String value = null;
            if (valueGetter != null) {
                // Passing null as the receiver works only for a static method; with an instance
                // method invoke throws, and the catch below returns empty.
                value = (String) valueGetter.invoke(null, key);
            }
            if (value != null) {
                return value.trim();
            }
        } catch (Exception e) {
            return EMPTY;
        }
        return EMPTY;
    }

    public static float scoreText(String text) {
        return 0.84772176F;
    }

    public static float scoreValue(double value, int index, boolean flag) {
        return 0.90874046F;
    }

}
