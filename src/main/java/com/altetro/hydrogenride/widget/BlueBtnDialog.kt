/*
 * A title/content dialog with two buttons. Its view state is reused across calls, so each show
 * variant overwrites just some fields before showing. Back and outside taps are disabled at
 * construction, and only the seven-argument show changes cancelability, which then stays for later
 * shows. Either button dismisses first and then runs the listener stored by the latest show call.
 */
package com.altetro.hydrogenride.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.altetro.hydrogenride.R

/**
 * 自定义蓝色按钮对话框
 */
class BlueBtnDialog(context: Context) : Dialog(context), View.OnClickListener {
    var yesListener: (() -> Unit)? = null
    var noListener: (() -> Unit)? = null
    /**
     * Read from the layout before any show call changes the yes label, so the four-argument show
     * can restore it after permissionShow or the seven-argument show replaced it.
     */
    private var defaultYesText: CharSequence? = null

    init {
        initalize()
    }

    private fun initalize() {
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_dialog_permission_allow)
        defaultYesText = findViewById<TextView>(R.id.tvYes).text
        initWindow()
        findViewById<TextView>(R.id.tvNo).setOnClickListener(this)
        findViewById<TextView>(R.id.tvYes).setOnClickListener(this)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private fun initWindow() {
        // A transparent window background lets the layout's own background shape be the only
        // visible frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val attrs = window!!.attributes
        // The window spans the full screen width and is centred vertically.
        attrs.width = context.resources.displayMetrics.widthPixels
        attrs.gravity = Gravity.CENTER
        window!!.attributes = attrs
    }

    fun show(
        title: String,
        content: String,
        yesListener: (() -> Unit)?,
        noListener: (() -> Unit)?
    ) {
        // This variant resets the yes label and shows the content view, but leaves the no label
        // and cancelability as the last call set them.
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvYes).text = defaultYesText
        this.yesListener = yesListener
        this.noListener = noListener
        super.show()
    }

    /**
     * Like the four-argument show, but it puts the settings label on the yes button; the no label
     * and cancelability are left unchanged.
     */
    fun permissionShow(
        title: String,
        content: String,
        yesListener: (() -> Unit)?,
        noListener: (() -> Unit)?
    ) {
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        // This text persists on the instance; the four-argument show restores the layout's label.
        findViewById<TextView>(R.id.tvYes).text = "前往设置"
        findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
        this.yesListener = yesListener
        this.noListener = noListener
        super.show()
    }

    fun show(
        title: String,
        content: String,
        btnTxt1: String,
        btnTxt2: String,
        cancelable: Boolean,
        yesListener: (() -> Unit)?,
        noListener: (() -> Unit)?
    ) {
        // Sets both button labels and the cancelability explicitly, so it fully defines the
        // buttons regardless of earlier calls.
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
        findViewById<TextView>(R.id.tvNo).text = btnTxt1
        findViewById<TextView>(R.id.tvYes).text = btnTxt2
        this.yesListener = yesListener
        this.noListener = noListener
        if (TextUtils.isEmpty(content)) {
            // Empty content hides the view; non-empty content makes it visible again.
            findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
        }
        // Cancelability set here persists on the instance, because the other show variants never
        // reset it.
        setCancelable(cancelable)
        super.show()
    }

    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.tvYes)) {
            // Dismissing before invoking means a listener that calls show again on this dialog
            // leaves it open instead of having it dismissed right after.
            dismiss()
            yesListener?.invoke()
        } else if (v == findViewById<TextView>(R.id.tvNo)) {
            dismiss()
            noListener?.invoke()
        }
    }
}
