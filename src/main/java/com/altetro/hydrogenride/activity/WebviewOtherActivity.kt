/*
 * Shows a web page whose URL and title come from the launching intent, and swaps in an error panel
 * while the device is offline. Connectivity is shared through the static flag
 * NetBroadcastReceiver.netOk. onResume and the EventBus handler onEvent only read that flag, while
 * checkNet recomputes it from ConnectivityManager. All three then apply the same view rule, and
 * the page's JavaScript alert, confirm and prompt calls are shown as InfoDialog windows.
 */
package com.altetro.hydrogenride.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.base.BaseActivity
import com.altetro.hydrogenride.bean.NetEvent
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver
import com.altetro.hydrogenride.utils.Judge
import com.altetro.hydrogenride.utils.ToastUtils
import com.altetro.hydrogenride.utils.WebviewKeyboardUtil
import com.altetro.hydrogenride.widget.dialog.InfoDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 加载H5页面
 */
class WebviewOtherActivity : BaseActivity() {
    private val TAG: String = "WebviewOtherActivity"

    override fun setContentView() {
        // Paired with the unregister call in onDestroy, so a destroyed activity no longer receives
        // NetEvent posts.
        EventBus.getDefault().register(this)
        setView(R.layout.activity_webview_other)
        // A missing title extra gives an empty title instead of a null text.
        findViewById<TextView>(R.id.tv_title_txt).text = intent.getStringExtra("title") ?: ""

        WebviewKeyboardUtil.assistActivity(this)
        findViewById<ImageView>(R.id.img_left).setOnClickListener {
            finish()
        }

        // Retry button: checkNet must run first so the netOk read on the next line reflects the
        // current connection rather than the last broadcast.
        findViewById<RelativeLayout>(R.id.rl_ok).setOnClickListener {
            checkNet()
            if (NetBroadcastReceiver.netOk) {
                findViewById<WebView>(R.id.web).reload()
            } else {
                ToastUtils.showToasts("请查看网络状态，稍后再试")
            }
        }

        // The progress dialog opened here is closed in onPageFinished.
        showProgressDialog()
        findViewById<WebView>(R.id.web).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web).webViewClient = object : WebViewClient() {
            // After each load, the injected script hides the first element with class title,
            // leaving only the native title bar visible. The dialog is dismissed whether or not
            // the page has such an element.
            override fun onPageFinished(view: WebView?, url: String?) {
                //默认隐藏h5标题栏
                view!!.loadUrl("javascript:(function() { document.getElementsByClassName('title')[0].style.display=\"none\"; })()")
                dismissProgressDialog()
            }
        }
        findViewById<WebView>(R.id.web).webChromeClient = object : WebChromeClient() {
            // Returning true marks the alert as handled here, so WebView shows no default dialog.
            // The message is shown only when Judge.p(message) holds, but the result is confirmed
            // in every case so the page's script can continue.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                if (Judge.p(message)) {
                    InfoDialog(mActivity).show(message)
                }
                result.confirm() // 此处一定要调用，才能再次弹出窗口
                return true
            }

            // The page's confirm() reads as accepted or declined according to the user's choice.
            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                // Backing out of the dialog also cancels the result, so the page's confirm() is
                // answered even without a button press.
                val dialog = InfoDialog(mActivity)
                dialog.setOnCancelListener { result.cancel() }
                // A null message is shown as an empty string.
                dialog.show(message ?: "", "", "取消", "确定", { result.confirm() }, { result.cancel() })
                return true
            }

            // The message is only displayed, and confirm() is called without collecting any text
            // from the user.
            override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean {
                if (Judge.p(message)) InfoDialog(mActivity).show(message!!)
                result.confirm() // 此处一定要调用，才能再次弹出窗口
                return true
            }
        }
        // The url extra is required; if it is missing, the !! throws here.
        findViewById<WebView>(R.id.web).loadUrl(intent.getStringExtra("url")!!)
    }

    /**
     * Uses netOk as last stored by the receiver or by checkNet, without querying the system. For
     * example, if netOk became false while the activity was paused, returning hides the page and
     * shows ll_net_error. When online and the page was hidden, the page is shown and reloaded.
     */
    override fun onResume() {
        super.onResume()
        if (NetBroadcastReceiver.netOk) {
            if (findViewById<WebView>(R.id.web).visibility == View.GONE) {
                findViewById<WebView>(R.id.web).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_net_error).visibility = View.GONE
                findViewById<WebView>(R.id.web).reload()
            }
        } else {
            if (findViewById<WebView>(R.id.web).visibility == View.VISIBLE) {
                findViewById<WebView>(R.id.web).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_net_error).visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun checkNet() {
        // The device counts as online when either the mobile or the Wi-Fi network reports
        // connected. A null NetworkInfo for a type counts as not connected.
        val connectivityManager = mContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) as NetworkInfo?
        val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) as NetworkInfo?
        NetBroadcastReceiver.netOk = gprs?.isConnected == true || wifi?.isConnected == true
        // The flag written above is shared, so onResume, onEvent and the retry handler all see
        // this result.
        if (NetBroadcastReceiver.netOk) {
            if (findViewById<WebView>(R.id.web).visibility == View.GONE) {
                findViewById<WebView>(R.id.web).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_net_error).visibility = View.GONE
                findViewById<WebView>(R.id.web).reload()
            }
        } else {
            if (findViewById<WebView>(R.id.web).visibility == View.VISIBLE) {
                findViewById<WebView>(R.id.web).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_net_error).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The event's own fields are not read; the decision rests only on NetBroadcastReceiver.netOk,
     * so that flag has to be updated before the event is posted.
     */
    @Subscribe
    fun onEvent(netEvent: NetEvent) {
        if (NetBroadcastReceiver.netOk) {
            if (findViewById<WebView>(R.id.web).visibility == View.GONE) {
                findViewById<WebView>(R.id.web).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_net_error).visibility = View.GONE
                findViewById<WebView>(R.id.web).reload()
            }
        } else {
            if (findViewById<WebView>(R.id.web).visibility == View.VISIBLE) {
                findViewById<WebView>(R.id.web).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_net_error).visibility = View.VISIBLE
            }
        }
    }
}
