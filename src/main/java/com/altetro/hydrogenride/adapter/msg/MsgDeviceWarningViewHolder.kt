/*
 * Holds the views of one warning message row: a car image, a status dot, and text views for the
 * plate number, time, title and content. The views are looked up once when the holder is created,
 * so adapters fill them directly when binding.
 */
package com.altetro.hydrogenride.adapter.msg

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.altetro.hydrogenride.R

class MsgDeviceWarningViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {
    var ivCar: ImageView = view.findViewById(R.id.ivCar)
    var vDotMsg: View = view.findViewById(R.id.vDotMsg)
    var tvCarNo: TextView = view.findViewById(R.id.tvCarNo)
    var tvTime: TextView = view.findViewById(R.id.tvTime)
    var tvName: TextView = view.findViewById(R.id.tvName)
    var tvContent: TextView = view.findViewById(R.id.tvContent)

}
