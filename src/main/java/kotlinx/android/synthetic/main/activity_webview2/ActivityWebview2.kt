// Written by hand in place of the kotlin-android-extensions synthetic properties of activity_webview2.
package kotlinx.android.synthetic.main.activity_webview2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.altetro.hydrogenride.R
import com.tencent.smtt.sdk.WebView

val Activity.webView: WebView get() = findViewById(R.id.webView)
val Activity.tvRefresh: TextView get() = findViewById(R.id.tv_refresh)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.llNetError: LinearLayout get() = findViewById(R.id.ll_net_error)
