/*
 * Serializable holder for version-check fields; upgradeType starts at -1 until assigned.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class CheckVersionBean : Serializable {
    var versionName: String = ""
    var publishTips: String = ""
    var publishAddress: String = ""
    var upgradeType = -1
}
