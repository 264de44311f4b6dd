/*
 * Wraps the okhttputils request builders in static helpers for GET, JSON and form POST, PUT,
 * DELETE, PATCH and multipart upload calls, all logging and adding shared headers taken from
 * stored preferences. Each Activity-aware helper stores its activity in a static weak reference
 * and hands the library a MyStringCallback. That callback's validateReponse keeps the raw body and
 * passes it to processValidateResponse, which maps HTTP status codes to messages, error reports
 * and httpCallback.onError. Bodies that pass validation go to processResponse, which checks the
 * business "ret" field and hands the text to httpCallback.onResponse. Transport failures go to
 * processError. Toasts, the redirect to login and error reports are queued as messages to one
 * main-looper handler; StringCallback overloads skip all of this processing.
 */
package com.altetro.hydrogenride.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.login.LoginActivity;
import com.altetro.hydrogenride.bean.ReportLogEvent;
import com.altetro.hydrogenride.http.HttpDeleteWithBody;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.altetro.hydrogenride.common.GlobalKt.getAppCtx;
import static com.altetro.hydrogenride.common.GlobalKt.getSdf3;
import static com.altetro.hydrogenride.common.GlobalKt.log;
import static com.altetro.hydrogenride.utils.Judge.n;
import static com.altetro.hydrogenride.utils.Judge.p;
import static com.altetro.hydrogenride.utils.StringUtil.ifNul;
import static com.altetro.hydrogenride.utils.ToastUtils.showToasts;

/**
 * Has only static members; every request helper shares the handler and the referenceActivity field
 * declared below.
 */
public class Http {
    private static final String TAG = "Http工具";
    /**
     * Message codes for the handler: WHAT_LOGIN redirects to login, WHAT_SHOWTOAST shows msg.obj
     * as a toast, and WHAT_REPORT sends the ReportLogEvent in msg.obj as an error report. Senders
     * must use these codes with matching obj types, because WHAT_REPORT casts obj without
     * checking.
     */
    private static final int WHAT_LOGIN = 0;
    private static final int WHAT_SHOWTOAST = 1;
    private static final int WHAT_REPORT = 2;
    /**
     * Bound to the main looper, so toasts, activity starts and report requests queued from any
     * thread run on the UI thread in the order they were sent. The body of handleMessage sits in
     * one try/catch, so an exception while building or sending a report is only logged and never
     * reaches the looper.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case WHAT_LOGIN:
                        // referenceActivity holds whichever activity the most recent
                        // Activity-aware request stored. It is returned early when n holds for the
                        // reference or its referent, or when that activity is already destroyed,
                        // so nothing is started from a dead activity.
                        if (n(referenceActivity) || n(referenceActivity.get()) || referenceActivity.get().isDestroyed()) {
                            return;
                        }
                        // Opens LoginActivity with the "tokenErr" flag set to true and then
                        // finishes the current activity. The sender is processValidateResponse,
                        // and only on a 401 response.
                        Intent intent = new Intent(referenceActivity.get(), LoginActivity.class);
                        intent.putExtra("tokenErr", true);
                        referenceActivity.get().startActivity(intent);
                        referenceActivity.get().finish();
                        break;
                    case WHAT_SHOWTOAST:
                        // String.valueOf turns a null obj into the text "null" instead of
                        // throwing, so the toast helper always receives a string.
                        showToasts(String.valueOf(msg.obj));
                        break;
                    case WHAT_REPORT:
                        // The cast assumes only processValidateResponse and processResponse post
                        // WHAT_REPORT, and both put a ReportLogEvent in obj.
                        ReportLogEvent eventMessage = (ReportLogEvent) msg.obj;
                        if (n(eventMessage)) {
                            return;
                        }
                        // Fills in the device, app and user fields from the app context and shared
                        // preferences at the time the message is handled, which may be after the
                        // failed request finished. The client name, OS label, app version and
                        // environment are fixed strings here, not values read from the build.
                        eventMessage.setPackageName(getAppCtx().getPackageName());
                        eventMessage.setAppName(getAppCtx().getString(R.string.app_name));
                        eventMessage.setAppClient("原生");
                        eventMessage.setPhoneModel(android.os.Build.BRAND + "  " + android.os.Build.MODEL);
                        eventMessage.setPhoneOS("android");
                        eventMessage.setOsVersion(android.os.Build.VERSION.RELEASE);
                        eventMessage.setAppVersion("1.0.7");
                        eventMessage.setUserName(SharePreferenceUtils.getString(getAppCtx(), "phone"));
                        eventMessage.setUserId(SharePreferenceUtils.getString(getAppCtx(), "id"));
                        eventMessage.setTimeStamp(getSdf3().format(new Date()));
                        eventMessage.setEnvironment("生产环境");
                        eventMessage.setAccessToken(SharePreferenceUtils.getString(getAppCtx(), "token"));

                        // Logs the complete event, including the stored access token set just
                        // above, through the app's log helper.
                        log(TAG, "[上报错误日志] " + eventMessage.toString());

                        try {
                            JSONObject jsonObject = new JSONObject(JsonUtil.objectToJson(eventMessage));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Builds the payload actually sent to the error-record service. Request
                        // details come from the event, while the app version, system version,
                        // phone model and timestamps are read again here. appClient is the number
                        // 1, responseDate is always empty, and loginName and userName both take
                        // the stored phone value.
                        Map<String, Object> param = new HashMap<>();
                        param.put("versionName", CommonUtil.GetVersion(getAppCtx())); // 版本号
                        param.put("systemVersion", "Android " + android.os.Build.VERSION.RELEASE); // 系统版本
                        param.put("phoneModel", android.os.Build.BRAND + "  " + android.os.Build.MODEL); // 手机型号
                        param.put("appClient", 1); //客户端类型
                        param.put("requestURL", eventMessage.getRequestUrl()); //请求地址
                        param.put("requestParameter", eventMessage.getRequestParams()); //请求参数
                        param.put("requestType", eventMessage.getRequestType()); //请求方法
                        param.put("requestAt", getSdf3().format(new Date())); //请求时间
                        // The stored token is sent with a "Bearer " prefix. If no token is stored,
                        // the text becomes "Bearer null" or "Bearer " plus whatever getString
                        // returns.
                        param.put("requestToken", "Bearer " + eventMessage.getAccessToken()); //请求token
                        param.put("responseParameter", eventMessage.getReturnData()); //返回参数
                        param.put("responseCode", eventMessage.getReturnCode()); //返回码
                        param.put("responseDate", ""); //返回数据
                        param.put("userId", SharePreferenceUtils.getString(getAppCtx(), "userCenterId"));//用户id
                        param.put("loginName", SharePreferenceUtils.getString(getAppCtx(), "phone")); // 登录账号
                        param.put("userName", SharePreferenceUtils.getString(getAppCtx(), "phone")); // 用户姓名，没有姓名，填登录账号
                        param.put("timeResponseStamp", getSdf3().format(new Date())); // 错误日志上报时间

                        // The map becomes a JSON body, and a separate header object carries the
                        // AppKey. If JsonUtil's output cannot be parsed, the JSONException is only
                        // printed and jsonObject stays null.
                        JSONObject jsonObject = null;
                        JSONObject jsonObjectHeader = null;
                        try {
                            jsonObject = new JSONObject(JsonUtil.objectToJson(param));
                            jsonObjectHeader = new JSONObject();
                            jsonObjectHeader.put("AppKey", "YOUR_APP_KEY");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Uses the StringCallback overload, which executes the raw callback
                        // without processValidateResponse. A failed report is therefore only
                        // logged and does not trigger another WHAT_REPORT.
                        Http.httpPostString("https://app-external-api.example/app-api/v1/app/error-record", jsonObject, jsonObjectHeader, "app管理系统错误日志上报", new StringCallback(){

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                log(TAG, "[app管理系统错误日志上报] onError: " + (n(e) ? "异常信息为空" : e.getMessage()));
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                log(TAG, "[app管理系统错误日志上报] onResponse: " + response);
                            }
                            
                        });
                        break;
                }
            } catch (Exception e) {
                log(TAG, "Http handler 处理异常: " + e.getMessage());
            }
            // Reached after each handled case except the early returns in WHAT_LOGIN and
            // WHAT_REPORT, and after a caught exception.
            super.handleMessage(msg);
        }
    };
    /**
     * One static slot shared by all requests. Each Activity-aware helper overwrites it, so an
     * in-flight callback checks the activity stored by the latest call, not the one passed with
     * its own request. The weak reference lets the activity be collected while a request is
     * pending.
     */
    private static WeakReference<Activity> referenceActivity;

