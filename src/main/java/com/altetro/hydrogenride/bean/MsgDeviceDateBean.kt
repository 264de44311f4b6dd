/*
 * Groups MsgDeviceBean items under one date string; the list starts empty.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgDeviceDateBean : Serializable {

    val serialVersionUID: Long = 1

    var date = ""
    var list: List<MsgDeviceBean> = listOf()
}
