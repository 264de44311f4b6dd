/*
 * Id, key and value strings plus a selected flag, false initially.
 */
package com.altetro.hydrogenride.bean

class DataBean {
    var id: String = ""
    var key: String = ""
    var value: String = ""
    var selected: Boolean = false
}
