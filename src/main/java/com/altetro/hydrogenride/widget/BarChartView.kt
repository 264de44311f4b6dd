/*
 * Shows a horizontal bar chart that has a three-mark value axis (max, half of max, 0) beside a
 * horizontal RecyclerView of bars. setData is the single entry point. It resets the scale,
 * computes max, median and a pixels-per-unit rate from the list, updates the axis marks, and
 * builds a fresh adapter that gets the rate. Clicking a bar marks just the entries sharing its id
 * as selected, refreshes the list, then forwards the item to the caller's listener.
 */
package com.altetro.hydrogenride.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.adapter.BarChartViewItemAdapter
import com.altetro.hydrogenride.bean.DataBean
import com.altetro.hydrogenride.utils.Judge
import java.util.Objects

class BarChartView : LinearLayout {

    private val TAG = "BarChartView"

    private lateinit var mContext: Context
    private var adapter: BarChartViewItemAdapter? = null

    /**
     * Largest bar value, rounded to an int; stays 0 when the list is empty or has no parseable
     * value.
     */
    private var max = 0

    /**
     * Half of max, rounded; shown as the middle axis mark.
     */
    private var median = 0

    /**
     * Pixels of 190dp divided by max, so rate × max equals 190dp in pixels; 0 when max is 0.
     */
    private var rate = 0F

    private var unitStr: String? = null

    /**
     * Holds the caller's own list rather than a copy, so the selection flags set on click change
     * the caller's DataBean objects.
     */
    private var dataList: MutableList<DataBean> = mutableListOf()

    private var mOnItemClickListener: ((data: DataBean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        orientation = HORIZONTAL
        addView(LayoutInflater.from(mContext).inflate(R.layout.layout_bar_chart_view, null))
        // The axis views start hidden and stay hidden until setData receives a list for which
        // Judge.p holds.
        show(false)
    }

    fun setData(
        list: MutableList<DataBean>,
        unitStr: String?,
        onItemClickListener: ((data: DataBean) -> Unit)?
    ) {
        // The reset comes first so that an empty list leaves the marks reading 0 rather than the
        // previous data's scale.
        max = 0
        median = 0
        rate = 0F
        dataList = list
        this@BarChartView.unitStr = unitStr
        mOnItemClickListener = onItemClickListener
        // When Judge.p(list) holds, the scale is computed and the axis shown; otherwise the axis
        // is hidden and max, median and rate stay 0.
        if (Judge.p(list)) {
            calculateParameter()
            show(true)
        } else
            show(false)
        refreshUnit()
        // A new layout manager and adapter are created on every setData call and replace the
        // previous ones on the RecyclerView.
        initRv()
        adapter?.setRate(rate)
        adapter?.notifyDataSetChanged()
    }

    /**
     * INVISIBLE instead of GONE keeps the axis views' space, so the bars do not shift when the
     * axis is hidden.
     */
    private fun show(b: Boolean) {
        if (b) {
            findViewById<View>(R.id.v1).visibility = View.VISIBLE
            findViewById<View>(R.id.v2).visibility = View.VISIBLE
            findViewById<View>(R.id.v3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMark1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMark2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvMark3).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.v1).visibility = View.INVISIBLE
            findViewById<View>(R.id.v2).visibility = View.INVISIBLE
            findViewById<View>(R.id.v3).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvMark1).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvMark2).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tvMark3).visibility = View.INVISIBLE
        }
    }

    private fun initRv() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv).layoutManager = linearLayoutManager
        adapter = BarChartViewItemAdapter(mContext, dataList) {
            Objects.toString(it)
            // Selection is exclusive by id: each entry is set true or false, so any earlier
            // selection is cleared.
            for (dataBean in dataList) {
                dataBean.selected = dataBean.id == it.id
            }
            adapter?.notifyDataSetChanged()
            if (Judge.p(mOnItemClickListener))
                mOnItemClickListener?.invoke(it)
        }
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
    }

    //计算参数
    private fun calculateParameter() {
        // A value that fails to parse throws inside the try and is skipped, so the remaining
        // entries still count.
        for (dataBean in dataList)
            try {
                if (dataBean.value.toFloat() > max)
                    max =
                        if (dataBean.value.isNullOrEmpty().not()) Math.round(dataBean.value!!.toFloat()) else 0
            } catch (e: Exception) {
            }
        if (max > 0) {
            //有最大值时才计算中位数
            val halfMax = (max / 2f).toString()
            median = if (halfMax.isNullOrEmpty().not()) Math.round(halfMax.toFloat()) else 0
        }
        // Example at density 2: dip2px(190) is 380 (190×2+0.5 truncated), so max 120 gives a rate
        // of about 3.17 pixels per unit.
        rate = if (max > 0) dip2px(190f).toFloat() / max else 0F
    }

    //刷新单位
    private fun refreshUnit() {
        findViewById<TextView>(R.id.tvMark1).text = "${max}$unitStr"
        findViewById<TextView>(R.id.tvMark2).text = "${median}$unitStr"
        findViewById<TextView>(R.id.tvMark3).text = "${0}$unitStr"
    }

    /**
     * Uses the system display density, not this view's context resources; the +0.5 rounds to the
     * nearest pixel before truncation.
     */
    private fun dip2px(dipValue: Float): Int =
        (dipValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
