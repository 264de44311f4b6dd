/*
 * A title-less, undimmed, full-width hint dialog that closes itself after a delay. Each show posts
 * a delayed message to a Handler whose callback dismisses the dialog. Any dismissal clears pending
 * messages, so an old timer cannot close a later showing.
 */
package com.altetro.hydrogenride.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.altetro.hydrogenride.R

class HintDialog(context: Context) : Dialog(context) {

    init {
        initalize();
    }

    /**
     * handler is set only after the init block above has run. The dismiss listener reads it later,
     * when the dialog is dismissed.
     */
    private val handler = Handler(Handler.Callback {
        dismiss()
        false
    })

    private fun initalize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_dialog_hint)
        initWindow()
        setWindowLayoutParam()

        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }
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
    /**默认停留3秒*/
    fun show(duration: Int) {
        // This drops any timer left from an earlier show, so the new duration, in milliseconds,
        // counts from now.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(0, duration.toLong())
        super.show()
    }

    override fun show() {
        show(3000)
    }
    private fun setWindowLayoutParam() {
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        // This replaces the pixel width set in initWindow. dimAmount 0 leaves the screen behind
        // the dialog undimmed.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT//宽度
        lp.dimAmount = 0.0.toFloat()
        dialogWindow.attributes = lp
    }
}
