/*
 * Login flow calls: checking whether a phone is registered, logging in with a password or a code,
 * reading the verification flag, and saving the login reply. saveUserInfoFromServerJSON writes the
 * session into SharePreferenceUtils: the profile fields, isAuthenticate and the token set, under
 * keys that other classes read back, such as id, zcpCustId and token. getAuthentication later
 * overwrites isAuthenticate with the server's value.
 */
package com.altetro.hydrogenride.api.login;

import android.app.Activity;

import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录相关接口
 */
public class LoginApiUtils {

    /**
     * 手机号是否已注册：data 1 已注册，0 未注册
     */
    public static void verifyPhoneNumberNew(Activity activity, String phone, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://zcs-app-gw.example/api/v3/user/checkPhoneByUC", params, tag + " 手机号是否注册", activity, httpCallback);
    }

    /**
     * 登录：loginType 3 为密码登录（pwdOrCode 是密码），其它为验证码登录
     */
    public static void doLogin(Activity activity, String phone, String pwdOrCode, String openId, int loginType, String tag, HttpCallback httpCallback) {
        // The base params come from the utils class of the same name; it must be written out in
        // full because the simple name LoginApiUtils refers to this class.
        JSONObject params = com.altetro.hydrogenride.utils.LoginApiUtils.makeLoginApiParams();
        try {
            params.put("phoneNumber", phone);
            // loginType 3 puts pwdOrCode under password; any other value, for example 1, puts it
            // under vCode.
            params.put(loginType == 3 ? "password" : "vCode", pwdOrCode);
            // With org.json, putting a null openId removes the key instead of storing a null.
            params.put("openId", openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gateway.example/api/membership/login", params, tag + " 登录", activity, httpCallback);
    }

    /**
     * 是否实名认证，结果存 isAuthenticate
     */
    public static void getAuthentication(Activity activity, String tag) {
        JSONObject params = new JSONObject();
        try {
            // userId is the id saved by saveUserInfoFromServerJSON, so this call relies on that
            // having run first.
            params.put("userId", SharePreferenceUtils.getString(activity, "id"));
            params.put("channelType", 136);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gw.example/api/v2/User/queryByUserId", params, tag + " 是否认证", activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                JSONObject object = new JSONObject(response);
                // isAuthenticate is read from the top level of the reply; optBoolean stores false
                // when it is missing.
                SharePreferenceUtils.setBoolean(activity, "isAuthenticate", object.optBoolean("isAuthenticate"));
            }
        });
    }

    /**
     * 保存登录返回的用户信息与 token
     */
    public static void saveUserInfoFromServerJSON(Activity activity, String phone, JSONObject data, String tag) {
        // Removing T and keeping 10 chars turns yyyy-MM-ddThh:mm:ss into yyyy-MM-ddhh:mm:ss and
        // then into yyyy-MM-dd; a value of 9 chars or fewer is kept whole.
        String birthday = data.optString("birthday").replace("T", "");
        if (birthday.length() > 9) birthday = birthday.substring(0, 10);
        SharePreferenceUtils.setString(activity, "phone", phone);
        SharePreferenceUtils.setString(activity, "id", data.optString("id"));
        SharePreferenceUtils.setString(activity, "zcpCustId", data.optString("zcpCustId"));
        SharePreferenceUtils.setString(activity, "username", data.optString("userName"));
        SharePreferenceUtils.setString(activity, "nickname", data.optString("nickname"));
        SharePreferenceUtils.setInt(activity, "gender", data.optInt("gender"));
        SharePreferenceUtils.setString(activity, "introduce", data.optString("introduce"));
        SharePreferenceUtils.setString(activity, "photoFile", data.optString("photoFile"));
        SharePreferenceUtils.setString(activity, "linkmanTel", data.optString("linkmanTel"));
        SharePreferenceUtils.setString(activity, "linkmanName", data.optString("linkmanName"));
        SharePreferenceUtils.setString(activity, "proName", data.optString("proName"));
        SharePreferenceUtils.setString(activity, "cityName", data.optString("cityName"));
        SharePreferenceUtils.setString(activity, "address", data.optString("address"));
        SharePreferenceUtils.setString(activity, "birthday", birthday);
        SharePreferenceUtils.setString(activity, "isSetPassword", data.optString("isSetPassword"));
        SharePreferenceUtils.setBoolean(activity, "isAuthenticate", data.optBoolean("isAuthenticate"));
        // The utils class then stores what it takes from the same data, after the fields above
        // have been written.
        com.altetro.hydrogenride.utils.LoginApiUtils.saveUserInfoFromServerJSON(activity, data);

        JSONObject tokenInfo = data.optJSONObject("tokenInfo");
        // Without tokenInfo, any tokens and dates stored earlier stay as they were, and
        // refreshcarlist is not set.
        if (tokenInfo != null) {
            SharePreferenceUtils.setBoolean(activity, "refreshcarlist", true);
            SharePreferenceUtils.setString(activity, "token", tokenInfo.optString("accessToken"));
            SharePreferenceUtils.setString(activity, "refreshToken", tokenInfo.optString("refreshToken"));
            // Both dates are seconds since the epoch pulled back by 10800 s, the same offset that
            // scopeChangeRefreshToken uses.
            SharePreferenceUtils.setlong(activity, "accessTokenDate", System.currentTimeMillis() / 1000 - (3 * 3600));// 提前3h
            SharePreferenceUtils.setlong(activity, "refreshTokenDate", System.currentTimeMillis() / 1000 - (3 * 3600));// 提前3h
            SharePreferenceUtils.setlong(activity, "accessTokenExpires", tokenInfo.optLong("expiredTime"));
        }
        GlobalKt.log(tag, "用户信息已保存");
    }
}
