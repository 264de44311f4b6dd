package com.altetro.hydrogenride.bean.msg

import java.io.Serializable

/**
 * describe：围栏报警
 */
class MsgFenceWarningBean : Serializable{
    /**
     * Counts, coordinates and times are held as strings; every property has a default, so
     * no-argument construction works and missing values are empty or false, not null.
     */
    var id: String = ""//id
    var carCustId: String = ""//车辆表主键id
    var deviceId: String = ""//警报的车架号
    var plateNumber: String = ""//车牌号
    var carPhoto: String = ""//车辆图片
    var deviceNumber: String = ""//设备编号
    var fenceAlarmType: String = ""//警告类型
    var deviceLat: String = ""//纬度（百度）
    var deviceLng: String = ""//经度（百度）
    var fenceName: String = ""//围栏名
    var alarmAmount: String = ""//报警数量
    var address: String = ""//地址
    var alarmTime: String = ""//报警最后一次出现时间
    var merchantId: String = ""//商户id
    var storeId: String = ""//客户门店id
    var merchantName: String = ""//商户名称
    var storeName: String = ""//客户门店名称
    var linkmanName: String = ""//联系人名称
    var linkmanTel: String = ""//联系人手机号
    var locType: String = ""//定位类型
    companion object {
        private const val serialVersionUID: Long = 1L
    }
    var isRead: Boolean = false
    var vinNumber = ""
    var isFrozen = false
}
