/*
 * Handles deregistered accounts and local sign-out. isLogin asks whether a phone's account is
 * deregistered, handleLogoutDialog offers to restore it, and cancelLogout sends the restore
 * request. logoutClearData removes the stored session keys listed in SESSION_KEYS.
 */
package com.altetro.hydrogenride.api.login;

import android.app.Activity;

import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注销、退出登录相关
 */
public class LogoutApiUtils {
    /** 登录时保存的会话数据 */
    private static final String[] SESSION_KEYS = {"token", "refreshToken", "id", "userCenterId", "zcpCustId", "phone", "username",
            "password", "nickname", "gender", "introduce", "photoFile", "linkmanTel", "linkmanName", "proName", "cityName", "address",
            "birthday", "isSetPassword", "isAuthenticate", "accessTokenDate", "refreshTokenDate", "accessTokenExpires"};

    /**
     * 账号是否已注销：返回 {isLogout, logoutAt}
     */
    public static void isLogin(Activity activity, String phone, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://app-gw.example/api/v3/user/isLogout", params, tag + " 是否已注销", activity, httpCallback);
    }

    /**
     * 恢复已注销的账号
     */
    public static void cancelLogout(Activity activity, String phone, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("phoneNumber", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Restoring is a PUT that carries only the phone number.
        Http.httpPut("https://app-gw.example/api/v3/user/restore", params, tag + " 恢复账号", activity, httpCallback);
    }

    /**
     * 提示账号已注销，用户选择恢复时 listener 收到 true；取消只关闭弹窗
     */
    public static void handleLogoutDialog(Activity activity, String logoutAt, String phone, String loginWay, ResultListener listener) {
        // Only the restore button has a callback, so listener only ever gets true and is never
        // called on cancel; logoutAt and phone are shown as given.
        new InfoDialog(activity).show("提示", "账号" + phone + "已于" + logoutAt + "注销，是否恢复该账号？", "取消", "恢复", () -> {
            listener.onResult(true);
            return null;
        }, null);
    }

    /**
     * 清除登录信息
     */
    public static void logoutClearData(Activity activity) {
        // Only these keys are removed; other preferences, such as refreshcarlist, stay.
        for (String key : SESSION_KEYS) {
            SharePreferenceUtils.remove(activity, key);
        }
    }
}
