package com.altetro.hydrogenride.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat

/** The application context, set first thing in AppContext.onCreate. */
@SuppressLint("StaticFieldLeak")
lateinit var appCtx: Context

/** Dates as the back end and the screens write them. */
val sdf = SimpleDateFormat("yyyy-MM-dd")
val sdf1 = SimpleDateFormat("yyyy.MM.dd")
val sdf2 = SimpleDateFormat("MM月dd日")
val sdf3 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
val sdf4 = SimpleDateFormat("MM-dd HH:mm")
val sdf6 = SimpleDateFormat("yyyy-MM-dd HH:mm")
val sdf7 = SimpleDateFormat("HH:mm")

fun log(tag: String, msg: Any?) {
    Log.d(tag, msg.toString())
}
