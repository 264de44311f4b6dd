/*
 * Keeps an unpacked web bundle in the app's internal files directory up to date.
 * updateWebOfflinePkg asks the server for the latest web version, then downloads a new zip,
 * unpacks the zip shipped in assets, or does nothing. The version check and the download report
 * back through IndexObjectListener callbacks using the four flag codes, and each step runs inside
 * the previous step's callback. Static state links the steps: updateWebOfflinePkg sets atv and
 * rootPath before anything else runs, and the version check fills webVersionOnline, which later
 * names the unpack folder. Each bundle lives in a folder named WebPkgName plus its version, the
 * current version is kept in shared preferences, and getWebPkgPath rebuilds that folder path from
 * it.
 */
package com.altetro.hydrogenride.utils.webviewutils;

import android.app.Activity;
import android.text.TextUtils;

import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.IndexObjectListener;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import static com.altetro.hydrogenride.common.GlobalKt.log;
import static com.altetro.hydrogenride.utils.Judge.n;
import static com.altetro.hydrogenride.utils.Judge.p;

public class WebOfflinePkgUtil {
    private static final String TAG = "WebOfflinePkgUtil";
    /**
     * assets中web离线包版本号
     */
    public static final String JR_WEB_OFFLINE_PKG_VERSION = "1.0.0";
    public static final String WebPkgName = "webofflinepkg";
    public static final String WebPkgZipFileName = WebPkgName + ".zip";
    /**
     * Shared-preferences key that holds the version of the bundle currently unpacked and in use.
     */
    public static final String WebPkgVersion = "WebPkgVersion";


    /**
     * Set by getWebOfflinePkgVersion before it calls back, and read afterwards by the download
     * branch to name the unpack folder, so it is only meaningful after a version check has
     * answered.
     */
    private static String webVersionOnline = null;
    /**
     * Ends with "/", so plain concatenation such as rootPath + WebPkgZipFileName yields a file
     * inside the files directory. Every private helper reads it, so updateWebOfflinePkg must run
     * first.
     */
    private static String rootPath;
    private static Activity atv;

    /**
     * Result codes passed to IndexObjectListener. In the download callback, flagSuccess carries
     * the zip File and flagError means the file could not be obtained.
     */
    private static final int flagSuccess = 1001;
    private static final int flagFail = 1002;
    private static final int flagError = 1003;
    private static final int flagCopy = 1004;


