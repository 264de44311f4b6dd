/*
 * Covers the message settings and the message centre, the offline toast, push routing, the version
 * update and the web pages for alarms and fences, each test starting logged in as the seeded user
 * against the server App starts. Tests act on screens through Robolectric shadows and check the
 * result in App.server.db, in the next intent the app asked to start, or in the JavaScript handed
 * to a web view. Helpers find views by their exact text, read saved switches from the server's db,
 * and advance the main looper in 100 ms steps so that delayed work and late server replies land
 * before each check.
 */
package com.altetro.hydrogenride.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.WebviewActivity;
import com.altetro.hydrogenride.activity.home.CarSetActivity;
import com.altetro.hydrogenride.activity.message.MessageActivity;
import com.altetro.hydrogenride.activity.msg.MsgActivity;
import com.altetro.hydrogenride.activity.msg.MsgSafeRemindDetailActivity;
import com.altetro.hydrogenride.activity.my.SettingActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderDetailActivity;
import com.altetro.hydrogenride.api.JSInterface;
import com.altetro.hydrogenride.application.AppContext;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.fragment.msg.MsgSafeVpFragment;
import com.altetro.hydrogenride.receiver.NetBroadcastReceiver;
import com.altetro.hydrogenride.service.VersionUpdateService;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.widget.VersionUpdateDialog;
import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Messages (G1-G5), version update (S3), push (S4) and the offline notice (S5), as the seeded user. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
        App.login("13800000000", "Passw0rd1");
    }

    @After
    public void tearDown() {
        App.stopServer();
        // netOk is static, so without this reset a test that went offline would leave the next one
        // offline.
        NetBroadcastReceiver.netOk = true;
    }

    /** The view showing exactly this text, or null. */
    static View find(View v, String text) {
        // Depth first: the view itself if it is a TextView with exactly this text, otherwise each
        // child in order.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The loop condition checks for a ViewGroup, so a view without children falls through to
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private MessageActivity openSwitches() {
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlTabFour).performClick();
        App.idle();
        main.findViewById(R.id.ivSet).performClick();
        SettingActivity setting = App.next();
        setting.findViewById(R.id.rl_message_remind).performClick();
        MessageActivity msg = App.next();
        // Settings → message reminders lists switches from the server, so the wait for one label
        // makes sure they have arrived.
        App.waitFor(() -> App.texts(msg).contains("驶入围栏"));
        return msg;
    }

    private boolean saved(String type, String name) {
        // Switch states are read from the first user in the server's db.
        JsonObject u = App.server.db.getAsJsonArray("users").get(0).getAsJsonObject();
        for (JsonElement e : u.getAsJsonObject("msgSettings").getAsJsonArray(type)) {
            // msgSettings maps a type key such as "1" to switches named by buttonName; the
            // switch's open flag is returned.
            if (name.equals(e.getAsJsonObject().get("buttonName").getAsString())) return e.getAsJsonObject().get("open").getAsBoolean();
        }
        // An unknown name fails the test instead of reading as off.
        throw new AssertionError(name);
    }

    @Test
    public void switchesShowTheSettingAndAToggleSavesIt() {
        MessageActivity msg = openSwitches();
        assertEquals("已开启", ((TextView) msg.findViewById(R.id.tv_msg_status)).getText().toString());
        // Notifications are on, and 超速提醒 starts off on the server.
        assertFalse(saved("1", "超速提醒"));
        ((ViewGroup) find(msg.getWindow().getDecorView(), "超速提醒").getParent()).findViewById(R.id.tb).performClick();
        // Tapping that row's toggle saves it on the server, which is polled until the switch reads
        // on.
        App.waitFor(() -> saved("1", "超速提醒"));
        ((ViewGroup) find(msg.getWindow().getDecorView(), "驶出围栏").getParent()).findViewById(R.id.tb).performClick();
        // A switch that starts on turns off the same way.
        App.waitFor(() -> !saved("2", "驶出围栏"));
    }

    @Test
    public void withNotificationsOffTheSwitchesAreDisabledAndTheLabelOpensSettings() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The system reports the app's notifications as disabled.
        shadowOf(nm).setNotificationsEnabled(false);
        MessageActivity msg = openSwitches();
        View tb = ((ViewGroup) find(msg.getWindow().getDecorView(), "震动提醒").getParent()).findViewById(R.id.tb);
        // Switches cannot be toggled while notifications are off.
        assertFalse(tb.isEnabled());
        TextView label = msg.findViewById(R.id.tv_msg_status);
        assertEquals("未开启", label.getText().toString());
        label.performClick();
        // The status label opens the system's notification settings for the app.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", App.nextIntent().getAction());
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Both mobile and Wi-Fi are reported disconnected, so any connectivity check sees no
            // network.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    @Test
    public void losingTheNetworkToasts() {
        Application app = RuntimeEnvironment.getApplication();
        // Sent sticky before launch, so a receiver registering during launch gets it at once.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        App.launch(MainActivity.class);
        App.idle();
        // Drops toasts from start-up, so only the one after going offline is checked.
        ShadowToast.reset();
        offline();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        App.idle();
        assertEquals("请查看网络状态，稍后再试", ShadowToast.getTextOfLatestToast());
    }

    private Intent push(String extras) {
        NotificationMessage m = new NotificationMessage();
        m.msgId = "M1";
        m.notificationTitle = "title";
        m.notificationExtras = extras;
        // The extras JSON decides where opening the notification leads.
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(), m);
        App.idle();
        // Opening a push first starts the main screen.
        MainActivity main = App.next();
        long t = System.currentTimeMillis();
        // Waits for the main screen to start another screen, or 3 s of real time, so a push that
        // opens nothing also ends the wait.
        App.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || System.currentTimeMillis() > t + 3000);
        // null when nothing was started.
        return App.nextIntent();
    }

    @Test
    public void openingAPushRoutesByItsKind() {
        App.launch(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of looper time the push alias is set to "10001".
        assertEquals("10001", JPushInterface.getAlias(null));
        // pagePath is JSON inside the extras JSON, hence the double escaping; route orderDetail
        // with order O1 opens that order's detail.
        Intent order = push("{\"extras_index\":\"zcs_rent_noti\",\"pagePath\":\"{\\\"orderId\\\":\\\"O1\\\",\\\"pathRoute\\\":\\\"orderDetail\\\"}\"}");
        assertEquals(RentalOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("ZL20240001", ((RentalOrderBean) order.getSerializableExtra("data")).getLeaseNumber());
        // A safety push opens the alarm detail.
        assertEquals(MsgSafeRemindDetailActivity.class.getName(), push("{\"extras_index\":\"zcs_safe_noti\"}").getComponent().getClassName());
        Intent other = push("{\"extras_index\":\"zcs_4s_service_noti\"}");
        assertEquals(MsgActivity.class.getName(), other.getComponent().getClassName());
        // Other kinds open the message centre, here on page 2.
        assertEquals(2, other.getIntExtra("msgTypePage", 0));
        // an order the user doesn't have opens nothing
        assertEquals(null, push("{\"extras_index\":\"zcs_rent_noti\",\"pagePath\":\"{\\\"orderId\\\":\\\"O9\\\",\\\"pathRoute\\\":\\\"orderDetail\\\"}\"}"));
    }

    @Test
    public void aNewerVersionDownloadsAndAsksToInstall() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity first = App.launch(MainActivity.class);
        first.findViewById(R.id.rlTabFour).performClick();
        App.idle();
        first.findViewById(R.id.ivSet).performClick();
        SettingActivity setting = App.next();
        setting.findViewById(R.id.relVerson).performClick();
        // The server's version is not newer yet, so the tap only toasts.
        App.waitFor(() -> ShadowToast.showedToast("暂无新版本"));

        // versions compare part by part: 2.0 is newer than the app's 1.0.7
        App.server.db.getAsJsonObject("version").addProperty("versionName", "2.0");
        // The second tap comes within 1 s of the first, which the screen would otherwise ignore.
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime", 0L);
        setting.findViewById(R.id.relVerson).performClick();
        App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        Dialog offered = ShadowDialog.getLatestDialog();
        // The offer is dismissed without being accepted.
        offered.dismiss();
        App.launch(MainActivity.class);
        // Starting the main screen again checks the version and offers it anew; requiring a
        // different dialog instance rules out the dismissed one.
        App.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog && ShadowDialog.getLatestDialog() != offered);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V2.0", ((TextView) dialog.findViewById(R.id.tvVersion)).getText().toString());
        dialog.findViewById(R.id.tvOk).performClick();
        // Accepting starts VersionUpdateService; Robolectric only records the start, so the test
        // builds the service from that intent and runs its start command.
        Robolectric.buildService(VersionUpdateService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        // The service queued a download of the published address.
        assertEquals(App.server.db.getAsJsonObject("version").get("publishAddress").getAsString(), shadowOf(request).getUri().toString());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Marking the download done and broadcasting completion makes the app ask to install the
        // file.
        App.idle();
        Intent install = App.nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file asked to be installed is named after the new version.
        assertTrue(install.getData().toString().endsWith("2.0.apk"));
    }

    @Test
    public void noPublishedVersionLeavesTheMainScreenRunning() {
        App.launch(MainActivity.class);
        // A first start while the version is still published.
        App.idle();
        // the version check of the next start finds no version published
        App.server.db.remove("version");
        MainActivity main = App.launch(MainActivity.class);
        // Waits until no OkHttp call is in flight, so the version check has been answered before
        // the checks below.
        App.waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        App.idle();
        assertFalse(main.isFinishing());
        // The main screen stays open and no update is offered.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
    }

    /** The seeded speeding alarm as the safety list shows it. */
    static final String SPEEDING = "您的车辆在东莞市新城大道附近,发生预警";

    /** A tenth of a second passes, so the screen's delayed work runs (the lists' loading placeholder gives way 500 ms after a load). */
    static boolean later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Returns true so it can lead an && in a waitFor condition, moving the looper clock on at
        // each poll.
        return true;
    }

    /** The list row (a RecyclerView's child) showing this text. */
    static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void messageCentreListsAlarmsAndNoticesAndTheFilterIsSaved() {
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlMsg).performClick();
        MsgActivity centre = App.next();
        View root = centre.getWindow().getDecorView();
        // rlMsg opens the message centre; each poll steps the clock so the loading placeholder
        // gives way and all three alarms show.
        App.waitFor(() -> later() && App.texts(centre).containsAll(List.of(SPEEDING, "您的车辆在东莞市松山湖大道8号附近,发生预警", "驶入围栏预警")));
        row(root, SPEEDING).performClick();
        Intent detail = App.nextIntent();
        assertEquals(MsgSafeRemindDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping an alarm opens its detail, with the alarm as JSON carrying its "index":8 field.
        assertTrue(detail.getStringExtra("json").contains("\"index\":8"));

        // a type taken out of the filter but not saved stays; saved, it goes
        for (boolean save : new boolean[]{false, true}) {
            PopupWindow popup = lowVoltageTappedInTheFilter(centre);
            // Pass one dismisses the popup and pass two taps tv_edit to save.
            if (save) popup.getContentView().findViewById(R.id.tv_edit).performClick();
            else popup.dismiss();
            // Waits for 低电压 to read on after the unsaved pass and off after the saved one: saved
            // != false needs true, saved != true needs false.
            App.waitFor(() -> saved("7", "低电压") != save);
        }
        // A type not tapped keeps its saved state.
        assertTrue(saved("7", "超速"));

        ((XTabLayout) centre.findViewById(R.id.tabLayoutMsg)).getTabAt(2).select();
        // Tab 2 lists notices, among them the rental order's.
        App.waitFor(() -> App.texts(centre).contains("租车订单已确认"));
        row(root, "租车订单已确认").performClick();
        App.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        // Tapping the notice fetches the order from the server, then opens its detail.
        assertEquals("ZL20240001", ((RentalOrderBean) App.nextIntent().getSerializableExtra("data")).getLeaseNumber());
    }

    @Test
    public void leavingBeforeANoticesOrderArrivesOpensNothing() {
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlMsg).performClick();
        // Built by hand so the test holds the controller and can destroy the centre itself.
        ActivityController<MsgActivity> centreCtl = Robolectric.buildActivity(MsgActivity.class, App.nextIntent()).setup();
        MsgActivity centre = centreCtl.get();
        ((XTabLayout) centre.findViewById(R.id.tabLayoutMsg)).getTabAt(2).select();
        App.waitFor(() -> App.texts(centre).contains("租车订单已确认"));
        // a slow server: the order comes back after the user has gone back to the main screen,
        // which asks for its own data
        synchronized (App.server) {
            row(centre.getWindow().getDecorView(), "租车订单已确认").performClick();
            centreCtl.pause().stop().destroy();
            App.launch(MainActivity.class);
        }
        App.waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        App.idle();
        // Once every call has finished and its reply has been handled, no queued intent may ask
        // for the order detail.
        for (Intent opened; (opened = App.nextIntent()) != null; )
            assertFalse(RentalOrderDetailActivity.class.getName().equals(opened.getComponent().getClassName()));
    }

    /** The message centre's filter popup in edit mode, with 低电压 tapped. */
    private static PopupWindow lowVoltageTappedInTheFilter(MsgActivity centre) {
        centre.findViewById(R.id.ll_msg_screen).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pop = popup.getContentView();
        // The filter opens in view mode; tv_edit switches it to edit mode before the tap.
        pop.findViewById(R.id.tv_edit).performClick();
        App.idle();
        ((ViewGroup) row(pop, "低电压")).findViewById(R.id.iv_dot).performClick();
        // Returned unsaved, so the caller decides whether to save or dismiss.
        return popup;
    }

    /** The safety alarms' list in the message centre. */
    private static RecyclerView alarms(MsgActivity centre) {
        for (Fragment f : centre.getSupportFragmentManager().getFragments())
            if (f instanceof MsgSafeVpFragment) return f.getView().findViewById(R.id.rvSafe);
        return null;
    }

    /** The message centre with its safety alarms listed. */
    private static MsgActivity safetyAlarms() {
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlMsg).performClick();
        MsgActivity centre = App.next();
        // Ready once the speeding alarm has shown, so the safety list has loaded.
        App.waitFor(() -> later() && App.texts(centre).contains(SPEEDING));
        return centre;
    }

    /** A second passes, so every answer still on its way arrives. */
    static void settle() {
        long t = System.currentTimeMillis();
        // Real time must pass as well, since answers come over the network; each poll also moves
        // the looper clock on 100 ms.
        App.waitFor(() -> later() && System.currentTimeMillis() > t + 1000);
    }

    @Test
    public void aTabPickedRightAfterAnotherListsOnlyItsOwnAlarms() {
        MsgActivity centre = safetyAlarms();
        XTabLayout types = centre.findViewById(R.id.xtl_title);
        RecyclerView list = alarms(centre);
        types.getTabAt(3).select(); // 超速
        types.getTabAt(0).select(); // 全部, before the first answer is in
        settle();
        // The late answer for 超速 does not replace the list: all three alarms show under 全部.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aFilterEditLeftUnsavedKeepsEachTabsAlarms() {
        MsgActivity centre = safetyAlarms();
        // The 低电压 tap is dropped by dismissing, not saved.
        lowVoltageTappedInTheFilter(centre).dismiss();
        ((XTabLayout) centre.findViewById(R.id.xtl_title)).getTabAt(3).select(); // 超速
        settle();
        RecyclerView list = alarms(centre);
        assertEquals(1, list.getAdapter().getItemCount());
        // 超速 lists its one alarm, the seeded speeding alarm.
        assertTrue(App.texts(list).contains(SPEEDING));
    }

    /** What the detail page's web view was handed once its page finished loading. */
    static String handed(Activity detail) {
        WebView web = detail.findViewById(R.id.webview);
        assertEquals("https://h5.example/#/alarm_trajectory_solar", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("NativeInterface") instanceof JSInterface);
        // The shadow web view loads nothing, so the test calls the client's onPageFinished itself;
        // the app then evaluates JavaScript, and the last call is returned.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    @Test
    public void alarmDetailHandsItsPageTheAlarm() {
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlMsg).performClick();
        MsgActivity centre = App.next();
        App.waitFor(() -> later() && App.texts(centre).contains(SPEEDING));
        row(centre.getWindow().getDecorView(), SPEEDING).performClick();
        String js = handed(App.next());
        // The alarm's JSON is passed as the string argument of GetWarningInfo.
        assertTrue(js, js.startsWith("GetWarningInfo('{") && js.contains("\"index\":8") && js.contains("东莞市新城大道附近"));
        // a push that carries no alarm hands the page none
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MsgSafeRemindDetailActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"M2\",\"n_extras\":{\"extras_index\":\"device_sensor\"}}");
        // A push whose extras name only device_sensor carries no alarm, so the page gets 'null'.
        assertEquals("GetWarningInfo('null')", handed(Robolectric.buildActivity(MsgSafeRemindDetailActivity.class, push).setup().get()));
    }

    /** The fence page, opened from the main screen's car settings. */
    private static WebviewActivity fencePage() {
        MainActivity main = App.launch(MainActivity.class);
        // Waits until the car has been loaded, since the car settings need it.
        App.waitFor(() -> AppContext.storeCarBean != null);
        main.findViewById(R.id.llCarSet).performClick();
        ((CarSetActivity) App.next()).findViewById(R.id.llFence).performClick();
        return App.next();
    }

    @Test
    public void fencePageGetsTheCarAndItsCallsReachTheApp() {
        WebviewActivity page = fencePage();
        String car = page.getIntent().getStringExtra("param");
        // The car is handed to the page as JSON in the intent's param extra.
        assertTrue(car, car.contains("\"carId\":\"V1\""));
        // The page uses the Tencent web view, whose getView gives the Android WebView the shadows
        // work on.
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getView();
        assertEquals("https://h5.example/#/fencing_list", shadowOf(web).getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ((JSInterface) shadowOf(web).getJavascriptInterface("NativeInterface")).dismissProgressDialog();
        // The loading dialog stays until the page calls dismissProgressDialog through the JS
        // interface.
        assertFalse(loading.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        App.idle();
        // When the page finishes, the car JSON is quoted as one JavaScript string and passed to
        // GetCarsInfo.
        assertEquals("GetCarsInfo(" + JSONObject.quote(car) + ")", shadowOf(web).getLastEvaluatedJavascript());
        // offline, reloading shows the offline view and says so
        offline();
        page.findViewById(R.id.tv_refresh).performClick();
        assertEquals("网络出走了，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Offline, refresh toasts and shows the offline view instead of reloading.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_net_error).getVisibility());
    }

    @Test
    public void fencePageReloadsOnWifiWithoutMobileData() {
        WebviewActivity page = fencePage();
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getView();
        App.wifiOnly();
        // The count is taken just before the tap, so earlier reloads don't matter.
        int reloads = shadowOf(web).getReloadInvocations();
        page.findViewById(R.id.tv_refresh).performClick();
        // With Wi-Fi alone, refresh reloads the page exactly once.
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
    }
}
