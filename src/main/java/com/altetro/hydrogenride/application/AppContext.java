/*
 * Sets up process-wide services when the app starts and keeps shared static state. onCreate
 * publishes the instance and the global context, then sets up logging, the Bluetooth context, an
 * EventBus subscriber for connections, the OkHttp client, the image loader and a StrictMode VM
 * policy. It returns before all of these in a secondary process once the agreement preference
 * passes Judge.p. The OSS client is created only when that preference passes. Static fields hold
 * the OSS client, car data, and a name-to-activity map that destroyActivity reads to finish an
 * activity by name.
 */
package com.altetro.hydrogenride.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.inuker.bluetooth.library.BluetoothContext;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.bean.StoreCarBean;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.utils.ImageLoaderUtils;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.OsUtils;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.bluetooth.BlueConnectManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.litepal.LitePalApplication;

/**
 * application  初始代码部分
 */
public class AppContext extends LitePalApplication {
    public static final String TAG = "AppContext";
    private static AppContext instance;

    /**
     * Null until onCreate has run.
     */
    public static Application getInstance() {
        return instance;
    }

    /**
     * Set only by getOSs, so it stays null when onCreate skips that call.
     */
    public static OSS oss;
    public static String carUserId;
    public static StoreCarBean storeCarBean;
    /**
     * Keyed by activity name. Adding a second activity under the same name replaces the first.
     */
    private static Map<String, Activity> destroyMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance works even when the rest of onCreate returns early.
        instance = this;

        //app全局context
        GlobalKt.setAppCtx(this);

        //非主进程不需要初始化
        if (Judge.p(SharePreferenceUtils.getString(this, "showAgreementAllow", null)) && !isMainProccess()) {
            return;
        }
        //初始化日志库
        initLog();
        //蓝牙初始化
        BluetoothContext.set(this);
        // 蓝牙连接：列表和钥匙页发出的 BlueToothEvent 由它连接
        EventBus.getDefault().register(new BlueConnectManager(this));
        //初始化 OkHttp
        initOkHttp();
        //初始化 OSS
        if (Judge.p(SharePreferenceUtils.getString(this, "showAgreementAllow", null))) {
            getOSs(this);
        }
        //初始化图片加载
        ImageLoaderUtils.initImageLoader(this);
        // 解决 安卓7.0调用系统相机拍照报异常的问题
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built and installed before detectFileUriExposure is called on the builder,
        // so the installed policy carries no detections. That is what lets file URIs reach the
        // camera app without the exposure exception.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Finds the current process's name by matching its pid among the running processes. Returns
     * null for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 初始化  OKHttp
     */
    private void initOkHttp() {
        // A default client with no extra timeouts or interceptors, installed as OkHttpUtils'
        // shared client.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();

        OkHttpUtils.initClient(okHttpClient);

    }


    private void initLog() {
        // Logcat output is formatted without thread info or call-stack lines. The second adapter
        // writes the same messages as CSV to disk, and both use the app name as tag.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // Whether to show thread info or not
                .tag(getString(R.string.app_name))// Global tag for every log
                .methodCount(0) // How many method line to show
                .methodOffset(1) // Hides internal method calls up to offset
                .build()));
        Logger.addLogAdapter(new DiskLogAdapter(CsvFormatStrategy.newBuilder()
                .tag(getString(R.string.app_name))
                .build()));
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can be loaded by the time set-up code runs.
        MultiDex.install(this);
    }


    /**
     * 获取 OSS 验证信息
     */
    public void getOSs(Context context) {
        // The SDK calls getFederationToken when it needs credentials. It makes a blocking HTTP GET
        // to the STS endpoint and reads AccessKeyId, AccessKeySecret, SecurityToken and Expiration
        // from the JSON reply.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                String ak = null;
                try {
                    URL stsUrl = new URL("https://sts.example:8080/");
                    GlobalKt.log(TAG, "url=======https://sts.example:8080/");
                    HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
                    InputStream input = conn.getInputStream();
                    //解析json 拿到键值
                    String jsonText = IOUtils.readStreamAsString(input, "utf-8");
                    JSONObject jsonObject = new JSONObject(jsonText);
                    ak = jsonObject.getString("AccessKeyId");
                    GlobalKt.log(TAG, "ak------->" + ak);
                    String sk = jsonObject.getString("AccessKeySecret");
                    String token = jsonObject.getString("SecurityToken");
                    String expiration = jsonObject.getString("Expiration");
                    return new OSSFederationToken(ak, sk, token, expiration);

                } catch (Exception e) {
                    e.printStackTrace();
                    GlobalKt.log(TAG, "getFederationToken------->" + e.getMessage());
                }
                return null;
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Each call builds a new client and replaces the shared static one.
        oss = new OSSClient(context, "https://oss-cn-hangzhou.aliyuncs.com/zcs_mobile_avatar", credentialProvider, conf);

    }

    /**
     * 判断当前进程是否是主进程
     */
    private boolean isMainProccess() {
        String processName = OsUtils.getProcessName(this, android.os.Process.myPid());
        boolean isNull = processName == null;
        // A null name counts as not main, so a process whose name cannot be found is treated as
        // secondary.
        return !isNull && processName.equals(getPackageName());
    }

    /**
     * 添加到destroyMap进行统一管理
     *
     * @param activity
     * @param activityName
     */
    public static void addDestroyActivity(Activity activity, String activityName) {
        destroyMap.put(activityName, activity);
    }

    /**
     * 销毁指定 Activity 页面
     *
     * @param activityName
     */
    public static void destroyActivity(String activityName) {
        Set<String> keySet = destroyMap.keySet();
        if (keySet.size() > 0) {
            for (String key : keySet) {
                // Only the entry whose key equals activityName is finished. It is not removed from
                // the map, so the map still holds that activity after finish.
                if (activityName.equals(key)) {
                    destroyMap.get(key).finish();
                }
            }
        }
    }
}
