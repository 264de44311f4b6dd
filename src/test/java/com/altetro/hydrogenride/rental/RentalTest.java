/*
 * Robolectric tests of the rental flow. The flow runs from finding a store on the Rent tab,
 * through choosing a car, dates, extras, coupon and instalments, to placing the order, and then on
 * to listing, cancelling, paying, settling and renewing leases and calling the lease's store. Each
 * test runs against a server that App starts and stops around it. Tests shape that server's JSON
 * data first, for example order states, bills or pay types, then drive the screens by taps and
 * wheel drags. Afterwards they check both the screen texts and the records the server stored.
 * Helpers build on one another: rentTab, then cars, then orderScreen for new leases; my, then
 * myOrders, then shown, then open for existing ones; payScreen and renewal start from an opened
 * order.
 */
package com.altetro.hydrogenride.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.my.MyInformationActivity;
import com.altetro.hydrogenride.activity.rental.ChooseCarActivity;
import com.altetro.hydrogenride.activity.rental.RentalDatePickerActivity;
import com.altetro.hydrogenride.activity.carmanage.MyCarActivity;
import com.altetro.hydrogenride.activity.changingcans.MyCansActivity;
import com.altetro.hydrogenride.activity.leaseorder.OrderPaymentActivity;
import com.altetro.hydrogenride.activity.leaseorder.PhasedPlanActivity;
import com.altetro.hydrogenride.activity.rental.RentalDatePickerContinueActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderConfirmContinueNewActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderConfirmNewActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderDetailActivity;
import com.altetro.hydrogenride.activity.rental.RentalOrderListActivity;
import com.altetro.hydrogenride.activity.rental.RentalResultActivity;
import com.altetro.hydrogenride.activity.rental.RentalStorePickerActivity;
import com.altetro.hydrogenride.fragment.RentFragment;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.wxapi.WXPayEntryActivity;
import com.altetro.hydrogenride.fragment.rental.RentalListFragment;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
import org.robolectric.util.ReflectionHelpers;

