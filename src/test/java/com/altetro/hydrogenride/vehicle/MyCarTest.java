/*
 * Tests the vehicle list reached from the fourth tab, a vehicle's details, and naming a new
 * vehicle. openMyCars taps from MainActivity through to MyCarActivity and waits until the list has
 * rows. The first test appends an older copy of the vehicle without departId, checks that the
 * newer rental lists first, that calling the store for that copy is refused, and that the details
 * screen shows the plate, model, VIN, store phone and licence images. The second test rejects a
 * name containing "#", then saves a valid one and expects it as the remark of a second vehicle in
 * the server db.
 */
package com.altetro.hydrogenride.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.SetCarNameActivity;
import com.altetro.hydrogenride.activity.carmanage.CarDetailsActivity;
import com.altetro.hydrogenride.activity.carmanage.MyCarActivity;
import com.altetro.hydrogenride.widget.ninepicture.NinePictureDetailDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** V1 my vehicles and a vehicle's details, V2 naming and saving a new vehicle. */
@RunWith(RobolectricTestRunner.class)
public class MyCarTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
        App.login("13800000000", "Passw0rd1");
    }

    @After
    public void tearDown() {
        App.stopServer();
    }

    private static MyCarActivity openMyCars() {
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlTabFour).performClick();
        // Lets the fourth tab's content show before its car-management title is tapped.
        App.idle();
        main.findViewById(R.id.ll_car_manage_title).performClick();
        MyCarActivity cars = App.next();
        App.waitFor(() -> ((RecyclerView) cars.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        // Lets the rows bind, so findViewHolderForAdapterPosition returns holders for callers.
        App.idle();
        return cars;
    }

    @Test
    public void myVehiclesNewestRentalFirstAndTheDetailsOfOne() {
        JsonArray vehicles = App.server.db.getAsJsonArray("vehicles");
        JsonObject older = vehicles.get(0).getAsJsonObject().deepCopy();
        older.addProperty("id", "V0");
        older.addProperty("plateNumber", "粤S·H0000");
        // An early relationBeginAt, so V0 is expected below V1.
        older.addProperty("relationBeginAt", "2020-01-01 09:00:00");
        // Without departId the car has no store, which is why its repair button gives "获取门店信息失败".
        older.remove("departId");
        vehicles.add(older);
        MyCarActivity cars = openMyCars();
        RecyclerView rv = cars.findViewById(R.id.rv);
        App.waitFor(() -> App.texts(rv).contains("粤S·H0000"));
        List<String> rows = App.texts(rv);
        assertTrue(rows.toString(), rows.indexOf("粤S·H0001") < rows.indexOf("粤S·H0000"));

        // the older car has no store: asking to call it is refused
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvRepair).performClick();
        assertTrue(ShadowToast.showedToast("获取门店信息失败"));

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarDetailsActivity details = App.next();
        // Details load after the screen opens; the licence row and the store phone are waited for
        // before all texts are read at once.
        App.waitFor(() -> details.findViewById(R.id.rlLicense1).getVisibility() == View.VISIBLE);
        App.waitFor(() -> App.texts(details).contains("0769-22000001"));
        List<String> shown = App.texts(details);
        assertTrue(shown.toString(), shown.containsAll(List.of("粤S·H0001", "氢行-H2 City-2024款", "LHYDR0GEN00000001")));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rlLicense2).getVisibility());
        details.findViewById(R.id.rlLicense1).performClick();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof NinePictureDetailDialog && d.isShowing()));
    }

    @Test
    public void nameAndSaveANewVehicle() {
        MyCarActivity cars = openMyCars();
        cars.findViewById(R.id.addcarLl).performClick();
        SetCarNameActivity name = App.next();
        // A new vehicle's naming screen shows "暂未上牌".
        assertTrue(App.texts(name).contains("暂未上牌"));
        EditText field = name.findViewById(R.id.cet_car_name);
        // "#" fails the name check: a toast, and the screen stays open.
        field.setText("我的#车");
        name.findViewById(R.id.tv_ensure).performClick();
        assertTrue(ShadowToast.showedToast("不符合输入要求"));
        App.idle();
        field.setText("通勤小蓝");
        name.findViewById(R.id.tv_ensure).performClick();
        App.waitFor(name::isFinishing);
        // The db starts with one vehicle (HomeTest's popup shows only V1 until V2 is added), so
        // the saved one is at index 1 and the list grows to 2.
        assertEquals("通勤小蓝", App.server.db.getAsJsonArray("vehicles").get(1).getAsJsonObject().get("remark").getAsString());
        // Resumes MyCarActivity by hand, as coming back to it would, so its list reloads with the
        // new vehicle.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cars);
        RecyclerView rv = cars.findViewById(R.id.rv);
        App.waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }
}
