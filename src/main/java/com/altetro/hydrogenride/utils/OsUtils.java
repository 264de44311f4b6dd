package com.altetro.hydrogenride.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 进程信息
 */
public class OsUtils {

    /**
     * Name of the running process with that pid, or null when there is none.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
