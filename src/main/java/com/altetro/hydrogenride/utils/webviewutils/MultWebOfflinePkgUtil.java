/*
 * Keeps a zipped web front-end bundle on local storage in step with the version a server reports,
 * keeping the current unpacked copy under the app's files directory. initWebOfflinePath stores the
 * Activity, package name, module names and processing type in static fields and creates the
 * folders. It then calls updateWebOfflinePkg, which asks the server for the latest version and
 * compares it with the version saved in SharedPreferences, or with the bundled asset version when
 * none is saved. Depending on the result it downloads a zip, copies the asset zip, or does
 * nothing. decomAndDealFile unpacks the zip, moves each module's dist folder into a folder named
 * after the version, deletes the old version and records the new one, which getWebPkgPath then
 * reads. Every method reads the static state, so initWebOfflinePath must run first.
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
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All fields are static, so there is one package setup per process; calling initWebOfflinePath
 * again overwrites the names, paths and type for every later callback.
 */
public class MultWebOfflinePkgUtil {

    private static final String TAG = MultWebOfflinePkgUtil.class.getSimpleName();

    /**
     * Used for the files directory, SharedPreferences, asset copying and the version request;
     * every method after initWebOfflinePath reads it.
     */
    private static Activity atv;
    //web存放的本地路径
    private static String rootPath = null;

    /**
     * Root of module 1, built as rootPath + moduleName + "/"; each installed version sits in a
     * subfolder named after it, e.g. .../asvue/home/1.0.3/dist/.
     */
    private static String modulePath;  //模块1在web存放本地地址
    private static String modulePath2;  //模块2在web存放本地地址
    /**
     * Built as rootPath + "downTemp/"; holds the downloaded zip and, for type 2, the temporary
     * extraction folder.
     */
    private static String downPath;     //web下载地址

    //模块1名称，必填
    public static String WebModuleName;
    //模块2名称 可选（暂时不用）
    public static String WebModuleName2;
    //资源包名称，eg:carNet
    public static String WebPkgName = "carNet";
    //资源包压缩文件名称，eg:carNet.zip
    public static String WebPkgZipFileName = WebPkgName + ".zip";
    //存储web资源包的版本号
    public final static String WebPkgVersion = "WebPkgVersion";
    //web资源包初始版本号，应用默认会打包此版本号的离线包到asset中，到首次使用时如有新版本则在线升级
    public final static String JR_WEB_OFFLINE_PKG_VERSION = "1.0.0";

    // 1 多模块离线包处理， 2 原始方式处理,（不走多模块离线包这个工具类）
    private static int mType;

    /**
     * Filled from the version response before the listener is called, and read by
     * decomAndDealFile(false) later, so a download install depends on this field being set first.
     */
    private static String webVersionOnline;

    //flag 网络请求
    private static final int flagSuccess = 1001;
    /**
     * With flagSuccess above, these are the codes sent to IndexObjectListener: success carries a
     * URL string or a downloaded File, fail means the saved version already matches, error covers
     * any failure, and copy asks for the bundled asset zip to be installed.
     */
    private static final int flagFail = 1002;
    private static final int flagError = 1003;
    private static final int flagCopy = 1004;