    /**
     * Entry point. It chains the version check, then a download or an asset copy, then unzipping,
     * then the swap of the stored version. Everything after the first call happens asynchronously
     * in callbacks.
     */
    public static void updateWebOfflinePkg(final Activity atv) {
        WebOfflinePkgUtil.atv = atv;
        // Start time for the elapsed-time logs written when each branch finishes.
        final long time = System.currentTimeMillis();
        rootPath = WebOfflinePkgUtil.atv.getFilesDir().getAbsolutePath() + "/";
        log(TAG, "[updateWebOfflinePkg] 耗时计算开始：" + time);
        getWebOfflinePkgVersion((flag, result) -> {
            //删除原压缩包
            delWebPkgZipFile();
            // On flagSuccess the result is the download URL taken from the server's data.url
            // field.
            if (flag == flagSuccess && p(result)) { //下载web包
                downloadWebOffLinePkg((String) result, (flag1, result1) -> {
                    if (flag1 == flagSuccess && p(result1)) {
                        //开始解压文件
                        try {
                            // The target folder is WebPkgName plus the online version, for example
                            // "webofflinepkg1.0.3", which is the same shape getWebPkgPath builds
                            // from the stored version.
                            upZipFile(rootPath + WebPkgZipFileName, rootPath + WebPkgName + webVersionOnline);
                            log(TAG, "[updateWebOfflinePkg] 被解压文件：" + rootPath + WebPkgZipFileName + "  解压后文件：" + rootPath + WebPkgName + webVersionOnline);
                            File file1 = new File(rootPath + WebPkgName + webVersionOnline);
                            // The old folder is removed and the new version stored only when the
                            // new folder exists and has entries. If unpacking fails, the
                            // preference still points at the old folder, which is left in place.
                            if (file1.exists() && p(file1.listFiles())) {
                                //删除旧版本已解压的web离线包
                                String webpkgVersion_Old = SharePreferenceUtils.getString(WebOfflinePkgUtil.atv, WebPkgVersion, null);
                                if (p(webpkgVersion_Old)) {
                                    // Removes the previous version's unpacked folder so that only
                                    // the bundle named in preferences remains on disk.
                                    delWebPkg(rootPath + WebPkgName + webpkgVersion_Old);
                                }
                                //缓存版本号
                                log(TAG, "[updateWebOfflinePkg] 缓存最新web包的版本号：" + webVersionOnline);
                                SharePreferenceUtils.setString(WebOfflinePkgUtil.atv, WebPkgVersion, webVersionOnline);
                            } else {
                                log(TAG, "[updateWebOfflinePkg] 解压失败，文件不存在：" + rootPath + WebPkgName + webVersionOnline);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            log(TAG, "[updateWebOfflinePkg] 异常：" + e.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            log(TAG, "[updateWebOfflinePkg] 异常1：" + e.getMessage());
                        }
                    } else if (flag1 == flagFail) {
                        log(TAG, "[updateWebOfflinePkg] 下载web包失败");
                    } else {
                        log(TAG, "[updateWebOfflinePkg] 下载web包异常");
                    }
                    //删除web包的压缩包文件
                    delWebPkgZipFile();
                    log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                    log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - time));
                });
            } else if (flag == flagCopy) {
                log(TAG, "[updateWebOfflinePkg] 复制解压assets中的压缩包到下载目录中，直接调用，不再下载线上包");
                AssetUtil.getInstance(WebOfflinePkgUtil.atv).copyAssetsToFilePath(WebPkgZipFileName).setFileOperateCallback(new AssetUtil.FileOperateCallback() {
                    @Override
                    public void onSuccess() {
                        try {
                            log(TAG, "[updateWebOfflinePkg] 复制assets中的压缩包到下载目录中，完成");
                            //开始解压文件
                            upZipFile(rootPath + WebPkgZipFileName, rootPath + WebPkgName + JR_WEB_OFFLINE_PKG_VERSION);
                            log(TAG, "[updateWebOfflinePkg] 被解压文件：" + rootPath + WebPkgZipFileName + "  解压后文件：" + rootPath + WebPkgName + JR_WEB_OFFLINE_PKG_VERSION);
                            File file1 = new File(rootPath + WebPkgName + JR_WEB_OFFLINE_PKG_VERSION);
                            if (file1.exists() && p(file1.listFiles())) {
                                //缓存版本号
                                log(TAG, "[updateWebOfflinePkg] 缓存最新web包的版本号：" + JR_WEB_OFFLINE_PKG_VERSION);
                                SharePreferenceUtils.setString(WebOfflinePkgUtil.atv, WebPkgVersion, JR_WEB_OFFLINE_PKG_VERSION);
                            } else {
                                log(TAG, "[updateWebOfflinePkg] 解压失败，文件不存在：" + rootPath + WebPkgName + JR_WEB_OFFLINE_PKG_VERSION);
                            }
                            //删除web包的压缩包文件
                            delWebPkgZipFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                            log(TAG, "[updateWebOfflinePkg] 异常：" + e.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            log(TAG, "[updateWebOfflinePkg] 异常2：" + e.getMessage());
                        }
                        log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                        log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - time));
                    }

                    @Override
                    public void onFailed(String msg) {
                        log(TAG, "[updateWebOfflinePkg] 复制assets中的压缩包到下载目录中，失败");
                    }
                });
            } else if (flag == flagFail) {
                log(TAG, "[updateWebOfflinePkg] 无新版本");
                log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - time));
            } else {
                log(TAG, "[updateWebOfflinePkg] 新版本检测异常");
                log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - time));
            }
        });
    }


    /**
     * Example: files dir "/data/x/files" with stored version "1.0.3" gives
     * "/data/x/files/webofflinepkg1.0.3". With nothing stored, the default "" gives
     * "/data/x/files/webofflinepkg".
     */
    public static String getWebPkgPath(Activity activity) {
        return activity.getFilesDir().getAbsolutePath() + "/" + WebPkgName + SharePreferenceUtils.getString(activity, WebPkgVersion, "");
    }


    /**
     * 获取web离线包版本号
     *
     * @param lsn 回调，1001：需下载线上版本，第二个参数为下载链接
     * 1002：线上版本和本地一样
     * 1003：检测异常
     * 1004：复制解压assets中的压缩包到下载目录中，直接调用，不再下载线上包
     */
    private static void getWebOfflinePkgVersion(IndexObjectListener lsn) {
        // Request headers and query parameters are built as JSON objects, and the app's own
        // version name is sent so the server can answer for that client.
        JSONObject headers = new JSONObject();
        String appKey = "YOUR_APP_KEY";
        try {
            headers.put("AppKey", appKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject params = new JSONObject();
        try {
            params.put("versionName", CommonUtil.getVersionName(atv));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Http.httpGet("https://api.example/app-api/v1/app/last-web-version", params, headers, 0, TAG + " 获取web离线包版本", atv, 0, new HttpCallback() {
            @Override
            public void onResponse(String response, int id) {
                // A response rejected by this check is reported as flagError without being parsed.
                if (n(response)) {
                    log(TAG, " isDestroyed() || n(response)");
                    if (p(lsn)) {
                        lsn.callback(flagError, null);
                    }
                    return;
                }
                try {
                    // getJSONObject and getString throw JSONException when data, webVersion or url
                    // is missing, and the catch below turns that into flagError.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Stored before the comparison, because the download and unzip steps read it
                    // later.
                    webVersionOnline = data.getString("webVersion");
                    String cacheVersion = SharePreferenceUtils.getString(atv, WebPkgVersion);
                    if (p(cacheVersion)) {
                        log(TAG, "[获取web包版本] 有缓存web包版本号=" + cacheVersion);
                        log(TAG, "[获取web包版本] 线上web包版本号=" + webVersionOnline);
                        // This is an equality test, not an ordering. A cached "1.0.3" against an
                        // online "1.0.2" still leads to a download of the online bundle.
                        if (TextUtils.equals(cacheVersion, webVersionOnline)) {
                            log(TAG, "[获取web包版本] 不下载线上新版本");
                            if (p(lsn)) {
                                lsn.callback(flagFail, null);
                            }
                        } else {
                            String url = data.getString("url");
                            log(TAG, "[获取web包版本] 下载线上新版本");
                            if (p(lsn)) {
                                lsn.callback(flagSuccess, url);
                            }
                        }
                    } else {
                        log(TAG, "[获取web包版本] 无缓存web包版本号");
                        log(TAG, "[获取web包版本] assets中web包版本号=" + JR_WEB_OFFLINE_PKG_VERSION);
                        log(TAG, "[获取web包版本] 线上web包版本号=" + webVersionOnline);
                        // With no cached version, the assets bundle is used only when its version
                        // equals the online one. Otherwise the server URL is downloaded.
                        if (TextUtils.equals(JR_WEB_OFFLINE_PKG_VERSION, webVersionOnline)) {
                            log(TAG, "[获取web包版本] assets中已是最新，则不下载线上新版本，直接复制解压assets中的");
                            if (p(lsn)) {
                                lsn.callback(flagCopy, null);
                            }
                        } else {
                            log(TAG, "[获取web包版本] assets中不是最新，则下载线上新版本");
                            String url = data.getString("url");
                            if (p(lsn)) {
                                lsn.callback(flagSuccess, url);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    log(TAG, "[获取web包版本] 异常：" + e.getMessage());
                    if (p(lsn)) {
                        lsn.callback(flagError, null);
                    }
                }
            }

            @Override
            public void onError(String errMsg, String errCode, int id) {
                log(TAG, "[获取web包版本] 报错：" + errMsg);
                if (p(lsn)) {
                    lsn.callback(flagError, null);
                }
            }
        });
    }

    /**
     * 下载web离线包(zip)
     */
    private static void downloadWebOffLinePkg(String url, IndexObjectListener lsn) {
        // Saves to rootPath + WebPkgZipFileName. An exception while building or starting the
        // request is reported as flagError.
        try {
            String destFileDir = rootPath;
            String destFileName = WebPkgZipFileName;
            File file = new File(rootPath + WebPkgZipFileName);
            // An existing zip is returned as if it had just been downloaded. updateWebOfflinePkg
            // deletes the zip first so that this path serves only a file from the current run.
            if (!file.exists()) {
                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new FileCallBack(destFileDir, destFileName) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                log(TAG, "[downloadWebOffLinePkg] 下载失败：" + e.getMessage());
                                if (p(lsn)) {
                                    lsn.callback(flagError, null);
                                }
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                log(TAG, "[downloadWebOffLinePkg] 下载成功 :" + response.getAbsolutePath());
                                if (p(lsn)) {
                                    lsn.callback(flagSuccess, response);
                                }
                            }
                        });
            } else {
                log(TAG, "[downloadWebOffLinePkg] 文件已存在,请勿重复下载文件");
                if (p(lsn)) {
                    lsn.callback(flagSuccess, file);
                }

            }
        } catch (Exception e) {
            log(TAG, "[downloadWebOffLinePkg] 文件下载出错");
            if (p(lsn)) {
                lsn.callback(flagError, null);
            }
        }
    }


    /**
     * 删除已下载的web离线包的压缩包
     */
    private static void delWebPkgZipFile() {
        log(TAG, "[删除web包的压缩包文件] " + rootPath + WebPkgZipFileName);
        try {
            // A missing file is not an error. Exceptions are only logged, so callers continue
            // either way.
            File file = new File(rootPath + WebPkgZipFileName);
            if (file.exists()) {
                file.delete();
            }
            log(TAG, "[delWebPkgZipFile] 完成");
        } catch (Exception e) {
            log(TAG, "[delWebPkgZipFile] 异常：" + e.getMessage());
        }
    }

    /**
     * 删除web文件夹
     */
    private static void delWebPkg(String path) {
        log(TAG, "[删除web包的文件夹] " + path);
        deleteDirWihtFile(new File(path));
        log(TAG, "[删除web包的文件夹] 完成");
    }


    // 递归方式 删除文件夹
    private static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory()) {
            return;
        }
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                deleteDirWihtFile(file); // 递规的方式删除文件夹
            }
        }
        dir.delete();
    }


    // 打印文件夹下四层以内的文件名
    private static void printDir(String path) {
        File dir = new File(path);
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                log(TAG, "[printWebPkgFile] 文件夹：" + file.getName());
                for (File file1 : file.listFiles()) {
                    if (file1.isDirectory()) {
                        log(TAG, "[printWebPkgFile] 子文件夹：" + file.getName() + "/" + file1.getName());
                        for (File file2 : file1.listFiles()) {
                            if (file2.isDirectory()) {
                                log(TAG, "[printWebPkgFile] 子子文件夹：" + file.getName() + "/" + file1.getName() + "/" + file2.getName());
                                for (File file3 : file2.listFiles()) {
                                    if (file3.isDirectory()) {
                                        log(TAG, "[printWebPkgFile] 子子子文件夹：" + file.getName() + "/" + file1.getName() + "/" + file2.getName() + "/" + file3.getName());
                                    } else {
                                        log(TAG, "[printWebPkgFile] 子子子:" + file3.getName());
                                    }
                                }
                            } else {
                                log(TAG, "[printWebPkgFile] 子子:" + file2.getName());
                            }
                        }
                    } else {
                        log(TAG, "[printWebPkgFile] 子:" + file1.getName());
                    }
                }
            } else {
                log(TAG, "[printWebPkgFile] " + file.getName());
            }
        }
    }


    /**
     * 利用java.util.zip.ZipFile处理解压
     *
     * @return 0
     */
    @SuppressWarnings("unchecked")
    private static int upZipFile(String zipFilePath, String unZipfolderPath) throws ZipException, IOException {
        // The ZipFile is opened before the try so the finally block can close it even if an entry
        // fails. IOExceptions propagate to the caller, which logs them.
        File file = new File(zipFilePath);
        ZipFile zipFile = new ZipFile(file);
        try {
        //判断文件是否存在
        File file1 = new File(unZipfolderPath);
        // mkdir creates only the last path level. Its parent is the files directory, which already
        // exists.
        if (!file1.exists()) {
            file1.mkdir();
        }
        Enumeration entries = zipFile.entries();
        while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            // Directory entries are created only when their canonical path stays under the target
            // folder.
            if (entry.isDirectory()) {
                String name = unZipfolderPath + File.separator + entry.getName();
                if (!isInsideDir(file1, new File(name))) {
                    log(TAG, "[upZipFile] 跳过目录外的条目：" + entry.getName());
                    continue;
                }
                new File(name).mkdir();
                continue;
            }
            // Checks the plain joined path before getRealFileName runs, because that method calls
            // mkdirs on parent folders. A name such as "../x" is therefore rejected before any
            // folder is created outside the target.
            if (!isInsideDir(file1, new File(unZipfolderPath, entry.getName()))) {
                log(TAG, "[upZipFile] 跳过目录外的条目：" + entry.getName());
                continue;
            }
            File outFile = getRealFileName(unZipfolderPath, entry.getName());
            // A second check on the path actually written, since it is rebuilt from the "/"-split
            // name.
            if (!isInsideDir(file1, outFile)) {
                log(TAG, "[upZipFile] 跳过目录外的条目：" + entry.getName());
                continue;
            }
            // FileOutputStream truncates an existing file, so re-unpacking over a folder
            // overwrites its files. Both streams close after each entry, and data is copied in
            // 1024-byte chunks.
            try (OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                 InputStream is = new BufferedInputStream(zipFile.getInputStream(entry))) {
                int readLen = 0;
                byte[] b = new byte[1024];
                while ((readLen = is.read(b, 0, 1024)) != -1) {
                    os.write(b, 0, readLen);
                }
            }
        }
        } finally {
            zipFile.close();
        }
        // Returns 0 on every successful path; failures surface only as exceptions.
        return 0;
    }

    private static boolean isInsideDir(File dir, File target) throws IOException {
        // Appending the separator stops a sibling such as "webofflinepkg1.0.3x" from matching
        // "webofflinepkg1.0.3". It also means a target equal to dir itself returns false.
        String base = dir.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(base);
    }

    /**
     * Example: "css/app/main.css" under base B builds B/css/app, creates it with mkdirs, and
     * returns B/css/app/main.css. A name without "/" such as "index.html" returns B/index.html and
     * creates nothing.
     */
    private static File getRealFileName(String baseDir, String absFileName) {
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir);
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                String dir = dirs[i];
                ret = new File(ret, dir);
            }
            if (!ret.exists()) {
                ret.mkdirs();
            }
            String candidateFileName = dirs[dirs.length - 1];
            ret = new File(ret, candidateFileName);
            return ret;
        } else {
            String candidateFileName = dirs[0];
            ret = new File(ret, candidateFileName);
            return ret;
        }
    }

    // 修改文件名
    private static void chageFileName(String absFileName, String newName) {
        File file = new File(absFileName);
        // Keeps everything up to and including the last "/" and appends newName, so "/a/b/old.zip"
        // with "new.zip" becomes "/a/b/new.zip".
        String absFileNameNew = absFileName.substring(0, absFileName.lastIndexOf("/") + 1) + newName;
        File fileNew = new File(absFileNameNew);
        file.renameTo(fileNew);
    }


}
