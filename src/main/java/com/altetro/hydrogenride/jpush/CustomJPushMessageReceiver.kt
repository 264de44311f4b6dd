/*
 * Listens for JPush broadcast actions and formats a Bundle into readable text. onReceive matches
 * the intent action against five JPush action strings, and every branch leaves the work to the
 * caller. printBundle walks the bundle's keys, reads the known JPush keys with their typed getters
 * and expands the JSON extra into one line per field.
 */
package com.altetro.hydrogenride.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import org.json.JSONException
import org.json.JSONObject

/**
 *推送自定义Receiver
 */
class CustomJPushMessageReceiver : BroadcastReceiver() {
    /**
     * A null intent gives a null action that matches no branch, and any exception thrown inside is
     * swallowed.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val bundle = intent?.extras
            when (intent?.action) {
                "cn.jpush.android.intent.REGISTRATION" -> {
                }
                "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                }
                "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                }
                "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                }
                "cn.jpush.android.intent.CONNECTION" -> {
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Each key adds its own line of the form "\nkey:K, value:V", so an empty bundle returns an
     * empty string.
     */
    private fun printBundle(bundle: Bundle): String {
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            when (key) {
                "cn.jpush.android.NOTIFICATION_ID" -> {
                    sb.append("\nkey:" + key + ", value:" + bundle.getInt(key))
                }
                "cn.jpush.android.EXTRA" -> {
                    // A missing or empty extra string adds no line, and continue moves on to the
                    // next key.
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        continue
                    }

                    try {
                        // Each top-level JSON field becomes its own line, read with optString; on
                        // malformed JSON the catch drops the rest, but lines already appended for
                        // this key stay.
                        val json = JSONObject(bundle.getString("cn.jpush.android.EXTRA"))
                        val it = json.keys()

                        while (it.hasNext()) {
                            val myKey = it.next()
                            sb.append("\nkey:" + key + ", value: [" +
                                    myKey + " - " + json.optString(myKey) + "]")
                        }
                    } catch (e: JSONException) {
                    }

                }
                "cn.jpush.android.CONNECTION_CHANGE" -> {
                    sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key))
                }
                else -> {
                    // Other keys use the untyped get, so the value's toString is shown, or "null"
                    // for a missing value.
                    sb.append("\nkey:" + key + ", value:" + bundle.get(key))
                }
            }
        }
        return sb.toString()
    }
}
