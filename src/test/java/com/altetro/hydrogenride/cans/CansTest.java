/*
 * Checks the hydrogen-can swap features under Robolectric as the seeded user: stations near a
 * fixed GPS position on the list, on the map and on each station's page; the swap coupon's QR
 * screen; and the My coupons list with its use and pick flows. setUp fixes the location, turns GPS
 * on and logs in before every test, and tests that need other server data edit App.server.db
 * first. The helpers tab, markers and rows turn screens into strings that waitFor polls until the
 * app's server replies have landed, and play steps the main looper through a second.
 */
package com.altetro.hydrogenride.cans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.cans.CansDetailActivity;
import com.altetro.hydrogenride.activity.changingcans.CansActivity;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderDetailActivity;
import com.altetro.hydrogenride.bean.MyCanBean;
import com.altetro.hydrogenride.bean.RentalOrderBean;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.widget.dialog.TipDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

/** C1–C3: hydrogen-can swap stations, the swap coupon's QR code, my coupons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every row of a list
public class CansTest {
    /**
     * The Robolectric application, used for system services, permissions and building intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        App.startServer();
        // The fix handed to AMapLocationClient: its city fills tvCurCity, and the first test's
        // camera check returns to these coordinates.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(23.021);
        fix.setLongitude(113.752);
        fix.setCity("东莞市");
        AMapLocationClient.setFix(fix);
        // The system location service reports GPS as on; whether location permission is granted is
        // left to each test.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Each test starts logged in as the seeded user.
        App.login("13800000000", "Passw0rd1");
    }

    @After
    public void tearDown() {
        App.stopServer();
    }

    /** The page of the tab shown now. */
    private static View tab(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        App.idle();
        // Returns the first fragment that is not hidden, which is the tab just shown when the
        // other tabs' fragments are hidden; null if every fragment is hidden.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f.getView();
        return null;
    }

    /** Each marker as "store id:count on it". */
    private static String markers(AMap map) {
        StringBuilder out = new StringBuilder();
        for (Marker m : map.getMapScreenMarkers())
            out.append(m.getTitle()).append(':').append(App.texts((View) m.getOptions().getIcons().get(0).getSource())).append(' ');
        // trim drops the space after the last marker, and an empty map gives "".
        return out.toString().trim();
    }

    /** A second of the screen's life: its delayed work and animations run, and it is drawn. */
    private static void play(Activity screen) {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Ten steps of 100 ms make the second; after each step the whole window is drawn into
            // a 1×1 bitmap, which gives the views a draw pass without a real screen.
            screen.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void swapStationsNearMeWithTheirCansOnListAndMapAndEachStationsPage() {
        // Location, calling and the installed-apps query are granted up front so no permission
        // dialog interrupts; the next test covers the refusal.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, "com.android.permission.GET_INSTALLED_APPS");
        MainActivity main = App.launch(MainActivity.class);
        View tab = tab(main, R.id.rlTabTwo);
        AMap map = ((MapView) tab.findViewById(R.id.mapView)).getMap();
        // open stations first, each with its live can count, on the list and on the map
        App.waitFor(() -> markers(map).equals("S3:[6] S4:[0]"));
        assertEquals("东莞市", ((TextView) tab.findViewById(R.id.tvCurCity)).getText().toString());
        RecyclerView rv = tab.findViewById(R.id.rv);
        // The open station comes first with its count, name, address, hours and distance from the
        // fix, then a header for closed stations, then the closed one.
        assertEquals("[6, 松山湖换罐站, 东莞市松山湖科技一路2号, 每天 00:00-23:59, 473.0m, 以下站点已打烊, "
                + "0, 东城换罐站, 东莞市东城街道东纵路50号, 每天 08:00-20:00, 2.8km]", App.texts(rv).toString());
        map.click(map.getMapScreenMarkers().get(1));
        // Tapping the second marker asks for that station's page, passing its id.
        assertEquals("S4", App.nextIntent().getStringExtra("id"));
        // the tip and the fold
        tab.findViewById(R.id.ivDong).performClick();
        // ivDong shows a TipDialog, closed by its btnOk.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        View drawer = tab.findViewById(R.id.rlDrawer);
        tab.findViewById(R.id.llFold).performClick();
        play(main);
        // Folding collapses the drawer to the height of vBlock once a second of animation has run.
        assertEquals(tab.findViewById(R.id.vBlock).getHeight(), drawer.getHeight());
        tab.findViewById(R.id.llFold).performClick();
        play(main);
        // Unfolding brings it back to dp_244.
        assertEquals((int) app.getResources().getDimension(R.dimen.dp_244), drawer.getHeight());
        // a station's page: its cards, phone and navigation
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first list row opens that station's page.
        CansDetailActivity page = App.next();
        AMap pageMap = ((MapView) page.findViewById(R.id.mapView)).getMap();
        App.waitFor(() -> markers(pageMap).equals("S3:[6] S4:[0]"));
        // The page lists every station too, the closed one marked as closed before its hours.
        assertEquals("[松山湖换罐站, 6, 东莞市松山湖科技一路2号, 每天 00:00-23:59, 473.0m, 东城换罐站, 0, 东莞市东城街道东纵路50号, 已打烊 | 每天 08:00-20:00, 2.8km, 东莞市]",
                App.texts(page).toString());
        page.findViewById(R.id.ivPhone).performClick();
        Intent dial = App.nextIntent();
        // The phone icon asks to dial the station's number with ACTION_DIAL, which needs no
        // confirmation from the test.
        assertEquals(Intent.ACTION_DIAL + " tel:0769-22000003", dial.getAction() + " " + dial.getData());
        page.findViewById(R.id.llCansDetailDistance).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gaode_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // Distance offers a choice of map apps; picking gaode_btn and confirming ends in a view
        // intent for the address checked here.
        assertEquals("http://www.autonavi.com/", App.nextIntent().getDataString());
        pageMap.click(pageMap.getMapScreenMarkers().get(1));
        play(page);
        // Tapping a marker moves the camera onto it over a second of animation.
        assertEquals(pageMap.getMapScreenMarkers().get(1).getPosition(), pageMap.getCameraPosition().target);
        page.findViewById(R.id.ivBackCurLocation).performClick();
        play(page);
        // ivBackCurLocation brings the camera back to the fixed location from setUp.
        assertEquals(new LatLng(23.021, 113.752), pageMap.getCameraPosition().target);
    }

    @Test
    public void withoutLocationPermissionTheTabAsksAndShowsNoStations() {
        View tab = tab(App.launch(MainActivity.class), R.id.rlTabTwo);
        // No permission was granted in this test, so opening the tab shows a dialog, and tv_cancel
        // declines it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        App.idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.openLocation).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llNoData).getVisibility());
        // Declined, the tab shows the open-location prompt and the empty state, and the map has no
        // markers.
        assertEquals("", markers(((MapView) tab.findViewById(R.id.mapView)).getMap()));
    }

    /** The screen the app opens next, once it asks for one. */
    private static <T extends Activity> T next() {
        Object[] out = new Object[1];
        // A one-slot array lets the lambda keep what App.next returned, as a lambda cannot assign
        // a local; the wait ends on the first screen that is not null.
        App.waitFor(() -> (out[0] = App.next()) != null);
        return (T) out[0];
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void mySwapCouponShowsAsTheQrCodeOfItsNumber() throws Exception {
        MainActivity main = App.launch(MainActivity.class);
        // The QR icon on the station tab opens the coupon's QR screen.
        tab(main, R.id.rlTabTwo).findViewById(R.id.image_ewm).performClick();
        CansActivity qr = next();
        // The fields fill only after the server answers, so the wait is for the number text.
        App.waitFor(() -> text(qr, R.id.tv_font).length() > 0);
        // Number, count, plate and VIN are joined into one list so a single assert shows them all.
        assertEquals("[HG20240002, 3/8, 粤S·H0001, LHYDR0GEN00000001]", Arrays.asList(text(qr, R.id.tv_font),
                text(qr, R.id.tvCountCans), text(qr, R.id.tvPlateCans), text(qr, R.id.tvPlateNoCans)).toString());
        // Only the form and the 09:00 times are fixed; the dates themselves match any digits.
        assertTrue(text(qr, R.id.tvDateCans).matches("\\d{4}-\\d\\d-\\d\\d 09:00 至 \\d{4}-\\d\\d-\\d\\d 09:00"));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.image_ewm_icon)).getDrawable()).getBitmap();
        int[] px = new int[500 * 500];
        code.getPixels(px, 0, 500, 0, 0, 500, 500);
        // Reads a 500×500 area of the shown bitmap, which getPixels needs the bitmap to cover, and
        // decodes it with ZXing; the QR must hold the coupon number shown above.
        assertEquals("HG20240002", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(500, 500, px)))).getText());
        // from My → tanks, where both my valid coupons count: the coupon list
        tab(main, R.id.rlTabFour).findViewById(R.id.ll_my_qg).performClick();
        ((Activity) next()).findViewById(R.id.tvHgEwm).performClick();
        assertTrue(next() instanceof MyCansActivity);
    }

    @Test
    public void withoutAValidSwapCouponTheQrButtonSaysSo() {
        // effectState 3 on every coupon leaves the user without a valid swap coupon, as the toast
        // asserted below shows.
        for (JsonElement c : App.server.db.getAsJsonArray("coupons")) c.getAsJsonObject().addProperty("effectState", 3);
        tab(App.launch(MainActivity.class), R.id.rlTabTwo).findViewById(R.id.image_ewm).performClick();
        App.waitFor(() -> ShadowToast.showedToast("您当前不存在租赁车辆或车辆租赁时间已到期"));
        // The tap only toasts; no screen is asked for.
        assertEquals(null, App.nextIntent());
    }

    /** Each coupon row as "name state plate" (the plate where the row shows one). */
    private static String rows(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            // A row not yet laid out makes the whole result "", so a waiting caller keeps polling
            // instead of matching part of the list.
            if (holder == null) return "";
            View row = holder.itemView;
            TextView plate = row.findViewById(R.id.tvItemPlate);
            out.append(((TextView) row.findViewById(R.id.couponName)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_item_state)).getText())
                    .append(plate.getVisibility() == View.VISIBLE ? " " + plate.getText() : "").append(", ");
        }
        return out.toString();
    }

    @Test
    public void myCouponsValidThenExpiredWithPlatesTermsViewAndUse() {
        MainActivity main = App.launch(MainActivity.class);
        tab(main, R.id.rlTabFour).findViewById(R.id.ll_coupon).performClick();
        MyCansActivity list = next();
        RecyclerView rv = list.findViewById(R.id.recyclerViewCan);
        // The expired coupon is the last row, so waiting for it waits for the whole list.
        App.waitFor(() -> rows(rv).contains("上月换罐券 已失效 粤S·H0001"));
        // Valid coupons come first and the expired one last; only swap coupons show a plate.
        assertEquals("月度换罐券 生效中 粤S·H0001, 新用户租车立减50元 生效中, 上月换罐券 已失效 粤S·H0001, ", rows(rv));
        // Row 0 is the swap coupon and row 1 the rental coupon, by the order just asserted.
        View swap = rv.findViewHolderForAdapterPosition(0).itemView, rental = rv.findViewHolderForAdapterPosition(1).itemView;
        swap.findViewById(R.id.imageUpOrDown).performClick();
        // imageUpOrDown unfolds the coupon's terms.
        assertEquals("凭券到换罐站换取满罐氢罐。", ((TextView) swap.findViewById(R.id.tvItemCouponExplain)).getText().toString());
        swap.findViewById(R.id.tvItemSelectQuan).performClick();
        Intent view = App.nextIntent();
        // Viewing a swap coupon passes its id, plate and VIN to the next screen.
        assertEquals("CP2 粤S·H0001 LHYDR0GEN00000001", view.getStringExtra("huanguan_id") + " "
                + view.getStringExtra("plateNumber") + " " + view.getStringExtra("vinNumber"));
        // "use" a rental coupon: my running order, or without one the rent tab
        rental.findViewById(R.id.tvUseCoupon).performClick();
        // Using a rental coupon first loads the user's orders from the server, so the test waits
        // for a screen to be asked for.
        App.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent use = App.nextIntent();
        assertEquals(RentalOrderDetailActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("ZL20240001", ((RentalOrderBean) use.getSerializableExtra("data")).getLeaseNumber());
        App.server.db.getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("orderState", 3);
        rental.findViewById(R.id.tvUseCoupon).performClick();
        App.waitFor(list::isFinishing);
        // With the first order's orderState set to 3 the user has no running order, so the tap
        // closes the list and asks the main screen for page 2.
        assertEquals(2, App.nextIntent().getIntExtra("showPage", 0));
        // chosen for an order: only rental coupons, and the one used goes back
        Intent order = new Intent(app, MyCansActivity.class).putExtra("formPage", "order");
        // Built directly with formPage "order", the way the order screen would open the list.
        MyCansActivity pick = Robolectric.buildActivity(MyCansActivity.class, order).setup().get();
        RecyclerView picks = pick.findViewById(R.id.recyclerViewCan);
        App.waitFor(() -> picks.getAdapter().getItemCount() > 0);
        // Only the rental coupon is offered here.
        assertEquals("新用户租车立减50元 生效中, ", rows(picks));
        picks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUseCoupon).performClick();
        assertEquals(Constant.COUPON_SELECT, shadowOf(pick).getResultCode());
        // Using it ends the pick with result COUPON_SELECT and the chosen coupon, CP1, in
        // couponDetail.
        assertEquals("CP1", ((MyCanBean.Data.Data2) shadowOf(pick).getResultIntent().getSerializableExtra("couponDetail")).getId());
    }

    @Test
    public void aCouponPastItsEndDateIsListedAsExpired() {
        // The first coupon, the rental one by the wait below, gets an end of yesterday at 23:59:59
        // and so counts as expired.
        App.server.db.getAsJsonArray("coupons").get(0).getAsJsonObject().addProperty("invalidAt", LocalDate.now().minusDays(1) + "T23:59:59");
        tab(App.launch(MainActivity.class), R.id.rlTabFour).findViewById(R.id.ll_coupon).performClick();
        RecyclerView rv = ((MyCansActivity) next()).findViewById(R.id.recyclerViewCan);
        App.waitFor(() -> rows(rv).contains("新用户租车立减50元 已失效"));
    }

    @Test
    public void withoutCouponsMyCouponsSaysThereAreNone() {
        // Gson's asList is a live view of the array, so clearing it empties the server's coupon
        // list.
        App.server.db.getAsJsonArray("coupons").asList().clear();
        tab(App.launch(MainActivity.class), R.id.rlTabFour).findViewById(R.id.ll_coupon).performClick();
        MyCansActivity list = next();
        View none = list.findViewById(R.id.llNoData);
        App.waitFor(() -> none.getVisibility() == View.VISIBLE);
        // The empty state shows and the adapter holds no item.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerViewCan)).getAdapter().getItemCount());
    }
}