    /**
     * Convenience overloads from here to httpPatch default id to 0 when omitted and always pass
     * function 1, which lets processValidateResponse, processResponse and processError show
     * toasts. Each forwards to the fuller overload of the same verb.
     */
    public static void httpGet(String url, JSONObject paramsJson, String tag, Activity activity, HttpCallback httpCallback) {
        httpGet(url, paramsJson, 0, tag, activity, 1, httpCallback);
    }

    public static void httpGet(String url, JSONObject paramsJson, int id, String tag, Activity activity, HttpCallback httpCallback) {
        httpGet(url, paramsJson, id, tag, activity, 1, httpCallback);
    }

    public static void httpPostString(String url, JSONObject paramsJson, String tag, Activity activity, HttpCallback httpCallback) {
        httpPostString(url, paramsJson, 0, tag, activity, 1, httpCallback);
    }

    public static void httpPostString(String url, JSONObject paramsJson, int id, String tag, Activity activity, HttpCallback httpCallback) {
        httpPostString(url, paramsJson, id, tag, activity, 1, httpCallback);
    }

    public static void httpPost(String url, JSONObject paramsJson, String tag, Activity activity, HttpCallback httpCallback) {
        httpPost(url, paramsJson, 0, tag, activity, 1, httpCallback);
    }

    public static void httpPost(String url, JSONObject paramsJson, int id, String tag, Activity activity, HttpCallback httpCallback) {
        httpPost(url, paramsJson, id, tag, activity, 1, httpCallback);
    }

    public static void httpPut(String url, JSONObject paramsJson, String tag, Activity activity, HttpCallback httpCallback) {
        httpPut(url, paramsJson, 0, tag, activity, 1, httpCallback);
    }

    public static void httpPut(String url, JSONObject paramsJson, int id, String tag, Activity activity, HttpCallback httpCallback) {
        httpPut(url, paramsJson, id, tag, activity, 1, httpCallback);
    }

    public static void httpDelete(String url, JSONObject paramsJson, String tag, Activity activity, HttpCallback httpCallback) {
        httpDelete(url, paramsJson, 0, tag, activity, 1, httpCallback);
    }

    public static void httpDelete(String url, JSONObject paramsJson, int id, String tag, Activity activity, HttpCallback httpCallback) {
        httpDelete(url, paramsJson, id, tag, activity, 1, httpCallback);
    }

    public static void httpPatch(String url, JSONObject paramsJson, String tag, Activity activity, HttpCallback httpCallback) {
        httpPatch(url, paramsJson, 0, tag, activity, 1, httpCallback);
    }

    public static void httpPatch(String url, JSONObject paramsJson, int id, String tag, Activity activity, HttpCallback httpCallback) {
        httpPatch(url, paramsJson, id, tag, activity, 1, httpCallback);
    }

    /**
     * The GET chain continues with no extra headers, then with a 10000 ms timeout, ending in the
     * nine-argument httpGet.
     */
    public static void httpGet(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpGet(url, paramsJson, null, id, tag, activity, function, httpCallback);
    }

    public static void httpGet(String url, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpGet(url, paramsJson, headerJson, id, tag, activity, function, 10000, httpCallback);
    }

