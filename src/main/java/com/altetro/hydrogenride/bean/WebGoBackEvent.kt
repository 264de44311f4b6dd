/*
 * Declares no constructor parameters or fields; its type alone is the go-back message.
 */
package com.altetro.hydrogenride.bean

class WebGoBackEvent
