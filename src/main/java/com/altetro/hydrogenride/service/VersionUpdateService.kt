/*
 * Downloads an APK through DownloadManager when a sticky VersionUpdateEvent arrives and reports
 * progress over EventBus. The download id is kept in mTaskId. A Timer polls the download every
 * second and posts percentages. The download-complete broadcast triggers a final status check,
 * which hands the result to a main-thread Handler. On success it posts 100, opens the installer
 * and stops the service. On failure it stops polling and shows a toast. onCreate registers the bus
 * and the receiver, and onDestroy undoes both and cancels the timer.
 */
package com.altetro.hydrogenride.service

import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Message

import com.altetro.hydrogenride.bean.VersionUpdateEvent
import com.altetro.hydrogenride.bean.VersionUpdateProgressEvent
import com.altetro.hydrogenride.utils.CommonUtil
import com.altetro.hydrogenride.utils.SharePreferenceUtils
import com.altetro.hydrogenride.version.VersionUtils

import java.io.File
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VersionUpdateService : Service() {
    private val TAG = VersionUpdateService::class.java.simpleName
    private var downloadManager: DownloadManager? = null
    /**
     * Set from enqueue; all progress and status queries filter by this id.
     */
    private var mTaskId: Long = 0
    /**
     * The version name from the event; it is the downloaded file's name and the name passed to
     * gotoInstall.
     */
    private var mApkName: String? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Because the subscription is sticky, an event posted before the service started is still
        // delivered on registering.
        EventBus.getDefault().register(this)
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDestroy() {
        try {
            // The receiver may already have unregistered itself, so a failure here is caught.
            unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        timer.cancel()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun downloadAPK(versionUrl: String, versionName: String, isShowDownload: Boolean) {
        val request = DownloadManager.Request(Uri.parse(versionUrl))
        request.setAllowedOverRoaming(true) // 漫游网络是否可以下载
        if (!isShowDownload) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        }
        request.setVisibleInDownloadsUi(isShowDownload) // true 显示系统下载的UI

        // 设置文件存放路径
        val file = File(Environment.DIRECTORY_DOWNLOADS)
        if (file.exists()) {
            file.delete()
        }

        val apkFile = File(file.absolutePath + "/apk")
        if (!apkFile.exists() || !apkFile.isDirectory) {
            apkFile.mkdirs()
        }
        request.setMimeType("application/vnd.android.package-archive")
        // The file goes under the app's external files directory, in the subdirectory named by
        // apkFile's path, with versionName as the file name.
        request.setDestinationInExternalFilesDir(this, apkFile.path, File.separator + versionName)
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // 加入下载队列
        mTaskId = downloadManager!!.enqueue(request)

        //开启定时器查询下载进度
        startProgressTimer()
    }

    private fun checkDownloadStatus() {
        if (null == downloadManager) {
            return
        }
        val query = DownloadManager.Query().setFilterById(mTaskId)
        val cursor = downloadManager!!.query(query)

        // A missing row for mTaskId is reported as failure (what 1).
        if (cursor == null || !cursor.moveToFirst()) {
            cursor?.close()
            // 下载失败
            downloadVersionHandler.sendEmptyMessage(1)
            return
        }

        // On success, polling stops, two preference keys are cleared and the local URI goes to the
        // handler as what 0; pending restarts polling; paused stops it; running changes nothing.
        when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                timer.cancel()
                SharePreferenceUtils.remove(applicationContext, "isFirstIn")
                SharePreferenceUtils.remove(applicationContext, "VersionUpdateShow")
                // 下载成功
                val path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                cursor.close()
                val msg = Message()
                msg.obj = path
                msg.what = 0
                downloadVersionHandler.sendMessage(msg)
            }
            DownloadManager.STATUS_PENDING -> {
                startProgressTimer()
            }
            DownloadManager.STATUS_RUNNING -> {
            }
            DownloadManager.STATUS_PAUSED -> {
                timer.cancel()
            }
            DownloadManager.STATUS_FAILED -> {
                // 下载失败
                downloadVersionHandler.sendEmptyMessage(1)
            }
        }
        cursor.close()
    }

    private var task: TimerTask = object : TimerTask() {
        override fun run() {
            checkDownloadProgress()
        }
    }

    /**
     * Runs on the Timer thread. A total of -1, unknown so far, posts nothing. The multiply uses
     * 100L so that large sizes cannot overflow Int: 10,000,000 of 40,000,000 bytes gives 25.
     */
    private fun checkDownloadProgress() {
        val query = DownloadManager.Query()
        query.setFilterById(mTaskId)
        val cursor = downloadManager!!.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndexTotal = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
            val columnIndexSoFar = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
            val totalSize = cursor.getInt(columnIndexTotal)
            val sofarSize = cursor.getInt(columnIndexSoFar)
            if (totalSize > 0) {
                val progress: Long = sofarSize * 100L / totalSize
                EventBus.getDefault().post(VersionUpdateProgressEvent(progress.toInt()))
            }
        }
        cursor?.close()
    }

    private fun startProgressTimer() {
        // A cancelled Timer and a TimerTask cannot be scheduled again, so fresh ones are made; the
        // cancel keeps only one poller running. The first poll comes after 1 s, then one every
        // second.
        timer.cancel()
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                checkDownloadProgress()
            }
        }
        timer.schedule(task, 1000, 1000)
    }

    private var timer = Timer()
    /**
     * Created with the service on the main thread, so its messages are handled there: what 0
     * carries the path in obj, what 1 means failure.
     */
    private val downloadVersionHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                if (msg.obj != null) {
                    EventBus.getDefault().post(VersionUpdateProgressEvent(100))
                    // The install uses mApkName; obj is only checked for non-null.
                    VersionUtils.gotoInstall(applicationContext, mApkName)
                }
                // Only the success path stops the service; after a failure it keeps running.
                stopSelf()
            } else if (msg.what == 1) {
                timer.cancel()
                EventBus.getDefault().post(VersionUpdateProgressEvent(1000))
                CommonUtil.showToast(applicationContext, "下载失败")
            }
        }
    }

    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                // A null manager means this service never enqueued anything, so the receiver
                // unregisters itself; the broadcast fires for any download, but the status check
                // reads only mTaskId.
                if (downloadManager == null) {
                    try {
                        unregisterReceiver(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                }
                try {
                    checkDownloadStatus()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Runs on the main thread; each event starts a new download and replaces mTaskId and mApkName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: VersionUpdateEvent) {
        mApkName = event.versionName
        downloadAPK(event.versionUrl, event.versionName, event.isShowDownload)
    }
}
