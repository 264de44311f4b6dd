/*
 * Serializable car brand, series and model names plus a brand picture string, all initially empty.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgDeviceCarBrandBean : Serializable {

    val serialVersionUID: Long = 1

    var carBrandName = ""
    var carBrandPicture = ""
    var carModelName = ""
    var carSeriesName = ""
}
