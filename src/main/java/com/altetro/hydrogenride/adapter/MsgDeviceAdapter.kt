/*
 * Binds device control messages to rows showing a car image, a car name, the time of day, a notice
 * title and a result text. The image and the name come from carBrandVO, and each part is checked
 * with Judge.p before use. The title depends on operateType alone, and the result text depends on
 * operateType and isSuccess, where only 1 counts as success. Tapping a row passes its bean to the
 * optional listener.
 */
package com.altetro.hydrogenride.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.bean.MsgDeviceBean
import com.altetro.hydrogenride.utils.ImageLoaderUtils
import com.altetro.hydrogenride.utils.Judge

class MsgDeviceAdapter(context: Context, data: List<MsgDeviceBean>, onClickListener: ((MsgDeviceBean) -> Unit)?) : RecyclerView.Adapter<MsgWarnViewHolder>() {

    private var dataList: MutableList<MsgDeviceBean> = mutableListOf()
    private var context: Context = context
    private var mOnClickListener: ((MsgDeviceBean) -> Unit)? = onClickListener
    init {
        // The caller's list is kept by reference, not copied.
        this.dataList = data as MutableList<MsgDeviceBean>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgWarnViewHolder {
        return MsgWarnViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_adapter_msg_device, parent, false))
    }

    override fun onBindViewHolder(holder: MsgWarnViewHolder, position: Int) {
        val bean = dataList[position]
        // The picture is loaded only when Judge.p accepts both the brand object and its picture;
        // otherwise the row shows ic_msg_car, which is also passed to showImage in both of its
        // drawable slots.
        if (Judge.p(bean.carBrandVO) && Judge.p(bean.carBrandVO.carBrandPicture)) {
            if (bean.carBrandVO.carBrandPicture.startsWith("http")) {
                ImageLoaderUtils.showImage(holder.ivCar,bean.carBrandVO.carBrandPicture,R.mipmap.ic_msg_car, R.mipmap.ic_msg_car)
            }else{
                ImageLoaderUtils.showImage(holder.ivCar,"http:"+bean.carBrandVO.carBrandPicture,R.mipmap.ic_msg_car, R.mipmap.ic_msg_car)
            }
        } else {
            holder.ivCar.setImageResource(R.mipmap.ic_msg_car)
        }
        if (Judge.p(bean.carBrandVO)) {
            // Brand and series are each followed by "·" and the model comes last, so a row with
            // all three parts reads brand·series·model.
            val sb = StringBuilder()
            if (Judge.p(bean.carBrandVO.carBrandName)) {
                sb.append(bean.carBrandVO.carBrandName + "·")
            }
            if (Judge.p(bean.carBrandVO.carSeriesName)) {
                sb.append(bean.carBrandVO.carSeriesName + "·")
            }
            if (Judge.p(bean.carBrandVO.carModelName)) {
                sb.append(bean.carBrandVO.carModelName)
            }
            // When Judge.p rejects the joined text, or carBrandVO itself is rejected, the row
            // shows the not-yet-registered label.
            if (Judge.p(sb.toString())) {
                holder.tvCarNo.text = sb.toString()
            } else {
                holder.tvCarNo.text = "暂未上牌"
            }
        } else {
            holder.tvCarNo.text = "暂未上牌"
        }
        try {
            // The text is cleared first, so a recycled row does not keep an earlier time when
            // createdAt is empty or substring throws.
            holder.tvTime.text = ""
            if (bean.createdAt.isNotEmpty()){
                // Characters 11 to 15 of "yyyy-MM-dd HH:mm:ss" are "HH:mm". A shorter string
                // throws, the exception is caught here, and the time stays blank.
                holder.tvTime.text = bean.createdAt.substring(11,16)//时分
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Codes 901 to 904, 907 and 908 share the vehicle control title, 905 gets the vibration
        // adjustment title, and any other code leaves the title blank.
        holder.tvName.text = when (bean.operateType) {
            901,902,903,904,907,908->{//控车通知
                "控车通知"
            }
            905->{//震动调节通知
                "震动调节通知"
            }
            else->{
                ""
            }
        }

        // Each known code has a success and a failure text. Any isSuccess other than 1, e.g. 0,
        // picks the failure text, and codes such as 906 leave the content blank.
        holder.tvContent.text = when (bean.operateType) {
            901->{
                if (bean.isSuccess == 1) "车辆设防成功" else "车辆设防失败"
            }
            902->{
                if (bean.isSuccess == 1) "车辆撤防成功" else "车辆撤防失败"
            }
            903->{
                if (bean.isSuccess == 1) "车辆电源开启成功" else "车辆电源开启失败"
            }
            904->{
                if (bean.isSuccess == 1) "车辆电源关闭成功" else "车辆电源关闭失败"
            }
            905->{
                if (bean.isSuccess == 1) "设备灵敏度调节成功" else "设备灵敏度设置失败，请重新操作"
            }
            907->{
                if (bean.isSuccess == 1) "车辆寻车开启成功" else "车辆寻车开启失败"
            }
            908->{
                if (bean.isSuccess == 1) "车辆寻车关闭成功" else "车辆寻车关闭失败"
            }
            else->{
                ""
            }
        }
        // The listener is set on every bind, so a recycled row reports the bean it shows now.
        holder.itemView.setOnClickListener {
            mOnClickListener?.invoke(bean)
        }


    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
