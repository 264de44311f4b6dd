/*
 * A dialog for entering the current mileage. show stores the listener, fills the field with the
 * given default and moves the cursor, then displays the dialog. OK with a blank field shows a
 * toast and keeps the dialog open; otherwise the dialog dismisses and the listener gets the
 * trimmed text. Cancel only dismisses.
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
import android.widget.EditText
import android.widget.TextView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.utils.CommonUtil
import com.altetro.hydrogenride.utils.ToastUtils

class CalculateMileCountDialog(context: Context) : Dialog(context), View.OnClickListener {
    /**
     * Replaced on each show call; it is invoked only from the OK path, with the trimmed input.
     */
    var dialogClickListener: ((String) -> Unit)? = null

    init {
        initalize()
    }

    private fun initalize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_dialog_calculate_mile_count)
        initWindow()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tvOk).setOnClickListener(this)
        // The field's input handling is set up here once, at construction, not per show.
        CommonUtil.dotReserved(findViewById<EditText>(R.id.etCurDis), 1)
    }

    private fun initWindow() {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val attrs = window!!.attributes
        attrs.width = context.resources.displayMetrics.widthPixels
        attrs.gravity = Gravity.CENTER
        window!!.attributes = attrs
    }

    fun show(defaultContent: String?, dialogClickListener: ((String) -> Unit)?) {
        this.dialogClickListener = dialogClickListener
        // A null default clears the field instead of keeping text left from a previous show.
        findViewById<EditText>(R.id.etCurDis).setText(defaultContent ?: "")
        // The cursor goes to the length of the trimmed text: "12.5" puts it at 4, the end, but
        // leading spaces would leave it short of the end.
        findViewById<EditText>(R.id.etCurDis).setSelection(
            findViewById<EditText>(R.id.etCurDis)
                .text
                .toString()
                .trim().length
        )
        super.show()
    }

    override fun onClick(v: View) {
        when (v) {
            findViewById<TextView>(R.id.tvCancel) -> dismiss()
            findViewById<TextView>(R.id.tvOk) -> {
                // Whitespace-only input counts as empty, so the listener never receives an empty
                // string.
                if (findViewById<EditText>(R.id.etCurDis).text.toString()
                        .trim().isEmpty()
                ) {
                    ToastUtils.showToasts("请填写当前里程")
                    return
                }
                // Dismiss runs before the callback, so the listener may show this dialog again
                // safely.
                dismiss()
                dialogClickListener?.invoke(
                    findViewById<EditText>(R.id.etCurDis).text.toString()
                        .trim())
            }
        }
    }
}
