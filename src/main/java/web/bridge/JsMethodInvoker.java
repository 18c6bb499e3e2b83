/*
 * Calls a method on a bridge object by name, taken from a request map, and can report the result.
 * invoke reads the method name and an argument list from the map and derives parameter types from
 * the argument values. findMethod then looks the method up through the class hierarchy, and it is
 * called only if it carries @JavascriptInterface. The optional callback receives a map with the
 * method name and return value. Once the name has been read, failures come back as false rather
 * than as exceptions.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringDecoder;

import app.device.JsonUtils;

public class JsMethodInvoker {
    private static final String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns true only when lookup, invocation and any callback call all complete without an
     * exception; a null callback just drops the result.
     */
    public static boolean invoke(Object bridge, Map<String, Object> request, MapCallback callback) {
        String location = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(request);
        // A null bridge ends the call before the method name or arguments are read.
        if (bridge == null) {
            probe(true, true, 0.36715016968668435, 8223730678745607422L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        probe(false, true, 0.6197742694132542, 4878064280583144271L);
        String method = null;
        final Object methodValue;
        // Any non-null value under this decoded key is turned into text with toString, so a number
        // 5 becomes the name "5".
        if ((methodValue = request.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null) {
            method = methodValue.toString();
        }
        probe(false, false, 0.6108488770410514, -2089102781720897860L);
        // A missing or empty name returns false before any reflection.
        if (method == null || method.length() == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // Any value that is not a List, including null, leaves the empty list, so the lookup
        // searches for a method with no parameters.
        final Object value = request.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        probe(true, false, 0.06313621542809045, 3080456039621908077L);
        List<Object> list = new ArrayList<>();
        try {
            if (value instanceof List) {
                probe(true, true, 0.3016967166518888, -7653321402102218817L);
                list = (List<Object>) value;
            }
        }
        catch (Exception ignored) {
        }
        probe(true, false, 0.7440174508570773, -5539801863652304522L);
        // Parameter types come from the runtime classes of the arguments, so only methods declared
        // with Boolean, Integer, String or Double match exactly. For example, [true, "x"] looks up
        // name(Boolean, String), and a method taking a primitive boolean is not found. An argument
        // of any other type leaves its slot null.
        final Class[] array = new Class[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            probe(true, false, 0.14553668179971013, -3467106519967574083L);
            final Object o3 = list.get(i);
            if (o3 instanceof Boolean) {
                array[i] = Boolean.class;
            }
            else if (o3 instanceof Integer) {
                probe(false, true, 0.061190286874516775, 6047727116065549461L);
                array[i] = Integer.class;
            }
            else if (o3 instanceof String) {
                array[i] = String.class;
            }
            else if (o3 instanceof Double) {
                probe(true, true, 0.8945351787667465, 6619306022176665167L);
                array[i] = Double.class;
            }
        }
        try {
            probe(true, true, 0.9131672315645901, 9203046976839994900L);
            // When no class in the chain declares a match, findMethod returns null, the annotation
            // check then throws, and the catch below turns that into false.
            final Method method2 = findMethod(bridge.getClass(), method, array);
            // Only methods exposed to JavaScript may be invoked
            if (method2.getAnnotation(JavascriptInterface.class) == null) {
                probe(true, false, 0.5070752862191606, 460017565435387488L);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            probe(true, true, 0.24879955546741117, -1719133414742627965L);
            // Arguments are copied in list order, so positions must line up with the declared
            // parameters.
            final Object[] array2 = new Object[array.length];
            for (int j = 0; j < array.length; ++j) {
                array2[j] = list.get(j);
            }
            probe(true, false, 0.37773977901213973, 3241576979438753823L);
            // getDeclaredMethod can return a non-public method, and accessibility is not changed.
            // Access failures and exceptions thrown by the method itself are both caught and
            // return false.
            final Object invoke = method2.invoke(bridge, array2);
            if (callback != null) {
                // The reply puts the method name and the return value under two decoded keys; a
                // void method yields a null value.
                final HashMap<String, Object> hashMap = new HashMap<>();
                probe(true, false, 0.17568426106276425, 7319550132852385709L);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), method);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), invoke);
                callback.call(hashMap);
            }
            return true;
        }
        catch (Exception ex) {
            final String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + ex;
            probe(false, false, 0.021819169937125737, -3268061066170314936L);
            return false;
        }
    }

    // Searches the class and its superclasses for a declared method
    private static Method findMethod(Class<?> clazz, String label, Class<?>[] array) {
        Class<?> current = clazz;
        // The walk moves up until getSuperclass returns null past Object, so the most derived
        // class that declares a match wins.
        while (current != null) {
            try {
                probe(false, false, 0.6378402788672237, 6402178367364527798L);
                return current.getDeclaredMethod(label, array);
            }
            catch (NoSuchMethodException ex) {
                current = current.getSuperclass();
            }
        }
        probe(false, false, 0.21650665444206685, -4924040264296056533L);
        return null;
    }

    /**
     * Ignores its arguments and returns a fixed double; every call in invoke discards the result.
     */
    public static double probe(boolean flag, boolean flag2, double d, long mark) {
        return 0.9744802757091484;
    }
}