    /**
     * @param atv
     * @param webPkgName  web完整包的名称，eg:carNet
     * @param moduleName  模块名称1，必传，eg：home
     * @param moduleName2 模块名称12，选传，暂不用（预留空）
     * @param type        1 多模块离线包处理， 2 原始方式处理
     */
    public static void initWebOfflinePath(Activity atv, String webPkgName, String moduleName, String moduleName2, int type) {
        // These statics must be set before updateWebOfflinePkg runs at the end, because its
        // asynchronous callbacks read them instead of taking parameters.
        MultWebOfflinePkgUtil.atv = atv;

        mType = type;
        WebPkgName = webPkgName;
        // Rebuilt here because the static initializer derived it from the default name; e.g.
        // "carNet" gives "carNet.zip".
        WebPkgZipFileName = WebPkgName + ".zip";

        WebModuleName = moduleName;
        WebModuleName2 = moduleName2;

        GlobalKt.log(TAG, "web本地路径=" + atv.getFilesDir().getAbsolutePath());
        // For example <filesDir>/asvue/; mkdir creates a single level, which is enough because
        // getFilesDir already exists.
        rootPath = atv.getFilesDir().getAbsolutePath() + "/asvue/";
        File rootFile = new File(rootPath);
        if (!rootFile.exists()) {
            rootFile.mkdir();
        }

        downPath = rootPath + "downTemp/";
        File offlinePkgDownFile = new File(downPath);
        if (!offlinePkgDownFile.exists()) {
            offlinePkgDownFile.mkdir();
        }
        GlobalKt.log(TAG, "web本地下载目录存在=" + offlinePkgDownFile.exists());

        // A module folder is created only for a non-null name; when a name is null, its path field
        // keeps whatever value it already had.
        if (moduleName != null) {
            modulePath = rootPath + moduleName + "/";
            File module1File = new File(modulePath);
            if (!module1File.exists()) {
                module1File.mkdir();
            }
            GlobalKt.log(TAG, "web本地模块1目录存在=" + module1File.exists());
        }

        if (moduleName2 != null) {
            modulePath2 = rootPath + moduleName2 + "/";
            File module2File = new File(modulePath2);
            if (!module2File.exists()) {
                module2File.mkdir();
            }
            GlobalKt.log(TAG, "web本地模块2目录存在=" + module2File.exists());
        }

        // Starts the asynchronous check right away; init returns before any download or extraction
        // finishes.
        updateWebOfflinePkg();
    }


