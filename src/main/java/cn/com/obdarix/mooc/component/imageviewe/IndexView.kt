/*
 * Draws a horizontal row of small indicator dots, one per item, with the selected dot drawn wider.
 * show builds the row from a count and a selected index, and it must run before select. select
 * only resizes and re-flags the existing children without rebuilding them. Both methods ignore a
 * non-positive count or an out-of-range index and keep the previous state. Every size is converted
 * from dp using the system display density.
 */
package cn.com.obdarix.mooc.component.imageviewe

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

class IndexView : LinearLayout {

    private var ctx: Context? = null

    /**
     * Index of the wide, enabled dot. show and select keep it inside 0 until count.
     */
    private var selectedIndex:Int = 0
    private var count: Int = 0

    private val tag = "IndexView"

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
        // Invalid input returns early and leaves the current dots as they were.
        if (count <= 0) return
        if (selectedIndex < 0 || selectedIndex >= count) return
        this.selectedIndex = selectedIndex
        this.count = count
        createLayout()
    }

    fun select(selectedIndex: Int) {
        if (count <= 0) return
        if (selectedIndex < 0 || selectedIndex >= count) return
        this.selectedIndex = selectedIndex
        // Resizes the existing children in place. This assumes the child count still matches the
        // count from the last show. Any exception is printed, and dots already updated before it
        // stay changed.
        try {
            val n = count
            for (i in 0 until n){
                val child = getChildAt(i)
                val param = child.layoutParams
                param.width = if (i == selectedIndex) dip2px(11f) else dip2px(5f)
                child.layoutParams = param
                child.isEnabled = i == selectedIndex
            }
            postInvalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createLayout() {
        // Clearing first keeps the child count equal to count, which select relies on.
        removeAllViews()
        val n = count
        for (i in 0 until n){
            addView(getItemView(i == selectedIndex))
        }
        postInvalidate()
    }

    private fun getItemView(enable: Boolean): View {
        val ctx = this.ctx!!
        val v = View(ctx)
        // Width is 11 dp when selected and 5 dp otherwise; height is always 5 dp, with 3 dp
        // margins on each side.
        val params = RelativeLayout.LayoutParams(if(enable) dip2px(11f) else dip2px(5f), dip2px(5f))
        params.leftMargin = dip2px(3f)
        params.rightMargin= dip2px(3f)
        v.layoutParams = params
        v.setBackgroundResource(R.drawable.bg_white_index_selector)
        v.isEnabled = enable
        return v
    }

    private fun dip2px(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 11 dp at density
        // 3.0 gives 33.5, so 33 px, and 5 dp at density 1.5 gives 8.0, so 8 px.
        return (dipValue * scale + 0.5f).toInt()
    }
}
