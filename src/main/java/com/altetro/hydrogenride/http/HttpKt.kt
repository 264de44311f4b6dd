/*
 * Sends an HTTP request described by a builder block and delivers the outcome on the main thread.
 * http() creates an Http, runs the block on it, then picks one of five private senders by method.
 * Each sender merges paramsJson and then paramsMap into one JSONObject and passes it, with url,
 * id, tag, atv and function, to the matching utils.Http call. The HttpCallback it supplies routes
 * errors to processError and responses to processResponse, which post the fail or success callback
 * through a main-looper Handler.
 */
@file:JvmName("HttpKt")

package com.altetro.hydrogenride.http

import android.os.Handler
import android.os.Looper
import com.altetro.hydrogenride.listener.HttpCallback
import org.json.JSONObject

/**
 * Bound to the main looper, so posted fail and success callbacks run on the main thread.
 */
private val handler = Handler(Looper.getMainLooper())


/**
 * Dispatch happens right after the block returns, so the block must set url, params and callbacks
 * first; method defaults to POST, so leaving it unset sends through httpPostString.
 */
fun http(create: Http.() -> Unit) {
    val http = Http()
    http.create()
    // Covers every HttpMethod constant; a new constant needs its own branch and sender.
    when (http.method) {
        HttpMethod.POST -> httpPostString(http)
        HttpMethod.POST_FORM -> httpPost(http)
        HttpMethod.GET -> httpGet(http)
        HttpMethod.PUT -> httpPut(http)
        HttpMethod.DEL -> httpDel(http)
    }

}


private fun httpGet(http: Http) {
    // Builds a fresh object so neither input is modified; map entries are put after JSON entries,
    // so a shared key takes the map's value, e.g. paramsJson {a:1} with paramsMap {a:2} sends a=2,
    // and a null map value removes the key.
    val jsonObject = JSONObject()
    http.paramsJson?.let { json ->
        json.keys().forEach { key ->
            jsonObject.put(key, json.get(key))
        }
    }
    http.paramsMap?.let { params ->
        params.keys.forEach { key ->
            jsonObject.put(key, params[key])
        }
    }
    com.altetro.hydrogenride.utils.Http.httpGet(
        http.url, jsonObject, http.id, http.tag, http.atv, http.function, object : HttpCallback() {
            override fun onError(errMsg: String, errCode: String, id: Int) {
                // Runs the base handler first; only the message reaches the fail callback, errCode
                // and id are dropped.
                super.onError(errMsg, errCode, id)
                processError(http, errMsg)
            }

            override fun onResponse(response: String, id: Int) {
                processResponse(http, response)
            }
        })
}

/**
 * Same merge as httpGet; handles HttpMethod.POST, the default.
 */
private fun httpPostString(http: Http) {
    val jsonObject = JSONObject()
    http.paramsJson?.let { json ->
        json.keys().forEach { key ->
            jsonObject.put(key, json.get(key))
        }
    }
    http.paramsMap?.let { params ->
        params.keys.forEach { key ->
            jsonObject.put(key, params[key])
        }
    }
    com.altetro.hydrogenride.utils.Http.httpPostString(
        http.url,
        jsonObject,
        http.id,
        http.tag,
        http.atv,
        http.function,
        object : HttpCallback() {
            override fun onError(errMsg: String, errCode: String, id: Int) {
                super.onError(errMsg, errCode, id)
                processError(http, errMsg)
            }

            override fun onResponse(response: String, id: Int) {
                processResponse(http, response)
            }
        })
}

/**
 * Same merge; handles POST_FORM.
 */
private fun httpPost(http: Http) {
    val jsonObject = JSONObject()
    http.paramsJson?.let { json ->
        json.keys().forEach { key ->
            jsonObject.put(key, json.get(key))
        }
    }
    http.paramsMap?.let { params ->
        params.keys.forEach { key ->
            jsonObject.put(key, params[key])
        }
    }
    com.altetro.hydrogenride.utils.Http.httpPost(
        http.url, jsonObject, http.id, http.tag, http.atv, http.function, object : HttpCallback() {
            override fun onError(errMsg: String, errCode: String, id: Int) {
                super.onError(errMsg, errCode, id)
                processError(http, errMsg)
            }

            override fun onResponse(response: String, id: Int) {
                processResponse(http, response)
            }
        })
}

/**
 * Same merge; handles PUT.
 */
private fun httpPut(http: Http) {
    val jsonObject = JSONObject()
    http.paramsJson?.let { json ->
        json.keys().forEach { key ->
            jsonObject.put(key, json.get(key))
        }
    }
    http.paramsMap?.let { params ->
        params.keys.forEach { key ->
            jsonObject.put(key, params[key])
        }
    }
    com.altetro.hydrogenride.utils.Http.httpPut(
        http.url, jsonObject, http.id, http.tag, http.atv, http.function, object : HttpCallback() {
            override fun onError(errMsg: String, errCode: String, id: Int) {
                super.onError(errMsg, errCode, id)
                processError(http, errMsg)
            }

            override fun onResponse(response: String, id: Int) {
                processResponse(http, response)
            }
        })
}

/**
 * Same merge; handles DEL.
 */
private fun httpDel(http: Http) {
    val jsonObject = JSONObject()
    http.paramsJson?.let { json ->
        json.keys().forEach { key ->
            jsonObject.put(key, json.get(key))
        }
    }
    http.paramsMap?.let { params ->
        params.keys.forEach { key ->
            jsonObject.put(key, params[key])
        }
    }
    com.altetro.hydrogenride.utils.Http.httpDelete(
        http.url, jsonObject, http.id, http.tag, http.atv, http.function, object : HttpCallback() {
            override fun onError(errMsg: String, errCode: String, id: Int) {
                super.onError(errMsg, errCode, id)
                processError(http, errMsg)
            }

            override fun onResponse(response: String, id: Int) {
                processResponse(http, response)
            }
        })
}

/**
 * Runs fail on the main thread and catches any exception it throws, so it does not escape the
 * posted runnable; does nothing when fail is unset.
 */
private fun processError(http: Http, errMsg: String) {
    handler.post {
        try {
            http.fail?.invoke(errMsg)
        } catch (e: Exception) {
            // exceptions thrown by the fail callback are swallowed
        }
    }
}

/**
 * Unlike processError, an exception thrown by success is not caught and propagates on the main
 * thread.
 */
private fun processResponse(http: Http, response: String) {
    handler.post {
        http.success?.invoke(response)
    }
}
