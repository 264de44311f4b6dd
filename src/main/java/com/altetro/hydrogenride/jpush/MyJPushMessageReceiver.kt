/*
 * Handles JPush callbacks for alias results and opened notifications. A failed alias operation
 * schedules a sticky PushSetAliasSuccessEvent after 3 seconds, for at most three attempts, counted
 * in the shared Constant.setAliasCount. A tap on a notification that has extras packs its fields
 * into JSON and starts MainActivity with it.
 */
package com.altetro.hydrogenride.jpush

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.altetro.hydrogenride.activity.MainActivity
import com.altetro.hydrogenride.bean.PushSetAliasSuccessEvent
import com.altetro.hydrogenride.common.Constant
import com.altetro.hydrogenride.utils.Judge

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 *推送自定义JPushMessageReceiver
 */
class MyJPushMessageReceiver : JPushMessageReceiver() {

    /**
     * A Handler built with no arguments binds to the constructing thread's Looper, and the delayed
     * retries run there.
     */
    private var handler: Handler = Handler()

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
        try {
            // A nonzero errorCode means the alias operation failed; a null message throws here and
            // the catch below swallows it.
            if (jPushMessage!!.errorCode != 0) {
                //设置别名做失败
                jPushMessage.toString()
                // With the counter at 0, the first, second and third failures each post a delayed
                // event; the fourth cancels pending posts and resets the counter to 0, so the next
                // failure starts a new round.
                Constant.setAliasCount++
                if (Constant.setAliasCount <= 3) { //最多重试三次
                    handler.postDelayed({
                        //发送设置别名的粘性事件
                        EventBus.getDefault().postSticky(PushSetAliasSuccessEvent())
                    }, 3000)
                } else {
                    handler.removeCallbacksAndMessages(null)
                    Constant.setAliasCount = 0
                }
            } else {
                // On success, any pending retry is dropped and the count starts over.
                handler.removeCallbacksAndMessages(null)
                Constant.setAliasCount = 0
            }
        } catch (e: Exception) {
            e.message.toString()
        }
    }

    /**
     * 点击通知栏打开
     */
    override fun onNotifyMessageOpened(context: Context?, msg: NotificationMessage?) {
        try {
            msg.toString()
            //点击推送的处理
            if (Judge.p(msg)) {
                //如果有数据
                if (Judge.p(msg!!.notificationExtras)) {
                    // notificationExtras is parsed as JSON, so a non-JSON string throws, the catch
                    // swallows it and no activity starts; rom_type is always 3.
                    val jsonObject = JSONObject()
                    jsonObject.put("n_title", msg.notificationTitle)
                    jsonObject.put("n_content", msg.notificationContent)
                    jsonObject.put("n_extras", JSONObject(msg.notificationExtras))
                    jsonObject.put("msg_id", msg.msgId)
                    jsonObject.put("rom_type", 3)

                    val intent = Intent()
                    val bundle = Bundle()

                    bundle.putString("JMessageExtra", jsonObject.toString())
                    intent.putExtras(bundle)
                    intent.setClass(context!!, MainActivity::class.java)
                    // NEW_TASK is needed because the activity is started from a receiver context
                    // rather than an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
        customMessage.toString()
    }

}
