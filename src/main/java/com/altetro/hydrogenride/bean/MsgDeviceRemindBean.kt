/*
 * Serializable reminder with date, time and address strings, an index defaulting to -1 and
 * coordinates at 0.0.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgDeviceRemindBean : Serializable {

    val serialVersionUID: Long = 1

    var date = ""
    var time = ""
    var index = -1
    var address = ""
    var deviceLat: Double = 0.0
    var deviceLng: Double = 0.0
}
