/*
 * Shared helper functions for the app's screens. One group cuts, rounds and joins strings and
 * numbers. Another groups message beans by their uiTime into per-date beans. A third reads cached
 * car and device lists that Gson stored as JSON in SharePreferenceUtils. The network helpers wrap
 * the http DSL or Http.httpGet and report through callbacks, and cacheProtocols and
 * getFirstDeviceWarning also write their results back to SharePreferenceUtils.
 */
package com.altetro.hydrogenride.common

import android.app.Activity
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.altetro.hydrogenride.api.Interface
import com.altetro.hydrogenride.bean.CarInfo
import com.altetro.hydrogenride.bean.CheckVersionBean
import com.altetro.hydrogenride.bean.ColorTextViewDataBean
import com.altetro.hydrogenride.bean.DeviceBean
import com.altetro.hydrogenride.bean.FenceBean
import com.altetro.hydrogenride.bean.FileUploadResultBean
import com.altetro.hydrogenride.bean.MsgDeviceBean
import com.altetro.hydrogenride.bean.MsgDeviceDateBean
import com.altetro.hydrogenride.bean.MsgFenceDateBean
import com.altetro.hydrogenride.bean.MsgWarnBean
import com.altetro.hydrogenride.bean.MsgWarnDateBean
import com.altetro.hydrogenride.bean.ProtocolBean
import com.altetro.hydrogenride.http.http
import com.altetro.hydrogenride.http.HttpMethod
import com.altetro.hydrogenride.listener.HttpCallback
import com.altetro.hydrogenride.utils.CommonUtil
import com.altetro.hydrogenride.utils.Http
import com.altetro.hydrogenride.utils.Judge
import com.altetro.hydrogenride.utils.SharePreferenceUtils
import java.text.SimpleDateFormat
import org.json.JSONException
import org.json.JSONObject

fun getDateStr(time: String?): String {
    // Returns the first ten characters, e.g. the date part of a "yyyy-MM-dd HH:mm:ss" string;
    // null, empty or shorter input gives "".
    if (time.isNullOrEmpty() || time.length < 10) {
        return ""
    }
    return time.substring(0, 10)
}

/**
 * Takes characters 11 to 15, so "yyyy-MM-dd HH:mm:ss" yields "HH:mm"; input shorter than 16
 * characters gives "".
 */
fun getTimeStr(time: String?): String {
    if (time.isNullOrEmpty() || time.length < 16) {
        return ""
    }
    return time.substring(11, 16)
}

fun getDoubleNoDot(num: Double): String {
    var s = num.toString()
    // Cuts only a trailing ".0": 3.0 becomes "3", while 2.5 stays "2.5" because lastIndexOf
    // returns -1.
    if (s.lastIndexOf(".0") == s.length - 2) {
        s = s.substring(0, s.length - 2)
    }
    return s
}

fun getRound(num: String?): Int {
    if (num.isNullOrEmpty()) {
        return 0
    }
    // Math.round on a Float rounds half up, so "2.5" gives 3 and "-2.5" gives -2; a non-numeric
    // string throws NumberFormatException.
    return Math.round(num.toFloat())
}

fun getSignFromHead(headJson: JSONObject): String {
    // Joins every key as "key=value&" in the order the JSONObject iterator yields, e.g. {a:1,b:2}
    // gives "a=1&b=2".
    val sb = StringBuilder()
    val it: Iterator<*> = headJson.keys()
    while (it.hasNext()) {
        val key = it.next() as String
        sb.append(key + "=" + headJson.get(key) + "&")
    }
    // Drops the trailing '&'; this expects headJson to have at least one key.
    sb.deleteCharAt(sb.lastIndex)
    return sb.toString()
}

fun suffixURL(url: String, headJson: JSONObject?): String {
    var count = 0
    if (null != headJson) {
        count = headJson.length()
    }
    return url
}

/**
 * 解析文本字符串
 */
fun getTxtList(content: String, dataList: List<ColorTextViewDataBean>): List<String> {
    // Each bean's txt is used as a split delimiter, so "ab,cd" with a txt of "," gives ["ab",
    // "cd"].
    return content.split(*dataList.map { it.txt }.toTypedArray())
}

/**
 * 对文件上传结果返回的数据集合按照order进行排序
 */
fun getOrderedUploadResultList(dataList: List<FileUploadResultBean>): List<FileUploadResultBean> {
    // The sort is stable, so items with equal order keep their input order.
    return dataList.sortedBy { it.order }
}

/**
 * 对报警消息数据按日期分组
 */
