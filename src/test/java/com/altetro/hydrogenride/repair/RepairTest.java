/*
 * Drives the repair booking and "my appointments" screens end to end under Robolectric, against
 * the server that App starts before each test and stops after it. Each test logs in, clicks
 * through the screens that App.next or App.nextIntent hands over, and waits on replies with
 * App.waitFor. It then checks both the texts shown and the records in the server's "appointments"
 * array. show and loaded lay a screen out at phone size so that RecyclerViews bind real child rows
 * that can be clicked. The seed data holds two appointments: index 1 is the one the list shows, so
 * a new booking lands at index 2.
 */
package com.altetro.hydrogenride.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.CarRepairActivity;
import com.altetro.hydrogenride.activity.CarRepairHomeActivity;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.RepairOrderDetailActivity;
import com.altetro.hydrogenride.fragment.AppointmentFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RepairTest {
    @Before
    public void setUp() throws Exception {
        // Each test gets a server started here and stopped in tearDown, so the records one test
        // adds or changes are gone before the next test starts.
        App.startServer();
    }

    @After
    public void tearDown() {
        App.stopServer();
    }

    /** Lays the screen out as a phone would, so its lists create their rows. */
    static void show(Activity a) {
        // A RecyclerView creates its child views only during measure and layout, so without this
        // pass getChildAt returns null even when the adapter has items.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Waits until the adapter holds at least `rows` items and only then lays the screen out.
     * Laying it out before the data arrives would create no rows to click.
     */
    static RecyclerView loaded(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        App.waitFor(() -> rv.getAdapter().getItemCount() >= rows);
        show(a);
        return rv;
    }

    @Test
    public void bookARepairAtMyServicePoint() {
        App.login("13800000000", "Passw0rd1");
        MainActivity main = App.launch(MainActivity.class);
        // The fourth tab, whose page holds the car card and the repair entry; the plate text
        // appearing means the car data has arrived.
        main.findViewById(R.id.rlTabFour).performClick();
        App.waitFor(() -> ((TextView) main.findViewById(R.id.tvCarNumberPlate)).length() > 0);
        main.findViewById(R.id.ll_car_repair).performClick();
        // singleTask: the picks come back to this form through onNewIntent
        ActivityController<CarRepairActivity> formCtl = Robolectric.buildActivity(CarRepairActivity.class, App.nextIntent()).setup();
        CarRepairActivity form = formCtl.get();
        assertTrue(App.texts(form).contains("氢行H2 City2024款"));
        form.findViewById(R.id.ll_service_net).performClick();

        Activity choice = App.next();
        // Opens the detail of the first service point in the list.
        loaded(choice, R.id.rv, 1).getChildAt(0).findViewById(R.id.tv_detail).performClick();
        Activity point = App.next();
        App.waitFor(() -> App.texts(point).contains("1/1")); // the pager is visible before the detail arrives
        assertTrue(App.texts(point).containsAll(List.of("氢行松山湖服务站", "每天09:00至20:00", "0769-22000005", "1/1")));
        point.findViewById(R.id.tv_repair).performClick();

        Activity time = App.next();
        // today's slots are asked for twice (on start and by the calendar's first day): the later reply fills the list
        loaded(time, R.id.recyclerView, 3);
        // Moves the calendar on to the next week.
        time.findViewById(R.id.iv_next).performClick();
        // Joda numbers Monday to Sunday as 1 to 7, so % 7 maps Sunday to 0 and the subtraction
        // lands on this week's Sunday (today, if today is Sunday). Adding a week gives next week's
        // Sunday. For example, on a Wednesday (3) it goes back 3 days to Sunday, then forward 7
        // days.
        LocalDate day = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek() % 7).plusWeeks(1);
        RecyclerView sections = loaded(time, R.id.recyclerView, 3);
        // The second slot in the first section's inner list is expected to be 10:00 on that first
        // day.
        View slot = ((RecyclerView) sections.getChildAt(0).findViewById(R.id.rlv)).getChildAt(1);
        assertEquals("10:00", ((TextView) slot.findViewById(R.id.tv_time)).getText().toString());
        slot.performClick();

        Activity person = App.next();
        // Picks the second advisor in the list; tv_next then confirms the choice.
        loaded(person, R.id.recyclerView, 3).getChildAt(1).performClick();
        person.findViewById(R.id.tv_next).performClick();
        // Delivers the intent the advisor screen started to the existing form, as a singleTask
        // activity would receive it.
        formCtl.newIntent(App.nextIntent());
        assertTrue(App.texts(form).containsAll(List.of("氢行松山湖服务站", day + " 10:00:00  王师傅")));

        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et)).setText("刹车异响");
        // the number shown cleared, then another pasted in one go
        ((EditText) form.findViewById(R.id.et_phone)).setText("");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        // The field regroups the pasted digits as 3-4-4 with spaces.
        assertEquals("139 1234 5678", ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) form.findViewById(R.id.et_phone)).setText("1391234");
        // A 7-digit number still leaves confirm enabled; the number is only checked when confirm
        // is clicked.
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        App.idle();
        form.findViewById(R.id.tv_confirm).performClick();
        // a malformed phone is told and nothing is sent
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_phone_hint).getVisibility());
        // Still the two seed appointments, so the malformed number sent no request.
        assertEquals(2, App.server.db.getAsJsonArray("appointments").size());

        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        assertEquals("139 1234 5678", ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        App.idle();
        form.findViewById(R.id.tv_confirm).performClick();
        App.waitFor(form::isFinishing);
        JsonObject booked = App.server.db.getAsJsonArray("appointments").get(2).getAsJsonObject();
        // The server stores the time as ISO date-time with a T, while the form shows it with a
        // space and seconds.
        assertEquals(day + "T10:00:00", booked.get("appointmentAt").getAsString());
        assertEquals("ST1", booked.get("serviceAdvisorId").getAsString());
        assertEquals("S5", booked.get("storeId").getAsString());
        assertEquals("V1", booked.get("carUserId").getAsString());
        // The stored number has none of the spaces the field displayed.
        assertEquals("13912345678", booked.get("appointmentTel").getAsString());

        // The success screen's button that opens the new appointment's detail.
        App.next().findViewById(R.id.tv_lookDetail).performClick();
        Activity detail = App.next();
        App.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        assertTrue(App.texts(detail).containsAll(List.of("预约成功", "氢行松山湖服务站", day + " 10:00:00", "王师傅",
                "粤S·H0001", "张三", "13912345678", "刹车异响", "取消预约")));
    }

    /** Logged in, from the main screen: My → my appointments, asked for but not yet opened. */
    static void tapMyAppointments() {
        App.login("13800000000", "Passw0rd1");
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlTabFour).performClick();
        App.idle();
        main.findViewById(R.id.ll_my_appointment).performClick();
    }

    @Test
    public void reviewMyAppointmentsCallNavigateAndCancel() {
        tapMyAppointments();
        Activity home = App.next();
        RecyclerView list = loaded(home, R.id.rlv_content, 1);
        // An exact list comparison: the default tab shows only seed appointment 1, with its texts
        // in this order and its time exactly as the server stores it.
        assertEquals(List.of("预约成功", "氢行2024款H2 City", "氢行松山湖服务站", App.server.db.getAsJsonArray("appointments").get(1)
                .getAsJsonObject().get("appointmentAt").getAsString(), "李师傅", "取消预约"), App.texts(list));
        list.getChildAt(0).performClick();
        // The detail is started for a result; the captured intent is reused later to hand that
        // result back to the list.
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        RepairOrderDetailActivity detail = Robolectric.buildActivity(RepairOrderDetailActivity.class, opened.intent).setup().get();
        App.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_name)).length() > 0);
        assertTrue(App.texts(detail).containsAll(List.of("预约成功", "李师傅", "仪表不亮", "取消预约")));

        // Grants the call permission and the installed-apps permission up front, so the call and
        // navigation clicks are not stopped by permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, "com.android.permission.GET_INSTALLED_APPS");
        detail.findViewById(R.id.llCall).performClick();
        assertEquals("tel:0769-22000005", App.nextIntent().getDataString());
        // Installs a package with the map app's package name, so the guide dialog's map button has
        // an installed app to hand the route to.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        detail.findViewById(R.id.llGuide).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gaode_btn).performClick();
        // The navigation intent carries the service point's address, URI-encoded, as its keyword.
        assertTrue(App.nextIntent().getDataString().contains("keyword=" + android.net.Uri.encode("东莞市松山湖工业东路6号")));

        // Holds the server's own record, so the checks below read the state the server writes into
        // this same object.
        JsonObject ap2 = App.server.db.getAsJsonArray("appointments").get(1).getAsJsonObject();
        detail.findViewById(R.id.tv_cancel).performClick();
        // thinking again keeps it
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // State 1 is unchanged after the dialog was dismissed with its cancel button.
        assertEquals(1, ap2.get("appointmentStateForApp").getAsInt());
        detail.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        App.waitFor(detail::isFinishing);
        // The confirmed cancel moves the record to state 3.
        assertEquals(3, ap2.get("appointmentStateForApp").getAsInt());

        // Hands the detail's result code back to the list, as the system would when the detail
        // closes, so the list reloads.
        shadowOf(home).receiveResult(opened.intent, shadowOf(detail).getResultCode(), null);
        App.waitFor(() -> list.getAdapter().getItemCount() == 0);
        ((TabLayout) home.findViewById(R.id.enhance_tab_view)).getTabAt(2).select();
        App.waitFor(() -> list.getAdapter().getItemCount() == 1);
        show(home);
        assertTrue(App.texts(list).containsAll(List.of("已取消", "李师傅")));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        JsonArray all = App.server.db.getAsJsonArray("appointments");
        // Adds 10 deep copies of seed appointment 1 with ids APM0 to APM9. Together with the
        // original, the tab then holds 11: a first page of 10 and a second page of 1.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = all.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", "APM" + i);
            all.add(copy);
        }
        tapMyAppointments();
        RecyclerView list = loaded(App.next(), R.id.rlv_content, 10);
        // The list's grandparent is the refresh layout that drives load-more.
        SmartRefreshLayout srl = (SmartRefreshLayout) list.getParent().getParent();
        all.add(new JsonPrimitive("broken")); // the server fails the second page once
        srl.autoLoadmore();
        // Waits for the failed load to end before asking again.
        App.waitFor(() -> !srl.isLoading());
        all.remove(all.size() - 1);
        srl.autoLoadmore();
        // Reaching 11 shows the retry asked for page 2 again. Had the page number advanced past
        // the failure, page 3 would be empty and the count would stay at 10.
        App.waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void myAppointmentsStayWhenTheScreenTurns() {
        tapMyAppointments();
        ActivityController<CarRepairHomeActivity> homeCtl = Robolectric.buildActivity(CarRepairHomeActivity.class, App.nextIntent()).setup();
        loaded(homeCtl.get(), R.id.rlv_content, 1);
        // turning the phone builds the screen again from its saved state
        homeCtl.recreate();
        RecyclerView list = loaded(homeCtl.get(), R.id.rlv_content, 1);
        // Exactly one appointment fragment after rebuilding: the restored fragment is not joined
        // by a second one added again.
        assertEquals(1, homeCtl.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AppointmentFragment).count());
        assertTrue(App.texts(list).containsAll(List.of("预约成功", "李师傅", "取消预约")));
    }
}
