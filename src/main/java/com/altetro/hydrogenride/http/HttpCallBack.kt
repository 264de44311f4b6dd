/*
 * Contract for receiving a typed result on success or a failure reason.
 */
package com.altetro.hydrogenride.http

interface HttpCallBack<T> {
    fun onSuccess(result: T)
    fun onFail(reason: String)
}