fun groupMsgWarnByDate(dataList: List<MsgWarnBean>): MutableList<MsgWarnDateBean> {
    // groupBy keeps keys in order of first appearance and keeps each group's items in input order,
    // so the dates follow the input list.
    val map = dataList.groupBy { it.uiTime }
    val list = mutableListOf<MsgWarnDateBean>()
    map.keys.forEach {
        val bean = MsgWarnDateBean()
        bean.date = it
        // The key comes from this map, so the lookup is never null here.
        bean.list = map[it]!!
        list.add(bean)
    }
    return list
}

/**
 * 对电子围栏数据按日期分组
 */
fun groupMsgFenceWarnByDate(dataList: List<FenceBean>): MutableList<MsgFenceDateBean> {
    val map = dataList.groupBy<FenceBean, String> { it.uiTime }
    val list = mutableListOf<MsgFenceDateBean>()
    map.keys.forEach {
        val bean = MsgFenceDateBean()
        bean.date = it
        bean.list = map[it]!!
        list.add(bean)
    }
    return list
}

/**
 * 对设备消息数据按日期分组
 */
fun groupMsgDeviceByDate(dataList: List<MsgDeviceBean>): MutableList<MsgDeviceDateBean> {
    val map = dataList.groupBy { it.uiTime }
    val list = mutableListOf<MsgDeviceDateBean>()
    map.keys.forEach {
        val bean = MsgDeviceDateBean()
        bean.date = it
        bean.list = map[it]!!
        list.add(bean)
    }
    return list
}

/**
 * 从本地缓存获取缓存的车辆列表
 */
fun getCacheCarList(): MutableList<CarInfo> {
    val list = mutableListOf<CarInfo>()
    // A missing key gives an empty list; otherwise the stored JSON array is parsed into CarInfo
    // items.
    val cache = SharePreferenceUtils.getString(appCtx, "TagCarList")
    if (null != cache) {
        val cl: MutableList<CarInfo> = Gson().fromJson(
            cache,
            object : TypeToken<MutableList<CarInfo>>() {}.type
        )
        list.addAll(cl)
    }
    return list
}

/**
 * 从本地缓存获取缓存的车辆设备集合
 */
fun getCacheDeviceList(): MutableList<DeviceBean> {
    val list = mutableListOf<DeviceBean>()
    // Same as getCacheCarList, but reads the "TagDeviceList" key into DeviceBean items.
    val cache = SharePreferenceUtils.getString(appCtx, "TagDeviceList")
    if (null != cache) {
        val dl: MutableList<DeviceBean> = Gson().fromJson(
            cache,
            object : TypeToken<MutableList<DeviceBean>>() {}.type
        )
        list.addAll(dl)
    }
    return list
}

