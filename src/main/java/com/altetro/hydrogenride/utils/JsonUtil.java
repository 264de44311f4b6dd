package com.altetro.hydrogenride.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON 与对象互转（Gson）
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    public static JSONObject createJsonObject(Map map) {
        return new JSONObject(map);
    }

    public static <T> T json2Bean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> List<T> json2List(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static <T> List<T> json2List(JsonArray jsonArray, Class<T> clazz) {
        return gson.fromJson(jsonArray, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    /**
     * The array under key of the JSON object text, as a list; empty when key holds no array.
     */
    public static <T> List<T> getJsonList(String json, Class<T> clazz, String key) {
        JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
        if (element == null || !element.isJsonArray()) {
            return new ArrayList<>();
        }
        return json2List(element.getAsJsonArray(), clazz);
    }

    public static <T> List<T> getJsonList(JSONObject jsonObject, Class<T> clazz, String key) {
        return getJsonList(jsonObject.toString(), clazz, key);
    }

    /**
     * The object under key of the JSON object text; null when key is missing or null.
     */
    public static <T> T getJsonObject(String json, Class<T> clazz, String key) {
        JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
        return gson.fromJson(element, clazz);
    }

    /**
     * The int under key (numeric text is read as a number); 0 when missing.
     */
    public static int getJsonCode(String json, String key) {
        try {
            return new JSONObject(json).optInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The value under key as text; "" when missing.
     */
    public static String getJsonCodeFromString(String json, String key) {
        try {
            return new JSONObject(json).optString(key);
        } catch (Exception e) {
            return "";
        }
    }
}
