/*
 * Shows a RecyclerView list of vehicle alerts, either general warnings (MsgWarnBean) or fence
 * alerts (FenceBean), using one row layout for both. The constructor used picks the mode once
 * through isFenceType, and getItemCount and onBindViewHolder both branch on it, so an instance
 * reads only one of the two lists. Each bind fills the car image, a car label, the alarm time, a
 * title and a content line, then routes row taps to the callback of that mode. For general
 * warnings the title comes from a JSON map kept in shared preferences when one is stored, and
 * otherwise from a built-in code table.
 */
package com.altetro.hydrogenride.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.altetro.hydrogenride.R
import com.altetro.hydrogenride.bean.FenceBean
import com.altetro.hydrogenride.bean.MsgWarnBean
import com.altetro.hydrogenride.utils.ImageLoaderUtils
import com.altetro.hydrogenride.utils.Judge
import com.altetro.hydrogenride.utils.SharePreferenceUtils
import com.altetro.hydrogenride.utils.StringUtil
import org.json.JSONObject

class MsgWarnAdapter : RecyclerView.Adapter<MsgWarnViewHolder> {
    private val TAG = MsgWarnAdapter::class.java.simpleName
    private lateinit var context: Context
    /**
     * Set only in the constructors, so the mode never changes over the adapter's life.
     */
    private var isFenceType = false
    /**
     * The lists keep the caller's references rather than copies, so later changes to those lists
     * show up after the caller notifies the adapter.
     */
    private var dataList = mutableListOf<MsgWarnBean>()
    private var fenceList = mutableListOf<FenceBean>()
    private var mOnClickListener: ((dataBean: MsgWarnBean) -> Unit)? = null
    private var mOnFenceClickListener: ((dataBean: FenceBean) -> Unit)? = null
    /**
     * Only the first constructor fills this, so warnings shown through the second constructor
     * always take their titles from the built-in table.
     */
    private var apolloTypeJson: JSONObject? = null

    constructor(context: Context, data: MutableList<MsgWarnBean>, onClickListener: ((dataBean: MsgWarnBean) -> Unit)?) : super() {
        this.context = context
        isFenceType = false
        dataList = data
        // A stored value that is not empty but is not valid JSON makes the JSONObject constructor
        // throw, which fails construction.
        val apoloType = SharePreferenceUtils.getString(context, "WarnTypeApollo")
        if (!StringUtil.isEmpty(apoloType)) {
            apolloTypeJson = JSONObject(apoloType)
        }
        mOnClickListener = onClickListener
    }

    /**
     * Null data selects fence mode with dataFence. Otherwise dataFence is ignored and rows render
     * as warnings, while only the fence callback is stored.
     */
    constructor(context: Context, data: MutableList<MsgWarnBean>?, dataFence: MutableList<FenceBean>, onClickListener: ((dataBean: FenceBean) -> Unit)?) : super() {
        this.context = context
        if (data == null) {
            isFenceType = true
            fenceList = dataFence
        } else {
            isFenceType = false
            dataList = data
        }
        mOnFenceClickListener = onClickListener
    }

