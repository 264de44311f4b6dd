/*
 * Holds the store image, store name, time, name and content views of one service notification row,
 * looked up once when the row is inflated.
 */
package com.altetro.hydrogenride.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R

class MsgServiceNotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var ivStore: ImageView = view.findViewById(R.id.ivStore)
    var tvStoreName: TextView = view.findViewById(R.id.tvStoreName)
    var tvTime: TextView = view.findViewById(R.id.tvTime)
    var tvName: TextView = view.findViewById(R.id.tvName)
    /**
     * tvContent is resolved through the R class of com.gamerole.orcameralib, not the app's own R.
     */
    var tvContent: TextView = view.findViewById(com.gamerole.orcameralib.R.id.tvContent)
}
