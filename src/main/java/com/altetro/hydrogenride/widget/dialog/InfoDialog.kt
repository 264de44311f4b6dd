/*
 * A dialog with a title, optional content and up to two buttons (tvOk and tvCancel), whose layout
 * and window are set up once in the constructor. The show overloads each fill in texts, hide the
 * views they don't need, store the callbacks in yesListener and noListener, and then display the
 * dialog. onClick dismisses the dialog first and then runs the callback for the tapped button. No
 * overload sets tvContent, vSplit or tvOk back to VISIBLE, so anything hidden by one call stays
 * hidden for later calls on the same instance.
 */
package com.altetro.hydrogenride.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.altetro.hydrogenride.R

class InfoDialog(context: Context) : Dialog(context), View.OnClickListener {
    init {
        initalize()
    }

    private fun initalize() {
        // This has to come before setContentView, because Android rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.layout_dialog_info)

        initWindow()

        // Both buttons share onClick, which tells them apart by comparing the view it receives.
        findViewById<TextView>(R.id.tvOk).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        // Back still cancels the dialog, but taps outside it do not.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    private fun initWindow() {
        val window = window

        // A transparent window background leaves only the layout's own drawables visible.
        window!!.setBackgroundDrawable(ColorDrawable(0)) // 将window的背景设为透明
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        ) // 设置输入法显示模式
        val attributes = window.attributes
        // The window takes the full screen width in pixels, e.g. 1080 on a 1080-pixel-wide
        // display.
        attributes.width = context.resources.displayMetrics.widthPixels
        attributes.gravity = Gravity.CENTER
        window.attributes = attributes
    }

    //仅有标题 仅显示取消按钮(文字为确定)
    fun show(title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title
        // Only the cancel button stays, so tapping it runs whatever noListener an earlier call
        // left behind.
        findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        findViewById<View>(R.id.vSplit).visibility = View.GONE
        findViewById<TextView>(R.id.tvOk).visibility = View.GONE
        findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCancel).text = "确定"
        super.show()
    }

    //带标题  内容(选填)  单个按钮文字(必填)
    fun show(title: String, content: String, btnTxt: String, noListener: (() -> Unit)?) {
        findViewById<TextView>(R.id.tvTitle).text = title
        // Empty content hides the view, but the text is still written to it.
        if (content.isEmpty()) findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<View>(R.id.vSplit).visibility = View.GONE
        findViewById<TextView>(R.id.tvOk).visibility = View.GONE
        findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCancel).text = btnTxt
        // yesListener is left as an earlier call set it; only noListener is replaced.
        this.noListener = noListener
        super.show()
    }

    //带标题  内容(选填)
    var yesListener: (() -> Unit)? = null
    /**
     * Button visibility is not touched, so it stays as the layout or a previous call left it.
     */
    fun show(title: String, content: String, yesListener: (() -> Unit)? = null, noListener: (() -> Unit)? = null) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).apply {
            text = content
        }
        this.yesListener = yesListener
        this.noListener = noListener
        if (content.isEmpty()) findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        super.show()
    }

    //带标题  带内容(选填)  取消确定按钮(必填)
    var noListener: (() -> Unit)? = null
    fun show(title: String, content: String, btnTxt1: String, btnTxt2: String, yesListener: (() -> Unit)? = null, noListener: (() -> Unit)? = null) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvCancel).text = btnTxt1
        findViewById<TextView>(R.id.tvOk).text = btnTxt2
        this.yesListener = yesListener
        this.noListener = noListener
        if (content.isEmpty()) findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        // An empty btnTxt1 hides the cancel button and the splitter, leaving only tvOk.
        if (btnTxt1.isEmpty()) {
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            findViewById<View>(R.id.vSplit).visibility = View.GONE
        }
        super.show()
    }

    //仅有标题  单个按钮文字(必填)
    fun show(title: String, btnTxt: String, noListener: (() -> Unit)? = null) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        findViewById<View>(R.id.vSplit).visibility = View.GONE
        findViewById<TextView>(R.id.tvOk).visibility = View.GONE
        findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvCancel).text = btnTxt
        this.noListener = noListener
        super.show()
    }

    //带标题  带内容(选填)  取消确定按钮(必填)  Cancelable(是否可取消)
    fun show(title: String, content: String, btnTxt1: String, btnTxt2: String, cancelable: Boolean, yesListener: (() -> Unit)? = null, noListener: (() -> Unit)? = null) {
        show(title, content, btnTxt1, btnTxt2, yesListener, noListener)
        // The cancelable flag is applied after the delegated show, so it overrides the
        // setCancelable(true) from setup.
        setCancelable(cancelable)
        super.show()
    }

    //带标题  带内容(选填)  取消确定按钮(必填)  确定按钮字体颜色
    fun show(title: String, content: String, btnTxt1: String, btnTxt2: String, btnColor2: String, yesListener: (() -> Unit)? = null, noListener: (() -> Unit)? = null) {
        // Color.parseColor accepts strings such as "#FF0000" and throws on anything it can't
        // parse; the colour stays on tvOk for later calls.
        findViewById<TextView>(R.id.tvOk).setTextColor(Color.parseColor(btnColor2))
        show(title, content, btnTxt1, btnTxt2, yesListener, noListener)
    }

    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.tvOk)) {
            // Dismissing first means the dialog is already closed when the callback runs.
            dismiss()
            yesListener?.invoke()
        } else if (v == findViewById<TextView>(R.id.tvCancel)) {
            dismiss()
            noListener?.invoke()
        }
    }
}
