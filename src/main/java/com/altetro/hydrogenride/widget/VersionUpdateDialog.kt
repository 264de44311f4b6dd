/*
 * Shows a version-update prompt and tracks a download's progress. show() fills in the version and
 * notes, stores the force flag and three callbacks, and then displays the dialog, so it must run
 * before the buttons are used. The dialog registers with EventBus when it is built and unregisters
 * in cancel(); progress events in between swap the confirm row for a progress line. gotoInstall()
 * opens the APK named by mApkName, which only show() sets.
 */
package com.altetro.hydrogenride.widget

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.FileProvider

import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.bean.VersionUpdateProgressEvent

import java.io.File

import kotlinx.android.synthetic.main.layout_dialog_version_update.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VersionUpdateDialog constructor(context: Context)
    : Dialog(context), View.OnClickListener {

    var yesListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null
    var isForce: Boolean = false
    var onSucessListener: (() -> Unit)? = null
    /**
     * Empty until show() runs; gotoInstall() builds the APK path under /qkcx/ on external storage
     * from this name.
     */
    var mApkName: String = ""


    init {
        initalize()
    }

    private fun initalize() {
        // Registering in the constructor means progress events can arrive before show() is called;
        // cancel() does the matching unregister.
        EventBus.getDefault().register(this)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_dialog_version_update)
        initWindow()
        tvOk.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        ivCancel.setOnClickListener(this)

        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    private fun initWindow() {
        val window: Window = this.window!!
        //设置窗口背景透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置窗口布局方式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //获取当前dialog布局参数
        val lp = window.attributes
        //宽度与手机屏幕一样
        lp.width = context.resources.displayMetrics.widthPixels
        lp.gravity = Gravity.CENTER //居中对齐
        //将属性设置给窗体
        window.attributes = lp
    }

    fun show(version: String, content: String, isForce: Boolean, yesListener: (() -> Unit)?,
              cancelListener: (() -> Unit)?, onSucessListener: (() -> Unit)?) {
        tvVersion.text = version
        tvContent.text = content
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // For version "2.1" the name ends in "2.1.apk"; gotoInstall() looks for exactly this name.
        mApkName = "摩友$version.apk"
        this.isForce = isForce
        this.yesListener = yesListener
        this.cancelListener = cancelListener
        this.onSucessListener = onSucessListener
        // A forced update blocks back-key cancel and hides both close controls; the else branch
        // re-shows only tvCancel, so ivCancel keeps its earlier visibility.
        if (isForce) {
            setCancelable(false)
            tvCancel.visibility = View.GONE
            ivCancel.visibility = View.INVISIBLE
        } else {
            tvCancel.visibility = View.VISIBLE
        }
        super.show()
    }

    override fun onClick(v: View) {
        // Ok starts the update through yesListener and stays disabled until setOkEnable() runs;
        // for a forced update ivCancel stays invisible so the dialog cannot be closed.
        if (v == tvOk) {
            yesListener?.invoke()
            ivCancel.visibility = if (isForce) View.INVISIBLE else View.VISIBLE
            tvOk.isEnabled = false
        } else if (v == tvCancel) {
            cancel()
        } else if (v == ivCancel) {
            cancelListener?.invoke()
            cancel()
        }
    }

    fun setOkEnable(){
        tvOk.isEnabled = true
    }

    override fun cancel() {
        // Unregister before super.cancel() so the closed dialog stops receiving progress events.
        EventBus.getDefault().unregister(this)
        super.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VersionUpdateProgressEvent) {
        event.progress
        // Progress 42 hides the confirm row and shows 42% in the text; at 100 the text changes to
        // a finished message and tapping it calls onSucessListener; 1000 restores the confirm row
        // and hides the progress line.
        if (event.progress != 1000) {
            ll_version_confirm.visibility = View.GONE
            tv_version_updata.visibility = View.VISIBLE
            tv_version_updata.text = "下载中…${event.progress}%"
            if(event.progress == 100){
                tv_version_updata.text = "下载完成"
                tv_version_updata.setOnClickListener {
                    onSucessListener?.invoke()
                }
            }
        } else {
            ll_version_confirm.visibility = View.VISIBLE
            tv_version_updata.visibility = View.GONE
        }
    }

    fun gotoInstall() {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Before Android N a file Uri works directly; from N on, file Uris cannot be handed to
        // other apps, so the path goes through the FileProvider authority with a read grant, and
        // addFlags keeps the NEW_TASK flag set above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(File(Environment.getExternalStorageDirectory().path + "/qkcx/" + mApkName)), "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(FileProvider.getUriForFile(context, "com.altetro.hydrogenride.fileprovider",
                    File(Environment.getExternalStorageDirectory().path + "/qkcx/" + mApkName
                    )), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }
}
