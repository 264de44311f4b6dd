/*
 * Holds the label TextView and the bar View of one bar chart row, looked up once when the row is
 * created.
 */
package com.altetro.hydrogenride.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R

class BarChartViewItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var tv: TextView = view.findViewById<View>(R.id.tv) as TextView
    var vBar: View = view.findViewById(R.id.vBar)
}