/**
 * A screen 2000dp tall. RecyclerView creates child views only for rows that fit, and the helpers
 * here read rows by child index, so the extra height keeps every row these tests need on the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RentalTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
    }

    @After
    public void tearDown() {
        // Clears any location fix a test set, so it cannot carry over to later tests.
        AMapLocationClient.setFix(null);
        App.stopServer();
    }

    /** Logs in, grants location at the given fix (none: no permission) and opens the rent tab. */
    private static View rentTab(double lat, double lng) {
        App.login("13800000000", "Passw0rd1");
        // A latitude of exactly 0 means no location: no permission is granted and no fix is set,
        // so the tab starts without location.
        if (lat != 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setStreet("鸿福路");
            // The fix is set before MainActivity launches, so the Rent tab's first location
            // request receives it.
            AMapLocationClient.setFix(fix);
        }
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlTabThree).performClick();
        // Lets the tab switch and its fragment transaction run before the fragments are searched.
        App.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RentFragment) return f.getView();
        // Reached only when no RentFragment is attached after the tab tap.
        throw new AssertionError("no rent tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int list, int i) {
        return row(a.getWindow().getDecorView(), list, i);
    }

    private static View row(View root, int list, int i) {
        RecyclerView rv = root.findViewById(list);
        // Rows arrive after a server reply, so this waits until the list holds more than i
        // children. Child indexes count only the views laid out, which is why the tall-screen
        // setting matters.
        App.waitFor(() -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    @Test
    public void r1NearestStoreThenPickedStoreAndPeriod() {
        View tab = rentTab(23.0105, 113.7505);
        // The store name starts empty and is filled once the nearest store comes back from the
        // server.
        App.waitFor(() -> !text(tab, R.id.tv_store).isEmpty());
        assertEquals("南城门店", text(tab, R.id.tv_store));
        // tvBannerNum shows the advert count; the server data yields 1.
        assertEquals("1", text(tab, R.id.tvBannerNum));
        String near = text(tab, R.id.tvDistance);

        tab.findViewById(R.id.ll_store).performClick();
        RentalStorePickerActivity picker = App.next();
        View second = row(picker, R.id.rlv, 1);
        // The picker's first row must show the same distance the tab showed for the nearest store.
        assertEquals(near, text(row(picker, R.id.rlv, 0), R.id.tvDistance));
        assertEquals("松山湖门店", text(second, R.id.tvName));
        second.performClick();
        // Picking a store finishes the picker and hands the store back to the tab.
        assertTrue(picker.isFinishing());
        assertEquals("松山湖门店", text(tab, R.id.tv_store));

        tab.findViewById(R.id.rl_date).performClick();
        RentalDatePickerActivity dates = App.next();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        // The calendar's second child is the list of month headers and day cells, in layout order.
        RecyclerView days = (RecyclerView) ((ViewGroup) dates.findViewById(R.id.calendar)).getChildAt(1);
        String month = "";
        // Walks the cells in order and remembers the last month header seen. It taps the day cell
        // whose number is the day two days from today, but only under that date's month header, so
        // the same day number in another month is not picked.
        for (int i = 0; i < days.getChildCount(); i++) {
            View cell = days.getChildAt(i);
            if (cell.findViewById(R.id.tv_month) != null) month = text(cell, R.id.tv_month);
            else if (month.equals(new SimpleDateFormat("yyyy年MM月").format(c.getTime()))
                    && text(cell, R.id.tv_day).equals(String.valueOf(c.get(Calendar.DAY_OF_MONTH)))) cell.performClick();
        }
        // Dragging the rental-length wheel up two rows picks three months, as the checks below
        // confirm through 3个月.
        drag(dates.findViewById(R.id.wv_rentalOption), 2);
        // Lets the first wheel's scroll run on the main looper before the second wheel is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Dragging the time wheel up two rows picks 10:00.
        drag(dates.findViewById(R.id.wv_option), 2);
        dates.findViewById(R.id.tv_btn).performClick();
        assertEquals(new SimpleDateFormat("MM月dd日").format(c.getTime()), text(tab, R.id.tv_start_date));
        c.add(Calendar.MONTH, 3);
        // The end date is the start date plus three calendar months.
        assertEquals(new SimpleDateFormat("MM月dd日").format(c.getTime()), text(tab, R.id.tv_end_date));
        assertEquals("3个月", text(tab, R.id.tv_day_count));
        assertEquals("10:00", text(tab, R.id.tv_start_time));
    }

    @Test
    public void r1PickerWithNoStoresLeftIsNotLeftLoading() {
        View tab = rentTab(23.0105, 113.7505);
        App.waitFor(() -> !text(tab, R.id.tv_store).isEmpty());
        // Replaces the stores with an empty array after the tab has loaded, so only the picker's
        // own request sees no stores.
        App.server.db.add("stores", new JsonArray()); // the stores closed meanwhile
        tab.findViewById(R.id.ll_store).performClick();
        RentalStorePickerActivity picker = App.next();
        // Reads the picker's private progressDialog field. It waits until that dialog exists and
        // is no longer showing, which shows the empty reply still ends the loading state.
        App.waitFor(() -> {
            Dialog loading = ReflectionHelpers.getField(picker, "progressDialog");
            return loading != null && !loading.isShowing();
        });
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ll_empty).getVisibility());
    }

    /** Drags a wheel up by the given number of rows. */
    private static void drag(WheelView wheel, int rows) {
        // The touch starts on the wheel's bottom pixel row. Each row is taken as 36 scaled pixels,
        // so a two-row drag ends 72 times scaledDensity pixels higher.
        float y = wheel.getHeight() - 1, step = wheel.getResources().getDisplayMetrics().scaledDensity * 36;
        // Only a DOWN and an UP event are sent, with no MOVE in between; the wheel acts on the
        // distance between the two.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y - rows * step, 0));
    }

    @Test
    public void r1WithoutLocationShowsNoStore() {
        View tab = rentTab(0, 0);
        // Without location permission the tab shows a dialog right away, and its no-location panel
        // is visible.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llNoLocation).getVisibility());
        tab.findViewById(R.id.tvToRentalCar).performClick();
        // Tapping the rent button with no store chosen starts nothing.
        assertNull(App.nextIntent());
    }

    /** The rent tab at the store by Songshan Lake, then its cars. */
    private static ChooseCarActivity cars() {
        return cars(23.0215, 113.752);
    }

    /** The rent tab at the store nearest the fix, then its cars. */
    private static ChooseCarActivity cars(double lat, double lng) {
        View tab = rentTab(lat, lng);
        // Waits for the nearest store before tapping rent, so the car list opens for that store.
        App.waitFor(() -> !text(tab, R.id.tv_store).isEmpty());
        tab.findViewById(R.id.tvToRentalCar).performClick();
        return App.next();
    }

    @Test
    public void r2StoreCarsThenOrderScreen() {
        ChooseCarActivity cars = cars();
        assertEquals("松山湖门店", text(cars.getWindow().getDecorView(), R.id.tvStore));
        assertEquals("氢能两轮车 H2 City", text(row(cars, R.id.rv, 0), R.id.tv_goods_name));
        assertEquals("氢能两轮车 H2 Pro", text(row(cars, R.id.rv, 1), R.id.tv_goods_name));
        row(cars, R.id.rv, 1).performClick();
        // Only the intent is checked; the order screen itself is not built here.
        assertEquals(RentalOrderConfirmNewActivity.class.getName(), App.nextIntent().getComponent().getClassName());
    }

    @Test
    public void r2NotAuthenticatedGoesToRealName() {
        // Marks the first server user as not authenticated before login, so choosing a car brings
        // up the real-name dialog.
        App.server.db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("isAuthenticate", false);
        ChooseCarActivity cars = cars();
        row(cars, R.id.rv, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(MyInformationActivity.class.getName(), App.nextIntent().getComponent().getClassName());
    }

    /** Every view with the id under root, in layout order. */
    private static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        // Depth-first, parent before children: the result is in layout order, so get(1) below is
        // the second option of a repeated row layout.
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /** The order screen for the first car over three months. */
    private static RentalOrderConfirmNewActivity orderScreen() {
        return orderScreen(23.0215, 113.752);
    }

    /** The order screen for the first car over three months at the store nearest the fix. */
    private static RentalOrderConfirmNewActivity orderScreen(double lat, double lng) {
        ChooseCarActivity cars = cars(lat, lng);
        // The car list has its own time row. The picker it opens is driven the same way as from
        // the Rent tab, with two rows up on the length wheel, which gives three months.
        cars.findViewById(R.id.llTime).performClick();
        RentalDatePickerActivity dates = App.next();
        drag(dates.findViewById(R.id.wv_rentalOption), 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dates.findViewById(R.id.tv_btn).performClick();
        row(cars, R.id.rv, 0).performClick();
        RentalOrderConfirmNewActivity order = App.next();
        // The total is filled in only after the price reply, so callers can read it at once.
        App.waitFor(() -> !text(order.getWindow().getDecorView(), R.id.tv_total_price).isEmpty());
        return order;
    }

    /** 优惠券 → the first coupon's 立即使用, handed back to the order screen. */
    private static void useFirstCoupon(Activity order) {
        order.findViewById(R.id.llChooseCoupon).performClick();
        // The tap only records the coupon screen's intent, so the coupon screen is built from it
        // by hand.
        Intent pick = App.nextIntent();
        MyCansActivity coupons = Robolectric.buildActivity(MyCansActivity.class, pick).setup().get();
        row(coupons, R.id.recyclerViewCan, 0).findViewById(R.id.tvUseCoupon).performClick();
        // Hands the coupon screen's result code and data back to the order screen against the same
        // intent, as if it had returned there.
        shadowOf(order).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    @Test
    public void r3OrderWithPackCouponAndInstallments() {
        RentalOrderConfirmNewActivity order = orderScreen();
        View screen = order.getWindow().getDecorView();
        // Base price for the first car over three months.
        assertEquals("1957.00", text(screen, R.id.tv_total_price));
        all(screen, R.id.rb_added_cost).get(1).performClick(); // 15 cans a month
        App.idle();
        all(screen, R.id.cb_added_cost).get(1).performClick(); // helmet
        // The 15-cans pack together with the helmet adds 279.00, taking 1957.00 to 2236.00.
        assertEquals("2236.00", text(screen, R.id.tv_total_price));

        useFirstCoupon(order);
        // The first coupon takes 50.00 off: 2236.00 - 50.00 = 2186.00.
        assertEquals("2186.00", text(screen, R.id.tv_total_price));

        screen.findViewById(R.id.llChooseInstallment).performClick();
        // The instalment choices appear in a popup window, not a dialog, so they are reached
        // through the application shadow's latest popup.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView plans = pop.findViewById(R.id.rv_installment);
        // Waits for both plans to load, then picks the second one, shown as 按月分期.
        App.waitFor(() -> plans.getChildCount() == 2);
        plans.getChildAt(1).performClick();
        assertEquals("按月分期", text(screen, R.id.tvInstallment));
        screen.findViewById(R.id.llInstallmentDetail).performClick();
        PhasedPlanActivity plan = App.next();
        App.waitFor(() -> App.texts(plan).contains("第3/3期"));
        assertTrue(App.texts(plan).contains("还款日每月10号"));
        List<String> planned = new ArrayList<>();
        // Collects every ¥ amount the plan screen shows, in screen order, to compare later with
        // the bills the server creates.
        for (String t : App.texts(plan)) if (t.startsWith("¥")) planned.add(t);

        screen.findViewById(R.id.tv_confirm).performClick();
        RentalResultActivity[] result = new RentalResultActivity[1];
        // Waits until App.next yields the result screen, since the order is placed through the
        // server first.
        App.waitFor(() -> (result[0] = App.next()) != null);
        // Index 1 is the new lease; index 0 is the lease already in the server data.
        JsonObject lease = App.server.db.getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals(1486, lease.get("leaseMoney").getAsDouble(), 0.001);
        // leaseMoney 1486 plus deposit 700 equals the 2186.00 total shown on screen.
        assertEquals(700, lease.get("deposit").getAsDouble(), 0.001);
        // The lease has four bills. Only those with businessType 10 are rent bills; they are
        // formatted as ¥%.2f so they compare exactly with the previewed plan amounts.
        assertEquals(4, lease.getAsJsonArray("bills").size());
        List<String> billed = new ArrayList<>(); // the rent bills are the plan previewed
        for (JsonElement b : lease.getAsJsonArray("bills"))
            if (b.getAsJsonObject().get("businessType").getAsInt() == 10) billed.add(String.format("¥%.2f", b.getAsJsonObject().get("billMoney").getAsDouble()));
        assertEquals(planned, billed);
        result[0].findViewById(R.id.tv_check_order).performClick();
        RentalOrderDetailActivity[] detail = new RentalOrderDetailActivity[1];
        App.waitFor(() -> (detail[0] = App.next()) != null);
        // The order detail is done loading once it shows the plate number the server assigned to
        // the lease.
        App.waitFor(() -> App.texts(detail[0]).contains(lease.get("plateNumber").getAsString()));
    }

    @Test
    public void r3CouponStaysOffTheTotalWhenThePackChanges() {
        RentalOrderConfirmNewActivity order = orderScreen();
        View screen = order.getWindow().getDecorView();
        useFirstCoupon(order);
        // The coupon is applied first this time: 1957.00 - 50.00 = 1907.00.
        assertEquals("1907.00", text(screen, R.id.tv_total_price));
        all(screen, R.id.rb_added_cost).get(1).performClick(); // 15 cans a month
        App.idle();
        all(screen, R.id.cb_added_cost).get(1).performClick(); // helmet
        // Adding the pack and helmet afterwards still gives 2236.00 - 50.00 = 2186.00, so the
        // coupon stays deducted.
        assertEquals("2186.00", text(screen, R.id.tv_total_price));
        // Reads the screen's private totalPrice field as well, so the value kept for the order
        // request agrees with the value displayed.
        assertEquals("2186.00", ReflectionHelpers.getField(order, "totalPrice")); // sent as orderPrice
    }

    @Test
    public void r3OrderAtTheNamedStoreBooksACarOfThatStore() {
        // This fix is near 南城门店, so the order is made there.
        RentalOrderConfirmNewActivity order = orderScreen(23.0105, 113.7505);
        assertTrue(App.texts(order).contains("南城门店"));
        order.findViewById(R.id.tv_confirm).performClick();
        RentalResultActivity[] result = new RentalResultActivity[1];
        App.waitFor(() -> (result[0] = App.next()) != null);
        result[0].findViewById(R.id.tv_check_order).performClick();
        RentalOrderDetailActivity[] detail = new RentalOrderDetailActivity[1];
        App.waitFor(() -> (detail[0] = App.next()) != null);
        App.waitFor(() -> App.texts(detail[0]).contains("粤S·H0003")); // 南城门店's car
        // The new lease, at index 1, must record that store's id, D2.
        assertEquals("D2", App.server.db.getAsJsonArray("orders").get(1).getAsJsonObject().get("departId").getAsString());
    }

    @Test
    public void r3WithoutPayTypeNoOrder() {
        // Gives key P1 an empty list of pay types, so the order cannot be settled.
        App.server.db.getAsJsonObject("payTypes").add("P1", new JsonArray());
        RentalOrderConfirmNewActivity order = orderScreen();
        order.findViewById(R.id.tv_confirm).performClick();
        App.waitFor(() -> ShadowToast.showedToast("收款方未配置结算方式，无法结算"));
        // Only the lease from the seed data remains; no new order was stored.
        assertEquals(1, App.server.db.getAsJsonArray("orders").size());
    }

    /** Logs in and taps the given row of the My tab. */
    private static <T extends Activity> T my(int row) {
        App.login("13800000000", "Passw0rd1");
        MainActivity main = App.launch(MainActivity.class);
        // Opens the My tab, lets it settle, then taps the requested row on the main screen.
        main.findViewById(R.id.rlTabFour).performClick();
        App.idle();
        main.findViewById(row).performClick();
        return App.next();
    }

    private static RentalOrderListActivity myOrders() {
        return my(R.id.ll_lease_order);
    }

    /** The order numbers the list's current tab shows once loaded. */
    private static List<String> shown(RentalOrderListActivity list, int tab) {
        // The tab strip's first child holds one view per tab, in tab order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) list.findViewById(R.id.sTabRentalOrderTitle)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        App.idle();
        // Each tab has its own RentalListFragment; the one whose "key" argument equals the tab
        // index owns the list being read.
        RecyclerView rv = list.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RentalListFragment && f.getArguments().getInt("key") == tab).findFirst().get()
                .getView().findViewById(R.id.rlv_content);
        // Waits for the refresh layout around the list to stop refreshing, then idles once more so
        // the loaded rows are laid out.
        App.waitFor(() -> !((SmartRefreshLayout) ((View) rv.getParent()).findViewById(R.id.srl_refresh)).isRefreshing());
        App.idle();
        List<String> out = new ArrayList<>();
        // Rows are read only while the list is visible, and the empty panel adds "no data", so an
        // empty tab gives exactly ["no data"].
        for (int i = 0; rv.getVisibility() == View.VISIBLE && i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i), R.id.tv_order_num));
        if (((View) rv.getParent()).findViewById(R.id.llNoData).getVisibility() == View.VISIBLE) out.add("no data");
        return out;
    }

    @Test
    public void r4OrdersByState() {
        JsonArray orders = App.server.db.getAsJsonArray("orders");
        // Each pair is {orderState, deliverState}. Copies of the first order get an id such as
        // L110 and a number such as ZL-1-10, so each copy can be told apart in every tab.
        int[][] states = {{1, 10}, {3, 9999}, {5, 10}};
        for (int[] s : states) {
            JsonObject o = orders.get(0).getAsJsonObject().deepCopy();
            o.addProperty("id", "L" + s[0] + s[1]);
            o.addProperty("leaseNumber", "ZL-" + s[0] + "-" + s[1]);
            o.addProperty("orderState", s[0]);
            o.addProperty("deliverState", s[1]);
            orders.add(o);
        }
        RentalOrderListActivity list = myOrders();
        // Tab 0 lists every order. Tabs 1, 4 and 5 each list the single copy for one state, tab 3
        // lists the seed order, and tab 2 lists none.
        assertEquals(List.of("ZL20240001", "ZL-1-10", "ZL-3-9999", "ZL-5-10"), shown(list, 0));
        assertEquals(List.of("ZL-1-10"), shown(list, 1));
        assertEquals(List.of("no data"), shown(list, 2));
        assertEquals(List.of("ZL20240001"), shown(list, 3));
        assertEquals(List.of("ZL-3-9999"), shown(list, 4));
        assertEquals(List.of("ZL-5-10"), shown(list, 5));
    }

    /** Opens the first order the list's tab shows. */
    private static RentalOrderDetailActivity open(RentalOrderListActivity list, int tab) {
        // Loads the tab first, so its first row exists before it is tapped.
        shown(list, tab);
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (f instanceof RentalListFragment && f.getArguments().getInt("key") == tab)
                ((RecyclerView) f.getView().findViewById(R.id.rlv_content)).getChildAt(0).performClick();
        RentalOrderDetailActivity detail = App.next();
        // until the app's requests and their replies are all done
        App.waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        return detail;
    }

    @Test
    public void r5RunningOrderDetailCannotBeCancelled() {
        RentalOrderDetailActivity detail = open(myOrders(), 3);
        List<String> shown = App.texts(detail);
        // The whole text list is the failure message, so a missing text can be found.
        assertTrue(shown.toString(), shown.containsAll(List.of("租赁中", "粤S·H0001", "车辆费用", "氢罐费用", "车辆租赁费用", "¥ 419.00")));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cancel).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast()); // the plain-text settings it reads are no error
    }

    @Test
    public void r5CancelPendingOrderMovesItToCancelled() {
        JsonObject o = App.server.db.getAsJsonArray("orders").get(0).getAsJsonObject();
        // Turns the seed order into a pending one (orderState 1, deliverState 10) before the list
        // loads, so it appears under tab 1.
        o.addProperty("orderState", 1);
        o.addProperty("deliverState", 10);
        RentalOrderListActivity list = myOrders();
        RentalOrderDetailActivity detail = open(list, 1);
        assertTrue(App.texts(detail).contains("待确认"));
        detail.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        App.waitFor(detail::isFinishing);
        // Cancelling sets the server's orderState to 5.
        assertEquals(5, o.get("orderState").getAsInt());
        // Returns result code 1900 to the list for the detail screen it started for a result.
        // After that, tab 1 is empty and the order shows under tab 5.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 1900, null);
        assertEquals(List.of("no data"), shown(list, 1));
        assertEquals(List.of("ZL20240001"), shown(list, 5));
    }

    /** The running order's rent bill is due: detail → pay. */
    private static OrderPaymentActivity payScreen() {
        // Makes the running order's first bill due: payState 1 with 419 unpaid, so the detail
        // screen shows its pay button.
        JsonObject bill = App.server.db.getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("bills").get(0).getAsJsonObject();
        bill.addProperty("payState", 1);
        bill.addProperty("unpaidMoney", 419);
        RentalOrderDetailActivity detail = open(myOrders(), 3);
        App.waitFor(() -> detail.findViewById(R.id.tv_payment).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_payment).performClick();
        OrderPaymentActivity pay = App.next();
        // Waits until the pay screen shows the bill's 419.00 as its total.
        App.waitFor(() -> text(pay.getWindow().getDecorView(), R.id.tv_payTotal).equals("419.00"));
        return pay;
    }

    /** Pays the selected bills with the pay type in the given row of the pop-up. */
    private static void pay(OrderPaymentActivity pay, int row) {
        // the user takes longer than the screen's 1 s double-tap guards
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime", 0L);
        // Resets both static click timestamps in CommonUtil, so a second call to pay in the same
        // test is not dropped as a double tap.
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime2", 0L);
        pay.findViewById(R.id.btnOrderPay).performClick();
        // The pay-type list is in a popup window, which exists only once the pay button's handling
        // has run.
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(pop, R.id.rvPayment, row).performClick();
        pop.findViewById(R.id.btnPay).performClick();
    }

    @Test
    public void r6PayWithWeChatOrAlipayStaysUnpaid() {
        OrderPaymentActivity pay = payScreen();
        // Row 0 fails because no WeChat client is installed, and row 1 ends with 支付失败.
        pay(pay, 0);
        App.waitFor(() -> ShadowToast.showedToast("无法支付，请先安装微信客户端"));
        pay(pay, 1);
        App.waitFor(() -> ShadowToast.showedToast("支付失败"));
        assertTrue(!pay.isFinishing());
        assertEquals(1, App.server.db.getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("bills").get(0).getAsJsonObject().get("payState").getAsInt());
        // The bill stays unpaid, yet the server holds two payment records, one for each attempt.
        assertEquals(2, App.server.db.getAsJsonArray("payments").size());
    }

    @Test
    public void r6WeChatAnswersItsPayScreen() {
        PayResp resp = new PayResp();
        // An errCode of -2 makes the pay entry screen show 已取消支付 and finish.
        resp.errCode = -2; // the user cancelled in WeChat
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp?appid=" + Constant.WXAPPId;
        // The extras are those the WeChat SDK reads from an incoming response: its command type,
        // token key, content carrying the app id, SDK version, sending package and a checksum of
        // these.
        Intent intent = new Intent().putExtras(answer).putExtra("_wxapi_command_type", 5).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void r6BillPaidElsewhereIsRefused() {
        OrderPaymentActivity pay = payScreen();
        // The bill is marked payState 3 on the server after the pay screen loaded, so the screen
        // still offers it.
        App.server.db.getAsJsonArray("orders").get(0).getAsJsonObject().getAsJsonArray("bills").get(0).getAsJsonObject().addProperty("payState", 3);
        pay(pay, 1);
        App.waitFor(() -> ShadowToast.showedToast("账单状态已变更，请刷新后重试"));
        // The server refuses the payment and creates no payments array at all.
        assertNull(App.server.db.get("payments"));
    }

    @Test
    public void r6SettlementShowsItsBillLinesSelected() {
        JsonObject lease = App.server.db.getAsJsonArray("orders").get(0).getAsJsonObject();
        lease.addProperty("orderState", 7); // car returned, to be settled
        lease.addProperty("deliverState", 9999);
        // Copies the first bill and reuses ZD0003 as both its id and number. businessType 12 makes
        // it the settlement bill, with 150 owed through two lines of 100 and 50.
        JsonObject bill = lease.getAsJsonArray("bills").get(0).getAsJsonObject().deepCopy();
        for (String k : List.of("id", "billNumber")) bill.addProperty(k, "ZD0003");
        bill.addProperty("businessType", 12);
        bill.addProperty("payState", 1);
        bill.addProperty("paidMoney", 0);
        for (String k : List.of("billMoney", "actualBillMoney", "unpaidMoney")) bill.addProperty(k, 150);
        bill.add("lines", JsonParser.parseString("[{\"skuName\":\"车辆维修费\",\"skuPrice\":100,\"skuAmount\":1,\"skuMoney\":100},"
                + "{\"skuName\":\"超期使用费\",\"skuPrice\":50,\"skuAmount\":1,\"skuMoney\":50}]"));
        lease.getAsJsonArray("bills").add(bill);
        RentalOrderDetailActivity detail = open(myOrders(), 3);
        detail.findViewById(R.id.tv_settlement).performClick();
        OrderPaymentActivity pay = App.next();
        App.waitFor(() -> text(pay.getWindow().getDecorView(), R.id.tv_payTotal).equals("150.00"));
        assertTrue(((CheckBox) pay.findViewById(R.id.cbSettlement)).isChecked());
        // The settlement box starts checked, and the lines appear with their amounts and the
        // 150.00 total.
        assertTrue(App.texts(pay).containsAll(List.of("车辆维修费", "100.00", "超期使用费", "50.00", "150.00")));
    }

    /** The running order's detail → extend by two months → the renewal's confirm screen. */
    private static RentalOrderConfirmContinueNewActivity renewal(RentalOrderDetailActivity detail) {
        detail.findViewById(R.id.tv_relet).performClick();
        RentalDatePickerContinueActivity[] dates = new RentalDatePickerContinueActivity[1];
        // The renewal picker opens only after the detail's own checks, so this polls for it.
        App.waitFor(() -> (dates[0] = App.next()) != null);
        // One row up on the length wheel, which gives the two months checked in the renewal test.
        drag(dates[0].findViewById(R.id.wv_rentalOption), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dates[0].findViewById(R.id.tv_btn).performClick();
        RentalOrderConfirmContinueNewActivity confirm = App.next();
        // The renewal confirm screen is usable once its total price is filled in.
        App.waitFor(() -> !text(confirm.getWindow().getDecorView(), R.id.tv_total_price).isEmpty());
        return confirm;
    }

    @Test
    public void r7RenewRunningOrder() {
        JsonObject lease = App.server.db.getAsJsonArray("orders").get(0).getAsJsonObject();
        String end = lease.get("planLeaseEndAt").getAsString();
        RentalOrderDetailActivity detail = open(myOrders(), 3);
        RentalOrderConfirmContinueNewActivity confirm = renewal(detail);
        assertTrue(App.texts(confirm).contains("粤S·H0001"));
        View screen = confirm.getWindow().getDecorView();
        // Rent and deposit totals are shown with a one-character prefix that substring(1) drops
        // before parsing.
        double rent = Double.parseDouble(text(screen, R.id.tv_car_hy_price).substring(1)), deposit = Double.parseDouble(text(screen, R.id.tv_deposit_price).substring(1));
        assertEquals(rent + deposit, Double.parseDouble(text(screen, R.id.tv_total_price)), 0.001); // 合计 = 租金合计 + 押金合计
        useFirstCoupon(confirm);
        // tvCoupon shows the discount as a negative number, so negating it gives the amount taken
        // off.
        double coupon = -Double.parseDouble(text(screen, R.id.tvCoupon));
        double shown = Double.parseDouble(text(screen, R.id.tv_total_price));
        assertEquals(rent - coupon + deposit, shown, 0.001);
        assertEquals(shown, Double.parseDouble(ReflectionHelpers.getField(confirm, "totalPrice")), 0.001); // sent as orderPrice
        confirm.findViewById(R.id.tv_confirm).performClick();
        RentalResultActivity[] result = new RentalResultActivity[1];
        App.waitFor(() -> (result[0] = App.next()) != null);
        assertTrue(App.texts(result[0]).contains("续租成功"));
        // A renewal adds a second record to the same lease rather than creating a new order.
        assertEquals(2, lease.getAsJsonArray("records").size());
        // the deposits the lease holds are not billed again: the renewal costs the 合计 the screen showed
        assertEquals(700, lease.get("deposit").getAsDouble(), 0.001);
        // The renewal record's orderPrice equals the total the confirm screen showed.
        assertEquals(shown, lease.getAsJsonArray("records").get(1).getAsJsonObject().get("orderPrice").getAsDouble(), 0.001);
        Calendar c = Calendar.getInstance();
        // The old planned end, stored as yyyy-MM-dd HH:mm:ss, moved two calendar months forward,
        // must be the lease's new planned end.
        c.setTime(java.sql.Timestamp.valueOf(end));
        c.add(Calendar.MONTH, 2);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime()), lease.get("planLeaseEndAt").getAsString());

        // With CALL_PHONE granted, the call goes straight to the dialer after the store dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        result[0].findViewById(R.id.tv_contact).performClick(); // R8 from the result screen
        yesToStoreCall();
        assertEquals("tel:0769-22000001", App.nextIntent().getDataString());

        result[0].findViewById(R.id.tv_check_order).performClick();
        RentalOrderDetailActivity[] renewed = new RentalOrderDetailActivity[1];
        App.waitFor(() -> (renewed[0] = App.next()) != null);
        // The renewed detail shows both lengths: the 2个月 renewal and the 1个月 from the data already
        // in the lease.
        App.waitFor(() -> App.texts(renewed[0]).contains("2个月") && App.texts(renewed[0]).contains("1个月"));
    }

    @Test
    public void r7CouponStaysOffTheRenewalTotalWhenThePackChanges() {
        RentalOrderConfirmContinueNewActivity confirm = renewal(open(myOrders(), 3));
        View screen = confirm.getWindow().getDecorView();
        useFirstCoupon(confirm);
        all(screen, R.id.rb_added_cost).get(1).performClick();
        App.idle();
        double rent = Double.parseDouble(text(screen, R.id.tv_car_hy_price).substring(1)), deposit = Double.parseDouble(text(screen, R.id.tv_deposit_price).substring(1));
        // The pack change comes after the coupon here, and the coupon must still be deducted from
        // both the shown total and the private totalPrice.
        double coupon = -Double.parseDouble(text(screen, R.id.tvCoupon));
        assertEquals(rent - coupon + deposit, Double.parseDouble(text(screen, R.id.tv_total_price)), 0.001);
        assertEquals(rent - coupon + deposit, Double.parseDouble(ReflectionHelpers.getField(confirm, "totalPrice")), 0.001); // sent as orderPrice
    }

    @Test
    public void r7VehicleBookedLaterCannotBeRenewed() {
        JsonArray orders = App.server.db.getAsJsonArray("orders");
        // A copy of the running lease for another customer, pending (orderState 1), that begins
        // exactly when the running lease is planned to end. A two-month renewal overlaps it.
        JsonObject next = orders.get(0).getAsJsonObject().deepCopy();
        next.addProperty("id", "L2");
        next.addProperty("custId", "someone else");
        next.addProperty("orderState", 1);
        next.addProperty("planLeaseBeginAt", orders.get(0).getAsJsonObject().get("planLeaseEndAt").getAsString());
        orders.add(next);
        RentalOrderConfirmContinueNewActivity confirm = renewal(open(myOrders(), 3));
        confirm.findViewById(R.id.tv_confirm).performClick();
        App.waitFor(() -> ShadowToast.showedToast("您选择的时间段已被他人预约，无法租赁"));
        // The refused renewal leaves the lease with its one record.
        assertEquals(1, orders.get(0).getAsJsonObject().getAsJsonArray("records").size());
    }

    /** My tab → cars → the store button of the first car; answers the store's dialog with yes. */
    private static void callStoreOfMyCar() {
        MyCarActivity cars = my(R.id.ll_car_manage_title);
        // tvRepair is the store button on the first car's row.
        row(cars, R.id.rv, 0).findViewById(R.id.tvRepair).performClick();
        yesToStoreCall();
    }

    /** Waits for the ask to call the store (named with its short name) and answers yes. */
    private static void yesToStoreCall() {
        App.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView title = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvTitle);
            // Matches the dialog by its exact title, so an unrelated dialog that is showing is not
            // answered.
            return title != null && title.getText().toString().equals("该车辆租赁门店为松山湖门店,是否要拨打电话？");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
    }

    @Test
    public void r8CallTheStoreOfMyCar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        callStoreOfMyCar();
        Intent dial = App.nextIntent();
        // The app opens the dialer with the store's number rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0769-22000001", dial.getDataString());
    }

    @Test
    public void r8PhonePermissionRefusedNoDialer() {
        // CALL_PHONE is not granted here, so after the store dialog the app asks for the
        // permission in a dialog of its own.
        callStoreOfMyCar();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick(); // 允许 on the app's own ask
        assertEquals("请授予电话权限", ShadowToast.getTextOfLatestToast());
        // Robolectric does not grant the permission on request, so the app shows 请授予电话权限 and
        // starts no dialer.
        assertNull(App.nextIntent());
    }
}
