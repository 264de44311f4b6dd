/*
 * Groups warning records under one date string; the list starts empty until assigned.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgWarnDateBean : Serializable {
    val serialVersionUID: Long = 1

    var date: String = ""
    var list: List<MsgWarnBean> = emptyList()
}
