/*
 * Hosts the app's four bottom tabs, swaps their fragments in one frame, and on launch starts crash
 * reporting, WebView kernels, JPush, maps and several remote-settings fetches. onCreate registers
 * with EventBus, a connectivity receiver and the click listeners, then shows tab 0. Later EventBus
 * events such as login, alias setup, network change and exit requests re-enter initPush, the toast
 * throttles and the double-press exit. Remote settings and version-check state go to
 * SharePreferenceUtils for other screens to read. A push payload in the launch or new intent is
 * routed to a message or order screen by getPushData.
 */
package com.altetro.hydrogenride.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.msg.MsgActivity;
import com.altetro.hydrogenride.activity.msg.MsgSafeRemindDetailActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderDetailActivity;
import com.altetro.hydrogenride.api.InterfaceImpl;
import com.altetro.hydrogenride.api.OrderApi;
import com.altetro.hydrogenride.bean.CheckVersionBean;
import com.altetro.hydrogenride.bean.ExitEvent;
import com.altetro.hydrogenride.bean.LoginSuccessEvent;
import com.altetro.hydrogenride.bean.NetEvent;
import com.altetro.hydrogenride.bean.PushSetAliasSuccessEvent;
import com.altetro.hydrogenride.bean.RefreshVersionUpdateStatusEvent;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.bean.VersionUpdateCancelEvent;
import com.altetro.hydrogenride.bean.VersionUpdateEvent;
import com.altetro.hydrogenride.bean.WarmTabBean;
import com.altetro.hydrogenride.bean.carmanage.ApolloDeviceTypeBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.fragment.ChangeCansFragment;
import com.altetro.hydrogenride.fragment.HomePageFragment;
import com.altetro.hydrogenride.fragment.MyFragment;
import com.altetro.hydrogenride.fragment.RentFragment;
import com.altetro.hydrogenride.listener.HttpCallback;
import com.altetro.hydrogenride.listener.ResultDataListener;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.service.VersionUpdateService;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Http;
import com.altetro.hydrogenride.utils.JsonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.utils.map.MapUtils;
import com.altetro.hydrogenride.version.VersionUtils;
import com.altetro.hydrogenride.widget.VersionUpdateDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single activity for the main tabs; currentPage and the four fragment fields must stay in step
 * with what the FragmentManager holds, and setSelect is the only place that adds or shows them.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * JSON keys read from a push payload in getPushData.
     */
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    /**
     * Refreshed from getSupportFragmentManager in setSelect before every transaction, so it never
     * needs to survive a restore.
     */
    private FragmentManager fm;

    private HomePageFragment homePageFragment;
    private ChangeCansFragment changeCansFragment;
    private RentFragment rentFragment;
    private MyFragment myFragment;
    @BindView(R.id.rlTabOne)
    RelativeLayout rlTabOne;

    @BindView(R.id.rlTabTwo)
    RelativeLayout rlTabTwo;

    @BindView(R.id.rlTabThree)
    RelativeLayout rlTabThree;

    @BindView(R.id.rlTabFour)
    RelativeLayout rlTabFour;

    @BindView(R.id.ivTabFour)
    ImageView ivTabFour;
    @BindView(R.id.ivTabThree)
    ImageView ivTabThree;
    @BindView(R.id.ivTabTwo)
    ImageView ivTabTwo;
    @BindView(R.id.ivTabOne)
    ImageView ivTabOne;

    @BindView(R.id.tvTabFour)
    TextView tvTabFour;
    @BindView(R.id.tvTabThree)
    TextView tvTabThree;
    @BindView(R.id.tvTabTwo)
    TextView tvTabTwo;
    @BindView(R.id.tvTabOne)
    TextView tvTabOne;


    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Minimum gap in milliseconds between two offline toasts in getIsNet, and also the gap used
     * when updating mLastConnectTime.
     */
    private final long TIME_INTERVAL = 1000;
    //点击监听
    private long mLastClickTime = 0;
    //连接监听
    private long mLastConnectTime = 0;

    private final String TAG = "MainActivity";

    //权限申请code
    private final int PERMISSION_REQUEST = 1;

    /**
     * Starts at -1 so the first setSelect(0) in onCreate does not hit the early return for the
     * current page.
     */
    private int currentPage = -1;

    private Context mContext = null;
    /**
     * Apk file name shared by the version dialog's install callback and gotoInstall; checkVersion
     * sets it in both branches before it is read.
     */
    private String mApkName = null;

    //点击返回退出程序
    private long exitTime;

    //监听网络变化的广播
    private NetBroadcastReceiver netBroadcastReceiver;

    /**
     * Static list of seven warning categories, each with a label, a code string and two flags,
     * built once per process and shared by every screen that reads MainActivity.tabList.
     */
    public static List<WarmTabBean> tabList = new ArrayList<WarmTabBean>() {
        {
            add(new WarmTabBean("围栏", "100", false, true));
            add(new WarmTabBean("震动", "10", false, true));
            add(new WarmTabBean("断电", "2", false, true));
            add(new WarmTabBean("非法移动", "11", false, true));
            add(new WarmTabBean("非法点火", "37", false, true));
            add(new WarmTabBean("低电压", "1", false, true));
            add(new WarmTabBean("超速", "8", false, true));
        }
    };
    //推送判断警告消息是否有状态改变
    public static boolean hasWarnMsg = false;
    //主页面是否稍后提醒
    public static boolean isLaterRemind = false;

    /**
     * Runs setup in a fixed order: finish early if this is a second launcher instance, restore
     * fragment references, bind views, initialise SDKs, register for events and network changes,
     * handle any push, show tab 0, then start the background settings fetches.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both context fields are set before super.onCreate so that getResources and any callback
        // run during super can already use them.
        mContext = this;
        mActivity = this;
        super.onCreate(savedInstanceState);
        // When the launcher starts the activity again while a task already has it, this copy
        // finishes and returns before any setup, so none of the receivers, EventBus registration
        // or requests below run for it.
        if (!isTaskRoot()) {
            //判断当前activity是不是所在任务栈的根
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                GlobalKt.log(TAG, "界面关闭");
                finish();
                return;
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        fm = getSupportFragmentManager();
        // After a process restore the fragment manager already holds the fragments under tags f1
        // to f4; looking them up here lets setSelect show them instead of adding a second copy.
        if (savedInstanceState != null) {
            homePageFragment = (HomePageFragment) fm.findFragmentByTag("f1");
            changeCansFragment = (ChangeCansFragment) fm.findFragmentByTag("f2");
            rentFragment = (RentFragment) fm.findFragmentByTag("f3");
            myFragment = (MyFragment) fm.findFragmentByTag("f4");
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        initBugly();

        // 初始化系统内核WebView
        initWebView();
        // 加载x5内核
        initX5Webview();

        initEvent();

        EventBus.getDefault().register(this);

        lookNetStatus();

        // Push routing runs only on a fresh start, so a restore after a configuration change does
        // not open the same message screen again.
        if (savedInstanceState == null) getPushData();

        initPush();

        initAmap();

        // Adds or shows the home fragment; on a restore it only shows the fragment found above.
        setSelect(0);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.white));

        // The version check is skipped while the isFirstInHome flag is still true, which is also
        // its default when the flag was never written.
        if (!SharePreferenceUtils.getBoolean(this, "isFirstInHome", true)) {
            checkVersion();
        }
        // Four independent fetches; each writes its own preference key on success and does nothing
        // on failure, so their order does not matter.
        QueryApolloSettings();
        QueryApolloDevicePic();
        getMsgApplloCarType();
        QueryApolloSettingsStages();
    }

    /**
     * Stores each added fragment in the bundle under the same strings used as tags in setSelect,
     * which is what lets onCreate find them with findFragmentByTag.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        GlobalKt.log(TAG, "[onSaveInstanceState]");
        if (null != homePageFragment && homePageFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "f1", homePageFragment);
        }
        if (null != changeCansFragment && changeCansFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "f2", changeCansFragment);
        }
        if (null != rentFragment && rentFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "f3", rentFragment);
        }
        if (null != myFragment && myFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "f4", myFragment);
        }
        super.onSaveInstanceState(outState);

    }


    /**
     * Fetches per-car-type settings, and for the one matching car type stores its VIN and plate
     * validation rules under vinnumber_validating and platenumber_validating.
     */
    private void QueryApolloSettings() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("spaceName", "ZCS.Setting");
            jsonObject.put("key", "CarTypeIndividualConfig");
            Http.httpGet("https://app-gateway.example/api/v1/QueryApolloSettings", jsonObject, 0, TAG + " 获取两轮车车牌号、车架号", this, 0, new HttpCallback() {
                @Override
                public void onResponse(String result, int count) throws JSONException {
                    super.onResponse(result, count);
                    if (Judge.p(result)) {
                        List<ApolloDeviceTypeBean> apolloDeviceTypeList = JsonUtil.json2List(result, ApolloDeviceTypeBean.class);
                        for (int i = 0; i < apolloDeviceTypeList.size(); i++) {
                            // Only this car type's configs are saved; if the list holds it more
                            // than once, the last match overwrites the earlier values.
                            if (apolloDeviceTypeList.get(i).getCarType().equals("DT0000000370")) {
                                ApolloDeviceTypeBean.ConfigsBean configsBean = apolloDeviceTypeList.get(i).getConfigs();

                                String vinnumber = configsBean.getVINNUMBER_VALIDATING();
                                SharePreferenceUtils.setString(MainActivity.this, "vinnumber_validating", vinnumber);
                                String platenumber = configsBean.getPLATENUMBER_VALIDATING();
                                SharePreferenceUtils.setString(MainActivity.this, "platenumber_validating", platenumber);

                                GlobalKt.log(
                                        TAG,
                                        "规则-车架号=" + SharePreferenceUtils.getString(MainActivity.this, "vinnumber_validating")
                                );
                                GlobalKt.log(
                                        TAG,
                                        "规则-车牌号=" + SharePreferenceUtils.getString(MainActivity.this, "platenumber_validating")
                                );
                            }
                        }
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the instalment SKU class code setting with the query in the URL and stores the whole
     * response text under phaseCode.
     */
    private void QueryApolloSettingsStages() {
        try {
            String urlStages = "https://app-gateway.example/api/v1/QueryApolloSettings?spaceName=SKUType&key=InstallmentSkuClassCode";
            Http.httpGet(urlStages, null, 0, TAG + " Apollo获取分期code", this, 0, new HttpCallback() {
                @Override
                public void onResponse(String result, int count) throws JSONException {
                    super.onResponse(result, count);
                    if (Judge.p(result)) {
                        // The raw response is stored unparsed, so any reader of phaseCode must
                        // parse it itself.
                        SharePreferenceUtils.setString(MainActivity.this, "phaseCode", result);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the device type image setting and stores the raw response under devicePic for other
     * screens.
     */
    private void QueryApolloDevicePic() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("spaceName", "SenkeSetting");
            jsonObject.put("key", "deviceTypeImg");
            Http.httpGet("https://app-gateway.example/api/v1/QueryApolloSettings", jsonObject, 0, TAG + " 获取设备图片", this, 0, new HttpCallback() {
                @Override
                public void onResponse(String result, int count) throws JSONException {
                    super.onResponse(result, count);
                    if (Judge.p(result)) {
                        GlobalKt.log(TAG, TAG + " 获取设备图片" + result);
                        SharePreferenceUtils.setString(MainActivity.this, "devicePic", result);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the warning type configuration through the shorter httpGet overload and stores the
     * raw result under MsgApplloCarType; an error only reaches the base callback.
     */
    private void getMsgApplloCarType() {
        Http.httpGet(
                "https://app-gateway.example/api/v1/QueryApolloSettings?spaceName=ZCS.Setting&key=WarningTypeConfig",
                null, TAG + "获取阿波罗配置", this, new HttpCallback() {
                    @Override
                    public void onResponse(String result, int count) throws JSONException {
                        super.onResponse(result, count);
                        if (Judge.p(result)) {
                            SharePreferenceUtils.setString(mContext, "MsgApplloCarType", result);
                        }
                    }

                    @Override
                    public void onError(String error, String message, int errorCode) {
                        super.onError(error, message, errorCode);
                    }
                });
    }

    /**
     * Handles a relaunch of the already running activity, such as a tapped notification, with the
     * new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GlobalKt.log(TAG, "[onNewIntent]");
        // Replacing the stored intent is needed because getPushData reads getIntent(), which would
        // otherwise still return the original launch intent.
        setIntent(intent);
        getPushData();
        // Switches to the tab given by the showPage extra, default 0; if that tab is already
        // current, setSelect returns without changes.
        setSelect(intent.getIntExtra("showPage", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalKt.log(TAG, "[onResume] ");
    }

    /**
     * Undoes the registrations made in onCreate; the receiver check matters because a duplicate
     * launcher instance finishes before lookNetStatus ever ran.
     */
    @Override
    protected void onDestroy() {
        //注销广播
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        EventBus.getDefault().unregister(this);
        clearFragment();
        // Resets the shared location mode back to its default text so the next launch starts with
        // it.
        Constant.locCurType = "优先GPS定位";
        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        if (frameLayout != null) {
            frameLayout.removeAllViews();
        }
        System.gc();//app主动内存回收
        super.onDestroy();
    }

    /**
     * Maps each tab container to its index 0 to 3 for setSelect; ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlTabOne:
                setSelect(0);
                break;
            case R.id.rlTabTwo:
                setSelect(1);
                break;
            case R.id.rlTabThree:
                setSelect(2);
                break;
            case R.id.rlTabFour:
                setSelect(3);
                break;
            default:
                break;
        }
    }

    /**
     * 两次返回退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press within any 2000 ms window only shows a toast and consumes the key;
        // a second press finishes. Example: first press at 10000 ms with exitTime 0 gives a gap of
        // 10000 > 2000, so a toast shows and exitTime becomes 10000; a press at 11500 gives 1500,
        // so the activity finishes and false lets the system handle the key too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtils.showToasts("再按一次退出");
                return true;
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * Registers a runtime receiver for connectivity broadcasts; it is unregistered in onDestroy,
     * so every call must be matched there.
     */
    private void lookNetStatus() {
        //实例化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netBroadcastReceiver = new NetBroadcastReceiver();
        //注册广播接收
        registerReceiver(netBroadcastReceiver, filter);
    }

    /**
     * Login state is taken from the stored id alone, checked with Judge.p.
     */
    public boolean isLogin() {
        String id = SharePreferenceUtils.getString(mContext, "id");
        return Judge.p(id);
    }//是否登录


    /**
     * Converts both the server version name and the installed version name with
     * CommonUtil.version2Int and reports an update only when the server value is strictly greater,
     * so equal versions give false.
     */
    protected boolean isUpdate(CheckVersionBean item) {
        int appVersionName = CommonUtil.version2Int(item.getVersionName());
        int localVersionName = CommonUtil.version2Int(CommonUtil.getVersionName(mContext));
        return appVersionName > localVersionName;
    }

    /**
     * Asks the server for the latest version, only for a logged-in user, and either shows an
     * update dialog or clears the update flag and deletes the downloaded apk for the current
     * version.
     */
    private void checkVersion() {
        if (!isLogin()) {
            return;
        }
        String url = "https://external-api.example/app-api/v1/app/last-version";
        Http.httpGet(url, null, 101, "获取当前应用最新版本信息(APP对外接口)", this, 0, new HttpCallback() {
            @Override
            public void onResponse(String result, int count) throws JSONException {
                super.onResponse(result, count);
                // The response can arrive after the activity is gone; returning here keeps the
                // dialog from being shown on a destroyed window.
                if (isDestroyed()) {
                    return;
                }
                if (result == null) {
                    return;
                }
                // The version object is read from the data field of the response; a missing field
                // gives an empty string and a null item, which ends the method below.
                String data = new JSONObject(result).optString("data");
                CheckVersionBean item = new Gson().fromJson(data, CheckVersionBean.class);
                if (item == null) {
                    return;
                }
                GlobalKt.log(TAG, "版本=" + item.getVersionName());
                if (isUpdate(item)) {
                    // Holds back the prompt for the same version for 48 hours, 172800000 ms, when
                    // upgradeType is 2 or 3. Example: type 2, the same version last prompted 30
                    // hours ago gives 108000000 ms, which is less, so the method returns before
                    // the refresh event is posted.
                    Long last_version_time_key = SharePreferenceUtils.getlong(mContext, "last_version_time_key");
                    String last_version_key = SharePreferenceUtils.getString(mContext, "last_version_key");
                    if (item.getVersionName().equals(last_version_key)) {
                        if (item.getUpgradeType() == 2 && System.currentTimeMillis() - last_version_time_key < 48 * 60 * 60 * 1000L) {//忽略2两天再弹窗
                            return;
                        }
                        if (item.getUpgradeType() == 3 && System.currentTimeMillis() - last_version_time_key < 48 * 60 * 60 * 1000L) {//稍后修改2两天再弹窗
                            return;
                        }
                    }
                    // Recording the time and version here starts the next 48-hour window, and the
                    // VersionUpdate flag tells other screens an update exists.
                    SharePreferenceUtils.setlong(mContext, "last_version_time_key", System.currentTimeMillis());
                    SharePreferenceUtils.setString(mContext, "last_version_key", item.getVersionName());
                    SharePreferenceUtils.setBoolean(mContext, "VersionUpdate", true);
                    // The download name is the app label followed by the version and .apk; the
                    // download and install callbacks both rely on it.
                    mApkName = getResources().getString(R.string.app_name) + item.getVersionName() + ".apk";
                    final VersionUpdateDialog dialog = new VersionUpdateDialog(mContext);
                    // Type 1 shows a forced dialog with no cancel action, passed as null; any
                    // other type shows a dialog that can be dismissed.
                    if (Judge.p(item.getUpgradeType() == 1)) {//强制升级
                        dialog.show(
                                "V" + item.getVersionName(),
                                item.getPublishTips(),
                                item.getUpgradeType() == 1,
                                () -> {
                                    startService(new Intent(MainActivity.this, VersionUpdateService.class));
                                    VersionUpdateEvent event = new VersionUpdateEvent();
                                    event.setVersionUrl(item.getPublishAddress());
                                    event.setVersionName(mApkName);
                                    event.setShowDownload(true);
                                    // Posted sticky so a subscriber that registers after the
                                    // service starts, such as the update service, still receives
                                    // the URL and file name.
                                    EventBus.getDefault().postSticky(event);
                                    ToastUtils.showToasts("新版本正在后台下载，请稍候");
                                    return null;
                                },
                                null,
                                () -> {
                                    VersionUtils.gotoInstall(MainActivity.this, mApkName);
                                    return null;
                                }
                        );
                    } else {
                        dialog.show(
                                "V" + item.getVersionName(),
                                item.getPublishTips(),
                                false,
                                () -> {
                                    startService(new Intent(MainActivity.this, VersionUpdateService.class));
                                    VersionUpdateEvent event = new VersionUpdateEvent();
                                    event.setVersionUrl(item.getPublishAddress());
                                    event.setVersionName(mApkName);
                                    event.setShowDownload(true);
                                    EventBus.getDefault().postSticky(event);
                                    ToastUtils.showToasts("新版本正在后台下载，请稍候");
                                    return null;
                                },
                                () -> {
                                    // Cancel only broadcasts VersionUpdateCancelEvent; the stored
                                    // time and version above still hold off the next prompt.
                                    EventBus.getDefault().post(new VersionUpdateCancelEvent());
                                    return null;
                                },
                                () -> {
                                    VersionUtils.gotoInstall(MainActivity.this, mApkName);
                                    return null;
                                }
                        );
                    }
                } else {
                    // When no newer version exists, the update flag is cleared and the apk saved
                    // for the installed version under external storage /qkcx/ is deleted.
                    SharePreferenceUtils.setBoolean(mContext, "VersionUpdate", false);
                    //获取packagemanager的实例
                    PackageManager packageManager = getPackageManager();
                    //getPackageName()是你当前类的包名，0代表是获取版本信息
                    PackageInfo packInfo;
                    try {
                        packInfo = packageManager.getPackageInfo(getPackageName(), 0);
                        String version = packInfo.versionName;
                        mApkName = getResources().getString(R.string.app_name) + version + ".apk";
                        rmoveFile(Environment.getExternalStorageDirectory().getPath() + "/qkcx/" + mApkName);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Sent after either branch so listeners refresh their update indicators; the early
                // returns above skip it.
                EventBus.getDefault().post(new RefreshVersionUpdateStatusEvent());
            }
        });
    }

    /**
     * Opens the package installer for the apk named by mApkName in external storage /qkcx/.
     */
    private void gotoInstall() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Before Android N a plain file Uri works; from N on, exposing a file Uri to another app
        // throws, so a FileProvider content Uri with a read grant is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(
                    Uri.fromFile(new File(
                                    Environment.getExternalStorageDirectory().getPath() + "/qkcx/" + mApkName)),
                    "application/vnd.android.package-archive"
            );
        } else {
            // The installer needs temporary read access to the content Uri, and the authority must
            // match the FileProvider declared for the app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.altetro.hydrogenride.fileprovider",
                    new File(Environment.getExternalStorageDirectory().getPath() + "/qkcx/" + mApkName));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }


    public File getPathFile(String path) {
        return new File(path);
    }

    // 移除文件
    public void rmoveFile(String filePath) {
        // Deletes the file only if it exists; a missing file or a failed delete is silently
        // ignored.
        File f = getPathFile(filePath);
        if (f.exists()) {
            // 删除文件
            f.delete();
        }
    }

    /**
     * Routes the four tab containers to onClick; must run after ButterKnife.bind, which fills
     * these fields.
     */
    private void initEvent() {
        rlTabOne.setOnClickListener(this);
        rlTabTwo.setOnClickListener(this);
        rlTabThree.setOnClickListener(this);
        rlTabFour.setOnClickListener(this);
    }


    /**
     * Hides every fragment created so far within the caller's transaction, so only the one shown
     * afterwards stays visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homePageFragment != null) {
            transaction.hide(homePageFragment);
        }
        if (changeCansFragment != null) {
            transaction.hide(changeCansFragment);
        }
        if (rentFragment != null) {
            transaction.hide(rentFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }

    }


    /**
     * Drops this activity's references only; the fragments stay in the FragmentManager, which is
     * torn down with the activity.
     */
    private void clearFragment() {
        if (homePageFragment != null) {
            homePageFragment = null;
        }
        if (changeCansFragment != null) {
            changeCansFragment = null;
        }
        if (rentFragment != null) {
            rentFragment = null;
        }
        if (myFragment != null) {
            myFragment = null;
        }
    }

    /**
     * Shows tab i, creating its fragment on first use with tag f1 to f4, and highlights its icon
     * and label. Indexes outside 0 to 3 still hide all tabs and reset highlights but show nothing.
     */
    public void setSelect(int i) {
        // Repeating the current tab is a no-op, which also stops onNewIntent from redoing a
        // transaction for the tab already shown.
        if (i == currentPage)
            return;
        currentPage = i;
        FragmentTransaction transaction;
        //为了不重复显示已经存在的Fragment，
        //我们在每次选择之前，都将其隐藏

        resetImgs();
        // Hide and show go into one transaction, so the switch happens in a single commit with no
        // frame where two fragments are visible.
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        hideFragment(transaction);

        // Each case adds the fragment with its tag only on first use; the tag must stay equal to
        // the lookup strings in onCreate and onSaveInstanceState.
        switch (i) {
            case 0:
                if (homePageFragment == null) {
                    homePageFragment = new HomePageFragment();
                    transaction.add(R.id.frameLayout, homePageFragment, "f1");
                } else {
                    transaction.show(homePageFragment);
                }
                ivTabOne.setImageResource(R.mipmap.ic_home_check);
                tvTabOne.setTextColor(Color.parseColor("#008CF5"));
                break;
            case 1:
                if (changeCansFragment == null) {
                    changeCansFragment = new ChangeCansFragment();
                    transaction.add(R.id.frameLayout, changeCansFragment, "f2");
                } else {
                    transaction.show(changeCansFragment);
                }
                ivTabTwo.setImageResource(R.mipmap.ic_cans_check);
                tvTabTwo.setTextColor(Color.parseColor("#008CF5"));
                break;
            case 2:
                if (rentFragment == null) {
                    rentFragment = new RentFragment();
                    transaction.add(R.id.frameLayout, rentFragment, "f3");
                } else {
                    transaction.show(rentFragment);
                }
                ivTabThree.setImageResource(R.mipmap.ic_rental_check);
                tvTabThree.setTextColor(Color.parseColor("#008CF5"));
                break;
            case 3:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.frameLayout, myFragment, "f4");
                } else {
                    transaction.show(myFragment);
                }
                ivTabFour.setImageResource(R.mipmap.ic_mine_check);
                tvTabFour.setTextColor(Color.parseColor("#008CF5"));
                break;
        }
        // Allowing state loss lets a switch from onNewIntent after onSaveInstanceState commit
        // without throwing IllegalStateException, at the cost of that change not being saved.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Puts all four tabs in the unselected icons, #00153F text and default typeface, so setSelect
     * only has to paint the chosen tab in #008CF5.
     */
    private void resetImgs() {
        ivTabOne.setImageResource(R.mipmap.ic_home_uncheck);
        ivTabTwo.setImageResource(R.mipmap.ic_cans_uncheck);
        ivTabThree.setImageResource(R.mipmap.ic_rental_uncheck);
        ivTabFour.setImageResource(R.mipmap.ic_mine_uncheck);
        tvTabOne.setTextColor(Color.parseColor("#00153F"));
        tvTabTwo.setTextColor(Color.parseColor("#00153F"));
        tvTabThree.setTextColor(Color.parseColor("#00153F"));
        tvTabFour.setTextColor(Color.parseColor("#00153F"));
        tvTabOne.setTypeface(Typeface.DEFAULT);
        tvTabTwo.setTypeface(Typeface.DEFAULT);
        tvTabThree.setTypeface(Typeface.DEFAULT);
        tvTabFour.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Runs only when a user id is stored: it sends the login record, starts and resumes JPush,
     * then sets the alias one second later through pushAliasHandler.
     */
    private void initPush() {
        String tagId = SharePreferenceUtils.getString(this, "id");
        if (!TextUtils.isEmpty(tagId)) {
            //登录后上报登录信息
            sendLoginMsg();
            JPushInterface.setDebugMode(false); 	// 关闭调试日志
            JPushInterface.init(mContext);
            JPushInterface.resumePush (mContext);
            // The alias is set after a 1000 ms delay, giving JPush.init time to start before
            // setAlias is called.
            pushAliasHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Created as a field on the main thread, so its messages are handled on the main looper.
     */
    private Handler pushAliasHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String tagId = SharePreferenceUtils.getString(mContext, "id");

            // 取 id 末 6 位数字作为设置 alias 的序号
            int seq = 0;
            try {
                // Uses the last six characters of the id as the alias sequence number. Example: id
                // ab123456 gives 123456. When StringUtil.isNumber rejects them seq stays 0, and an
                // id shorter than six characters throws, which is caught, also leaving 0.
                String seqStr = tagId.substring(tagId.length() - 6, tagId.length());
                GlobalKt.log(TAG, "setAlias seqStr=" + seqStr);
                if (!TextUtils.isEmpty(seqStr) && StringUtil.isNumber(seqStr)) {
                    seq = Integer.parseInt(seqStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            GlobalKt.log(TAG, "极光 tag=" + tagId);
            // The full stored id is the alias, so pushes aimed at this user reach this device.
            JPushInterface.setAlias(mContext, seq, tagId);
            GlobalKt.log(TAG, "极光 注册ID是  : " + JPushInterface.getRegistrationID(mContext));
        }
    };

    /**
     * Set in onCreate and used as the activity for the token refresh and agreement submit calls.
     */
    private Activity mActivity = null;

    /**
     * Submits the credit platform agreement once after login: a stored flag of 1 triggers a token
     * refresh and then the submit, and only a successful submit writes 2, so a failure retries on
     * the next login event.
     */
    private void submitCreditPlatformAgreementAllow() {
        // 是否需要提交征信平台协议消息
        int allow = SharePreferenceUtils.getInt(mContext, "submitAgreementAllow", 0);
        // 1 登录后提交；提交成功后置为 2
        if (allow == 1 && isLogin()) {
            // getInstance is called before each static InterfaceImpl call, once for the refresh
            // and again inside its callback for the submit.
            InterfaceImpl.getInstance(this);
            InterfaceImpl.scopeChangeRefreshToken(mActivity, TAG, refreshed -> {
                if (refreshed) {
                    InterfaceImpl.getInstance(this);
                    InterfaceImpl.submitCreditPlatform(mActivity, "QKCX_APP", TAG, submitted -> {
                        if (submitted) {
                            SharePreferenceUtils.setInt(mActivity, "submitAgreementAllow", 2);
                        }
                    });
                }
            });
        }
    }

    /**
     * Sticky, so a login event posted before this activity registered is replayed during the
     * register call in onCreate; initPush can then run there and again later in onCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccessEvent event) {
        initPush();
        submitCreditPlatformAgreementAllow();
    }

    /**
     * A successful alias event reruns the whole of initPush, including another login record and
     * another delayed setAlias.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PushSetAliasSuccessEvent event) {
        initPush();
    }

    /**
     * Shows the offline toast at most once per TIME_INTERVAL. Example: offline events at 5000 and
     * 5600 ms with mLastClickTime 0 show a toast for the first only, since 600 is not greater than
     * 1000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIsNet(NetEvent netEvent) {
        boolean isNet = netEvent.getNet();
        GlobalKt.log(TAG, "getIsNet: " + isNet);
        long thisClickTime = System.currentTimeMillis();
        if (!isNet) {
            if (thisClickTime - mLastClickTime > TIME_INTERVAL) {
                ToastUtils.showToasts("请查看网络状态，稍后再试");
                mLastClickTime = thisClickTime;
            }
        } else {
            // Only the time of the last online event is kept here.
            if (thisClickTime - mLastConnectTime > TIME_INTERVAL) {
                mLastConnectTime = thisClickTime;
            }
        }
    }

    /**
     * Same two-press exit as the back key and it shares exitTime, so a back press followed within
     * 2000 ms by an ExitEvent also finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitEvent exitEvent) {
        long thisClickTime = System.currentTimeMillis();
        if (thisClickTime - exitTime > 2000) {
            exitTime = System.currentTimeMillis();
            ToastUtils.showToasts("再按一次退出");
        } else {
            finish();
        }
    }

    /**
     * 关闭系统字体调整
     */
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every call, which sets the font scale to 1.0, so
        // the system font size setting does not change text in this activity.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Posts a login record with app version, OS version, device brand and model, user ids and the
     * current time; both callbacks only log.
     */
    private void sendLoginMsg() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("versionName", CommonUtil.getVersionName(mContext));
            jsonObject.put("systemVersion", "Android " + android.os.Build.VERSION.RELEASE);
            jsonObject.put("phoneModel", Build.BRAND + " " + Build.MODEL);
            jsonObject.put("userId", SharePreferenceUtils.getString(GlobalKt.getAppCtx(), "userCenterId"));
            jsonObject.put("loginName", SharePreferenceUtils.getString(this, "phone"));
            jsonObject.put("userName", SharePreferenceUtils.getString(this, "phone"));
            // The time is formatted with GlobalKt's shared formatter, so its text form follows
            // that formatter's pattern.
            jsonObject.put("loginAt", GlobalKt.getSdf3().format(new Date()));
            JSONObject headerJson = null;
            try {
                headerJson = new JSONObject();
                // The app key travels as a request header, separate from the JSON body.
                headerJson.put("AppKey", "YOUR_APP_KEY");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String url = "http://external-api.example/app-api/v1/app/login-record";

            Http.httpPostString(url, jsonObject, headerJson, 101, "登录信息记录(APP对外接口)", this, 0, new HttpCallback() {

                @Override
                public void onError(String error, String message, int errorCode) {
                    super.onError(error, message, errorCode);
                    Log.e("Http", "登录信息记录(APP对外接口) " + (error == null ? "异常信息为空" : error));
                }

                @Override
                public void onResponse(String result, int count) throws JSONException {
                    super.onResponse(result, count);
                    Log.e("Http", "登录信息记录(APP对外接口)" + result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a push payload first from the intent's data Uri and otherwise from the JMessageExtra
     * extra, then opens the screen that matches its extras_index.
     */
    private void getPushData() {
        // 首先判断应用被杀死时推送进来的消息
        String data = null;
        // The data Uri carries the payload when the app was opened from a notification after being
        // killed; the extra is the fallback.
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }

        if (TextUtils.isEmpty(data)) {
            if (getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }

        Log.w(TAG, "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {

            JSONObject jsonObject = new JSONObject(data);
            Intent intentPush = new Intent();
            Bundle bundle = new Bundle();
            String msg_id = jsonObject.optString(KEY_MSGID);
            int rom_type = jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String n_title = jsonObject.optString(KEY_TITLE);
            String n_content = jsonObject.optString(KEY_CONTENT);
            String n_extras = jsonObject.optString(KEY_EXTRAS);

            // The whole payload is copied back under JMessageExtra so the target screen receives
            // the same data.
            bundle.putString("JMessageExtra", jsonObject.toString());
            intentPush.putExtras(bundle);
            if (!TextUtils.isEmpty(n_extras)) {
                GlobalKt.log(TAG, "接收消息=" + n_extras);
                // getString throws when extras_index is absent; the catch below then logs, and no
                // screen opens.
                String extras_index = new JSONObject(n_extras).getString("extras_index");
                if ("device_sensor".equals(extras_index)) {
                    intentPush.setClass(this, MsgSafeRemindDetailActivity.class);
                    startActivity(intentPush);
                } else if ("zcs_fencing_noti".equals(extras_index) || "zcs_safe_noti".equals(extras_index)) {
                    intentPush.setClass(this, MsgSafeRemindDetailActivity.class);
                    startActivity(intentPush);
                } else if ("zcs_4s_service_noti".equals(extras_index)) {
                    String pagePath = new JSONObject(n_extras).optString("pagePath");
                    // For service and rental notices, a pagePath that mentions orderId is parsed
                    // as JSON; an empty orderId or a missing pagePath falls back to the message
                    // list with msgTypePage 2. An extras_index not listed opens nothing.
                    if (Judge.p(pagePath) && pagePath.contains("orderId")) {
                        JSONObject jsonObjectPage = new JSONObject(pagePath);
                        String orderId = jsonObjectPage.optString("orderId");
                        String type = jsonObjectPage.optString("pathRoute");
                        if (Judge.p(orderId)) {
                            getRentalList(orderId, type);
                        } else {
                            intentPush.setClass(this, MsgActivity.class);
                            intentPush.putExtra("msgTypePage", 2);
                            startActivity(intentPush);
                        }
                    } else {
                        intentPush.setClass(this, MsgActivity.class);
                        intentPush.putExtra("msgTypePage", 2);
                        startActivity(intentPush);
                    }
                } else if ("zcs_rent_noti".equals(extras_index)) {
                    String pagePath = new JSONObject(n_extras).optString("pagePath");
                    if (Judge.p(pagePath) && pagePath.contains("orderId")) {
                        JSONObject jsonObjectPage = new JSONObject(pagePath);
                        String orderId = jsonObjectPage.optString("orderId");
                        String type = jsonObjectPage.optString("pathRoute");
                        if (Judge.p(orderId)) {
                            getRentalList(orderId, type);
                        } else {
                            intentPush.setClass(this, MsgActivity.class);
                            intentPush.putExtra("msgTypePage", 2);
                            startActivity(intentPush);
                        }
                    } else {
                        intentPush.setClass(this, MsgActivity.class);
                        intentPush.putExtra("msgTypePage", 2);
                        startActivity(intentPush);
                    }
                }
            }
        } catch (JSONException e) {
            GlobalKt.log(TAG, "parse notification error");
        }
    }

    /**
     * Loads the rental orders for orderId and, only when type is orderDetail, opens the detail
     * screen for the first order returned; other types or an empty list do nothing.
     */
    private void getRentalList(String orderId, String type) {
        OrderApi.getRentalList(this, orderId, type, new ResultDataListener() {
            @Override
            public void onResult(boolean isSuccess, String jsonData) {
                // The order list is read from the response's data field.
                List<RentalOrderBean> list = JsonUtil.getJsonList(jsonData, RentalOrderBean.class, "data");
                if (Judge.p(list)) {
                    if (TextUtils.equals(type, "orderDetail")) {
                        RentalOrderBean bean = list.get(0);
                        Intent intent = new Intent(MainActivity.this, RentalOrderDetailActivity.class);
                        intent.putExtra("data", bean);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Starts crash reporting with a strategy whose upload process depends on the current process
     * name.
     */
    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads happen in the main process, whose name equals the package name, or when the name
        // could not be read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * Returns the process name for pid from /proc/pid/cmdline, or null if the file cannot be read.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            // cmdline ends in NUL padding; trim removes it, since NUL counts as whitespace for
            // String.trim.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading threw; the finally block has already closed the reader.
        return null;
    }

    /**
     * From API 28 a WebView data directory may be used by only one process, so every process other
     * than the main one gets its own directory suffix.
     */
    private void initWebView() {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName(android.os.Process.myPid());
            if (!"com.altetro.hydrogenride".equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Starts the X5 WebView kernel in the background; the callback only logs whether X5 or the
     * system kernel will be used.
     */
    private void initX5Webview() {
        // 允许在非WiFi网络下下载X5内核
        QbSdk.setDownloadWithoutWifi(true);
        // onCoreInitFinished is empty, so nothing waits on core init and pages may load before X5
        // is ready.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d(TAG, "QbSdk onViewInitFinished is " + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Uses the application context, so the X5 setup does not hold a reference to this
        // activity.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Passes this activity to MapUtils.mapInit for map setup.
     */
    private void initAmap(){
        MapUtils.mapInit(this);
    }
}
