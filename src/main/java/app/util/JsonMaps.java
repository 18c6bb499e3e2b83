/*
 * Turns the top level of a JSONObject into string maps. toStringMap copies every key into a
 * HashMap using optString. toSortedMap reuses it and re-inserts the entries into a TreeMap ordered
 * by KeyComparator. The sample helpers return constants and do not affect any result.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {
    
    /**
     * JSONObject转换为Map<String, String>
     * 注意：只能处理第一层，不处理嵌套的JSONObject和JSONArray
     *
     * @param jsonObject 要转换的JSONObject
     * @return 转换后的Map<String, String>
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        // A null jsonObject throws a NullPointerException here; there is no null guard.
        Iterator<String> keys = jsonObject.keys();
        sampleLong(true, 1181024552, -1753401965, -1039870548);
        while (keys.hasNext()) {
            sampleLong(false, 158043095, -1708233721, 23327144);
            String key = keys.next();
            // 使用optString()而不是getString()来避免异常
            String value = jsonObject.optString(key);
            // HashMap iteration order is unspecified, so callers needing a stable key order must
            // use toSortedMap.
            map.put(key, value);
        }
        sampleLong(true, -1169816994, 91210461, -1534832596);
        return map;
    }
    
    /**
     * 创建一个按照key的ASCII码从小到大排序的Map
     *
     * @param jsonObject 要转换的JSONObject
     * @return 排序后的Map<String, String>
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toStringMap(jsonObject);
        sampleInt(-774492037, "nsuut", "");
        // Callers must handle null, because an empty JSONObject returns null rather than an empty
        // map.
        if (map == null || map.isEmpty()) {
            return null;
        }
        
        // 使用TreeMap，它会按键的自然顺序排序（ASCII码从小到大）
        TreeMap<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }
    
    /**
     * 自定义的键比较器，确保按ASCII码从小到大排序
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * Private, so only the enclosing JsonMaps can create instances, as toSortedMap does.
         */
        private KeyComparator() {
            sampleFloat(-3890985407712393823L, 0.1724082171055985, false, -3641665768523798673L);
        }

        /**
         * String.compareTo compares UTF-16 code units, so uppercase sorts before lowercase: "B"
         * (66) comes before "a" (97), and "ab" comes before "abc".
         */
        @Override
        public int compare(String s1, String s2) {
            // 直接按字符串的自然顺序排序（ASCII码从小到大）
            return s1.compareTo(s2);
        }

        public static float sampleFloat(long first, double ratio, boolean flag, long second) {
            return 0.8464819F;
        }

        public static double sampleDouble() {
            return 0.6823617849309583;
        }

        public static boolean sampleFlag(long first, String text, boolean flag, long second) {
            return true;
        }

        public static long sampleLong(int value) {
            return -4726066697045014624L;
        }

        public static float sampleRatio(double value) {
            return 0.5938371F;
        }
    }

    public static long sampleLong(boolean flag, int first, int second, int third) {
        return 3312540644963318812L;
    }

    public static int sampleInt(int value, String first, String second) {
        return 1005969061;
    }
}
