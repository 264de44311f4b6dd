/*
 * Static helpers that build a JSON array of single-key objects, validate input strings against
 * fixed or caller-supplied regular expressions, and read the app's own version from
 * PackageManager. Every validator rejects empty input before any regex runs. The two version
 * getters both go through getPackageInfo, which turns any lookup failure into null.
 */
package com.altetro.hydrogenride.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DataUtil {
    /**
     * Each validator uses String.matches, which must match the whole input, so the ^ and $ anchors
     * add nothing and a caller's regEx2 also needs none; isIdNo accepts only uppercase X, isNum11
     * accepts any 11 digits with no prefix check, and the car-name pattern lets a whitespace-only
     * string pass.
     */
    companion object {

        //json的数组 [{key: s}, ...]
        fun getJsonArrayByList(key: String, list: MutableList<String>): JsonArray {
            // One object per list entry, in list order: key "id" and ["a","b"] give
            // [{"id":"a"},{"id":"b"}]; an empty list gives an empty array.
            val jsonArray = JsonArray()
            for (s in list) {
                val jsonObject = JsonObject()
                jsonObject.addProperty(key, s)
                jsonArray.add(jsonObject)
            }
            return jsonArray
        }

        /**
         * 验证手机号
         */
        fun isMobileNo(mobileNo: String) =
            if (TextUtils.isEmpty(mobileNo))
                /**
                 * Empty input stops here; otherwise eleven digits are required, with the first
                 * three limited to the listed prefixes: "13812345678" passes, while "16812345678"
                 * fails because 16 is not listed.
                 */
                false
            else
                mobileNo.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$".toRegex())


        /**
         * 验证身份证号:15位数字,或17位数字加数字或“X”
         */
        fun isIdNo(idNo: String) =
            if (TextUtils.isEmpty(idNo)) false else idNo.matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)".toRegex())

        /**
         * 正则只能输入中文或者英文
         */
        fun isCnOrEn(str: String) =
            if (TextUtils.isEmpty(str)) false else str.matches("^[a-zA-Z\u4e00-\u9fa5]+$".toRegex())

        /**
         * 正则-判断11位数字
         */
        fun isNum11(str: String) =
            if (TextUtils.isEmpty(str)) false else str.matches("(^[0-9]{11}$)".toRegex())

        /**
         * 正则-判断:字母或(和)数字至少1-21位字符
         */
        fun isWordNum21(regEx2: String, str: String) =
            if (Judge.n(regEx2)) {
                // When Judge.n(regEx2) holds, the built-in rule applies: 1 to 21 ASCII letters or
                // digits, so "abc123" passes, while "ab_1" and any 22-character string fail.
                if (TextUtils.isEmpty(str)) false else str.matches("^[a-zA-Z0-9]{1,21}$".toRegex())
            } else {
                // Otherwise the caller's pattern replaces the built-in one and must cover the
                // entire string.
                if (TextUtils.isEmpty(str)) false else str.matches(regEx2.toRegex())
            }

        /**
         * 正则-判断:汉字或数字或字母最长16个,最短1个字符串
         */
        fun isPlateNumber(regEx2: String, str: String) =
            if (Judge.n(regEx2)) {
//           汉字或字母(大小写都可以)或数字，个数为最短1个字符，最长16个字符的正则表达式
                if (TextUtils.isEmpty(str)) false else str.matches("(^[\\u4e00-\\u9fa5a-zA-Z0-9]{1,16}$)".toRegex())
            } else {
                // Same fallback as isWordNum21, but the built-in rule allows 1 to 16 characters
                // and also allows Chinese characters.
                if (TextUtils.isEmpty(str)) false else str.matches(regEx2.toRegex())
            }

        /**
         * 正则-判断:字母或数字1-6位
         */
        fun isWordNum6(str: String) =
            if (TextUtils.isEmpty(str)) false else str.matches("(^[A-Za-z0-9]{1,6}$)".toRegex())

        /**
         * 正则-判断:固定6个数字
         */
        fun isNum6(str: String) =
            if (TextUtils.isEmpty(str)) false else str.matches("(^[0-9]{6}$)".toRegex())


        /**
         * 正则-判断:车辆名称规范要求
         * 中文、字母、数字或空白组成
         */
        fun isWhetherTheComplianceForCarName(str: String) =
            if (TextUtils.isEmpty(str)) false else str.matches("^[a-zA-Z\u4e00-\u9fa5\\d\\s]*\$".toRegex())

        /**
         * 获取版本号名称
         *
         * @param context 上下文
         * @return 当前应用的版本号名称
         */
        fun getVersionName(context: Context): String {
            // Both version getters ask for the same PackageInfo of this app's own package name,
            // and neither one caches it.
            return getPackageInfo(context)!!.versionName
        }

        /**
         * 获取版本号
         *
         * @param context 上下文
         * @return 当前应用的版本号
         */
        fun getVersionCode(context: Context): Int {
            return getPackageInfo(context)!!.versionCode
        }

        /**
         * 获取PackageInfo
         */
        private fun getPackageInfo(context: Context): PackageInfo? {
            try {
                val packageManager = context.packageManager
                // The lookup uses context.packageName, so it describes whichever app owns the
                // passed context.
                return packageManager.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
            } catch (e: Exception) {
                // Any exception is printed and swallowed, and control falls through to the null
                // return below.
                e.printStackTrace()
            }
            return null
        }
    }
}