//region 获取服务协议
fun getProtocols(tagName: String?, mActivity: Activity, listener: (Boolean, MutableList<ProtocolBean>?) -> Unit) {
    http {
        url = Interface.Protocols
        method = HttpMethod.GET
        tag = tagName
        atv = mActivity
        success {
            try {
                val returnJson = JSONObject(it)
                // The listener gets true only when "success" is true and "data" parses as a list;
                // any parse exception also reports false with a null list.
                if (returnJson.getBoolean("success")) {
                    val dataJson = returnJson.getJSONArray("data").toString()
                    val list: MutableList<ProtocolBean> = Gson().fromJson(
                        dataJson,
                        object : TypeToken<MutableList<ProtocolBean>>() {}.type
                    )
                    listener.invoke(true, list)
                } else {
                    listener.invoke(false, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener.invoke(false, null)
            }
        }
        fail {
            listener.invoke(false, null)
            // A transport failure notifies the listener first and then shows the failure message
            // as a toast.
            CommonUtil.showToast(it, appCtx)
        }
    }
}
//endregion

//region 缓存服务协议
fun cacheProtocols(mActivity: Activity, listener: () -> Unit) {
    getProtocols("获取服务协议", mActivity) { isSuccess, list ->
        if (isSuccess) {
            // The non-null assertion holds because getProtocols passes a list whenever it reports
            // success.
            for (t in list!!) {
                if (t == null || TextUtils.isEmpty(t.contentDesc)) {
                    continue
                }
                // Only commonType "3", "4" and "6" are stored, each under its own key; a later
                // entry of the same type overwrites an earlier one.
                if ("3" == t.commonType) {
                    if (!TextUtils.isEmpty(t.contentDesc)) {
                        SharePreferenceUtils.setString(appCtx, "protocol3", t.contentDesc)
                    }
                } else if ("4" == t.commonType) {
                    if (!TextUtils.isEmpty(t.contentDesc)) {
                        SharePreferenceUtils.setString(appCtx, "protocol4", t.contentDesc)
                    }
                } else if ("6" == t.commonType) {
                    if (!TextUtils.isEmpty(t.contentDesc)) {
                        SharePreferenceUtils.setString(appCtx, "protocol6", t.contentDesc)
                    }
                }
            }
        }
        // Called on failure too, so callers continue even when nothing was cached.
        listener.invoke()
    }
}
//endregion

//region 获取最新预警 listener:true有预警未读，false没有预警未读
fun getFirstDeviceWarning(mActivity: Activity, lsn: ((Boolean) -> Unit)?) {
    // 缓存的标记为true时不需要重复请求
    val flag = SharePreferenceUtils.getBoolean(appCtx, "WarnMatch")
    // When Judge.p accepts the cached flag, true is reported without a request.
    if (Judge.p(flag)) {
        lsn?.invoke(true)
        return
    }
    // 判断时间是否为空
    val cacheTime = SharePreferenceUtils.getString(appCtx, "WarnId", "")
    // When Judge.n accepts the cached "WarnId" time, false is reported and nothing is requested.
    if (Judge.n(cacheTime)) {
        lsn?.invoke(false)
        return
    }
    // 不匹配就拉取预警接口
    http {
        url = "https://gateway.example/api/v1/warningforapp/GetWarningList"
        method = HttpMethod.GET
        tag = "是否有最新预警"
        atv = mActivity
        function = 0
        paramsJson = JSONObject()
        // Asks for one item only: page 1 with page size 1.
        paramsJson!!.put("pageIndex", 1)
        paramsJson!!.put("pageSize", 1)
        paramsJson!!.put("userId", SharePreferenceUtils.getString(appCtx, "id"))
        success {
            try {
                var needNotify = false
                val dataJson = JSONObject(it)
                if (dataJson.has("data")) {
                    val jarr = dataJson.getJSONArray("data").toString()
                    val dl: MutableList<MsgWarnBean> =
                        Gson().fromJson(jarr, object : TypeToken<MutableList<MsgWarnBean>>() {}.type)
                    if (Judge.p(dl)) {
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        // 预警最后阅读阅读时间
                        val lastTime = SharePreferenceUtils.getString(appCtx, "WarnId", "")
                        if (TextUtils.isEmpty(lastTime)) {
                            // 从未阅读过预警
                            needNotify = true
                        } else {
                            // Both times swap 'T' for a space to fit the pattern; a parse failure
                            // jumps to the catch and reports false.
                            val warnTime1 = format.parse(dl[0].alarmTime.replace("T", " ")).time
                            val warnTime2 = format.parse(lastTime.replace("T", " ")).time
                            // A later alarm than the stored read time means there is an unread
                            // warning; an equal time does not.
                            if (warnTime1 > warnTime2) {
                                needNotify = true  // 当最新预警时间晚于上次阅读预警结束时间，有未读预警
                            }
                        }
                    }
                }
                // 缓存是否有未读预警
                SharePreferenceUtils.setBoolean(appCtx, "WarnMatch", needNotify)
                // The result is cached in "WarnMatch", so a true result makes later calls answer
                // true without a request; the catch path writes nothing.
                lsn?.invoke(needNotify)
            } catch (e: Exception) {
                lsn?.invoke(false)
            }
        }
        fail {
            lsn?.invoke(false)
        }
    }
}
//endregion

//region 版本升级检测
fun checkVersion(lsn: (CheckVersionBean?) -> Unit, activity: Activity) {
    Http.httpGet(
        "https://app-external-api.example/app-api/v1/app/last-version",
        null,
        101,
        "hotlinMethod",
        activity,
        0,
        object : HttpCallback() {
            override fun onResponse(response: String, id: Int) {
                super.onResponse(response, id)
                try {
                    // A response without a "data" object throws and reports null to lsn.
                    val dataJson = JSONObject(response).getJSONObject("data").toString()
                    val bean = if (dataJson.isEmpty()) {
                        null
                    } else {
                        Gson().fromJson(dataJson, CheckVersionBean::class.java)
                    }
                    lsn.invoke(bean)
                } catch (e: Exception) {
                    lsn.invoke(null)
                }
            }

            override fun onError(errMsg: String, errCode: String, id: Int) {
                super.onError(errMsg, errCode, id)
                // Every error path reports null, so lsn cannot tell a failed request from a
                // missing version.
                lsn.invoke(null)
            }
        })
}
//endregion
