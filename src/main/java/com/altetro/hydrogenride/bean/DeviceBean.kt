/*
 * Serializable device record with an explicit no-argument constructor; apart from the selected
 * flag and serialVersionUID, every field is a String that starts empty.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class DeviceBean : Serializable {

    constructor() : super()

    /**
     * Starts false and is the only Boolean field here.
     */
    var selected = false
    val serialVersionUID: Long = 1
    var id = "" //主键id
    var merchantId = "" //商户id
    var storeId = ""
    var storeName = ""
    var custId = "" //客户id
    var carCustId: String = "" //客户id
    var linkmanName = ""
    var linkmanTel = ""
    var deviceNumber = ""
    var simNumber = ""
    var deviceState: String = ""
    var deviceTypeId = ""
    var deviceTypeName: String = ""
    var isWireLess: String = ""
    var plateNumber = ""
    var vinNumber = ""
    var carModelId: String = ""
    var carModelName = ""
    var deviceType: String = ""
    var endDate: String = ""
}
