/*
 * Hosts an H5 page in the smtt WebView and feeds it data from the launching Intent. setContentView
 * registers with EventBus, configures the WebView and loads the page for the safe-fence type. The
 * first onPageFinished after each reset of isUse sends a handler message, and the handler injects
 * a token plus either the fence parameters or the serialized StoreCarBean through JavaScript
 * calls. Network state, shared through NetBroadcastReceiver.netOk and NetEvent posts, switches
 * between the WebView and the error layout and triggers reloads. isError is cleared on each page
 * start; if a load error set it, the WebView is hidden once progress reaches 100.
 */
package com.altetro.hydrogenride.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.api.JSInterface
import com.altetro.hydrogenride.base.BaseActivity
import com.altetro.hydrogenride.bean.JsInterfaceEvent
import com.altetro.hydrogenride.bean.NetEvent
import com.altetro.hydrogenride.bean.StatusBarSuspensionEvent
import com.altetro.hydrogenride.bean.StoreCarBean
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver
import com.altetro.hydrogenride.utils.OSSUtils
import com.altetro.hydrogenride.utils.ToastUtils
import com.altetro.hydrogenride.utils.WebviewKeyboardUtil
import com.altetro.hydrogenride.utils.permission.PermissionDialogUtils
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.android.synthetic.main.activity_webview2.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * H5页面
 */
class WebviewActivity : BaseActivity() {
    private val TAG = WebviewActivity::class.java.simpleName

    /**
     * Holds the file-chooser callback between onShowFileChooser and onActivityResult, and is
     * cleared once a result is delivered.
     */
    private var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null

    /**
     * Request code matched in onActivityResult to answer the stored file-chooser callback.
     */
    private val REQ_CODE_SELECT_IMAGE = 888
    private var instance: OSSUtils? = OSSUtils.getInstance()

    private var jsInterface: JSInterface? = null
    private var storeCarBean: StoreCarBean? = null
    /**
     * Stays false until the first onPageFinished of a load cycle, then flips to true. Resetting it
     * to false before a reload makes the data injection run again.
     */
    private var isUse = false
    /**
     * Set by a main-frame load error and cleared by onPageStarted. onProgressChanged checks it at
     * 100.
     */
    private var isError = false

    private var curInterface: String = ""

    /**
     * Runs once per message sent from onPageFinished. The token extra goes to GetToken. For the
     * safe-fence type, the param extra goes to GetCarsInfo; otherwise the StoreCarBean,
     * round-tripped through Gson into a JSONObject, goes to sendCarInfo, or an empty string when
     * there is no bean. JSONObject.quote turns each value into a quoted JS string literal, so
     * quotes inside it do not break the script. Exceptions are swallowed. Returning false lets
     * Handler fall through to its default handleMessage.
     */
    private var handler: Handler? = Handler(Handler.Callback {
        try {
            val jsonObject: Any =
                if (storeCarBean == null) "" else JSONObject(Gson().toJson(storeCarBean))
            val token = intent.getStringExtra("token")
            if (!token.isNullOrEmpty()) {
                val webView = findViewById<WebView>(R.id.webView)
                webView?.evaluateJavascript("GetToken(${JSONObject.quote(token)})") {
                    dismissProgressDialog()
                }
            }

            if (intent.getIntExtra("type", 0) == TYPE_SAFE_FENCE) {
                val jsonStr = intent.getStringExtra("param")
                if (!jsonStr.isNullOrEmpty()) {
                    val webView = findViewById<WebView>(R.id.webView)
                    webView.evaluateJavascript("GetCarsInfo(${JSONObject.quote(jsonStr)})", null)
                }
            } else {
                val webView = findViewById<WebView>(R.id.webView)
                webView.evaluateJavascript("sendCarInfo(${JSONObject.quote(jsonObject.toString())})", null)
            }
            dismissProgressDialog()
        } catch (e: Exception) {
        }
        false
    })


