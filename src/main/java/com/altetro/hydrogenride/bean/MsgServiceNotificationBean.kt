/*
 * Serializable record of one service notification: its id, template id, title, content, the
 * department and follow-up person names, and a creation time string.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class MsgServiceNotificationBean : Serializable {
    val serialVersionUID: Long = 1

    var id: String = ""
    //模板id
    var templateId: String = ""
    //消息标题
    var messageTile: String = ""
    //消息内容
    var messageContent: String = ""
    //服务专员部门
    var departName: String = ""
    //跟进人名称
    var firstLinkName: String = ""
    var createdAt: String = ""
}
