/*
 * Caches the five views of one alert row, which the adapter fills on each bind.
 */
package com.altetro.hydrogenride.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R

class MsgWarnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * If the layout lacks an id, findViewById returns null and these casts throw when the holder
     * is created.
     */
    var ivCar: ImageView = view.findViewById<View>(R.id.ivCar) as ImageView
    var tvCarNo: TextView = view.findViewById<View>(R.id.tvCarNo) as TextView
    var tvTime: TextView = view.findViewById<View>(R.id.tvTime) as TextView
    var tvName: TextView = view.findViewById<View>(R.id.tvName) as TextView
    var tvContent: TextView = view.findViewById<View>(R.id.tvContent) as TextView
}
