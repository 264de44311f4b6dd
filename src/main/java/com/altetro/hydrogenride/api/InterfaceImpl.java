/*
 * Wraps gateway calls for message switches, token refresh and credit platform agreements. Each
 * builds a JSONObject body and hands it to Http with a description appended to the tag.
 * putMsgSwitch is an instance method and uses the activity last given to getInstance, which is
 * held in a static weak reference; the other two methods are static and take the activity
 * directly. scopeChangeRefreshToken reads the stored refreshToken and, on success, writes the new
 * token set back under keys that saveUserInfoFromServerJSON also writes. The ResultListener
 * callbacks reduce every outcome, including network errors, to one boolean.
 */
package com.altetro.hydrogenride.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.altetro.hydrogenride.bean.MsgSwitchSetBean;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultListener;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.altetro.hydrogenride.common.GlobalKt.getAppCtx;

public class InterfaceImpl {
    /**
     * Created lazily by getInstance and never reset, so one instance serves the whole process.
     */
    private static InterfaceImpl instance;
    /**
     * Weak so the singleton does not keep a closed screen alive; get() can return null once the
     * activity is collected, and putMsgSwitch then passes null to Http.
     */
    private static WeakReference<Activity> referenceActivity;

    /**
     * 单例；传入的 activity 有效时替换持有的 activity
     */
    public static InterfaceImpl getInstance(FragmentActivity activity) {
        // An activity that fails this check leaves the previously held one in place, so
        // putMsgSwitch may run with an earlier screen's activity.
        if (Judge.p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        if (instance == null) {
            instance = new InterfaceImpl();
        }
        return instance;
    }

    /**
     * 设置一个消息开关，type 为 configureType（1 安防，2 围栏）
     */
    public void putMsgSwitch(int type, MsgSwitchSetBean bean, String tag, HttpCallback httpCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("configureType", type);
            // userId is the id key stored by saveUserInfoFromServerJSON at login.
            params.put("userId", SharePreferenceUtils.getString(getAppCtx(), "id"));
            params.put("channelType", 136);
            // The bean is turned into JSON text and parsed back into a JSONObject so it can be the
            // single element of the msgSettingInfo array.
            params.put("msgSettingInfo", new JSONArray().put(new JSONObject(JsonUtil.objectToJson(bean))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPut("https://app-gateway.example/api/v1/User/messagesetting", params, tag + " 设置消息开关", referenceActivity == null ? null : referenceActivity.get(), httpCallback);
    }

    /**
     * 用 refreshToken 换新的 token 并保存
     */
    public static void scopeChangeRefreshToken(Activity activity, String tag, ResultListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("refreshToken", SharePreferenceUtils.getString(getAppCtx(), "refreshToken"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gateway.example/api/membership/refreshToken", params, tag + " 刷新token", activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                // A reply without a data object, or whose accessToken fails this check, reports
                // false and leaves the stored tokens unchanged.
                JSONObject data = new JSONObject(response).optJSONObject("data");
                if (data == null || Judge.n(data.optString("accessToken"))) {
                    listener.onResult(false);
                    return;
                }
                SharePreferenceUtils.setString(getAppCtx(), "token", data.optString("accessToken"));
                SharePreferenceUtils.setString(getAppCtx(), "refreshToken", data.optString("refreshToken"));
                // The value is in seconds since the epoch, minus 10800; for example, a refresh at
                // 1,000,000 s stores 989,200 s.
                SharePreferenceUtils.setlong(getAppCtx(), "accessTokenDate", System.currentTimeMillis() / 1000 - (3 * 3600));// 提前3h
                // expiredTime is stored as sent; optLong gives 0 when it is missing.
                SharePreferenceUtils.setlong(getAppCtx(), "accessTokenExpires", data.optLong("expiredTime"));
                listener.onResult(true);
            }

            @Override
            public void onError(String error, String message, int id) {
                listener.onResult(false);
            }
        });
    }

    /**
     * 提交征信平台协议
     */
    public static void submitCreditPlatform(Activity activity, String platformCode, String tag, ResultListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("platformCode", platformCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpPostString("https://app-gateway.example/api/v3/user/creditPlatform", params, tag + " 提交征信平台协议", activity, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) throws JSONException {
                // Success means ret equals 0; a missing ret defaults to -1 and counts as failure.
                listener.onResult(new JSONObject(response).optInt("ret", -1) == 0);
            }

            @Override
            public void onError(String error, String message, int id) {
                listener.onResult(false);
            }
        });
    }
}