    /**
     * Full GET: collects headers and query parameters, sets the same timeout for read, write and
     * connect, and runs the shared callback flow. id travels back to each HttpCallback method so a
     * caller can tell concurrent requests apart.
     */
    public static void httpGet(String url, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        // The stored activity is replaced only when p holds for activity; otherwise the previous
        // request's activity stays in the slot.
        if (p(activity))
            referenceActivity = new WeakReference<>(activity);
        GetBuilder getBuilder = OkHttpUtils.get();
        // version and os headers go on every request built here, ahead of any caller headers added
        // below.
        getBuilder.addHeader("version", CommonUtil.getVersionName(getAppCtx()));
        getBuilder.addHeader("os", "android");
        // id 101 also selects the AppKey header. For example, httpGet(url, params, 101, ...) gets
        // the AppKey header and reports 101 back as the callback id.
        if (id == 101) {
            getBuilder.addHeader("AppKey", "YOUR_APP_KEY");
        }
        // The stored token is sent as a Bearer Authorization header, except for one fixed URL that
        // is compared exactly, so the same URL with extra query text still gets the header.
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")) && !"http://tap-api.example/api/v1/agreement/detail".equals(url))
            getBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        // Caller headers are added after the defaults. Each value goes through ifNul and
        // String.valueOf. A key whose value cannot be read is logged and skipped, and the loop
        // continues with the next key.
        if (p(headerJson)) {
            Iterator<String> headerKeys = headerJson.keys();
            while (headerKeys.hasNext()) {
                String headerKey = headerKeys.next();
                try {
                    getBuilder.addHeader(headerKey, String.valueOf(ifNul(headerJson.get(headerKey))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag + " httpGet ", "解析Header异常 " + url);
                }
            }
        }

        // Logs the URL and the full parameter JSON, including any values the caller placed in it.
        log(tag + " httpGet ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }
        // Each JSON entry becomes a query parameter in the order JSONObject iterates its keys. For
        // example, {"page":1,"size":20} becomes query parameters page=1 and size=20 added by the
        // builder.
        if (p(paramsJson)) {
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    getBuilder.addParams(key, String.valueOf(ifNul(paramsJson.get(key))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag + " httpGet ", "解析入参异常 " + url);
                }
            }
        }
        // tag and id are set on the built call. The library's cancel-by-tag would match the tag
        // string given here.
        RequestCall requestCall = getBuilder.url(url).tag(tag).id(id).build();

        // One value covers all three timeouts. With the 10000 ms default, a slow server can take
        // up to 10 s to connect and another 10 s between reads.
        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        // Each override first checks whether the stored activity is destroyed and, if so, forwards
        // nothing. A request that outlives its screen then drops its callbacks, although the
        // network call itself still completes.
        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // super.onBefore runs before the destroyed check, so the base callback's own work
                // happens even when the caller is not told.
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Get", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Returning false stops okhttputils from calling onResponse for this response.
                // processValidateResponse has already queued any toast, report and
                // httpCallback.onError by then.
                return processValidateResponse(response, url, "Get", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    /**
     * Variant taking an explicit token. It sends neither the version and os headers nor the stored
     * token; only a token passing the p check and the caller headers are added. Everything after
     * the headers matches the nine-argument httpGet.
     */
    public static void httpGet(String url, String token, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        if (p(activity))
            referenceActivity = new WeakReference<>(activity);
        GetBuilder getBuilder = OkHttpUtils.get();
        // The caller's token is used as is with a Bearer prefix. The stored preference token is
        // not consulted here.
        if (p(token))
            getBuilder.addHeader("Authorization", "Bearer " + token);

        if (p(headerJson)) {
            Iterator<String> headerKeys = headerJson.keys();
            while (headerKeys.hasNext()) {
                String headerKey = headerKeys.next();
                try {
                    getBuilder.addHeader(headerKey, String.valueOf(ifNul(headerJson.get(headerKey))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag + " httpGet ", "解析Header异常 " + url);
                }
            }
        }

        log(tag + " httpGet ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }
        if (p(paramsJson)) {
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    getBuilder.addParams(key, String.valueOf(ifNul(paramsJson.get(key))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag + " httpGet ", "解析入参异常 " + url);
                }
            }
        }
        RequestCall requestCall = getBuilder.url(url).tag(tag).id(id).build();

        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e))
                    errMsg = e.getMessage();
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Get", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Get", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    /**
     * The JSON POST chain fills in no headers, then a 10000 ms timeout, then a null token, ending
     * in the ten-argument httpPostString.
     */
    public static void httpPostString(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpPostString(url, paramsJson, null, id, tag, activity, function, httpCallback);
    }

    public static void httpPostString(String url, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpPostString(url, paramsJson, headerJson, id, tag, activity, function, 10000, httpCallback);
    }

    public static void httpPostString(String url, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        httpPostString(url, null, paramsJson, headerJson, id, tag, activity, function, timeOut, httpCallback);
    }

    /**
     * Sends paramsJson as a JSON text body. Headers are limited to Authorization and the caller's
     * headers; version and os are not added here.
     */
    public static void httpPostString(String url, String token, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        // Unlike the other helpers, this one clears the stored activity when activity fails the p
        // check. A later callback from an older request then finds no activity and always
        // forwards.
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        } else {
            referenceActivity = null;
        }
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.id(id).tag(tag).url(url);
        // An explicit token wins. Only without one does the stored preference token become the
        // Authorization header, so at most one Authorization header is added here before caller
        // headers.
        if (p(token)) {
            postStringBuilder.addHeader("Authorization", "Bearer " + token);
        } else if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postStringBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        if (p(headerJson)) {
            Iterator<String> headerKeys = headerJson.keys();
            while (headerKeys.hasNext()) {
                String headerKey = headerKeys.next();
                try {
                    postStringBuilder.addHeader(headerKey, String.valueOf(ifNul(headerJson.get(headerKey))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag + " httpPostString ", "解析Header异常 " + url);
                }
            }
        }

        log(tag + " httpPostString ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }
        RequestCall requestCall;
        // With parameters, the body is paramsJson.toString() sent as UTF-8 JSON. Otherwise the
        // builder is built with no content set, and what it sends then depends on
        // PostStringBuilder.
        if (p(paramsJson)) {
            requestCall = postStringBuilder
                    .content(paramsJson.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build();
        } else {
            requestCall = postStringBuilder
                    .build();
        }

        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Post", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Post", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    /**
     * Form POST with headers and a timeout. It forwards to the nine-argument httpPost with a 10000
     * ms default.
     */
    public static void httpPost(String url, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpPost(url, paramsJson, headerJson, id, tag, activity, function, 10000, httpCallback);
    }

    /**
     * The form POST reached by the short httpPost overloads. It takes no caller headers and sets
     * no timeouts, except a longer read timeout for the upload case below, so the library's
     * defaults apply otherwise.
     */
    public static void httpPost(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.id(id).tag(tag).url(url);
        postFormBuilder.addHeader("version", CommonUtil.getVersionName(getAppCtx()));
        postFormBuilder.addHeader("os", "android");
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postFormBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpPost ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }
        // isUpload turns true if any key in paramsJson is exactly "timeOut". That key is still
        // sent as an ordinary form field along with the rest.
        boolean isUpload = false;
        if (p(paramsJson)) {
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if ("timeOut".equals(key)) {
                    isUpload = true;
                }
                try {
                    // Each entry becomes a form field, with its value passed through ifNul and
                    // String.valueOf, just as the GET helpers build query parameters.
                    postFormBuilder.addParams(key, String.valueOf(ifNul(paramsJson.get(key))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag, " 解析入参异常 " + url);
                }
            }
        }


        RequestCall requestCall = null;
        // When the "timeOut" key was seen, the read timeout becomes 120000 ms (2 minutes); connect
        // and write keep the library defaults. For example, {"timeOut":1,"file":"..."} gets the
        // long read timeout.
        if (isUpload) {
            requestCall = postFormBuilder
                    .build()
                    .readTimeOut(120000);
        } else {
            requestCall = postFormBuilder
                    .build();
        }

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Post", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Post", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    /**
     * Form POST with caller headers and one timeout for read, write and connect. Header and field
     * handling match the nine-argument httpGet, but values go into a form-encoded body instead of
     * the query.
     */
    public static void httpPost(String url, JSONObject paramsJson, JSONObject headerJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.id(id).tag(tag).url(url);
        postFormBuilder.addHeader("version", CommonUtil.getVersionName(getAppCtx()));
        postFormBuilder.addHeader("os", "android");
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postFormBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));
        // Caller headers are added after version, os and Authorization, so a caller can add a
        // second header with the same name.
        if (p(headerJson)) {
            Iterator<String> headerKeys = headerJson.keys();
            while (headerKeys.hasNext()) {
                String headerKey = headerKeys.next();
                try {
                    postFormBuilder.addHeader(headerKey, String.valueOf(ifNul(headerJson.get(headerKey))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag + " httpPost ", "解析Header异常 " + url);
                }
            }
        }

        log(tag + " httpPost ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }
        if (p(paramsJson)) {
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    postFormBuilder.addParams(key, String.valueOf(ifNul(paramsJson.get(key))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag, " 解析入参异常 " + url);
                }
            }
        }


        RequestCall requestCall = postFormBuilder
                .build();
        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Post", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Post", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    public static void httpPut(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpPut(url, paramsJson, id, tag, activity, function, 10000, httpCallback);
    }

    /**
     * PUT with a JSON body. It sends the version, os and stored-token headers and then runs the
     * same callback flow under the "Put" label.
     */
    public static void httpPut(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        OtherRequestBuilder otherRequestBuilder = OkHttpUtils.put();
        otherRequestBuilder.url(url).id(id).tag(tag);
        otherRequestBuilder.addHeader("version", CommonUtil.getVersionName(getAppCtx()));
        otherRequestBuilder.addHeader("os", "android");

        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            otherRequestBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpPut ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }

        RequestCall requestCall;
        // The JSON body is built directly with RequestBody.create, because OtherRequestBuilder
        // takes a ready RequestBody here.
        if (p(paramsJson)) {
            requestCall = otherRequestBuilder
                    .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            paramsJson.toString()))
                    .build();
        } else {
            requestCall = otherRequestBuilder
                    .build();
        }

        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Put", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Put", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    public static void httpDelete(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpDelete(url, paramsJson, id, tag, activity, function, 10000, httpCallback);
    }
    /**
     * DELETE with a JSON body, built with HttpDeleteWithBody and given a 10000 ms default timeout.
     * It is a separate path from httpDelete, which sends form fields.
     */
    public static void httpDeleteString(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpDeleteString(url, paramsJson, id, tag, activity, function, 10000, httpCallback);
    }

    public static void httpDeleteString(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        // A new HttpDeleteWithBody is created for each call and configured with the same id, tag,
        // url and headers as the other builders.
        HttpDeleteWithBody deleteBuilder = new HttpDeleteWithBody();
        deleteBuilder.id(id).tag(tag).url(url);
        deleteBuilder.addHeader("version", CommonUtil.getVersionName(getAppCtx()));
        deleteBuilder.addHeader("os", "android");
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            deleteBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpDelete ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }

        RequestCall requestCall;
        // With parameters, the JSON text is set through HttpDeleteWithBody's content and
        // mediaType; without them, the builder is built bare.
        if (p(paramsJson)) {
            requestCall = deleteBuilder
                    .content(paramsJson.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build();
        } else {
            requestCall = deleteBuilder
                    .build();
        }

        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Delete", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Delete", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    /**
     * DELETE with a form-encoded body, reached by the httpDelete overloads. Its callbacks report
     * under the "Delete" label, the same as httpDeleteString.
     */
    public static void httpDelete(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        OtherRequestBuilder otherRequestBuilder = OkHttpUtils.delete();
        otherRequestBuilder.url(url).id(id).tag(tag);
        otherRequestBuilder.addHeader("version", CommonUtil.getVersionName(getAppCtx()));
        otherRequestBuilder.addHeader("os", "android");
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            otherRequestBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpDelete ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }

        RequestCall requestCall;
        // Field values go through ifNul and String.valueOf into a FormBody. For example, {"id":5}
        // becomes the body id=5. A key whose value cannot be read is skipped and logged.
        if (p(paramsJson)) {

            FormBody.Builder requestBodyBuilder = new FormBody.Builder();

            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    requestBodyBuilder.add(key, String.valueOf(ifNul(paramsJson.get(key))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag, " 解析入参异常 " + url);
                }
            }

            requestCall = otherRequestBuilder.requestBody(requestBodyBuilder.build())
                    .build();
        } else {
            requestCall = otherRequestBuilder
                    .build();
        }

        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Delete", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Delete", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    public static void httpPatch(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, HttpCallback httpCallback) {
        httpPatch(url, paramsJson, id, tag, activity, function, 10000, httpCallback);
    }

    /**
     * PATCH with a form-encoded body. It sends only the stored-token Authorization header, without
     * version or os.
     */
    public static void httpPatch(String url, JSONObject paramsJson, int id, String tag, Activity activity, int function, long timeOut, HttpCallback httpCallback) {
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        // OtherRequestBuilder from OkHttpUtils.patch() is given the same url, id and tag as the
        // PUT and DELETE builders.
        OtherRequestBuilder otherRequestBuilder = OkHttpUtils.patch();
        otherRequestBuilder.url(url).id(id).tag(tag);
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            otherRequestBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpPatch ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }

        RequestCall requestCall;
        // Field encoding matches the httpDelete form body, so {"status":"done"} becomes
        // status=done.
        if (p(paramsJson)) {
            FormBody.Builder requestBodyBuilder = new FormBody.Builder();
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    requestBodyBuilder.add(key, String.valueOf(ifNul(paramsJson.get(key))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag, " 解析入参异常 " + url);
                }
            }
            requestCall = otherRequestBuilder
                    .requestBody(requestBodyBuilder.build())
                    .build();
        } else {
            requestCall = otherRequestBuilder
                    .build();
        }

        requestCall.readTimeOut(timeOut); //设置读取超时
        requestCall.writeTimeOut(timeOut);  //设置上传超时
        requestCall.connTimeOut(timeOut); //设置连接超时

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                processResponse(response, url, "Patch", paramsJson, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Patch", paramsJson, id, tag, function, httpCallback, this);
            }
        });
    }

