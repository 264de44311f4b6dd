/*
 * A horizontal, centred row of dot indicators, one per banner page, with the selected dot drawn
 * wider. show checks its arguments and rebuilds every child view. select only resizes and re-flags
 * the existing children, so show must run first with the same count. Out-of-range arguments are
 * ignored, and the previous state is kept.
 */
package com.altetro.hydrogenride.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.altetro.hydrogenride.R

/**
 * 广告banner的底部圆点
 */
class IndexView : LinearLayout {
    private val tag = "IndexView"
    /**
     * 总数
     */
    private var count: Int = 0
    /**
     * 当前选中的
     */
    private var selectedIndex: Int = 0
    /**
     * 上下文
     */
    private var ctx: Context? = null

    /**
     * 实例化 自定义view
     * @param context
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * 实例化 自定义view
     * @param context
     * @param attrs
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * 初始化布局结构
     * @param context
     */
    private fun init(context: Context) {
        ctx = context
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * 初始化
     * @param selectedIndex
     * @param count
     */
    fun show(selectedIndex: Int, count: Int) {
        // This needs count of at least 1 and 0 <= selectedIndex < count; for example, count 4
        // accepts indexes 0 to 3.
        if (count > 0 && selectedIndex >= 0 && selectedIndex < count) {
            this.selectedIndex = selectedIndex
            this.count = count
            createLayout()
        }
    }

    /**
     * 滑动图片选中切换指示点
     * @param selectedIndex
     */
    fun select(selectedIndex: Int) {
        if (count > 0 && selectedIndex >= 0 && selectedIndex < count) {
            this.selectedIndex = selectedIndex
            try {
                for (i in 0 until count) {
                    val child = getChildAt(i)
                    val lp = child.layoutParams
                    // The selected dot is 11dp wide and the rest are 5dp wide. isEnabled is true
                    // only on the selected dot.
                    lp.width = (if (i == selectedIndex) dip2px(11f) else dip2px(5f))
                    child.layoutParams = lp
                    child.isEnabled = i == selectedIndex
                }
                postInvalidate()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 根据数据量重新绘制小圆点,或者流程指示器
     */
    private fun createLayout() {
        // The old dots are removed first, so a repeat show with a smaller count leaves no extra
        // dots.
        removeAllViews()
        for (i in 0 until count) {
            addView(getItemView(i == selectedIndex))
        }
        postInvalidate()
    }

    /**
     * 获取当前的指示点的View
     * @param enable true 选中的样式
     */
    private fun getItemView(enable: Boolean): View {
        val tvPoint = View(ctx!!)
        // Every dot is 5dp high, with 3dp margins on each side.
        val lp = RelativeLayout.LayoutParams(if (enable) dip2px(11f) else dip2px(5f), (dip2px(5f)))
        lp.leftMargin = dip2px(3f)
        lp.rightMargin = dip2px(3f)
        tvPoint.layoutParams = lp
        tvPoint.setBackgroundResource(R.drawable.bg_index_selector)
        tvPoint.isEnabled = enable
        return tvPoint
    }

    private fun dip2px(dipValue: Float): Int {
        // This uses the system display density, not ctx's resources. Adding 0.5 before truncating
        // rounds to the nearest pixel. At density 1.5, 11dp gives 16.5 + 0.5 = 17 px, and 5dp
        // gives 7.5 + 0.5 = 8 px.
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
}
