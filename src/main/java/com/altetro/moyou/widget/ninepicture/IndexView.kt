/*
 * A horizontal row of page-indicator bars in which the selected bar is wider than the rest. show
 * stores the count and the index and rebuilds every child view, and select resizes the existing
 * children without rebuilding them. Each child's enabled flag marks it as selected, so the
 * selector background can draw it differently.
 */
package com.altetro.moyou.widget.ninepicture

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.altetro.hydrogenride.R

class IndexView : LinearLayout {
    private val tag = "IndexView"

    private lateinit var ctx: Context

    /**
     * This is zero until show succeeds, so any select call before then does nothing.
     */
    private var count = 0
    private var selectedIndex = 0


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        ctx = context

        orientation = HORIZONTAL

        gravity = Gravity.CENTER
    }

    fun show(selectedIndex: Int, count: Int) {
        // Invalid arguments are ignored and the previous state is kept, e.g. show(3, 3) changes
        // nothing.
        if (count <= 0 || selectedIndex < 0 || selectedIndex >= count) return
        this.selectedIndex = selectedIndex
        this.count = count
        createLayout()
    }


    fun select(selectedIndex: Int) {
        if (count <= 0 || selectedIndex < 0 || selectedIndex >= count) return
        this.selectedIndex = selectedIndex
        try {
            var i = 0
            while (i < count) {
                // This assumes createLayout made exactly count children; any exception is caught
                // and only printed.
                val child = getChildAt(i)
                val lp = child.layoutParams
                if (i == selectedIndex) {
                    lp.width = dip2px(11f)
                } else {
                    lp.width = dip2px(5f)
                }
                child.layoutParams = lp
                child.isEnabled = i == selectedIndex
                i++
            }
            postInvalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createLayout() {
        // Clearing first means a repeated show replaces the bars instead of adding more.
        removeAllViews()

        var i = 0
        while (i < count) {
            addView(getItemView(i == selectedIndex))
            i++
        }
        postInvalidate()
    }


    private fun getItemView(enable: Boolean): View {
        val item = View(ctx)
        // Each bar is 5dp high, and 11dp wide when selected or 5dp wide otherwise.
        val layoutParams = RelativeLayout.LayoutParams(
                if (enable) dip2px(11f) else dip2px(5f), dip2px(5f)
        )
        layoutParams.leftMargin = dip2px(3f)
        layoutParams.rightMargin = dip2px(3f)
        item.layoutParams = layoutParams
        item.setBackgroundResource(R.drawable.bg_white_index_selector)
        item.isEnabled = enable
        return item
    }

    private fun dip2px(dipValue: Float): Int {
        // The system density is used rather than this view's context. At density 3.0, 11dp becomes
        // (33 + 0.5) truncated to 33 px, and 5dp becomes 15 px, since the +0.5 rounds positive
        // values to the nearest pixel.
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
}
