/*
 * A Kotlin fence alarm record whose properties default to empty strings and 0, so a newly built
 * instance holds no null.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class FenceBean : Serializable {
    var plateNumber: String = ""
    var carName: String = ""
    var carPhoto: String = ""
    var fenceAlarmType: Int = 0
    var address: String = ""
    var alarmTime: String = ""
    var uiTime: String = ""
}
