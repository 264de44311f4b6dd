/*
 * Walks the home tab's car card against the app's test server, whose JSON db the test edits before
 * logging in and launching MainActivity. It adds a second vehicle without a device and fixes the
 * phone's location. It then checks the card's plate, address, distance and connection text, and
 * the navigation and message shortcuts. It also checks that a pull-to-refresh picks up a changed
 * device address, that switching cars through the popup shows "暂无位置" and blocks navigation, and
 * that the rent button shows RentFragment.
 */
package com.altetro.hydrogenride.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.msg.MsgActivity;
import com.altetro.hydrogenride.fragment.RentFragment;
import com.altetro.hydrogenride.widget.MapSelectDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** V3: the home tab's car card and its shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
    }

    @After
    public void tearDown() {
        // Clears the static location fix this test sets, so it does not carry into other tests run
        // in the same process.
        AMapLocationClient.setFix(null);
        App.stopServer();
    }

    @Test
    public void homeShowsTheCurrentCarChangesCarAndReloads() {
        // The expected "1.4" km on the card depends on this point, so moving it changes that
        // assertion.
        AMapLocation here = new AMapLocation("");
        here.setLatitude(23.0040);
        here.setLongitude(113.7570);
        AMapLocationClient.setFix(here);
        JsonArray vehicles = App.server.db.getAsJsonArray("vehicles");
        // Copied deeply so setting id and plate leaves vehicle 0 untouched; dropping deviceNumber
        // makes V2 a car with no device, which later shows "暂无位置" and gives the "暂时无法导航" toast.
        JsonObject second = vehicles.get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", "V2");
        second.addProperty("plateNumber", "粤S·H0002");
        second.remove("deviceNumber");
        vehicles.add(second);
        // The db is edited before login and launch, so V2 is already there when the home page
        // first loads its vehicles.
        App.login("13800000000", "Passw0rd1");
        MainActivity main = App.launch(MainActivity.class);
        // "86%" is the sign that the card has loaded; the remaining texts are checked only after
        // it appears.
        App.waitFor(() -> App.texts(main).contains("86%"));
        assertTrue(App.texts(main).toString(), App.texts(main).containsAll(java.util.List.of("粤S·H0001", "东莞市松山湖大道8号附近", "1.4", "km", "未连接")));

        main.findViewById(R.id.tvNavigation).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MapSelectDialog);
        main.findViewById(R.id.rlMsg).performClick();
        assertEquals(MsgActivity.class.getName(), App.nextIntent().getComponent().getClassName());

        // the rental company moves the car; pulling the page down shows where it is now
        App.server.db.getAsJsonArray("devices").get(0).getAsJsonObject().getAsJsonObject("location").addProperty("address", "东莞市新城大道1号");
        ((SmartRefreshLayout) main.findViewById(R.id.srlHome)).autoRefresh();
        App.waitFor(() -> App.texts(main).contains("东莞市新城大道1号"));

        // another car, without a device: no place to navigate to
        main.findViewById(R.id.llChangeCar).performClick();
        // Lets the popup be shown before the latest popup window is read.
        App.idle();
        PopupWindow cars = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup lists vehicles in db order: the seeded V1, then the appended V2.
        assertEquals(java.util.List.of("粤S·H0001", "粤S·H0002"), App.texts(cars.getContentView()));
        ((androidx.recyclerview.widget.RecyclerView) cars.getContentView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        App.waitFor(() -> App.texts(main).contains("暂无位置"));
        assertTrue(App.texts(main).contains("粤S·H0002"));
        main.findViewById(R.id.tvNavigation).performClick();
        assertTrue(ShadowToast.showedToast("暂时无法导航"));

        main.findViewById(R.id.btnRentalCar).performClick();
        App.idle();
        // Passes only if a RentFragment is both attached and visible, not merely created.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RentFragment && f.isVisible()));
    }
}
