/*
 * Serializable maintenance reminder; NextMaintainMile is a Double starting at 0.0, while the id,
 * plate, date and message fields are strings.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgMaintainRemindChildBean : Serializable {

    val serialVersionUID: Long = 1

    var Id = ""
    var CarUserId = ""
    var PlateNumber = ""
    var NextMaintainMile = 0.0
    var NextMaintainDate = ""
    var Msg = ""
}
