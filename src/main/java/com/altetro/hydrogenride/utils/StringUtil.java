package com.altetro.hydrogenride.utils;

import android.text.InputFilter;
import android.widget.EditText;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

/**
 * 字符串判断与处理
 */
public class StringUtil {
    /** Characters a nickname may not contain. */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s-]");

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isNumber(String s) {
        return s != null && s.matches("\\d+");
    }

    /**
     * 6 位数字验证码
     */
    public static boolean isNumber6(String s) {
        return s != null && s.matches("\\d{6}");
    }

    /**
     * 密码：6-18 位英文、数字
     */
    public static Boolean isPassword(String s) {
        return s != null && s.matches("[A-Za-z0-9]{6,18}");
    }

    /**
     * "" for null or "null", otherwise the text.
     */
    public static String ifEmp(String s) {
        return s == null || "null".equals(s) ? "" : s;
    }

    /**
     * "" for null or JSON null, otherwise the value as text.
     */
    public static String ifNul(Object o) {
        return o == null || o == JSONObject.NULL ? "" : String.valueOf(o);
    }

    /**
     * "0" for null, "" or "null", so the result can be parsed as a number.
     */
    public static String ifZero(String s) {
        return s == null || s.length() == 0 || "null".equals(s) ? "0" : s;
    }

    public static String nullStrToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * The last count characters, or the whole text when it is shorter; "" for null.
     */
    public static String getAfter(String s, int count) {
        if (s == null) return "";
        return s.length() <= count ? s : s.substring(s.length() - count);
    }

    /**
     * URL-encodes s as UTF-8; defValue if that fails.
     */
    public static String utf8Encode(String s, String defValue) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException | NullPointerException e) {
            return defValue;
        }
    }

    /**
     * Typed or pasted punctuation, symbols and spaces are dropped from the field.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) ->
                SPECIAL_CHARS.matcher(source.subSequence(start, end)).find()
                        ? SPECIAL_CHARS.matcher(source.subSequence(start, end)).replaceAll("") : null;
        editText.setFilters(new InputFilter[]{filter});
    }
}
