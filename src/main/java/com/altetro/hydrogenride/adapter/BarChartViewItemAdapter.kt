/*
 * Binds a list of DataBean items to bar chart rows, each with a text label and a bar whose height
 * is the item's value times a shared rate. rate starts at 0, so bars have zero height until
 * setRate is called. Selected items get a different background and label colour, and tapping a row
 * passes its bean to the optional listener.
 */
package com.altetro.hydrogenride.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.bean.DataBean
import java.util.Objects

class BarChartViewItemAdapter(context: Context, data: List<DataBean>, onItemClickListener: ((DataBean) -> Unit)?) : RecyclerView.Adapter<BarChartViewItemViewHolder>() {

    private var dataList: MutableList<DataBean> = mutableListOf()
    private var mContext: Context = context
    private var mOnItemClickListener: ((DataBean) -> Unit)? = onItemClickListener
    private var rate = 0f

    init {
        // The caller's list is kept by reference through the cast, so later changes to it appear
        // after the caller notifies the adapter.
        dataList = data as MutableList<DataBean>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BarChartViewItemViewHolder {
        return BarChartViewItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_bar_chart_view_item, parent, false))
    }

    override fun onBindViewHolder(holder: BarChartViewItemViewHolder, position: Int) {
        val bean = dataList[position]
        Objects.toString(bean)
        holder.tv.text = bean.key
        // Bar height is the item value scaled by rate
        val layoutParams = LinearLayout.LayoutParams(dip2px(15f), (bean.value.toFloat() * rate).toString().run { if (isEmpty()) 0 else Math.round(toFloat()) })
        holder.vBar.layoutParams = layoutParams

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of the item it showed before.
        if (bean.selected) {
            val drawable = mContext.resources.getDrawable(R.drawable.bg_bar_chart_item_selected)
            holder.vBar.background = drawable

            holder.tv.setTextColor(Color.parseColor("#8089FF"))
        } else {
            val drawable = mContext.resources.getDrawable(R.drawable.bg_bar_chart_item_normal)
            holder.vBar.background = drawable
            holder.tv.setTextColor(Color.parseColor("#B2B7BE"))
        }
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.invoke(bean)
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only stores the rate; rows already bound keep their heights until they are bound again.
     */
    fun setRate(rate: Float) {
        this.rate = rate
    }

    /**
     * Uses the system display density, e.g. density 3 turns 15 dp into 15 * 3 + 0.5 = 45.5,
     * truncated to 45 px.
     */
    private fun dip2px(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

}