    /**
     * Both modes inflate the same layout, and no view types are used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgWarnViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_adapter_msg_warn, parent, false)
        return MsgWarnViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (isFenceType) fenceList.size else dataList.size
    }

    override fun onBindViewHolder(holder: MsgWarnViewHolder, position: Int) {
        if (isFenceType) {
            val dataBean: FenceBean = fenceList[position]
            // The else branch sets the placeholder explicitly so that a recycled row does not keep
            // the previous item's photo. The same drawable serves as both the loading image and
            // the error image.
            if (Judge.p(dataBean.carPhoto)) {
                ImageLoaderUtils.showImage(
                    holder.ivCar,
                    dataBean.carPhoto,
                    R.mipmap.ic_msg_car,
                    R.mipmap.ic_msg_car
                )
            } else {
                holder.ivCar.setImageResource(R.mipmap.ic_msg_car)
            }
            // Label priority is plate number, then car name, then fixed text for a car with no
            // plate.
            if (Judge.p(dataBean.plateNumber)) {
                holder.tvCarNo.text = StringUtil.ifEmp(dataBean.plateNumber)
            } else {
                if (Judge.p(dataBean.carName)) {
                    holder.tvCarNo.text = StringUtil.ifEmp(dataBean.carName)
                } else {
                    holder.tvCarNo.text = "暂未上牌"
                }
            }
            // For a "yyyy-MM-dd HH:mm:ss" value, characters 11..15 give "HH:mm". A shorter string
            // throws and is caught, and an empty one is skipped. Either way tvTime stays blank on
            // this bind.
            holder.tvTime.text = ""
            try {
                if (dataBean.alarmTime.length > 0) {
                    holder.tvTime.text = dataBean.alarmTime.substring(11, 16)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }


            // A value of 0 gives the drive-in title, and any other value gives the drive-out
            // title.
            if (dataBean.fenceAlarmType == 0) {
                holder.tvName.text = "驶入围栏预警"
            } else {
                holder.tvName.text = "驶出围栏预警"
            }
            holder.tvContent.text = "您的车辆在" + dataBean.address + ",发生预警"
            // The listener is replaced on every bind and captures this position's bean, so a
            // recycled row reports its current item.
            holder.itemView.setOnClickListener {
                mOnFenceClickListener?.invoke(dataBean)
            }
        } else {
            val dataBean: MsgWarnBean = dataList[position]
            if (Judge.p(dataBean.carPhoto)) {
                ImageLoaderUtils.showImage(
                    holder.ivCar,
                    dataBean.carPhoto,
                    R.mipmap.ic_msg_car,
                    R.mipmap.ic_msg_car
                )
            } else {
                holder.ivCar.setImageResource(R.mipmap.ic_msg_car)
            }
            if (Judge.p(dataBean.plateNumber)) {
                holder.tvCarNo.text = StringUtil.ifEmp(dataBean.plateNumber)
            } else {
                if (Judge.p(dataBean.carName)) {
                    holder.tvCarNo.text = StringUtil.ifEmp(dataBean.carName)
                } else {
                    holder.tvCarNo.text = "暂未上牌"
                }
            }
            // Same time handling as the fence branch. For example, "2023-01-01 08:30:00" shows
            // "08:30".
            holder.tvTime.text = ""
            try {
                if (dataBean.alarmTime.length > 0) {
                    holder.tvTime.text = dataBean.alarmTime.substring(11, 16)

                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // When a stored mapping exists, it replaces the whole built-in table, not just the
            // codes it covers.
            if (apolloTypeJson == null){
                // Codes are matched as strings. Codes missing from the table, such as "18" or
                // "26", fall through to an empty title.
                holder.tvName.text = when (dataBean.alarmType) {
                    "0" -> "光敏预警"
                    "1" -> "低电预警"
                    "2" -> "断电预警"
                    "3" -> "防盗预警"
                    "4" -> "翻转预警"
                    "5" -> "伪基站预警"
                    "6" -> "SOS预警"
                    "7" -> "紧急预警"
                    "8" -> "超速预警"
                    "9" -> "GPS天线关闭预警"
                    "10" -> "震动预警"
                    "11" -> "非法移动预警"
                    "12" -> "非法拆除预警"
                    "13" -> "碰撞预警"
                    "14" -> "急加速预警"
                    "15" -> "急减速预警"
                    "16" -> "急转弯预警"
                    "17" -> "低电量预警"
                    "19" -> "倾倒预警"
                    "20" -> "设备离线"
                    "21" -> "电瓶低压"
                    "22" -> "疲劳驾驶"
                    "23" -> "超员预警"
                    "24" -> "故障预警"
                    "25" -> "超时停车"
                    "30" -> "软件低压"
                    "31" -> "模拟器报警"
                    "32" -> "怠速过长"
                    "33" -> "关机报警"
                    "34" -> "存储单元故障"
                    "35" -> "视频信号丢失"
                    "36" -> "定位天线故障"
                    "37" -> "非法点火"
                    "38" -> "非法熄火"
                    "39" -> "设备插入"
                    "40" -> "定位过长"
                    "41" -> "设备拔出"
                    "42" -> "急刹车"
                    "43" -> "摔车报警"
                    "44" -> "静止报警"
                    "45" -> "开机报警"
                    "200" -> "驶出围栏预警"
                    "201" -> "驶入围栏预警"
                    "300"->"年检到期提醒"
                    "301"->"保养到期提醒"
                    "302"->"保险到期提醒"
                    "303"->"扣分清零提醒"
                    "98" -> "进围栏报警"
                    "99" -> "出围栏报警"


                    else -> ""
                }
            }else{
                // org.json optString gives an empty title when the stored mapping has no key for
                // this alarmType.
                holder.tvName.text = apolloTypeJson!!.optString(dataBean.alarmType)
            }

            holder.tvContent.text = "您的车辆在" + dataBean.address + ",发生预警"
            // Taps call only the warning callback. When it is null, the safe call does nothing.
            holder.itemView.setOnClickListener {
                mOnClickListener?.invoke(dataBean)
            }
        }

    }
}
