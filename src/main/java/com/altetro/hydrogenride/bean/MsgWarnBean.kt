package com.altetro.hydrogenride.bean

import java.io.Serializable

/**
 * Every string field starts empty and both flags start false, so unset data shows as blank rather
 * than null.
 */
class MsgWarnBean : Serializable {
    val serialVersionUID: Long = 1

    //预警id
    var id: String = ""
    //车辆id
    var carCustId: String = ""
    //设备id
    var deviceId: String = ""

    /**
     * merchantId is kept alongside merchantName, so both id and name are available.
     */
    var merchantId: String = ""
    //归属公司
    var merchantName: String = ""
    //门店id
    var storeId: String = ""
    //有门店名称
    var storeName: String = ""
    //联系人
    var linkmanName: String = ""
    //手机号
    var linkmanTel: String = ""
    //车架号
    var vinNumber: String = ""
    //车牌号
    var plateNumber: String = ""
    //车型名称
    var carName: String = ""
    //车图片地址
    var carPhoto: String = ""
    //设备号
    var deviceNumber: String = ""
    //预警类型
    var alarmType: String = ""
    //设备纬度
    var deviceLat: String = ""
    //设备经度
    var deviceLng: String = ""
    //异常金额
    var alarmAmount: String = ""
    /**
     * Raw alarm time; the time shown on screen is kept separately in uiTime.
     */
    var alarmTime: String = ""
    //UI显示时间
    var uiTime: String = ""
    //信息提示地址
    var address: String = ""
    //true 已读
    var isRead: Boolean = false
    //自定义属性
    var isFrozen: Boolean = false
}
