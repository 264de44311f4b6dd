/*
 * Serializable pair of mileage and date values labelled last and next, plus an isLast flag;
 * mileages default to 0.0.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class ParamsBean : Serializable {
    val serialVersionUID: Long = 1

    var isLast: Boolean = false
    var lastMile: Double = 0.0
    var lastDate: String = ""
    var nextMile: Double = 0.0
    var nextDate: String = ""
}
