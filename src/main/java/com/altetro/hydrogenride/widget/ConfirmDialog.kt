/*
 * A modal, untitled confirmation dialog with one message line and one OK button, spanning the full
 * screen width. The layout and window are set up once in the constructor. Each show call fills the
 * text views and stores a callback. Tapping OK dismisses the dialog and then runs that callback.
 * It is not cancelable by default, so only OK closes it unless the four-argument show allows
 * cancelling.
 */
package com.altetro.hydrogenride.widget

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

class ConfirmDialog(context: Context) : Dialog(context), View.OnClickListener {


    init {
        initalize()
    }

    private fun initalize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_dialog_confirm)
        initWindow()
        findViewById<TextView>(R.id.tvOk).setOnClickListener(this)
        setCancelable(false)
    }

    private fun initWindow() {
        val window = window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val wl = window.attributes

        wl.width = context.resources.displayMetrics.widthPixels
        wl.gravity = Gravity.CENTER

        window.attributes = wl

    }

    var dialogClickListener: (() -> Unit)? = null
    /**
     * Only the message changes here. The button text and cancelable flag keep whatever an earlier
     * four-argument show set on this same instance, and a null message shows as empty.
     */
    fun show(defaultContent: String?, dialogClickListener: (() -> Unit)?) {
        this.dialogClickListener = dialogClickListener

        findViewById<TextView>(R.id.tvName).text = defaultContent ?: ""
        super.show()
    }

    fun show(title: String, btnTxt2: String, cancelable: Boolean, dialogClickListener: (() -> Unit)?) {
        findViewById<TextView>(R.id.tvName).text = title
        findViewById<TextView>(R.id.tvOk).text = btnTxt2
        setCancelable(cancelable)
        this.dialogClickListener = dialogClickListener
        super.show()
    }


    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.tvOk)) {
            // The dialog is dismissed before the callback runs, so the callback may show another
            // dialog or show this one again.
            dismiss()

            dialogClickListener?.invoke()
        }
    }

}
