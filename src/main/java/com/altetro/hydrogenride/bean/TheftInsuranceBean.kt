/*
 * Serializable record of one car's id, VIN, device number, brand and model names, with IsWireLess
 * true marking a networked car.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class TheftInsuranceBean : Serializable {
    val serialVersionUID: Long = 1

    var CarId: String = ""
    var VinNumber: String = ""
    var DeviceNumber: String = ""
    var CarBrandName: String = ""
    var CarModelName: String = ""
    //true 联网
    var IsWireLess: Boolean = false
}
