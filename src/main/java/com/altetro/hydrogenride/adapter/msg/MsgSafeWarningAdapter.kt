/*
 * Binds device warning entries into rows of a RecyclerView list. Each row shows a vehicle picture,
 * plate number, formatted alarm time, alarm label and address text. The adapter keeps the caller's
 * list and a car list read from cache once at construction. onBindViewHolder matches each entry to
 * a cached car by plate number to pick its picture, and takes the alarm label either from a JSON
 * object stored in shared preferences or from a built-in code table. Tapping a row passes that
 * row's entry to the optional click callback.
 */
package com.altetro.hydrogenride.adapter.msg

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.util.ScreenUtils
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.bean.msg.MsgDeviceWarningBean
import com.altetro.hydrogenride.common.getCacheCarList
import com.altetro.hydrogenride.common.sdf3
import com.altetro.hydrogenride.common.sdf4
import com.altetro.hydrogenride.utils.GlideUtils
import com.altetro.hydrogenride.utils.ImageLoaderUtils
import com.altetro.hydrogenride.utils.Judge
import com.altetro.hydrogenride.utils.SharePreferenceUtils
import org.json.JSONObject

class MsgSafeWarningAdapter(private var context: Context, data: MutableList<MsgDeviceWarningBean>, private var mOnClickListener: ((MsgDeviceWarningBean) -> Unit)?) :
    RecyclerView.Adapter<MsgDeviceWarningViewHolder>() {

    private var dataList = mutableListOf<MsgDeviceWarningBean>()
    /**
     * Read once when the adapter is built, so cache updates made later are not seen by this
     * instance; the value may be null.
     */
    private val carList = getCacheCarList()
    private val TAG = "MsgSafeWarningAdapter"

    init {
        // dataList is the constructor's list itself, not a copy, so the caller's later edits to
        // that list show up here once the adapter is notified.
        dataList = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgDeviceWarningViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_msg_safe_warning, parent, false)
        return MsgDeviceWarningViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MsgDeviceWarningViewHolder, position: Int) {
        val data = dataList[position]
        // The picture lookup needs a non-empty cached car list, a plate number accepted by Judge.p
        // and a cached car with an equal plate; every other path falls back to the default car
        // icon.
        if (carList != null &&
            carList.isNotEmpty() &&
            Judge.p(data.plateNumber)
        ) {
            // 在缓存中查询匹配的车辆数据
            val carInfo =
                carList.firstOrNull { it.plateNumber == data.plateNumber }
            if (carInfo != null) {
                //车辆图片
                val carImg =
                    if (carInfo.carBrandPicture.isNullOrEmpty())
                        ""
                    else
                        if (carInfo.carBrandPicture.startsWith("http"))
                            carInfo.carBrandPicture
                        else
                            "http:"+carInfo.carBrandPicture
                //加载车辆图片
                if (Judge.p(carImg)) {
                    // The thumbnail is requested at 29dp square, converted to pixels, and the
                    // default icon serves as both placeholder and error image.
                    ImageLoaderUtils.showImage(
                        holder.ivCar, GlideUtils.GetThumbnailByOss(
                            carImg, ScreenUtils.dp2px(context, 29), ScreenUtils.dp2px(
                                context,
                                29
                            )
                        ), R.mipmap.ic_car_default, R.mipmap.ic_car_default
                    )
                } else {
                    holder.ivCar.setImageResource(R.mipmap.ic_car_default)
                }
            } else {
                holder.ivCar.setImageResource(R.mipmap.ic_car_default)
            }
        } else {
            holder.ivCar.setImageResource(R.mipmap.ic_car_default)
        }
        //车牌号
        if (Judge.p(data.plateNumber)) {
            holder.tvCarNo.text = data.plateNumber
        } else {
            holder.tvCarNo.text = ""
        }
        //时间
        if (data.alarmTime.isNotEmpty()) {
            // The T separator is replaced by a space before parsing with sdf3, then the parsed
            // date is rendered again with sdf4.
            holder.tvTime.text = sdf4.format(sdf3.parse(data.alarmTime.replace("T", " ")))
        } else {
            holder.tvTime.text = ""
        }
        //报警类型
        //查询缓存
        val MsgApplloCarType = SharePreferenceUtils.getString(context, "MsgApplloCarType")
        // When the preference holds a JSON object, its value under the alarm code string is shown
        // as it is, with no suffix, and a code missing from the object gives empty text.
        if (Judge.p(MsgApplloCarType)) {
            val jb = JSONObject(MsgApplloCarType)
            holder.tvName.text = jb.optString(data.alarmType)
        } else {
            // In the fallback table each listed code maps to a label and the warning suffix is
            // always appended, so unlisted codes such as 26 to 29 show only the suffix.
            holder.tvName.text =
                when (data.alarmType) {
                    "0" -> "光敏"
                    "1" -> "低电"
                    "2" -> "断电"
                    "3" -> "防盗"
                    "4" -> "翻转"
                    "5" -> "伪基站"
                    "6" -> "SOS"
                    "7" -> "紧急"
                    "8" -> "超速"
                    "9" -> "GPS天线关闭"
                    "10" -> "震动"
                    "11" -> "非法移动"
                    "12" -> "非法拆除"
                    "13" -> "碰撞"
                    "14" -> "急加速"
                    "15" -> "急减速"
                    "16" -> "急转弯"
                    "17" -> "低电量"
                    "18" -> "出围栏"
                    "19" -> "倾倒"
                    "20" -> "设备离线"
                    "21" -> "电瓶低压"
                    "22" -> "疲劳驾驶"
                    "23" -> "超员"
                    "24" -> "故障"
                    "25" -> "超时停车"
                    "30" -> "软件低压"
                    "31" -> "模拟器"
                    "32" -> "怠速过长"
                    "33" -> "关机"
                    "34" -> "存储单元故障"
                    "35" -> "视频信号丢失"
                    "36" -> "定位天线故障"
                    "37" -> "非法点火"
                    "38" -> "非法熄火"
                    "39" -> "设备插入"
                    "40" -> "定位过长"
                    "41" -> "设备拔出"
                    "42" -> "急刹车"
                    "43" -> "摔车"
                    "44" -> "静止"
                    else -> ""
                } + "预警"
        }
        //地址
        if (Judge.p(data.address)) {
            // The address is inserted into a fixed sentence; when Judge.p rejects it, a fixed
            // sentence with no place is used instead.
            holder.tvContent.text = "您的车辆在" + data.address + ",发生预警"
        } else {
            holder.tvContent.text = "您的车辆在未知地点发生预警"
        }
        //点击事件
        holder.itemView.setOnClickListener {
            // The listener gets the entry captured at this bind; with a null listener the tap does
            // nothing.
            mOnClickListener?.invoke(data)
        }
    }
}