    /**
     * 上传文件
     *
     * @param url         地址
     * @param paramsJson  属性
     * @param files       文件
     * @param tag         标签
     * @param activity    上下文
     * @param httpCallback 回调
     */
    public static void httpUpload(String url, Map<String, String> paramsJson, Map<String, File> files, String tag, Activity activity, int function, HttpCallback httpCallback) {
        if (p(activity)) {
            referenceActivity = new WeakReference<>(activity);
        }
        // No id is set and no timeouts are applied, so the builder's defaults for both are used.
        // The callback sees that default id.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url).tag(tag);
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postFormBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpUpload ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
            // String parameters are set as one map through params, not field by field, and the map
            // is logged in full first.
            postFormBuilder.params(paramsJson);
        }
        if (files != null) {
            log(tag + " 入参：", files.toString());
            // Every file in the map is added under the multipart field name "files". The map keys
            // are passed to the library alongside the files.
            postFormBuilder.files("files", files);
        }

        RequestCall requestCall = postFormBuilder
                .build();

        requestCall.execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                String errMsg = null;
                if (p(e)) {
                    errMsg = e.getMessage();
                }
                processError(errMsg, id, tag, function, httpCallback);
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                // null is passed for the parameters, so any error report from this upload records
                // an empty request-parameter string.
                processResponse(response, url, "Post", null, id, tag, function, httpCallback);
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return processValidateResponse(response, url, "Post", null, id, tag, function, httpCallback, this);
            }
        });
    }


    /**
     * A lean GET with no headers, tag or timeouts. Only validateReponse does any work: a rejected
     * status reaches httpCallback.onError through processValidateResponse with tag "tag" and
     * function 0, so no toast is shown.
     */
    public static void httpGet(String url, JSONObject paramsJson, int id, Activity activity, HttpCallback httpCallback) {
        if (p(activity))
            referenceActivity = new WeakReference<>(activity);
        GetBuilder getBuilder = OkHttpUtils.get();

        if (paramsJson != null) {
            log(" 入参：", paramsJson.toString());
        }
        if (p(paramsJson)) {
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    getBuilder.addParams(key, String.valueOf(ifNul(paramsJson.get(key))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(" httpGet ", "解析入参异常 " + url);
                }
            }
        }

        // The call is built and executed inline; no RequestCall reference is kept or returned.
        getBuilder.url(url).id(id).build().execute(new MyStringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onBefore(id);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
                if (p(httpCallback)) {
                    httpCallback.onAfter(id);
                }
            }

            // For this variant, onError and onResponse only run the destroyed check and forward
            // nothing to httpCallback.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return;
                }
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (p(referenceActivity) && p(referenceActivity.get()) && referenceActivity.get().isDestroyed()) {
                    return false;
                }
                try {
                    setResponseBodyStr(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Function 0 suppresses the toast for an error status, while the error report and
                // httpCallback.onError are still queued.
                return processValidateResponse(response, url, "Get", paramsJson, id, "tag", 0, httpCallback, this);
            }
        });

    }


    /**
     * Multipart upload of one file that hands the caller's StringCallback straight to the library.
     * Status checks, reports and toasts are skipped, and the executed RequestCall is returned.
     */
    public static RequestCall httpFile(String url, Map<String, String> paramsJson, String fieldName, File file, String tag, final StringCallback callback) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        postFormBuilder.addHeader("version", CommonUtil.getVersionName(getAppCtx()));
        postFormBuilder.addHeader("os", "android");
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postFormBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpFile", url);
        if (paramsJson != null) {
            log(tag + " httpFile", paramsJson.toString());
            postFormBuilder.params(paramsJson);
        }
        // file.getName() is called without a guard, so a null file throws here before any request
        // is built.
        postFormBuilder.addFile(fieldName, file.getName(), file);

        // 30000 ms applies to connect, read and write alike, replacing the 10000 ms default used
        // by the JSON helpers.
        RequestCall requestCall = postFormBuilder
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000);
        requestCall.execute(callback);

        return requestCall;
    }

    /**
     * Appends the JSON entries to url as a query string, joining with "&" when url already has a
     * "?". For example, "a?x=1" with {"y":2} gives "a?x=1&y=2". Values are appended as raw text,
     * without URL-encoding.
     */
    private static String getUrlWithParams(String url, JSONObject paramsJson) {
        // A url with a query and an empty JSONObject gets a trailing "&" that the final
        // deleteCharAt removes, leaving the url unchanged.
        if (n(paramsJson)) return url;
        if (url.contains("?")) {
            url += "&";
        } else {
            url += "?";
        }
        StringBuilder urlSB = new StringBuilder(url);
        Iterator<String> keys = paramsJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                urlSB.append(key + "=" + paramsJson.get(key) + "&");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Removes the last separator. For an empty JSONObject that is the "?" or "&" added above,
        // so "a" stays "a".
        urlSB.deleteCharAt(urlSB.length() - 1);
        return urlSB.toString();
    }


    /**
     * Decides whether okhttputils may deliver a body: true for 200, 201 and 204, false for
     * everything else. For a rejected status it builds a message and an error code, may queue a
     * toast, always queues a WHAT_REPORT and posts httpCallback.onError to the main thread. A null
     * response returns false with none of this.
     */
    private static boolean processValidateResponse(Response response, String url, String method, JSONObject paramsJson, int id, String tag, int function, final HttpCallback httpCallback, MyStringCallback stringCallback) {
        String errMsg;
        String errorCode;
        // The report starts with the URL, the method label and the parameters as JSON text; the
        // return code and data are added once the status has been classified.
        final ReportLogEvent flurryInfo = new ReportLogEvent();
        flurryInfo.setRequestUrl(url);
        flurryInfo.setRequestType(method);
        flurryInfo.setRequestParams(p(paramsJson) ? paramsJson.toString() : "");
        if (response != null) {
            try {
                boolean needReport;
                // The success statuses return before any message is built, so none of them is
                // reported. Other 2xx codes, such as 202, fall to the final else branch and are
                // treated as failures.
                if (response.code() == 200) {
                    return true;
                } else if (response.code() == 201) {
                    return true;
                } else if (response.code() == 204) {
                    return true;
                } else if (response.code() == 400) {
                    // A 400 whose body is a JSON object with a non-empty "allErrors" shows that
                    // text. A JSON object without it gets the generic retry message. A body that
                    // is not a JSON object is shown as itself with brackets and quotes stripped,
                    // so ["bad input"] becomes bad input.
                    try {
                        JSONObject object = new JSONObject(stringCallback.getResponseBodyStr());
                        if (p(object.optString("allErrors"))) {
                            errMsg = object.optString("allErrors");
                            needReport = true;
                        } else {
                            errMsg = "请求失败，请稍后再试。";
                            needReport = false;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        String responseBodyStr = stringCallback.getResponseBodyStr();
                        if (p(responseBodyStr)) {
                            errMsg = responseBodyStr.replace("[", "").replace("]", "").replace("\"", "");
                        } else {
                            errMsg = "请求失败，请稍后再试。";
                        }
                        needReport = false;
                    }
                    errorCode = "";
                } else if (response.code() == 401) {
                    // A 401 queues the login redirect before the error handling below. The message
                    // is queued, so the redirect runs after validateReponse has returned.
                    handler.sendEmptyMessage(WHAT_LOGIN);
                    errMsg = "登录失效，请重新登录";
                    errorCode = "";
                    needReport = false;
                } else if (response.code() == 404) {
                    errMsg = "很抱歉，您访问的内容不存在。";
                    errorCode = "";
                    needReport = false;
                } else if (response.code() == 408) {
                    errMsg = "已超时，请刷新或重新打开页面。";
                    errorCode = "";
                    needReport = false;
                } else if (response.code() == 429) {
                    errMsg = "操作过于频繁，请稍后再试。";
                    errorCode = "";
                    needReport = false;
                } else if ((response.code() >= 402 && response.code() <= 418)
                        || (response.code() >= 421 && response.code() <= 426)
                        || response.code() == 449 || response.code() == 451) {
                    // 404 and 408 are matched earlier, so this range only covers the remaining
                    // codes. For example, 403 gets the generic retry message, and since errorCode
                    // is empty the report and callback code become "403".
                    errMsg = "请求失败，请稍后再试。";
                    errorCode = "";
                    needReport = false;
                } else if (response.code() == 509 || response.code() == 510) {
                    errMsg = "服务器错误，请稍后再试。";
                    errorCode = "";
                    needReport = false;
                } else if (response.code() == 500) {
                    try {
                        // Expects errorMessage to hold a JSON array, or its string form, and takes
                        // element 0 as the message, with errorCode read as text. For example,
                        // {"errorMessage":["Stock empty"],"errorCode":"E12"} gives "Stock empty"
                        // and "E12". Any parse failure falls back to the generic server message.
                        JSONObject object = new JSONObject(stringCallback.getResponseBodyStr());
                        JSONArray array = new JSONArray(object.get("errorMessage").toString());
                        errMsg = array.get(0).toString();
                        errorCode = object.get("errorCode").toString();
                        needReport = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        errMsg = "服务器错误，请稍后再试。";
                        errorCode = "";
                        needReport = false;
                    }
                } else if (response.code() >= 501 && response.code() <= 507) {
                    errMsg = "服务器错误，请稍后再试。";
                    errorCode = "";
                    needReport = false;
                } else {
                    // Codes not listed, such as 302, 419 or 502, get no message and therefore no
                    // toast. httpCallback.onError still receives null and the numeric code.
                    errMsg = null;
                    errorCode = "";
                    needReport = false;
                }

                // A toast is queued only when function is 1 and the message is not exactly
                // "closed".
                if (p(errMsg) && !"closed".equals(errMsg)) {
                    if (function == 1) {
                        Message message = handler.obtainMessage();
                        message.what = WHAT_SHOWTOAST;
                        message.obj = errMsg;
                        handler.sendMessage(message);
                    }
                }

                // An empty errorCode is replaced with the numeric status. For example, 404 gives
                // "404", while a parsed 500 keeps the server's code, such as "E12".
                final String errorCodeFinal = TextUtils.isEmpty(errorCode) ? response.code() + "" : errorCode;
                final String errMsgFinal = errMsg;
                log(url + "  " + tag, "报错 response.code：" + response.code() + "  errMsg:" + errMsg);
                log(url + "  " + tag, "报错 response.message：" + response.message() + "   response.body：" + stringCallback.getResponseBodyStr());

                // Both branches queue a WHAT_REPORT. needReport only decides whether the recorded
                // return code is the raw status or errorCodeFinal, and those match except for a
                // parsed 500.
                if (!needReport) {
                    flurryInfo.setReturnCode(response.code() + "");
                    try {
                        flurryInfo.setReturnData(errMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Message message = Http.handler.obtainMessage();
                    message.what = Http.WHAT_REPORT;
                    message.obj = flurryInfo;
                    Http.handler.sendMessage(message);
                } else {
                    flurryInfo.setReturnCode(errorCodeFinal);
                    flurryInfo.setReturnData(errMsg);
                    Message message = Http.handler.obtainMessage();
                    message.what = Http.WHAT_REPORT;
                    message.obj = flurryInfo;
                    Http.handler.sendMessage(message);
                }
                // httpCallback.onError is posted to the main looper, so it runs after this method
                // returns and after any toast or login message queued earlier.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        log(url + "  " + tag, "报错 哈哈：" + response.code() + "  errMsg:" + errMsgFinal);
                        if (p(httpCallback))
                            httpCallback.onError(errMsgFinal, errorCodeFinal, id);
                    }
                });
                // Returning false keeps okhttputils from delivering this body to onResponse.
                return false;
            } catch (Exception e) {
                // An exception while classifying the status is logged. Its message is toasted only
                // when httpCallback passes the p check, function is 1 and the message is not
                // "closed"; no report or onError follows.
                e.printStackTrace();
                log(tag, "[processValidateResponse异常]：" + e.getMessage());
                if (p(httpCallback)) {
                    if (p(e) && p(e.getMessage())) {
                        if (!"closed".equals(e.getMessage())) {
                            if (function == 1) {
                                Message message = handler.obtainMessage();
                                message.what = WHAT_SHOWTOAST;
                                message.obj = e.getMessage();
                                handler.sendMessage(message);
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs for bodies that passed validation. An empty body becomes the text {"code":200}. A JSON
     * object is checked for a non-zero "ret", and valid JSON is handed to httpCallback.onResponse
     * on the main looper. Non-JSON text is handled by URL in the catch block below.
     */
    private static void processResponse(String response, String url, String method, JSONObject paramsJson, int id, String tag, int function, final HttpCallback httpCallback) {
        // A null or empty body, which a 204 can produce, is turned into the text {"code":200} so
        // callers always have JSON to parse.
        if (response == null || response.length() == 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (p(httpCallback))
                            httpCallback.onResponse("{\"code\":" + 200 + "}", id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            return;
        }
        try {
            log(tag, "成功返回：" + response);
            JSONObject responseJson = new JSONObject(response);
            // optInt returns -999 when "ret" is missing or not numeric, so responses without the
            // field skip the business-error check. For example, {"ret":0} passes quietly, while
            // {"ret":3,"message":"Out of stock"} is reported and, with function 1, toasted.
            final int resRet = responseJson.optInt("ret", -999);
            if (resRet != -999) {
                // A non-zero ret is reported with return code "200", because the HTTP call itself
                // succeeded. The full response text is kept as the return data.
                if (resRet != 0) {
                    final ReportLogEvent flurryInfo = new ReportLogEvent();
                    flurryInfo.setRequestUrl(url);
                    flurryInfo.setRequestType(method);
                    flurryInfo.setRequestParams(p(paramsJson) ? paramsJson.toString() : "");
                    log(tag, "业务报错：" + response);
                    flurryInfo.setReturnCode("200");
                    flurryInfo.setReturnData(response);
                    Message message = handler.obtainMessage();
                    message.what = Http.WHAT_REPORT;
                    message.obj = flurryInfo;
                    handler.sendMessage(message);
                    if (function == 1) {
                        if (p(responseJson.optString("message"))) {
                            Message message1 = handler.obtainMessage();
                            message1.what = WHAT_SHOWTOAST;
                            message1.obj = responseJson.optString("message");
                            handler.sendMessage(message1);
                        }
                    }

                }
            }

            // The response still goes to httpCallback.onResponse after a non-zero ret, so callers
            // must check ret themselves.
            if (p(httpCallback)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            httpCallback.onResponse(p(response) ? response : "{\"code\":" + 200 + "}", id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        } catch (JSONException e) {
            // Reached when the body is not a JSON object. For two settings URLs, matched by
            // substring, the raw text goes to onResponse directly on the current thread, not
            // posted to the handler.
            if (url.contains("/api/v1/QueryApolloSettings?spaceName=SKUType&key=InstallmentSkuClassCode") || url.contains("/api/v1/QueryApolloSettings?spaceName=SKUType&key=CarTypeCode")) {
                try {
                    httpCallback.onResponse(p(response) ? response : "", id);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            } else if (url.contains("http://tap-api.example/api/v1/authorization/upload/online")) {
                // For this upload URL, matched by substring, plain-text bodies are passed through
                // directly as well.
                try {
                    httpCallback.onResponse(p(response) ? response : "{\"code\":" + 200 + "}", id);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            } else if (url.contains("https://zcs-app-gw.example/api/v3/user/checkPhoneByUC")) {
                try {
                    // For the phone-check URL, matched by substring, the plain text is passed
                    // through as is, with "0" as the fallback when the p check fails on response.
                    httpCallback.onResponse(p(response) ? response : "0", id);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                return;
            } else {
                try {
                    // Any other URL must at least be a JSON array. For example, [1,2] is posted to
                    // onResponse like an object would be, while plain text like OK falls to the
                    // error path.
                    JSONArray jsonArray = new JSONArray(response);
                    if (p(httpCallback)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    httpCallback.onResponse(p(response) ? response : "{\"code\":" + 200 + "}", id);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (JSONException ex) {
                    // Text that is neither a JSON object nor an array produces a toast with the
                    // object-parse error message, whatever the function value, followed by a
                    // direct call to httpCallback.onError with that message and an empty code.
                    ex.printStackTrace();
                    e.printStackTrace();
                    log(tag, "[processResponse异常]：" + e.getMessage());
                    if (p(httpCallback)) {
                        Message message = handler.obtainMessage();
                        message.what = WHAT_SHOWTOAST;
                        message.obj = e.getMessage();
                        handler.sendMessage(message);
                        httpCallback.onError(e.getMessage(), "", id);
                    }
                }
            }

        }
    }

    /**
     * Maps transport error messages to user text by substring, checked in order. A message
     * containing both "timeout" and "Failed to connect" is treated as a timeout. A message
     * matching none of the three patterns, including a null one, is only logged.
     */
    protected static void processError(String errMsg, int id, String tag, int function, HttpCallback httpCallback) {
        log(tag, "[onError]" + errMsg);
        try {
            // For a matching message, the callback runs right away on the current thread, not
            // through the handler, and a toast is queued only when function is 1.
            if (p(errMsg) && errMsg.contains("No address associated with hostname")) {
                if (p(httpCallback))
                    httpCallback.onError("请查看网络状态，稍后再试", "", id);
                if (function == 1) {
                    Message message = handler.obtainMessage();
                    message.what = WHAT_SHOWTOAST;
                    message.obj = "请查看网络状态，稍后再试";
                    handler.sendMessage(message);
                }
            } else if (p(errMsg) && (errMsg.contains("timeout") || errMsg.contains("timed out"))) {
                // "timeout" and "timed out" are both matched, so "Read timed out" and a message
                // containing "timeout" give the same text.
                if (p(httpCallback))
                    httpCallback.onError("请求超时，请稍后再试", "", id);
                if (function == 1) {
                    Message message = handler.obtainMessage();
                    message.what = WHAT_SHOWTOAST;
                    message.obj = "请求超时，请稍后再试";
                    handler.sendMessage(message);
                }
            } else if (p(errMsg) && errMsg.contains("Failed to connect")) {
                // Messages containing "Failed to connect" get the connection-failure text.
                // Checking them after the timeout pattern decides which text a message with both
                // gets.
                if (p(httpCallback))
                    httpCallback.onError("网络连接失败，请稍后再试", "", id);
                if (function == 1) {
                    Message message = handler.obtainMessage();
                    message.what = WHAT_SHOWTOAST;
                    message.obj = "网络连接失败，请稍后再试";
                    handler.sendMessage(message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Minimal JSON POST for callers that handle the raw StringCallback themselves. Only the
     * stored-token header is added, and no status checks, reports or toasts happen here.
     */
    public static void httpPostString(String url, JSONObject paramsJson, String tag, final StringCallback callback) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url(url).tag(tag);
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postStringBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpPostString ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }

        RequestCall requestCall;
        if (p(paramsJson)) {
            requestCall = postStringBuilder
                    .content(paramsJson.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build();
        } else {
            requestCall = postStringBuilder
                    .build();
        }

        requestCall.execute(callback);
    }

    /**
     * Same as the overload above, plus caller headers. The handler's error report uses this
     * overload, so a failed report does not trigger another report.
     */
    public static void httpPostString(String url, JSONObject paramsJson, JSONObject headerJson, String tag, final StringCallback callback) {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url(url).tag(tag);
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postStringBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));
        if (p(headerJson)) {
            Iterator<String> headerKeys = headerJson.keys();
            while (headerKeys.hasNext()) {
                String headerKey = headerKeys.next();
                try {
                    postStringBuilder.addHeader(headerKey, String.valueOf(ifNul(headerJson.get(headerKey))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag + " httpPostString ", "解析Header异常 " + url);
                }
            }
        }

        log(tag + " httpPostString ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }

        RequestCall requestCall;
        if (p(paramsJson)) {
            requestCall = postStringBuilder
                    .content(paramsJson.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build();
        } else {
            requestCall = postStringBuilder
                    .build();
        }

        requestCall.execute(callback);
    }

    /**
     * Minimal form POST with a raw StringCallback and only the stored-token header; no id,
     * timeouts or status processing.
     */
    public static void httpPost(String url, JSONObject paramsJson, String tag, final StringCallback callback) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(url).tag(tag);
        if (p(SharePreferenceUtils.getString(getAppCtx(), "token")))
            postFormBuilder.addHeader("Authorization", "Bearer " + SharePreferenceUtils.getString(getAppCtx(), "token"));

        log(tag + " httpPost ", url);
        if (paramsJson != null) {
            log(tag + " 入参：", paramsJson.toString());
        }
        if (p(paramsJson)) {
            Iterator<String> keys = paramsJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // Unlike the other form helpers, values skip ifNul and are turned into text by
                    // String.valueOf alone.
                    postFormBuilder.addParams(key, String.valueOf(paramsJson.get(key)));
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(tag, " 解析入参异常 " + url);
                }
            }
        }

        RequestCall requestCall = postFormBuilder.build();

        requestCall.execute(callback);
    }
}
