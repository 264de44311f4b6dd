/*
 * Chooses the sender http() uses; POST maps to httpPostString, POST_FORM to httpPost.
 */
package com.altetro.hydrogenride.http

enum class HttpMethod {
    POST,
    POST_FORM,
    GET,
    PUT,
    DEL
}
