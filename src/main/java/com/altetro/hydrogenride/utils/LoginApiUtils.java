package com.altetro.hydrogenride.utils;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录接口的公共入参与登录后的用户信息保存
 */
public class LoginApiUtils {

    /**
     * Common fields of a login request; the caller adds phone, password and code.
     */
    public static JSONObject makeLoginApiParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Stores the user-centre id of the login reply; the caller stores the other user fields and
     * the token.
     */
    public static void saveUserInfoFromServerJSON(Activity activity, JSONObject data) {
        SharePreferenceUtils.setString(activity, "userCenterId", data.optString("userCenterId"));
    }
}
