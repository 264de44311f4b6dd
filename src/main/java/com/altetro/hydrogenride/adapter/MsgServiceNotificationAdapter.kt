/*
 * Binds service notification items to rows showing the depart name, a reformatted creation time,
 * firstLinkName and messageTile. Tapping a row passes its bean to the optional listener.
 */
package com.altetro.hydrogenride.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.bean.MsgServiceNotificationBean
import com.altetro.hydrogenride.common.sdf3
import com.altetro.hydrogenride.common.sdf4
import com.altetro.hydrogenride.utils.Judge

class MsgServiceNotificationAdapter(context: Context, data: List<MsgServiceNotificationBean>, onClickListener: ((MsgServiceNotificationBean) -> Unit)?) : RecyclerView.Adapter<MsgServiceNotificationViewHolder>() {

    private val TAG = "MsgServiceNotificationAdapter"
    private var dataList: MutableList<MsgServiceNotificationBean> = mutableListOf()
    private var context: Context = context
    private var mOnClickListener: ((MsgServiceNotificationBean) -> Unit)? = onClickListener

    init {
        // The caller's list is held by reference through the cast, so later changes to it appear
        // once the adapter is notified.
        this.dataList = data as MutableList<MsgServiceNotificationBean>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgServiceNotificationViewHolder {
        return MsgServiceNotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_adapter_msg_service_notification, parent, false))
    }

    override fun onBindViewHolder(holder: MsgServiceNotificationViewHolder, position: Int) {
        val bean = dataList[position]
        holder.tvStoreName.text = bean.departName
        if (Judge.p(bean.createdAt)){
            // The "T" separator is replaced with a space so sdf3 can parse the value. The result
            // is then reformatted with sdf4. When createdAt fails Judge.p, the time is cleared.
            holder.tvTime.text = sdf4.format(sdf3.parse(bean.createdAt.replace("T"," ")))
        } else {
            holder.tvTime.text = ""
        }
        holder.tvName.text = bean.firstLinkName
        holder.tvContent.text = bean.messageTile
        // The listener is set again on every bind, so a recycled row hands the listener the bean
        // it currently shows.
        holder.itemView.setOnClickListener {
            mOnClickListener?.invoke(bean)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
