/*
 * Robolectric tests of the My tab and the screens it opens: identity verification, tank and coupon
 * lists, customer-service calls and profile editing. Each test starts App's server in setUp, edits
 * its JSON store (users, vehicles, coupons) before driving the UI, and stops it in tearDown, which
 * also clears any location fix a test injected. The static helpers log in and wait for data
 * (myTab), play back screens started for a result (returnFrom), place the device (locationAt),
 * accept dialogs (confirm) and search view trees (find). Store edits must come before myTab,
 * because the tab loads what the server holds when it opens. Each outcome is checked on screen and
 * in the server's store, uploaded files or SMS map.
 */
package com.altetro.hydrogenride.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.PersonalActivity;
import com.altetro.hydrogenride.activity.changingcans.CansActivity;
import com.altetro.hydrogenride.activity.my.MyInformationActivity;
import com.altetro.hydrogenride.activity.my.MyMineCansActivity;
import com.altetro.hydrogenride.activity.my.MyInformationSucessActivity;
import com.altetro.hydrogenride.fragment.MyFragment;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.contrarywind.view.WheelView;
import com.gamerole.orcameralib.CameraActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
    }

    @After
    public void tearDown() {
        // AMapLocationClient keeps the fix statically, so it is cleared here; otherwise a later
        // test would see a city it never asked for.
        AMapLocationClient.setFix(null);
        App.stopServer();
    }

    /** Logs in, opens the My tab and waits until it shows the user's name; returns its view. */
    static View myTab() {
        // Tests edit user() before calling this, so the edits are already in place when the tab
        // loads.
        App.login("13800000000", "Passw0rd1");
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlTabFour).performClick();
        // A one-element array, because the lambda can only capture effectively final locals; it
        // carries the fragment's view out of the wait.
        View[] v = new View[1];
        App.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof MyFragment) v[0] = f.getView();
            // Ready only when the name has text and either the plate or the no-car tip has text.
            // The two lengths are summed because a user without a car gets the tip instead of a
            // plate: a plate length of 0 plus a non-empty tip still passes.
            return v[0] != null && ((TextView) v[0].findViewById(R.id.tvName)).length() > 0
                    && ((TextView) v[0].findViewById(R.id.tvCarNumberPlate)).length() + ((TextView) v[0].findViewById(R.id.tvNoCarTips)).length() > 0;
        });
        return v[0];
    }

    /** Opens the screen the caller started for a result and hands its answer back to the caller. */
    static void returnFrom(Activity caller) throws Exception {
        // The intent most recently started by the caller, so this must be called right after the
        // tap that starts the screen.
        Intent asked = App.nextIntent();
        // Builds the requested class from the intent's component name and runs it through its
        // lifecycle with setup(); the tests set the picture that screen hands back beforehand.
        Activity done = Robolectric.buildActivity(Class.forName(asked.getComponent().getClassName()).asSubclass(Activity.class), asked).setup().get();
        // Delivers the finished screen's result code and data back to the caller, with the
        // original intent as the request.
        shadowOf(caller).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    static JsonObject user() {
        // The first user in the server's store; tests change it in place before driving the UI and
        // read it back afterwards to see what the app saved.
        return App.server.db.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void m1WithoutCarOrIdentityShowsTheTip() {
        // Unverified and with an empty vehicle list, so the tab has no plate to show and shows the
        // tip instead.
        user().addProperty("isAuthenticate", false);
        App.server.db.add("vehicles", new JsonArray());
        View my = myTab();
        assertEquals(View.VISIBLE, my.findViewById(R.id.llNoAuthentication).getVisibility());
        assertEquals("请先实名认证后再租车", ((TextView) my.findViewById(R.id.tvNoCarTips)).getText().toString());
    }

    @Test
    public void m2RealNameFromPhotosAndCodeThenMyShowsAuthenticated() throws Exception {
        user().addProperty("isAuthenticate", false);
        // Removing identity means the later identity check can pass only if the submission wrote
        // it.
        user().remove("identity");
        // The camera permission is granted up front so that tapping a card side goes straight to
        // the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        myTab().findViewById(R.id.llNoAuthentication).performClick();
        MyInformationActivity info = App.next();
        // The front picture holds a JSON card record; its name field must then appear in edName,
        // as checked below.
        uploadCardSide(info, R.id.imgZheng, "{\"name\":\"李四\",\"idCardNo\":\"11010519491231002X\",\"address\":\"北京市朝阳区\"}");
        uploadCardSide(info, R.id.imgFan, "back");
        assertEquals("李四", ((TextView) info.findViewById(R.id.edName)).getText().toString());
        ((TextView) info.findViewById(R.id.edAddressNow)).setText("北京市朝阳区1号");
        info.findViewById(R.id.btnSms).performClick();
        // The code is taken from the server's SMS map, keyed by phone number, once it arrives, so
        // the test never has to guess it.
        App.waitFor(() -> App.server.sms.containsKey("13800000000"));
        ((TextView) info.findViewById(R.id.edCode)).setText(App.server.sms.get("13800000000"));
        info.findViewById(R.id.ivOk).performClick();
        // Submitting finishes the form; the success screen must be the next one started.
        App.waitFor(info::isFinishing);
        assertTrue(App.next() instanceof MyInformationSucessActivity);
        assertEquals("11010519491231002X", user().getAsJsonObject("identity").get("IDNumber").getAsString());
        // The stored front image path must point into the server's /oss/ storage, which shows the
        // uploaded picture was linked to the identity.
        assertTrue(user().getAsJsonObject("identity").get("Front").getAsString().contains("/oss/"));
        assertEquals(View.VISIBLE, myTab().findViewById(R.id.ivAuthentication).getVisibility());
    }

    /** Takes a picture with the given content through the card side's camera button and waits until it is uploaded. */
    private static void uploadCardSide(MyInformationActivity info, int button, String picture) throws Exception {
        // The picture file holds plain text, not image data; its text decides whether the upload
        // is accepted, as the refusal test below shows.
        File photo = File.createTempFile("card", ".jpg");
        Files.writeString(photo.toPath(), picture);
        CameraActivity.setSuppliedPicture(photo.getPath());
        info.findViewById(button).performClick();
        returnFrom(info);
        App.waitFor(() -> ShadowToast.showedToast("上传成功"));
        // Reset so that the next side's wait cannot match this side's toast.
        ShadowToast.reset();
    }

    @Test
    public void m2PhotoWithoutACardIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        App.login("13800000000", "Passw0rd1");
        MyInformationActivity info = App.launch(MyInformationActivity.class);
        File blank = File.createTempFile("blank", ".jpg");
        Files.writeString(blank.toPath(), "no card");
        CameraActivity.setSuppliedPicture(blank.getPath());
        info.findViewById(R.id.imgZheng).performClick();
        returnFrom(info);
        App.waitFor(() -> ShadowToast.showedToast("上传失败，请上传清晰的身份证人像面"));
        // A refused front side must leave submit disabled.
        assertTrue(!info.findViewById(R.id.ivOk).isEnabled());
    }

    @Test
    public void m2BackPhotoTakenLastStillEnablesSubmit() throws Exception {
        user().addProperty("isAuthenticate", false);
        user().remove("identity");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        App.login("13800000000", "Passw0rd1");
        MyInformationActivity info = App.launch(MyInformationActivity.class);
        uploadCardSide(info, R.id.imgZheng, "{\"name\":\"李四\",\"idCardNo\":\"11010519491231002X\",\"address\":\"北京市朝阳区\"}");
        // the rest is filled in before the back of the card is taken
        ((TextView) info.findViewById(R.id.edAddressNow)).setText("北京市朝阳区1号");
        info.findViewById(R.id.btnSms).performClick();
        App.waitFor(() -> App.server.sms.containsKey("13800000000"));
        ((TextView) info.findViewById(R.id.edCode)).setText(App.server.sms.get("13800000000"));
        uploadCardSide(info, R.id.imgFan, "back");
        // Submit must become enabled even when the back picture is the last thing completed.
        assertTrue(info.findViewById(R.id.ivOk).isEnabled());
    }

    @Test
    public void m3IdentityDetailShowsWhatWasSubmitted() {
        // Relies on the server's default user being verified, with identity data already stored.
        myTab().findViewById(R.id.ivAuthentication).performClick();
        Activity detail = App.next();
        // The detail screen fills its fields after loading, so wait before comparing them.
        App.waitFor(() -> ((TextView) detail.findViewById(R.id.edName)).length() > 0);
        assertEquals("张三", ((TextView) detail.findViewById(R.id.edName)).getText().toString());
        assertEquals("441900199001011231", ((TextView) detail.findViewById(R.id.edSfz)).getText().toString());
        assertEquals("东莞市松山湖大道1号", ((TextView) detail.findViewById(R.id.edAddressNow)).getText().toString());
    }

    @Test
    public void m4TanksListedAndTheOnlyCouponOpensItsQr() {
        App.server.db.getAsJsonArray("coupons").remove(0); // one valid swap coupon (several: CansTest)
        myTab().findViewById(R.id.ll_my_qg).performClick();
        Activity cans = App.next();
        // The tank list arrives from the server; wait until one known tank code shows.
        App.waitFor(() -> App.texts(cans).contains("H2T-000102"));
        cans.findViewById(R.id.tvHgEwm).performClick();
        // The coupon screen is started after a load, so wait until an activity has been started
        // before taking its intent.
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent coupon = App.nextIntent();
        assertEquals(CansActivity.class.getName(), coupon.getComponent().getClassName());
        // The extras must carry the only coupon's id and the rented car's plate.
        assertEquals("CP2", coupon.getStringExtra("huanguan_id"));
        assertEquals("粤S·H0001", coupon.getStringExtra("plateNumber"));
    }

    @Test
    public void m4NoCouponIsToldSo() {
        // An empty coupon list must produce the toast instead of starting any screen.
        App.server.db.add("coupons", new JsonArray());
        App.login("13800000000", "Passw0rd1");
        Activity cans = App.launch(MyMineCansActivity.class);
        cans.findViewById(R.id.tvHgEwm).performClick();
        App.waitFor(() -> ShadowToast.showedToast("您当前不存在租赁车辆或车辆租赁时间已到期"));
    }

    /** My tab with location granted and on, the device at the given city. */
    static View myTabIn(String city) {
        locationAt(city);
        return myTab();
    }

    /** Location granted and on, the device at the given city. */
    static void locationAt(String city) {
        // CALL_PHONE is granted as well, because the customer-service tests end by dialling.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        // GPS must be enabled as well as permitted for the app to ask for a position.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The coordinates are fixed and only the city varies between tests; the fix stays set
        // until tearDown clears it.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(23.0275);
        fix.setLongitude(113.7585);
        fix.setCity(city);
        AMapLocationClient.setFix(fix);
    }

    /** Waits for a dialog titled so and taps its confirm button. */
    static void confirm(String title) {
        // Matching the title as well as isShowing keeps the wait from tapping an older dialog that
        // is still on screen.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
    }

    @Test
    public void m5CallsTheCityServiceAndTheCarsStore() {
        View my = myTabIn("东莞市");
        my.findViewById(R.id.ibCustomerService).performClick();
        confirm("联系客服13800000002");
        // The customer-service number comes from the city the fix names.
        assertEquals("tel:13800000002", App.nextIntent().getDataString());
        my.findViewById(R.id.tvRepair).performClick();
        confirm("该车辆租赁门店为松山湖门店,是否要拨打电话？");
        Intent dial = App.nextIntent();
        // The repair call opens the dialler with the store's number rather than calling it
        // directly.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0769-22000001", dial.getDataString());
    }

    @Test
    public void m5UnknownCityGetsTheNotice() {
        myTabIn("北京市").findViewById(R.id.ibCustomerService).performClick();
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("该地区暂末投放运营", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle)).getText().toString());
        // An unknown city gets only the notice and starts no call.
        assertEquals(null, App.nextIntent());
    }

    /** The first view under root that passes the test. */
    static View find(View root, java.util.function.Predicate<View> test) {
        // Depth-first and root before children, with children in index order, so the first match
        // in layout order wins; null when nothing matches.
        if (test.test(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), test);
                if (v != null) return v;
            }
        return null;
    }

    @Test
    public void m6ProfileEditedAndSavedShowsOnMy() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        myTab().findViewById(R.id.rl_personal_model).performClick();
        PersonalActivity personal = App.next();
        TextView nickname = personal.findViewById(R.id.edPersonNicheng);
        assertEquals("氢骑士", nickname.getText().toString());
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 64 by 64 PNG, unlike the text-only card pictures used for identity.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MultiImageSelectorActivity.setSuppliedPicture(photo.getPath());
        personal.findViewById(R.id.imageHeade).performClick();
        returnFrom(personal);
        // Wait until the avatar reaches the server's file store before going on.
        App.waitFor(() -> !App.server.files.isEmpty());
        personal.findViewById(R.id.tvPersonsex).performClick();
        // Tapping the gender field opens a picker dialog; its window's view tree is searched for
        // the wheel and the confirm text.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) find(picker, v -> v instanceof WheelView)).setCurrentItem(1);
        find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).performClick();
        assertEquals("女", ((TextView) personal.findViewById(R.id.tvPersonsex)).getText().toString());
        nickname.setText("氢骑手");
        ((TextView) personal.findViewById(R.id.edPersonjianjie)).setText("周末骑行");
        App.idle(); // ButterKnife's taps are debounced until the main thread runs again
        personal.findViewById(R.id.relPersonSave).performClick();
        App.waitFor(personal::isFinishing);
        assertEquals("氢骑手", user().get("nickname").getAsString());
        assertEquals(2, user().get("gender").getAsInt());
        assertEquals("周末骑行", user().get("introduce").getAsString());
        // Only one file is uploaded in this test, so the first key is the avatar; photoFile must
        // be the storage base address plus that key.
        String key = App.server.files.keySet().iterator().next();
        assertEquals("https://storage-api.example/oss/" + key, user().get("photoFile").getAsString());
        assertEquals("氢骑手", ((TextView) myTab().findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void m6EmptyNicknameIsRefused() {
        myTab().findViewById(R.id.rl_personal_model).performClick();
        PersonalActivity personal = App.next();
        ((TextView) personal.findViewById(R.id.edPersonNicheng)).setText("");
        // The toast appears right away, and the stored nickname stays unchanged.
        personal.findViewById(R.id.relPersonSave).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("氢骑士", user().get("nickname").getAsString());
    }

    @Test
    public void m1DashboardShowsNameAuthenticationAndNewestCar() {
        View my = myTab();
        assertEquals("氢骑士", ((TextView) my.findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, my.findViewById(R.id.ivAuthentication).getVisibility());
        assertEquals("粤S·H0001", ((TextView) my.findViewById(R.id.tvCarNumberPlate)).getText().toString());
        // ids and screens run in parallel: tapping ids[i] must start the class in screens[i] under
        // the activity package.
        int[] ids = {R.id.ivSet, R.id.ll_my_qg, R.id.ll_lease_order, R.id.ll_coupon, R.id.rlUsageGuidelines,
                R.id.ivAuthentication, R.id.ll_car_manage_title, R.id.llCarInfo, R.id.rl_personal_model};
        String[] screens = {"my.SettingActivity", "my.MyMineCansActivity", "rental.RentalOrderListActivity",
                "changingcans.MyCansActivity", "my.UsageGuidelinesActivity", "my.MyInformationDetailActivity",
                "carmanage.MyCarActivity", "carmanage.CarDetailsActivity", "PersonalActivity"};
        for (int i = 0; i < ids.length; i++) {
            my.findViewById(ids[i]).performClick();
            // A missing intent becomes "none" so that a failed tap reports which screen was
            // expected instead of throwing a NullPointerException.
            Intent next = App.nextIntent();
            assertEquals("com.altetro.hydrogenride.activity." + screens[i], next == null ? "none" : next.getComponent().getClassName());
        }
    }
}
