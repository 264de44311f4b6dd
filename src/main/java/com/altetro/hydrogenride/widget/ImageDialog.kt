/*
 * A full-screen, top-aligned, borderless dialog whose content is supplied at show time rather than
 * in the constructor. The back key and outside touches both cancel it.
 */
package com.altetro.hydrogenride.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

class ImageDialog(context: Context) : Dialog(context) {



    init {
        initalize()
    }

    private fun initalize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        initWindow()
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    private fun initWindow() {
        val window = window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val wl = window.attributes

        val dm = context.resources.displayMetrics
        wl.width = dm.widthPixels
        wl.height = dm.heightPixels
        wl.gravity = Gravity.TOP

        window.attributes = wl

    }

    fun show(layoutId: Int) {
        // Because the parent is null, the root's layout_* attributes are ignored. A tap anywhere
        // on the inflated root dismisses the dialog.
        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        setContentView(view)
        view.setOnClickListener {
            dismiss()
        }
        super.show()
    }

    /**
     * The passed view gets no click handler here, so closing is left to the back key, outside
     * touches or the caller.
     */
    fun show(view: View) {
        setContentView(view)
        super.show()
    }

}