    override fun setContentView() {
        // Registered here and unregistered in onDestroy. The three onEvent methods receive
        // JsInterfaceEvent, StatusBarSuspensionEvent and NetEvent.
        EventBus.getDefault().register(this@WebviewActivity)
        setView(R.layout.activity_webview2, true, -1)
        WebviewKeyboardUtil.assistActivity(this)

        // A nullable cast, so a missing extra leaves storeCarBean null; the handler then sends an
        // empty string.
        storeCarBean = intent.getSerializableExtra("StoreCarBean") as StoreCarBean?
        tvRefresh.setOnClickListener {
            // checkNet refreshes netOk before the check below. Clearing isUse makes the reloaded
            // page receive the data again.
            checkNet()
            if (NetBroadcastReceiver.netOk) {
                isUse = false
                webView.reload()
            } else {
                ToastUtils.showToasts("网络出走了，请稍后再试")
            }
        }

        // Dismissed from several paths: the GetToken callback, the handler, onPageFinished, the
        // legacy error callback and a dismissProgressDialog JsInterfaceEvent.
        showProgressDialog()
        //返回键监听
        iv_back.setOnClickListener { finish() }

        webView.settings.loadWithOverviewMode = true
        webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.settings.setSupportMultipleWindows(false)
        webView.settings.setAppCacheEnabled(false)
        webView.settings.setGeolocationEnabled(true)
        webView.settings.setAppCacheMaxSize(Long.MAX_VALUE)
        webView.settings.setTextZoom(100);
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.blockNetworkLoads = false
        webView.settings.blockNetworkImage = false

        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = false
        webView.settings.databaseEnabled = false
        webView.settings.setAllowFileAccess(true)
        webView.getSettings().setCacheMode(2)

        jsInterface = JSInterface(mActivity)
        // Exposes jsInterface to page scripts under the name NativeInterface. onDestroy removes it
        // again.
        webView.addJavascriptInterface(jsInterface!!, "NativeInterface")

        webView.webChromeClient = object : WebChromeClient() {
            // Stores the callback and returns true to claim the request. onActivityResult answers
            // it for REQ_CODE_SELECT_IMAGE.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                if (filePathCallback != null) {
                    mUploadMessageForAndroid5 = filePathCallback as ValueCallback<Array<Uri>>
                }
                return true
            }

