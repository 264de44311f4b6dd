/*
 * Groups FenceBean items under one date string; the list starts empty.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgFenceDateBean : Serializable {

    val serialVersionUID: Long = 1

    var date = ""
    var list: List<FenceBean> = listOf()
}
