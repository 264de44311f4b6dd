/*
 * Holds one request's settings and its success and fail callbacks; the builder block passed to
 * http() fills them in, and http() then reads them to send the request.
 */
package com.altetro.hydrogenride.http

import android.app.Activity
import org.json.JSONObject

class Http {
    var url = ""
    var method = HttpMethod.POST
    var id = -1
    var tag: String? = null
    var atv: Activity? = null


    var function = 1

    var paramsJson: JSONObject? = null
    var paramsMap: HashMap<String, Any>? = null
    internal var success: ((String) -> Unit)? = null

    internal var fail: ((String) -> Unit)? = null
    fun success(block: (String) -> Unit) {
        success = block
    }

    fun fail(block: (String) -> Unit) {
        fail = block
    }

}