            // Hides the WebView once loading completes if an error was recorded for this load.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                //0～100
                if (newProgress == 100 && isError) {
                    showErrorPage()
                }
            }
        }

        webView.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs the injection once per load cycle. Flipping isUse stops later
                // onPageFinished calls from sending the data again.
                if (!isUse) {
                    isUse = !isUse
                    handler!!.sendEmptyMessage(0)
                    dismissProgressDialog()
                }
            }


            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures count, and ERR_EMPTY_RESPONSE is ignored. Both request
                // and error are asserted non-null.
                if (request!!.isForMainFrame) {
                    if (!error!!.description.contains("ERR_EMPTY_RESPONSE")) {
                        isError = true
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {

                super.onReceivedError(view, errorCode, description, failingUrl)
                dismissProgressDialog()
                dismissProgressDialog()
                // From API 23 on, this overload only dismisses the dialog and leaves error
                // flagging to the request-based overload. Below API 23, a null description or any
                // description without ERR_EMPTY_RESPONSE sets isError.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                if (description == null || !description.contains("ERR_EMPTY_RESPONSE")) {
                    isError = true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clears the flag for the new load, so an earlier failure does not hide a page
                // that loads successfully.
                isError = false
            }
        })

        webView.clearCache(true)
        // Only the safe-fence type loads a URL here, and curInterface records it.
        if (intent.getIntExtra("type", 0) == TYPE_SAFE_FENCE) {
            webView.loadUrl("https://h5.example/#/fencing_list")
            curInterface = "https://h5.example/#/fencing_list"
        }

    }

    fun showErrorPage() {
        webView.visibility = View.GONE;
    }


    /**
     * JS调用消息事件
     */
    @Subscribe
    fun onEvent(event: JsInterfaceEvent) {
        // Has no threadMode, so it runs on the posting thread. Names other than
        // dismissProgressDialog are ignored.
        when (event.name) {
            "dismissProgressDialog" -> {
                dismissProgressDialog()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Brings visibility back in line with netOk when the activity returns. Coming back from
        // GONE, including after showErrorPage, reloads the page, but isUse is left as is here,
        // unlike in onEvent(NetEvent).
        if (NetBroadcastReceiver.netOk){
            //有网
            if (webView.visibility == View.GONE){
                webView.visibility =View.VISIBLE
                llNetError.visibility = View.GONE
                webView.reload()
            }
        }else{
            //无网
            if (webView.visibility == View.VISIBLE){
                webView.visibility = View.GONE
                llNetError.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // Unregistering first stops EventBus from delivering events to a WebView that is being
        // destroyed.
        EventBus.getDefault().unregister(this@WebviewActivity)
        try {
            jsInterface = null
            // Detaches the JS bridge and both clients before destroy. The deleteDatabase calls
            // resolve to the activity's Context method, since WebView has none, and delete those
            // app databases.
            webView.apply {
                stopLoading()
                removeJavascriptInterface("NativeInterface")
                removeAllViewsInLayout()
                removeAllViews()
                setWebViewClient(null)
                setWebChromeClient(null)
                deleteDatabase("webViewCache.db")
                deleteDatabase("webView.db")
                clearCache(true)
                clearHistory()
                clearFormData()
                destroy()
            }

            instance = null
            // Drops pending messages so the injection cannot run after the WebView is destroyed.
            // Any exception in teardown is printed, and super.onDestroy still runs.
            handler!!.removeCallbacksAndMessages(null)
            handler = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                //返回上一页面
                val list = webView.copyBackForwardList()
                // canGoBack means currentIndex is at least 1, so the previous entry should exist.
                // A null item finishes the activity instead. After either finish, the key still
                // goes on to super.onKeyDown.
                val item = list.getItemAtIndex(list.currentIndex - 1) //上一页的索引
                if (item != null) {
                    val url = item.url
                    // 继续返回上一级
                    webView.goBack()
                    return true
                }
                finish()
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads connectivity directly, posts a NetEvent with the result and stores it in
     * NetBroadcastReceiver.netOk. A null mobile NetworkInfo counts as disconnected, while a null
     * Wi-Fi one throws NullPointerException. For example, mobile disconnected with Wi-Fi connected
     * gives true.
     */
    private fun checkNet() {
        //判断有无网络
        val manager = mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                ?: throw NullPointerException("null cannot be cast to non-null type android.net.ConnectivityManager")

        val gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

        val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                ?: throw NullPointerException("null cannot be cast to non-null type android.net.NetworkInfo")

        // 移动数据或者wifi有网络或都连着，且有网络
        val isNet: Boolean
        if (gprs?.isConnected == true || wifi.isConnected) {
            isNet = true
            EventBus.getDefault().post(NetEvent(true))  //有网
        } else {
            EventBus.getDefault().post(NetEvent(false))  //无网
            isNet = false
        }

        NetBroadcastReceiver.netOk = isNet
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQ_CODE_SELECT_IMAGE -> {
                // A null Intent is answered with an empty array. Otherwise parseResult decodes the
                // picked Uris, and its null result for a non-OK resultCode also becomes empty.
                // Clearing the field means each callback is answered at most once.
                if (mUploadMessageForAndroid5 != null) {
                    if (data == null) {
                        mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
                    } else {
                        mUploadMessageForAndroid5!!.onReceiveValue(
                            android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data) ?: arrayOf()
                        )
                    }
                    mUploadMessageForAndroid5 = null
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes the status bar. suspension true selects
     * red_statusbar and false selects white, both with dark font.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatusBarSuspensionEvent) {
        if (event.suspension) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .statusBarColor(R.color.red_statusbar)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(true, 1.0f)
                .statusBarColor(R.color.white)
                .init()
        }
    }

    /**
     * 网络监听。 无网络页面
     */
    @Subscribe
    fun onEvent(netEvent: NetEvent) {
        // Acts only when visibility has to change, so repeated events with the same state do
        // nothing. Resetting isUse makes the reloaded page receive the data again.
        if (netEvent.net) {
            //有网
            if (webView.visibility == View.GONE){
                webView.visibility = View.VISIBLE
                llNetError.visibility = View.GONE
                isUse = false
                webView.reload()
            }
        } else {
            //无网
            if (webView.visibility == View.VISIBLE){
                webView.visibility =View.GONE;
                llNetError.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 选择图片
     */
    private fun selectImage() {
        val content =
            resources.getString(R.string.app_name) + "访问你的相机和媒体库权限，用于上传图片功能"
        PermissionDialogUtils.getInstance(this).checkPermission(
            true, content, 4
        ) {

        }
    }


    companion object {
        /**
         * Value of the type extra that selects the safe-fence page and the GetCarsInfo injection.
         */
        const val TYPE_SAFE_FENCE = 555 //安全围栏
    }
}
