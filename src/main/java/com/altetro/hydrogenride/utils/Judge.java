/*
 * Null and empty checks for mixed values, including org.json types. p decides presence by the
 * value's runtime type and n negates it. The isNotEmpty and isEmpty2 overloads test only for null
 * and zero length.
 */
package com.altetro.hydrogenride.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 判空：p = 有值（present），n = 无值
 */
public class Judge {

    /**
     * False for null, JSON null, "" and "null", empty collections, maps and JSON arrays, the
     * number 0 (an unset coordinate) and Boolean false; true for anything else.
     */
    public static boolean p(Object o) {
        if (o == null || o == JSONObject.NULL) return false;
        if (o instanceof Boolean) return (Boolean) o;
        // Compares as a double, so 0, 0L, 0.0f and -0.0 all count as absent. NaN counts as present
        // because NaN != 0.
        if (o instanceof Number) return ((Number) o).doubleValue() != 0;
        if (o instanceof CharSequence) {
            // toString covers String, StringBuilder and other CharSequence types. Only the exact
            // lowercase "null" is absent; "NULL" and " " count as present.
            String s = o.toString();
            return s.length() > 0 && !"null".equals(s);
        }
        if (o instanceof Collection) return !((Collection<?>) o).isEmpty();
        if (o instanceof Map) return !((Map<?, ?>) o).isEmpty();
        if (o instanceof JSONArray) return ((JSONArray) o).length() > 0;
        // Any other type, including an empty JSONObject, counts as present.
        return true;
    }

    public static boolean n(Object o) {
        return !p(o);
    }

    /**
     * Unlike p, the text "null" counts as not empty here.
     */
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(byte[] bytes) {
        return bytes != null && bytes.length > 0;
    }

    public static boolean isEmpty2(String s) {
        return !isNotEmpty(s);
    }

    public static boolean isEmpty2(List<?> list) {
        return !isNotEmpty(list);
    }
}
