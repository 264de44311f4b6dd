/*
 * A dialog asking the user about location access, with a confirm button and a close icon, each
 * tied to its own optional callback. Construction builds the layout and a full-width, transparent
 * window, and show stores both callbacks and displays the dialog. Touching outside does not close
 * it, but the back key does.
 */
package com.altetro.hydrogenride.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.altetro.hydrogenride.R

class GpsPermissinDialog(context: Context) : Dialog(context), View.OnClickListener {



    init {
        initalize()
    }

    private fun initalize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_dialog_gps_permission)
        initWindow()
        findViewById<TextView>(R.id.tvOk).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCancel).setOnClickListener(this)
        setCanceledOnTouchOutside(false)
        setCancelable(true)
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

    var yesListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    fun show(yesListener: (() -> Unit)?, cancelListener: (() -> Unit)?) {
        // Showing a dialog for a destroyed Activity fails, so the call is dropped and neither
        // callback is stored.
        if(context is Activity&&(context as Activity).isDestroyed){
            return
        }
        this.yesListener = yesListener
        this.cancelListener = cancelListener
        super.show()
    }

    /**
     * A back-key cancel passes through here and calls neither callback; only the ivCancel tap runs
     * cancelListener.
     */
    override fun cancel() {


        super.cancel()
    }
    override fun onClick(v: View) {
        if (v == findViewById<TextView>(R.id.tvOk)) {

            // Unlike ConfirmDialog, the callback runs while this dialog is still showing.
            yesListener?.invoke()
            dismiss()
        } else if (v == findViewById<ImageView>(R.id.ivCancel)) {
            cancelListener?.invoke()
            dismiss()
        }
    }

}
