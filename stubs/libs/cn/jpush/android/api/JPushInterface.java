// Stand-in for JPush (not served): no push server; keeps registration and alias in this process and hands what a run delivers to the app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debug;
    private static String registrationId = "";
    private static String alias;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (registrationId.isEmpty()) registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
        if (debug) Log.d(TAG, "registered " + registrationId);
    }

    /** Push is never stopped here, so there is nothing to resume. */
    public static void resumePush(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** Sets the alias and answers the app's receiver through onAliasOperatorResult (error code 0). */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        send(context, new JPushMessage(0));
    }

    public static String getAlias(Context context) {
        return alias;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
        Log.d(TAG, "notification opened " + msgId + " rom " + romType);
    }

    /** What a user's tap on a notification would do: the app's receiver gets onNotifyMessageOpened. */
    public static void deliverNotificationOpened(Context context, NotificationMessage message) {
        send(context, message);
    }

    /** A custom (in-app) message arriving: the app's receiver gets onMessage. */
    public static void deliverMessage(Context context, CustomMessage message) {
        send(context, message);
    }

    private static void send(Context context, Serializable message) {
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
    }
}
