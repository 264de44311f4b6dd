/*
 * Serializable record of insurance company details and end time, all strings except insuranceDate.
 */
package com.altetro.hydrogenride.bean

import java.io.Serializable

class InsuranceRemindBean : Serializable {

    val serialVersionUID: Long = 1

    var id = ""
    var carUserId = ""
    var insuranceCompanyId = ""
    var insuranceCompanyName = ""
    var insuranceCompanyTel = ""
    var insuranceEndTime = ""
    /**
     * Int that defaults to -1 until assigned.
     */
    var insuranceDate = -1
}
