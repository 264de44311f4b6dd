/*
 * Starts the system package installer for the named APK in the app's external Download/apk folder,
 * exposing the file through a FileProvider content URI.
 */
package com.altetro.hydrogenride.version;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 版本更新
 */
public class VersionUtils {

    /**
     * 打开系统安装器安装 VersionUpdateService 下载到 Download/apk 下的安装包
     */
    public static void gotoInstall(Context context, String apkName) {
        File apk = new File(context.getExternalFilesDir("Download/apk"), apkName);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // READ_URI_PERMISSION lets the installer read the content URI, and NEW_TASK allows a
        // non-Activity context to start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared for this app, otherwise getUriForFile
        // throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.altetro.hydrogenride.fileprovider", apk),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
