/*
 * Carries an update's URL and version name; isShowDownload defaults to true, so download progress
 * shows unless cleared.
 */
package com.altetro.hydrogenride.bean

class VersionUpdateEvent {
    var versionUrl: String = ""
    var versionName: String = ""

    //true 显示下载进度
    var isShowDownload: Boolean = true
}