    /**
     * 更新离线包
     * 流程：
     * 1.获取缓存web的版本
     * 2.获取线上web版本
     * 3.比较版本是否一致，不一致则下载线上版本
     * 4.下载到临时文件夹后，删除原有sp缓存的版本文件夹，解压下载文件夹到sp版本文件夹下，并删除临时解压文件夹，缓存线上版本到sp中
     * 5.无缓存版本且线上版本与assets中一致时，从assets中复制压缩包，再执行步骤4
     */
    public static void updateWebOfflinePkg() {
        //1.获取缓存web的版本，有取缓存版本，无则复制assets中那份到下载目录,在网络回调中执行
        long startTiming = System.currentTimeMillis();
        // startTiming is captured by each callback below so that every ending path can log the
        // total elapsed time.
        GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时计算开始：" + startTiming);
        //2.获取线上web版本
        getWebOfflinePkgVersion(new IndexObjectListener() {
            @Override
            public void callback(int flag, Object obj) {
                // The version check sends flagSuccess with the download URL as a String, which is
                // why obj is cast here.
                if (flag == flagSuccess && Judge.p(obj)) {
                    //下载线上web压缩包文件
                    downloadWebOffLinePkg((String) obj, new IndexObjectListener() {
                        @Override
                        public void callback(int flagDown, Object objDown) {
                            if (flagDown == flagSuccess && Judge.p(objDown)) {
                                try {
                                    // false makes decomAndDealFile read the zip from downPath and
                                    // name the folder after webVersionOnline.
                                    decomAndDealFile(false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 异常1：" + e.getMessage());
                                }
                            } else if (flagDown == flagFail) {
                                GlobalKt.log(TAG, "[updateWebOfflinePkg] 下载web包失败");
                            } else {
                                GlobalKt.log(TAG, "[updateWebOfflinePkg] 下载web包异常");
                            }
                            GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                            GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - startTiming));
                        }
                    });
                } else if (flag == flagCopy) {
                    //复制解压assets中的压缩包到下载目录中，直接调用，不再下载线上包
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 复制解压assets中的压缩包到下载目录中，直接调用，不再下载线上包");
                    // Used when nothing is saved yet and the server version equals
                    // JR_WEB_OFFLINE_PKG_VERSION; decomAndDealFile(true) then looks for the zip at
                    // getFilesDir()/WebPkgZipFileName, not in downPath.
                    AssetUtil.getInstance(atv).copyAssetsToFilePath(WebPkgZipFileName).setFileOperateCallback(new AssetUtil.FileOperateCallback() {
                        @Override
                        public void onSuccess() {
                            try {
                                GlobalKt.log(TAG, "[updateWebOfflinePkg] 复制assets中的压缩包到下载目录中，完成");
                                decomAndDealFile(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                                GlobalKt.log(TAG, "[updateWebOfflinePkg] 异常2：" + e.getMessage());
                            }
                            GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                            GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - startTiming));
                        }

                        @Override
                        public void onFailed(String error) {
                            // Only logs; because no version is saved, the next update run again
                            // finds no saved version and repeats the copy.
                            GlobalKt.log(TAG, "[updateWebOfflinePkg] 复制assets中的压缩包到下载目录中，失败");
                        }
                    });
                } else if (flag == flagFail) {
                    //线上版本已是最新版本
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 无新版本");
                    // The saved version equals the server version, so the files on disk are kept
                    // and nothing more happens.
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - startTiming));
                } else {
                    //异常
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 新版本检测异常");
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时计算结束：" + System.currentTimeMillis());
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 耗时：" + (System.currentTimeMillis() - startTiming));
                }

            }
        });
    }


    /**
     * Unpacks the downloaded or asset zip, finds the folders named after the modules, moves each
     * one's dist folder to <modulePath>/<version>/dist/, then cleans up and saves the version. The
     * version is saved only when at least one module folder was found. IOExceptions are logged
     * here; other exceptions reach the callers in updateWebOfflinePkg, which catch Exception.
     */
    private static void decomAndDealFile(boolean isAssets) {
        //解压下载好的文件到指定位置
        try {
            // Defaults to the server version; e.g. server "1.0.3" with type 1 gives the extraction
            // folder modulePath + "1.0.3".
            String versionTemp = webVersionOnline;
            String zipFilePath;
            String unZipDir;
            if (isAssets) {
                versionTemp = JR_WEB_OFFLINE_PKG_VERSION;
                zipFilePath = (atv.getFilesDir().getAbsolutePath() + "/" + WebPkgZipFileName);
            } else {
                zipFilePath = (downPath + WebPkgZipFileName);
            }
            // Type 1 extracts straight into the module's version folder. Type 2 appends the
            // version to downPath + WebPkgName, e.g. .../asvue/downTemp/carNet + "1.0.0" gives
            // .../asvue/downTemp/carNet1.0.0.
            if (mType == 1) {
                unZipDir = modulePath + versionTemp;
            } else {
                File tempWebPkgFile = new File(downPath + WebPkgName);
                if (!tempWebPkgFile.exists()) {
                    tempWebPkgFile.mkdir();
                }
                unZipDir = tempWebPkgFile.getAbsolutePath() + versionTemp;
            }
            // Created before extraction because upZipFile resolves and checks every entry against
            // this folder's canonical path.
            File mFp = new File(unZipDir);
            if (!mFp.exists()) {
                mFp.mkdir();
            }
            upZipFile(zipFilePath, unZipDir);

            GlobalKt.log(TAG, "[updateWebOfflinePkg] 被解压文件：" + zipFilePath + "  解压后文件：" + unZipDir);
            File file1;
            // Type 1 expects the module folders at the top level of the zip; type 2 expects them
            // inside a top-level folder named WebPkgName.
            if (mType == 1) {
                file1 = new File(unZipDir);
            } else {
                file1 = new File(unZipDir + "/" + WebPkgName);
            }
            //解压成功
            if (file1.exists() && Judge.p(file1.listFiles())) {
                File[] fs = file1.listFiles();
                String filePath1 = "";
                String filePath2 = "";
                // Compares each child's name with the module names; names in one folder are
                // distinct, so each path matches at most one child and otherwise stays "".
                for (int i = 0; i < fs.length; i++) {
                    GlobalKt.log(TAG, "最新文件=" + fs[i]);
                    if (WebModuleName != null && WebModuleName.equals(fs[i].getName())) {
                        filePath1 = fs[i].getAbsolutePath();
                    }
                    if (WebModuleName2 != null && WebModuleName2.equals(fs[i].getName())) {
                        filePath2 = fs[i].getAbsolutePath();
                    }
                }


                if (Judge.p(filePath1)) {
                    String path1Dist = filePath1 + "/dist";
                    String filePathWeek1 = filePath1 + "/dist/index.html";
                    File newFilesWeek1 = new File(filePathWeek1);
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 最新文件地址：" + filePath1 + "/dist/index.html");
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 最新文件html是否存在：" + newFilesWeek1.exists());
                    // The dist folder is moved only if it contains index.html; otherwise the
                    // module is treated as found but nothing is moved.
                    if (newFilesWeek1.exists()) {
                        // For type 1, filePath1 is e.g. .../home/1.0.3/home, so its dist moves up
                        // to .../home/1.0.3/dist/, the path getWebPkgPath returns.
                        String modulePathDist = modulePath + versionTemp + "/dist/";
                        File versionFile = new File(modulePath + versionTemp);
                        if (!versionFile.exists()) {
                            versionFile.mkdir();
                        }
                        File moduleFile = new File(modulePathDist);
                        if (!moduleFile.exists()) {
                            moduleFile.mkdir();
                        }
                        // An empty dist folder was just created as the rename target, and the
                        // extracted dist folder is renamed onto it.
                        new File(path1Dist).renameTo(moduleFile);
                        GlobalKt.log(TAG, "便利=" + moduleFile.getAbsolutePath());
                        GlobalKt.log(TAG, "便利==" + moduleFile.exists());
                        GlobalKt.log(TAG, "便利===" + moduleFile.listFiles());
                    }
                }

                // Same steps for module 2, targeting modulePath2 instead of modulePath.
                if (Judge.p(filePath2)) {
                    String path2Dist = filePath2 + "/dist/";
                    String filePathWeek2 = filePath2 + "/dist/index.html";
                    File newFilesWeek2 = new File(filePathWeek2);
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 2最新文件地址：" + filePath2 + "/dist/index.html");
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 2最新文件html是否存在：" + newFilesWeek2.exists());
                    if (newFilesWeek2.exists()) {
                        String modulePathDist2 = modulePath2 + versionTemp + "/dist/";
                        File versionFile2 = new File(modulePath2 + versionTemp);
                        if (!versionFile2.exists()) {
                            versionFile2.mkdir();
                        }
                        File moduleFile2 = new File(modulePathDist2);
                        if (!moduleFile2.exists()) {
                            moduleFile2.mkdir();
                        }
                        new File(path2Dist).renameTo(moduleFile2);
                        GlobalKt.log(TAG, "便利2==" + moduleFile2.exists());
                        GlobalKt.log(TAG, "便利2===" + moduleFile2.listFiles());
                    }
                }

                // With no module found, only the zip and the type 2 temporary folder are removed;
                // the saved version stays as it was, so the next run compares against the old
                // value again.
                if (Judge.n(filePath1) && Judge.n(filePath2)) {
                    //未找到任何模块，只清理压缩包和临时文件，不更新缓存版本号
                    delWebPkgZipFile(zipFilePath);
                    GlobalKt.log(TAG, "删除的zip是否存在--=" + new File(zipFilePath).exists());
                    if (mType == 2) {
                        delWebPkg(downPath + WebPkgName);
                        GlobalKt.log(TAG, "删除的临时web是否存在--=" + new File(downPath + WebPkgName).exists());
                    }
                } else {
                    //删除旧版本文件夹
                    String webCacheVersion = SharePreferenceUtils.getString(atv, WebPkgVersion, null);
                    if (Judge.p(webCacheVersion)) {
                        delWebPkg(modulePath + webCacheVersion);
                        GlobalKt.log(TAG, "删除的web是否存在--=" + new File(modulePath + webCacheVersion).exists());
                    }
                    delWebPkgZipFile(zipFilePath);
                    GlobalKt.log(TAG, "删除的zip是否存在--=" + new File(zipFilePath).exists());
                    if (mType == 2) {
                        delWebPkg(downPath + WebPkgName);
                        GlobalKt.log(TAG, "删除的临时web是否存在--=" + new File(downPath + WebPkgName).exists());
                    }

                    //缓存最新版本号
                    GlobalKt.log(TAG, "[updateWebOfflinePkg] 缓存最新web包的版本号：" + versionTemp);
                    // From now on getWebPkgPath points at this version, and the next version check
                    // compares the server version against it.
                    SharePreferenceUtils.setString(atv, WebPkgVersion, versionTemp);
                }
            } else if (mType == 2) {
                GlobalKt.log(TAG, "[updateWebOfflinePkg] 解压失败，文件不存在2：" + unZipDir + "/" + WebPkgName);
            } else {
                GlobalKt.log(TAG, "[updateWebOfflinePkg] 解压失败，文件不存在：" + unZipDir);
            }
        } catch (IOException e) {
            e.printStackTrace();
            GlobalKt.log(TAG, "[updateWebOfflinePkg] 解压异常：" + e.getMessage());
        }
    }

    /**
     * Builds e.g. .../asvue/home/1.0.3/dist/ from the saved version; with nothing saved the
     * version part is empty, giving .../asvue/home//dist/. rootPath is only set by
     * initWebOfflinePath.
     */
    public static String getWebPkgPath(Activity atv, String webModuleName) {
        //获取本地缓存版本的web包地址
        return rootPath + webModuleName + "/" + SharePreferenceUtils.getString(atv, WebPkgVersion, "") + "/dist/";
    }

    /**
     * 获取web离线包最新版本
     */
    private static void getWebOfflinePkgVersion(IndexObjectListener lsn) {
        // GET request with an AppKey header and the app's versionName as a parameter; the reply
        // decides which flag the listener receives.
        String path = "https://app-external-api.example/app-api/v1/app/last-web-version";
        //header
        JSONObject headerJSON = new JSONObject();
        try {
            headerJSON.put("AppKey", "YOUR_APP_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //params
        JSONObject paramsObj = new JSONObject();
        try {
            paramsObj.put("versionName", CommonUtil.getVersionName(atv));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Http.httpGet(path, paramsObj, headerJSON, 0,
                (TAG + " 获取web离线包版本"), atv, 0, new HttpCallback() {
                    @Override
                    public void onError(String errMsg, String errCode, int id) {
                        GlobalKt.log(TAG, "[获取web包版本] 报错：" + errMsg);
                        if (Judge.p(lsn)) {
                            lsn.callback(flagError, null);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An empty reply is reported as flagError, the same as a network error.
                        if (Judge.n(response)) {
                            GlobalKt.log(TAG, " isDestroyed() || n(response)");
                            if (Judge.p(lsn)) {
                                lsn.callback(flagError, null);
                            }
                            return;
                        }

                        try {
                            // Expects {"data":{"webVersion":...,"url":...}}; a missing key throws
                            // JSONException, which the catch turns into flagError.
                            JSONObject obj = new JSONObject(response);
                            JSONObject data = obj.getJSONObject("data");
                            // Stored in the static field before any listener call, because the
                            // download path reads it later in decomAndDealFile.
                            webVersionOnline = data.getString("webVersion");
                            //sp缓存的web包版本号
                            String weWebPkgVersion = SharePreferenceUtils.getString(atv, WebPkgVersion);

                            // The check is equality, not ordering: saved "1.0.2" and server
                            // "1.0.3" lead to a download, and so would a server "1.0.1". With
                            // nothing saved, a server version equal to the asset version gives
                            // flagCopy, and any other gives a download.
                            if (Judge.p(weWebPkgVersion)) {
                                GlobalKt.log(TAG, "[获取web包版本] 有缓存web包版本号=" + weWebPkgVersion);
                                GlobalKt.log(TAG, "[获取web包版本] 线上web包版本号=" + webVersionOnline);
                                if (TextUtils.equals(weWebPkgVersion, webVersionOnline)) {
                                    GlobalKt.log(TAG, "[获取web包版本] 不下载线上新版本");
                                    if (Judge.p(lsn)) {
                                        lsn.callback(flagFail, null);
                                    }
                                } else {
                                    // The URL is read only when a download is needed, so replies
                                    // without one still work when the versions match.
                                    String url = data.getString("url");
                                    GlobalKt.log(TAG, "[获取web包版本] 下载线上新版本");
                                    if (Judge.p(lsn)) {
                                        lsn.callback(flagSuccess, url);
                                    }
                                }
                            } else {
                                GlobalKt.log(TAG, "[获取web包版本] 无缓存web包版本号");
                                GlobalKt.log(TAG, "[获取web包版本] assets中web包版本号=" + JR_WEB_OFFLINE_PKG_VERSION);
                                GlobalKt.log(TAG, "[获取web包版本] 线上web包版本号=" + webVersionOnline);
                                if (TextUtils.equals(JR_WEB_OFFLINE_PKG_VERSION, webVersionOnline)) {
                                    GlobalKt.log(TAG, "[获取web包版本] assets中已是最新，则不下载线上新版本，直接复制解压assets中的");
                                    if (Judge.p(lsn)) {
                                        lsn.callback(flagCopy, null);
                                    }
                                } else {
                                    GlobalKt.log(TAG, "[获取web包版本] assets中不是最新，则下载线上新版本");
                                    String url = data.getString("url");
                                    if (Judge.p(lsn)) {
                                        lsn.callback(flagSuccess, url);
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            GlobalKt.log(TAG, "[获取web包版本] 异常：" + e.getMessage());
                            if (Judge.p(lsn)) {
                                lsn.callback(flagError, null);
                            }
                        }
                    }
                });
    }

    /**
     * 下载线上离线包
     *
     * @param url 远程地址
     */
    private static void downloadWebOffLinePkg(String url, IndexObjectListener lsn) {
        // The folder is recreated in case it was deleted after init, since the download writes
        // into it.
        try {
            File directory = new File(downPath);
            if (!directory.exists()) {
                directory.mkdir();
            }

            WebPkgZipFileName = WebPkgName + ".zip";
            //删除下载临时文件夹中的压缩包文件
            try {
                // A leftover zip from an earlier run is removed before downloading; if that fails,
                // flagError is sent and no request is made.
                File file = new File(downPath + WebPkgZipFileName);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                GlobalKt.log(TAG, "删除临时zip包 异常：" + e.getMessage());
                if (Judge.p(lsn)) {
                    lsn.callback(flagError, null);
                }
                return;
            }

            // FileCallBack saves the body as downPath + WebPkgZipFileName, the same path
            // decomAndDealFile(false) reads, and onResponse passes the saved File on with
            // flagSuccess.
            OkHttpUtils.get().url(url).build().execute(new FileCallBack(downPath, WebPkgZipFileName) {
                @Override
                public void onError(Call call, Exception e, int i) {
                    GlobalKt.log(TAG, "[downloadWebOffLinePkg] 下载失败：" + e.getMessage());
                    if (Judge.p(lsn)) {
                        lsn.callback(flagError, null);
                    }
                }

                @Override
                public void onResponse(File file, int i) {
                    GlobalKt.log(TAG, "[downloadWebOffLinePkg] 下载成功 :" + file.getAbsolutePath());
                    if (Judge.p(lsn)) {
                        lsn.callback(flagSuccess, file);
                    }
                }
            });
        } catch (Exception e) {
            GlobalKt.log(TAG, "[downloadWebOffLinePkg] 文件下载出错");
            if (Judge.p(lsn)) {
                lsn.callback(flagError, null);
            }
        }
    }


    /**
     * 删除web包的压缩包文件
     *
     * @param webPkgZip
     */
    private static void delWebPkgZipFile(String webPkgZip) {
        // Errors are logged and not rethrown, so cleanup never stops the version from being saved
        // afterwards.
        GlobalKt.log(TAG, "[删除web包的压缩包文件] " + webPkgZip);
        try {
            File file = new File(webPkgZip);
            if (file.exists()) {
                file.delete();
            }
            GlobalKt.log(TAG, "[delWebPkgZipFile] 完成");
        } catch (Exception e) {
            GlobalKt.log(TAG, "[delWebPkgZipFile] 异常：" + e.getMessage());
        }
    }

    /**
     * Removes the whole folder tree; a path that does not exist or is not a folder is ignored.
     */
    private static void delWebPkg(String webPkgPath) {
        GlobalKt.log(TAG, "[删除web包的文件夹] " + webPkgPath);
        File file = new File(webPkgPath);
        deleteDirWihtFile(file);
        GlobalKt.log(TAG, "[删除web包的文件夹] 完成");
    }


    /**
     * Depth-first: files and subfolders go first, because File.delete only removes an empty
     * directory; null, missing or non-folder input returns at once.
     */
    private static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirWihtFile(file);
        }
        dir.delete();
    }

    /**
     * Logs the tree up to four levels below dir; entries nested deeper are not listed.
     */
    private static void printDir(String dir) {
        File downloadWebPkg = new File(dir);
        for (File ss : downloadWebPkg.listFiles()) {
            if (ss.isDirectory()) {
                GlobalKt.log(TAG, "[printWebPkgFile] 文件夹：" + ss.getName());
                for (File ssd : ss.listFiles()) {
                    if (ssd.isDirectory()) {
                        GlobalKt.log(TAG, "[printWebPkgFile] 子文件夹：" + ss.getName() + "/" + ssd.getName());
                        for (File file : ssd.listFiles()) {
                            if (file.isDirectory()) {
                                GlobalKt.log(TAG, "[printWebPkgFile] 子子文件夹：" + ss.getName() + "/" + ssd.getName() + "/" + file.getName());
                                for (File f : file.listFiles()) {
                                    if (f.isDirectory()) {
                                        GlobalKt.log(TAG, "[printWebPkgFile] 子子子文件夹：" + ss.getName() + "/" + ssd.getName() + "/" + file.getName() + "/" + f.getName());
                                    } else {
                                        GlobalKt.log(TAG, "[printWebPkgFile] 子子子:" + f.getName());
                                    }
                                }
                            } else {
                                GlobalKt.log(TAG, "[printWebPkgFile] 子子:" + file.getName());
                            }
                        }
                    } else {
                        GlobalKt.log(TAG, "[printWebPkgFile] 子:" + ssd.getName());
                    }
                }
            } else {
                GlobalKt.log(TAG, "[printWebPkgFile] " + ss.getName());
            }
        }
    }

    /**
     * @param zipPathFile   压缩包文件路径
     * @param unZipDirPath  需要解压到的路径
     * @return 0
     * @throws ZipException
     * @throws IOException
     */
    private static int upZipFile(String zipPathFile, String unZipDirPath) throws ZipException, IOException {
        // Extracts every entry whose canonical path falls under the target folder and skips the
        // rest. It always returns 0; errors come out as exceptions, and the ZipFile is closed in
        // finally.
        File zipFile = new File(zipPathFile);
        ZipFile zf = new ZipFile(zipFile);
        try {
            // The trailing separator stops a sibling such as .../1.0.3x from passing a startsWith
            // check against .../1.0.3.
            String canonicalUnZipDir = new File(unZipDirPath).getCanonicalPath() + File.separator;


            Enumeration<?> entries = zf.entries();
            ZipEntry entry = null;
            // 循环对压缩包里的每一个文件进行解压
            byte[] buf = new byte[1024];
            while (entries.hasMoreElements()) {
                entry = (ZipEntry) entries.nextElement();
                // 构建压缩包中一个文件解压后保存的文件全路径
                if (entry.isDirectory()) {
                    // Directory entries get a single-level mkdir; file entries create their parent
                    // folders through getRealFileName, so extraction does not depend on entry
                    // order.
                    String name = new File(unZipDirPath, entry.getName()).getCanonicalPath();
                    // 跳过指向解压目录之外的条目
                    if (!name.startsWith(canonicalUnZipDir)) {
                        continue;
                    }
                    // 创建解压目录
                    new File(name).mkdir();
                    continue;
                }

                // 跳过指向解压目录之外的条目
                if (!new File(unZipDirPath, entry.getName()).getCanonicalPath().startsWith(canonicalUnZipDir)) {
                    continue;
                }

                // try-with-resources closes both streams after each entry, even when a copy fails.
                try (OutputStream os = new BufferedOutputStream(new FileOutputStream(getRealFileName(unZipDirPath, entry.getName())));
                     InputStream is = new BufferedInputStream(zf.getInputStream(entry))) {
                    int readLen = 0;
                    // 进行一些内容复制操作
                    while ((readLen = is.read(buf, 0, 1024)) != -1) {
                        os.write(buf, 0, readLen);
                    }
                }
            }
        } finally {
            zf.close();
        }
        return 0;
    }

    /***
     * 给定根目录，返回一个相对路径所对应的实际文件名.
     * @param baseDir 指定根目录
     * @param absFileName    相对路径名，来自于ZipEntry中的name
     * @return java.io.File 实际的文件
     */
    private static File getRealFileName(String baseDir, String absFileName) {
        // Splits the entry name on "/" and creates the parent folders; e.g. "home/dist/index.html"
        // creates base/home/dist and returns base/home/dist/index.html, and "a.txt" returns
        // base/a.txt.
        String[] dirs = absFileName.split("/");
        File ret = new File(baseDir);
        String substr = null;
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                substr = dirs[i];
                ret = new File(ret, substr);

            }
            if (!ret.exists()) {
                ret.mkdirs();
            }
            substr = dirs[dirs.length - 1];
            ret = new File(ret, substr);
            return ret;
        } else {
            substr = dirs[0];
            ret = new File(ret, substr);
        }
        return ret;
    }

    /**
     * 重命名文件
     *
     * @param oldPath 文件路径
     * @param newName 新的文件名称
     */
    private static void chageFileName(String oldPath, String newName) {
        // Keeps the folder part, up to and including the last "/", and swaps the name; e.g.
        // "/a/b/old.zip" with "new.zip" becomes "/a/b/new.zip".
        File oldFile = new File(oldPath);
        String path = oldPath.substring(0, oldPath.lastIndexOf("/") + 1);
        String newPath = path + newName;
        File newFile = new File(newPath);
        oldFile.renameTo(newFile);
    }
}
