/*
 * Settings screen that shows the installed version and an update dot, sends each settings row to
 * its own screen, logs the user out and runs a version check on request. setContentView binds the
 * views, registers with EventBus and reads the "phone" and "VersionUpdate" preferences, and
 * onDestroy unregisters. checkVersion writes the update flag to preferences and posts
 * RefreshVersionUpdateStatusEvent, which onEvent receives here to redraw the dot.
 * needOpenMainActivity is set when the activity is rebuilt from saved state, and it makes both
 * back paths start MainActivity in a fresh task before finishing.
 */
package com.altetro.hydrogenride.activity.my;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.PermissionActivity;
import com.altetro.hydrogenride.activity.ProtocolsWebviewActivity;
import com.altetro.hydrogenride.activity.login.LoginActivity;
import com.altetro.hydrogenride.activity.message.MessageActivity;
import com.altetro.hydrogenride.activity.web.WebActivity;
import com.altetro.hydrogenride.api.login.LogoutApiUtils;
import com.altetro.hydrogenride.base.BaseActivity;
import com.altetro.hydrogenride.bean.CheckVersionBean;
import com.altetro.hydrogenride.bean.RefreshVersionUpdateStatusEvent;
import com.altetro.hydrogenride.bean.VersionUpdateCancelEvent;
import com.altetro.hydrogenride.bean.VersionUpdateEvent;
import com.altetro.hydrogenride.common.GlobalKt;
import com.altetro.hydrogenride.common.KotlinMethodKt;
import com.altetro.hydrogenride.service.VersionUpdateService;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.Judge;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.altetro.hydrogenride.utils.StringUtil;
import com.altetro.hydrogenride.utils.ToastUtils;
import com.altetro.hydrogenride.version.VersionUtils;
import com.altetro.hydrogenride.widget.VersionUpdateDialog;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    //返回
    private ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vPoint)
    View vPoint;
    @BindView(R.id.btnExit)
    Button btnExit;

    /**
     * Set only in onCreate when savedInstanceState is non-null; goBack reads it to decide whether
     * MainActivity must be started before this screen finishes.
     */
    private boolean needOpenMainActivity;
    /**
     * Stored login phone; when it is null or empty the logout button is hidden.
     */
    private String phone;
    private final String TAG = "SettingActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            //被系统回收后重建时，返回需打开MainActivity
            needOpenMainActivity = true;
            GlobalKt.log(TAG, "needOpenMainActivity=1=" + needOpenMainActivity);
        }
    }

    @Override
    protected void setContentView() {
        setView(R.layout.activity_setting, true, -1);
        ivBack = findViewById(R.id.iv_back);
        tvTitle.setText("设置");

        // Paired with the unregister in onDestroy; this registration is what lets onEvent redraw
        // the dot when RefreshVersionUpdateStatusEvent is posted, including the post at the end of
        // this screen's own checkVersion.
        EventBus.getDefault().register(this);

        TextView tvVerson = findViewById(R.id.tvVerson);
        // Prefixes "V" to the name from CommonUtil, so version 2.1.0 is shown as V2.1.0.
        String versionName = "V" + CommonUtil.getVersionName(mContext);
        tvVerson.setText(versionName);

        //未登录隐藏按钮
        phone = SharePreferenceUtils.getString(getActivity(), "phone");
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the rows above
        // keep their place whether or not the user is logged in.
        if (TextUtils.isEmpty(phone)) {
            btnExit.setVisibility(View.INVISIBLE);
        } else {
            btnExit.setVisibility(View.VISIBLE);
        }

        // Draws the dot from the stored flag, so it reflects the last check without a network
        // call.
        refreshVersionUpdateStatus();
        initListener();
    }

    /**
     * ivBack is looked up with findViewById rather than bound, so its clicks reach this class's
     * onClick and not the bound OnClick.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
    }

    /**
     * Shows vPoint when the "VersionUpdate" preference is true and hides it otherwise;
     * checkVersion writes that flag, and onEvent calls this again after each check that gets a
     * result.
     */
    private void refreshVersionUpdateStatus() {
        boolean versionUpdate = SharePreferenceUtils.getBoolean(mContext, "VersionUpdate");
        if (versionUpdate) {
            vPoint.setVisibility(View.VISIBLE);
        } else {
            vPoint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives clicks from the listeners attached in SettingActivity_ViewBinding; each id opens
     * one screen, except btnExit, which asks for confirmation, and relVerson, which starts a
     * version check.
     */
    @OnClick({R.id.relSafe, R.id.relVerson, R.id.btnExit, R.id.relAbout,
            R.id.rlServiceAgreement, R.id.rl_privacy_agreement, R.id.rl_feedback, R.id.rl_rights, R.id.rl_message_remind,
            R.id.tvPersonalPrivacy, R.id.tvSDKPrivacy})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.relSafe:
                startActivity(SafeActivity.class);
                break;
            case R.id.relAbout:
                startActivity(AboutUsActivity.class);
                break;
            // The lambda given to the dialog clears the stored login data, opens LoginActivity and
            // finishes this screen, so back does not return to settings after logout.
            case R.id.btnExit:
                //退出登录提示框
                new InfoDialog(mActivity).show("提示", "您确定退出登录吗？", "取消", "确定", () -> {
                    //清除登录信息
                    LogoutApiUtils.logoutClearData(SettingActivity.this);
                    Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    return null;
                }, null);
                break;
            case R.id.relVerson:
                checkVersion();
                break;
            // The intent and title variables declared in this case share the switch block's scope,
            // so the later cases assign them without declaring them again; moving or removing
            // these declarations stops the other cases from compiling.
            case R.id.rlServiceAgreement:
                Intent intent = new Intent(this, ProtocolsWebviewActivity.class);
                String title = getResources().getString(R.string.service_agreement);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.rl_privacy_agreement:
                intent = new Intent(this, ProtocolsWebviewActivity.class);
                title = getResources().getString(R.string.privacy_policy);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case R.id.rl_feedback:
                // Builds the feedback page address from the stored userCenterId and the app name
                // encoded through StringUtil.utf8Encode, then opens it in WebActivity with the url
                // and title extras.
                String url = "https://feedback.example/index.html?applicationId=YOUR_FEEDBACK_APPLICATION_ID&userId=" + SharePreferenceUtils.getString(this, "userCenterId") +
                        "&clientName=" + StringUtil.utf8Encode(getString(R.string.app_name), "") + "&originDevice=2";
                GlobalKt.log(TAG, "意见反馈地址=" + url);
                Intent intent1 = new Intent(mActivity, WebActivity.class);
                intent1.putExtra("url", url);
                intent1.putExtra("title", "意见反馈");
                startActivity(intent1);
                break;
            case R.id.rl_rights:
                startActivity(PermissionActivity.class);
                break;
            case R.id.rl_message_remind:
                startActivity(MessageActivity.class);
                break;
            // Same target as the agreement rows, but with a literal title instead of a string
            // resource.
            case R.id.tvPersonalPrivacy://个人信息收集清单
                intent = new Intent(this, ProtocolsWebviewActivity.class);
                intent.putExtra("title", "个人信息收集清单");
                startActivity(intent);
                break;
            case R.id.tvSDKPrivacy://第三方信息共享清单
                intent = new Intent(this, ProtocolsWebviewActivity.class);
                intent.putExtra("title", "第三方信息共享清单");
                startActivity(intent);
                break;
        }
    }

    /**
     * super.onKeyDown is never called, so back is handled only through goBack, and false is
     * returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }
        return false;
    }

    /**
     * When needOpenMainActivity is set, MainActivity starts with NEW_TASK | CLEAR_TASK, so it
     * becomes the only activity in a new task; this screen is finished in either case.
     */
    private void goBack() {
        GlobalKt.log(TAG, "needOpenMainActivity=2=" + needOpenMainActivity);
        if (needOpenMainActivity) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Each version name is turned into an int by CommonUtil.version2Int, and only a strictly
     * greater server value counts as an update, so an equal version is reported as no new version.
     */
    protected boolean isUpdate(CheckVersionBean checkVersionBean) {
        return CommonUtil.version2Int(checkVersionBean.getVersionName()) > CommonUtil.version2Int(CommonUtil.getVersionName(mContext));
    }

    /**
     * APK file name: the app name, then the version, then ".apk". checkVersion sets it before the
     * dialog is shown or the old file is removed, and the install callbacks read it when they run.
     */
    private String mApkName = null;

    /**
     * Shows a progress dialog and hands KotlinMethodKt.checkVersion a callback together with this
     * activity. The callback stops at once if the activity is destroyed, otherwise it dismisses
     * the progress dialog and reports a null bean as no new version. Every path past that null
     * check ends by posting RefreshVersionUpdateStatusEvent, so the dot follows the flag just
     * written.
     */
    private void checkVersion() {
        showProgressDialog();
        KotlinMethodKt.checkVersion(bean -> {
            // A destroyed activity skips all later steps, including dismissProgressDialog and the
            // refresh event.
            if (isDestroyed()) {
                return null;
            }
            dismissProgressDialog();
            if (bean == null) {
                showToast("暂无新版本");
                return null;
            }

            if (isUpdate(bean)) {
                // The flag is set before the dialog is shown, so the dot stays visible even if the
                // user closes the dialog without updating.
                SharePreferenceUtils.setBoolean(mContext, "VersionUpdate", true);
                mApkName = getResources().getString(R.string.app_name) + bean.getVersionName() + ".apk";
                VersionUpdateDialog dialog = new VersionUpdateDialog(mContext);
                //强制更新
                if (Judge.p(bean.getUpgradeType() == 1)) {
                    dialog.show("V" + bean.getVersionName(), bean.getPublishTips(), bean.getUpgradeType() == 1, () -> {
                        // Starts VersionUpdateService, then posts a sticky VersionUpdateEvent with
                        // the download address, mApkName and showDownload true; sticky posting
                        // keeps the event so that a subscriber registering after this post still
                        // receives it.
                        startService(new Intent(getActivity(), VersionUpdateService.class));
                        VersionUpdateEvent versionUpdateEvent2 = new VersionUpdateEvent();
                        versionUpdateEvent2.setVersionUrl(bean.getPublishAddress());
                        versionUpdateEvent2.setVersionName(mApkName);
                        versionUpdateEvent2.setShowDownload(true);
                        EventBus.getDefault().postSticky(versionUpdateEvent2);
                        ToastUtils.showToasts("新版本正在后台下载，请稍候");
                        return null;
                    }, null, () -> {
                        // Reads mApkName when invoked, not when the dialog was built.
                        VersionUtils.gotoInstall(this, mApkName);
                        return null;
                    });
                } else {
                    dialog.show("V" + bean.getVersionName(), bean.getPublishTips(), false, () -> {
                        startService(new Intent(getActivity(), VersionUpdateService.class));
                        VersionUpdateEvent versionUpdateEvent2 = new VersionUpdateEvent();
                        versionUpdateEvent2.setVersionUrl(bean.getPublishAddress());
                        versionUpdateEvent2.setVersionName(mApkName);
                        versionUpdateEvent2.setShowDownload(true);
                        EventBus.getDefault().postSticky(versionUpdateEvent2);
                        ToastUtils.showToasts("新版本正在后台下载，请稍候");
                        return null;
                    }, () -> {
                        // Cancelling an optional update posts VersionUpdateCancelEvent for any
                        // subscriber.
                        EventBus.getDefault().post(new VersionUpdateCancelEvent());
                        return null;
                    }, () -> {
                        VersionUtils.gotoInstall(this, mApkName);
                        return null;
                    });
                }
            } else {
                showToast("暂无新版本");
                // No update: the flag is cleared, then any leftover APK named after the installed
                // version in the "/qkcx/" folder under external storage is deleted.
                SharePreferenceUtils.setBoolean(mContext, "VersionUpdate", false);
                PackageManager manager = getPackageManager();
                PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(getPackageName(), 0);
                    String versionName = info.versionName;
                    mApkName = getResources().getString(R.string.app_name) + versionName + ".apk";
                    rmoveFile(Environment.getExternalStorageDirectory().getPath() + "/qkcx/" + mApkName);
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package info lookup fails, the exception is only printed and the old
                    // file stays in place.
                    e.printStackTrace();
                }
            }
            EventBus.getDefault().post(new RefreshVersionUpdateStatusEvent());
            return null;
        }, this);
    }

    /**
     * 根据指定的路径获取file对象
     */
    public File getPathFile(String filePath) {
        return new File(filePath);
    }


    /**
     * 删除apk文件
     *
     * @param apkFilePath
     */
    public void rmoveFile(String apkFilePath) {
        // Deletes only when the file exists; the result of delete is ignored.
        File apkfile = getPathFile(apkFilePath);
        if (apkfile.exists()) {
            apkfile.delete();
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which refreshVersionUpdateStatus
     * needs because it changes view visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshVersionUpdateStatusEvent event) {
        refreshVersionUpdateStatus();
    }

    @Override
    public void onClick(View view) {
        // Only iv_back is handled here; the other rows reach OnClick through the bound listeners.
        int id = view.getId();
        if (id == R.id.iv_back) {
            GlobalKt.log(TAG, "needOpenMainActivity=back" + needOpenMainActivity);
            goBack();
        }
    }
}
