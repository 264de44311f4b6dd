/*
 * Shows fence-warning messages in a RecyclerView, inflating adapter_msg_fence_warning for each row
 * and reusing MsgDeviceWarningViewHolder for its views. Each bind looks up the row's plate number
 * in a car list read once at construction to choose the car image. It then formats the alarm time,
 * turns the alarm type into a title and dot colour, and writes the location sentence. A click on a
 * row hands that row's bean to the optional callback.
 */
package com.altetro.hydrogenride.adapter.msg

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.hubert.guide.util.ScreenUtils
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.bean.msg.MsgFenceWarningBean
import com.altetro.hydrogenride.common.getCacheCarList
import com.altetro.hydrogenride.common.sdf3
import com.altetro.hydrogenride.common.sdf4
import com.altetro.hydrogenride.utils.GlideUtils
import com.altetro.hydrogenride.utils.ImageLoaderUtils
import com.altetro.hydrogenride.utils.Judge

class MsgFenceWarningAdapter(
    private val context: Context,
    data: List<MsgFenceWarningBean>,
    onClickListener: ((MsgFenceWarningBean) -> Unit)?
) :
    RecyclerView.Adapter<MsgDeviceWarningViewHolder>() {
    private val TAG = "MsgFenceWarningAdapter"
    /**
     * Held as given; nothing here replaces it, so item count and rows follow this list.
     */
    private var dataList: List<MsgFenceWarningBean> = data
    /**
     * Read once when the adapter is built, so later changes to the cached cars are not seen by
     * this adapter.
     */
    private val carList = getCacheCarList()

    private var mOnClickListener: ((MsgFenceWarningBean) -> Unit)? = onClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgDeviceWarningViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.adapter_msg_fence_warning, parent, false
        )
        return MsgDeviceWarningViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MsgDeviceWarningViewHolder, position: Int) {
        val bean = dataList[position]
        // 车辆图片
        holder.ivCar.setImageResource(R.mipmap.ic_car_default)
        if (!carList.isNullOrEmpty()) {
            // The first cached car with the same plate is used; with no match the default image
            // set above stays.
            val carInfo = carList.find { it.plateNumber == bean.plateNumber }
            if (carInfo != null) {
                var url: String? = ""
                if (carInfo.carBrandPicture.isNullOrEmpty()) {
                    url = ""
                } else if (carInfo.carBrandPicture.startsWith("http")) {
                    url = carInfo.carBrandPicture
                } else {
                    // A picture path without an http prefix, such as one starting with "//", gets
                    // "http:" prepended.
                    url = "http:${carInfo.carBrandPicture}"
                }

                if (Judge.p(url)) {
                    ImageLoaderUtils.showImage(
                        holder.ivCar,
                        GlideUtils.GetThumbnailByOss(
                            url,
                            ScreenUtils.dp2px(context, 29),
                            ScreenUtils.dp2px(context, 29)
                        ),
                        R.mipmap.ic_car_default,
                        R.mipmap.ic_car_default
                    );
                } else {
                    holder.ivCar.setImageResource(R.mipmap.ic_car_default);
                }
            }
        }

        if (Judge.p(bean.plateNumber)) {
            holder.tvCarNo.text = bean.plateNumber
        } else {
            holder.tvCarNo.text = ""
        }
        // 时间
        if (bean.alarmTime!!.isNotEmpty()) {
            // The "T" between date and time is replaced by a space before parsing with sdf3, and
            // the result is reformatted with sdf4.
            holder.tvTime.text = sdf4.format(sdf3.parse(bean.alarmTime!!.replace("T", " ")))
        } else {
            holder.tvTime.text = ""
        }
        //"0"驶入围栏预警 "1"驶出围栏预警
        holder.tvName.text = when (bean.fenceAlarmType) {
            "0" -> "驶入围栏预警"
            "1" -> "驶出围栏预警"
            else -> ""
        }
        // 预警类型圆点颜色
        if (TextUtils.equals(bean.fenceAlarmType, "0")) {
            holder.vDotMsg.setBackgroundDrawable(context.resources.getDrawable(R.drawable.point_blue))
        } else {
            holder.vDotMsg.setBackgroundDrawable(context.resources.getDrawable(R.drawable.point_orange1))
        }

        if (Judge.p(bean.address)) {
            holder.tvContent.text = "您的车辆在${bean.address},发生预警"
        } else {
            // Used when there is no usable address, so the row still reads as a full sentence.
            holder.tvContent.text = "您的车辆在未知地点发生预警"
        }

        // Set on every bind so the click sends the bean now bound to this holder; with no callback
        // the click does nothing.
        holder.itemView.setOnClickListener {
            /**
             * 调用回调方法  并将当前点击的实体类传出
             */
            mOnClickListener?.run {
                this(bean)
            }
        }
    }
}
