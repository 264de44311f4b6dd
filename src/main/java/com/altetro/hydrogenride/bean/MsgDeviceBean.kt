/*
 * Serializable device message; operateType and isSuccess default to -1, and carBrandVO starts as a
 * fresh MsgDeviceCarBrandBean.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgDeviceBean: Serializable {

    val serialVersionUID: Long = 1
    
    var deviceNumber = ""
    var operateType = -1
    var isSuccess = -1
    var createdAt = ""
    var uiTime = ""
    var carBrandVO = MsgDeviceCarBrandBean()
}
