/*
 * Shows a security-alert detail page. A fixed H5 address is loaded into a WebView that is bridged
 * to native code through a JSInterface exposed as NativeInterface. When the page finishes loading,
 * the alert data is passed to the page's GetWarningInfo function. That data comes from the
 * push-notification payload parsed by getNotificationParam, or else from the intent's json extra.
 * onDestroy removes the bridge and destroys the WebView.
 */
package com.altetro.hydrogenride.activity.msg

import android.graphics.PixelFormat
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.api.JSInterface
import com.altetro.hydrogenride.base.BaseActivity
import com.altetro.hydrogenride.bean.MsgDeviceRemindBean
import com.altetro.hydrogenride.utils.Judge
import org.json.JSONException
import org.json.JSONObject

/**
 * 安防提醒详情
 */
class MsgSafeRemindDetailActivity : BaseActivity() {
    private val TAG: String = "MsgSafeRemindDetailActivity"
    /**
     * Kept as a field so the instance added in setContentView can be released in onDestroy.
     */
    private var jsInterface: JSInterface? = null //JS视图回调

    override fun setContentView() {
        setView(R.layout.activity_msg_remind_detail, false, false, R.color.white)
        window.setFormat(PixelFormat.TRANSLUCENT)

        jsInterface = JSInterface(mActivity)
        showProgressDialog()
        findViewById<WebView>(R.id.webview).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//设置布局方式
        findViewById<WebView>(R.id.webview).settings.loadWithOverviewMode = true
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        findViewById<WebView>(R.id.webview).settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        findViewById<WebView>(R.id.webview).settings.setSupportMultipleWindows(false)
        findViewById<WebView>(R.id.webview).settings.setAppCacheEnabled(true)
        findViewById<WebView>(R.id.webview).settings.setGeolocationEnabled(true)
        findViewById<WebView>(R.id.webview).settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        findViewById<WebView>(R.id.webview).settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        findViewById<WebView>(R.id.webview).settings.setDefaultTextEncodingName("utf-8")
        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview).settings.blockNetworkLoads = false
        findViewById<WebView>(R.id.webview).settings.blockNetworkImage = false
        findViewById<WebView>(R.id.webview).settings.setJavaScriptCanOpenWindowsAutomatically(true)
        findViewById<WebView>(R.id.webview).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.webview).settings.setDatabaseEnabled(true)
        findViewById<WebView>(R.id.webview).settings.allowFileAccess = true
        findViewById<WebView>(R.id.webview).settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The page reaches this object as window.NativeInterface; onDestroy removes it under the
        // same name.
        findViewById<WebView>(R.id.webview).addJavascriptInterface(jsInterface!!, "NativeInterface")
        if (findViewById<WebView>(R.id.webview) != null && findViewById<WebView>(R.id.webview).findViewById<View>(R.id.view) != null) {
            findViewById<WebView>(R.id.webview).findViewById<View>(R.id.view).isClickable = true
        }
        findViewById<WebView>(R.id.webview).setWebChromeClient(WebChromeClient())
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {
            // Dismisses the dialog opened in setContentView, then picks the data. The notification
            // payload is used unless Judge.n(msgJson) holds, in which case the json extra is used.
            override fun onPageFinished(view: WebView, url: String) {
                dismissProgressDialog()
                val msgJson = getNotificationParam()
                //转义后放入JS单引号字符串
                val warningJson = (if (Judge.n(msgJson)) intent.getStringExtra("json") else msgJson)
                    ?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")
                // Backslashes are escaped first so the later escapes are not doubled, keeping the
                // JSON one single-quoted JS literal. For example, {"a":"it's"} becomes
                // GetWarningInfo('{"a":"it\'s"}'). If both sources are null, concatenation passes
                // the text null.
                findViewById<WebView>(R.id.webview).evaluateJavascript(
                    "GetWarningInfo('" + warningJson + "')",
                    null
                )
            }
        }
        // Runs on every layout of the decor view, so a view with this label is hidden even if it
        // appears later. When Judge.p(list) holds, only the first match is hidden.
        window.decorView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val list = arrayListOf<View>()
            window.decorView.findViewsWithText(list, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT)
            if (Judge.p(list)) {
                list[0].visibility = View.GONE
            }
        }
        findViewById<WebView>(R.id.webview).loadUrl("https://h5.example/#/alarm_trajectory_solar")
    }

    //获取极光等离线推送通知栏消息
    private fun getNotificationParam(): String? {
        // The intent's data URI is taken as the payload first; the JMessageExtra extra is read
        // only when there is no URI. An empty or missing payload returns null before any parsing.
        val uri = if (intent.data != null) intent.data.toString() else null
        var result: String? = uri
        val paramKey = "JMessageExtra"
        if (TextUtils.isEmpty(result) && intent.extras != null) {
            val extras = intent.extras!!
            result = extras.getString(paramKey)
        }
        if (TextUtils.isEmpty(result)) {
            return null
        }
        try {
            val jsonObject = JSONObject(result!!)
            val id = jsonObject.optString("msg_id")
            val romType = jsonObject.optInt("rom_type").toByte()
            // The open is reported before the extras are examined, so it happens even when no
            // alert JSON is returned afterward.
            JPushInterface.reportNotificationOpened(this, id, romType)
            // getJSONObject and getString throw JSONException for missing keys, and the catch
            // below turns that into null.
            val jsonObjectExtra = jsonObject.getJSONObject("n_extras")
            val extrasIndex = jsonObjectExtra?.getString("extras_index")
            // extras_index names the key that holds the alert. With zcs_safe_noti, that value is
            // returned as is. With zcs_fencing_noti, it goes through MsgDeviceRemindBean and back
            // to JSON, so only the fields the bean maps survive. Any other index gives null.
            if (extrasIndex == "zcs_safe_noti") {
                return jsonObjectExtra?.getString(extrasIndex)
            } else if (extrasIndex == "zcs_fencing_noti") {
                if (Judge.p(jsonObjectExtra?.getString(extrasIndex))) {
                    val remindJson = jsonObjectExtra.getString(extrasIndex)
                    val remindBean = if (remindJson.isNullOrEmpty()) null else Gson().fromJson(
                        remindJson,
                        MsgDeviceRemindBean::class.java
                    )
                    return JSONObject(Gson().toJson(remindBean!!)).toString()
                }
                return null
            } else {
                return null
            }
        } catch (e: JSONException) {
            e.message
            return null
        } catch (e: JsonParseException) {
            return null
        }
    }


    override fun onDestroy() {
        // Stops loading and removes the bridge before destroy(). Any exception during teardown is
        // printed, and super.onDestroy still runs.
        try {
            jsInterface = null
            findViewById<WebView>(R.id.webview).stopLoading()
            findViewById<WebView>(R.id.webview).removeJavascriptInterface("NativeInterface")
            findViewById<WebView>(R.id.webview).removeAllViewsInLayout()
            findViewById<WebView>(R.id.webview).removeAllViews()
            findViewById<WebView>(R.id.webview).webChromeClient = null
            findViewById<WebView>(R.id.webview).destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
