/*
 * Serializable message record: plate number, creation time, news type and content, all held as
 * strings.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgCarLiveRemindBean : Serializable {

    val serialVersionUID: Long = 1

    var id = ""
    var carUserId = ""
    var plateNumber = ""
    var createdAt = ""
    var newsType = ""
    var newsContent = ""
}
