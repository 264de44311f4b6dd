/*
 * Robolectric tests for the pages reached from the My tab's settings and from the Rent tab's
 * banner. Each test runs against a server that App.startServer brings up before it and
 * App.stopServer takes down after it. Tests tap views, then take the screen or intent the tap
 * started from App.next or App.nextIntent, and check its texts, WebView URLs or stored
 * preferences. settings and tapBanner are shared entry paths. settings goes through the My tab.
 * tapBanner first rewrites the server's first advert, then logs in, sets a location fix and taps
 * the banner.
 */
package com.altetro.hydrogenride.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.CountdownTimerActivity;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.PermissionActivity;
import com.altetro.hydrogenride.activity.ProtocolsWebviewActivity;
import com.altetro.hydrogenride.activity.RidingInstructionsActivity;
import com.altetro.hydrogenride.activity.WebviewOtherActivity;
import com.altetro.hydrogenride.activity.web.AdvertisementDetailActivity;
import com.altetro.hydrogenride.fragment.RentFragment;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
    }

    @After
    public void tearDown() {
        // Clears the location fix a test may have set, before the server stops, so a later test
        // does not start with a fix it never asked for.
        AMapLocationClient.setFix(null);
        App.stopServer();
    }

    /** Logged in, My tab → settings. */
    static Activity settings() {
        // MyTest.myTab gives the My tab's view; tapping the settings icon starts the settings
        // screen, which App.next returns.
        MyTest.myTab().findViewById(R.id.ivSet).performClick();
        return App.next();
    }

    static String loaded(Activity page, int web) {
        // Reads what the shadow WebView last loaded, so tests check the URL or asset a page asked
        // for without any page actually rendering.
        return shadowOf((WebView) page.findViewById(web)).getLastLoadedUrl();
    }

    @Test
    public void m7PermissionsShowTheirStateAndATapLeadsToGrantingThem() {
        // The tap only records an intent. The rights screen is built from that intent through an
        // ActivityController, so the test can pause and resume it later.
        settings().findViewById(R.id.rl_rights).performClick();
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class, App.nextIntent()).setup();
        Activity rights = screen.get();
        assertTrue(App.texts(rights).contains("系统权限管理"));
        int[] rows = {R.id.tv_address_permission, R.id.tv_call_permission, R.id.tv_file_permission, R.id.tv_camera_permission};
        // With no permission granted yet, all four rows read 未授权.
        for (int row : rows) assertEquals("未授权", ((TextView) rights.findViewById(row)).getText().toString());
        rights.findViewById(R.id.tv_camera_permission).performClick();
        // Tapping a row sends the user to the system's app-details settings rather than asking for
        // the permission in the app.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, App.nextIntent().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting CAMERA alone changes nothing on screen; only after pause and resume does the
        // camera row read 已授权, while the call row stays 未授权.
        screen.pause().resume();
        assertEquals("已授权", ((TextView) rights.findViewById(R.id.tv_camera_permission)).getText().toString());
        assertEquals("未授权", ((TextView) rights.findViewById(R.id.tv_call_permission)).getText().toString());
    }

    @Test
    public void m8AboutUsAndTheUsageGuide() {
        View my = MyTest.myTab();
        my.findViewById(R.id.rlUsageGuidelines).performClick();
        // The usage-guide row opens its own screen straight from the My tab, not through settings.
        assertTrue(App.texts(App.next()).contains("氢快出行使用指南"));
        my.findViewById(R.id.ivSet).performClick();
        App.next().findViewById(R.id.relAbout).performClick();
        // The About screen must show both its title and the version text V1.0.7.
        assertTrue(App.texts(App.next()).containsAll(java.util.List.of("关于我们", "V1.0.7")));
    }

    @Test
    public void m9EachAgreementShowsItsPage() {
        Activity settings = settings();
        int[] rows = {R.id.rlServiceAgreement, R.id.rl_privacy_agreement, R.id.tvPersonalPrivacy, R.id.tvSDKPrivacy};
        String[] titles = {settings.getString(R.string.service_agreement), settings.getString(R.string.privacy_policy), "个人信息收集清单", "第三方信息共享清单"};
        String[] files = {"U.html", "P.html", "PersonalInfo.html", "SDK.html"};
        for (int i = 0; i < rows.length; i++) {
            // Lets the main looper settle after the previous page was opened, before the next row
            // on the same settings screen is tapped.
            App.idle();
            settings.findViewById(rows[i]).performClick();
            ProtocolsWebviewActivity page = App.next();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tv_protocols_titleName)).getText().toString());
            assertEquals("file:///android_asset/" + files[i], loaded(page, R.id.webview_protocols));
        }
    }

    @Test
    public void m10FeedbackPageLoadsWithTheUser() {
        settings().findViewById(R.id.rl_feedback).performClick();
        String url = loaded(App.next(), R.id.web);
        // The feedback URL must carry the logged-in user's id, UC10001, as a query parameter
        // between other parameters; the URL is passed as the failure message.
        assertTrue(url, url.startsWith("https://feedback.example/index.html?") && url.contains("&userId=UC10001&"));
    }

    @Test
    public void m11RidingInstructionsOpenTheDisclaimer() {
        // Launched directly, with no login or tab navigation first.
        Activity instructions = App.launch(RidingInstructionsActivity.class);
        assertEquals("控车须知", ((TextView) instructions.findViewById(R.id.tv_title)).getText().toString());
        instructions.findViewById(R.id.tv_jump).performClick();
        ProtocolsWebviewActivity page = App.next();
        assertEquals("免责声明", ((TextView) page.findViewById(R.id.tv_protocols_titleName)).getText().toString());
        // The disclaimer reuses the agreement page, with its own title and asset file.
        assertEquals("file:///android_asset/NoDuty.html", loaded(page, R.id.webview_protocols));
    }

    @Test
    public void m11CountdownEndsAtOneAndForgetsTheLastRide() {
        // Seeds a stored cycleId so the test can see the countdown remove it.
        SharePreferenceUtils.setString(RuntimeEnvironment.getApplication(), "cycleId", "C1");
        Activity countdown = App.launch(CountdownTimerActivity.class);
        // Advances the main looper by three seconds of fake time, so the countdown runs without a
        // real wait.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("1", ((TextView) countdown.findViewById(R.id.tv_number_anim)).getText().toString());
        // After the countdown ends at 1, the stored cycleId has been removed and reads back as
        // null.
        assertEquals(null, SharePreferenceUtils.getString(countdown, "cycleId"));
    }

    /** The Rent tab with its top banner's first advert linked so; returns the tapped banner's screen. */
    static Activity tapBanner(int linkType, String link) {
        // Edits the server's stored data in place, so the Rent tab loads the changed link when it
        // fetches the adverts.
        JsonObject ad = App.server.db.getAsJsonArray("ads").get(0).getAsJsonObject();
        ad.addProperty("linkType", linkType);
        ad.addProperty("linkAddress", link);
        App.login("13800000000", "Passw0rd1");
        MyTest.locationAt("东莞市"); // without a fix the tab shows only its 开启定位 panel
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlTabThree).performClick();
        // A one-element array holds the found view, because the lambda below may only capture
        // effectively final locals.
        View[] banner = new View[1];
        // Polls until the RentFragment is attached and its banner has a visible view with a click
        // listener; views without listeners or not visible are skipped.
        App.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof RentFragment) banner[0] = MyTest.find(f.getView().findViewById(R.id.banner),
                        v -> v.hasOnClickListeners() && v.getVisibility() == View.VISIBLE);
            return banner[0] != null;
        });
        banner[0].performClick();
        // Returns whatever screen the banner tap started, or null when the tap started none.
        return App.next();
    }

    @Test
    public void m12BannerOpensTheAdvertOrTheWebPageByItsLinkType() {
        // linkType 1 must open the advert detail screen, and linkType 2 the general web screen.
        // Both must load the link and show the advert's title, 新用户租车立减50元.
        Activity advert = tapBanner(1, "https://h5.example/#/ad1");
        assertTrue(advert instanceof AdvertisementDetailActivity);
        assertEquals("https://h5.example/#/ad1", loaded(advert, R.id.web));
        assertEquals("新用户租车立减50元", ((TextView) advert.findViewById(R.id.tv_web_t)).getText().toString());
        Activity web = tapBanner(2, "https://h5.example/#/ad2");
        assertTrue(web instanceof WebviewOtherActivity);
        assertEquals("https://h5.example/#/ad2", loaded(web, R.id.web));
        assertEquals("新用户租车立减50元", ((TextView) web.findViewById(R.id.tv_title_txt)).getText().toString());
    }

    @Test
    public void m12WebPageRetriesOnWifiWithoutMobileData() {
        Activity web = tapBanner(2, "https://h5.example/#/ad2");
        // App.wifiOnly switches the emulated network to Wi-Fi only, after the page has already
        // loaded.
        App.wifiOnly();
        // The reload count is taken after the first load, so the assertion below counts only the
        // reload that the rl_ok tap causes.
        int reloads = shadowOf((WebView) web.findViewById(R.id.web)).getReloadInvocations();
        web.findViewById(R.id.rl_ok).performClick();
        assertEquals(reloads + 1, shadowOf((WebView) web.findViewById(R.id.web)).getReloadInvocations());
    }

    @Test
    public void m12BannerWithoutALinkOpensNothing() {
        // A linkType 1 advert with an empty link starts no screen, so App.next returns null.
        assertEquals(null, tapBanner(1, ""));
    }
}
