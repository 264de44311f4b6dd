package com.altetro.hydrogenride.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.rental.RentalDatePickerActivity;
import com.altetro.hydrogenride.activity.rental.RentalStorePickerActivity;
import com.altetro.hydrogenride.fragment.RentFragment;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import razerdp.basepopup.BasePopupInitializer;

@RunWith(RobolectricTestRunner.class)
public class RentalTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
        Robolectric.setupContentProvider(BasePopupInitializer.class); // as Android starts it with the app
    }

    @After
    public void tearDown() {
        AMapLocationClient.setFix(null);
        App.stopServer();
    }

    /** Logs in, grants location at the given fix (none: no permission) and opens the rent tab. */
    private static View rentTab(double lat, double lng) {
        App.login("13800000000", "Passw0rd1");
        if (lat != 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
            shadowOf(lm).setLocationEnabled(true);
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            AMapLocation fix = new AMapLocation("gps");
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setStreet("鸿福路");
            AMapLocationClient.setFix(fix);
        }
        MainActivity main = App.launch(MainActivity.class);
        main.findViewById(R.id.rlTabThree).performClick();
        App.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RentFragment) return f.getView();
        throw new AssertionError("no rent tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        App.waitFor(() -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void r1NearestStoreThenPickedStoreAndPeriod() {
        View tab = rentTab(23.0105, 113.7505);
        App.waitFor(() -> !text(tab, R.id.tv_store).isEmpty());
        assertEquals("南城门店", text(tab, R.id.tv_store));
        assertEquals("1", text(tab, R.id.tvBannerNum));
        String near = text(tab, R.id.tvDistance);

        tab.findViewById(R.id.ll_store).performClick();
        RentalStorePickerActivity picker = App.next();
        View second = row(picker, R.id.rlv, 1);
        assertEquals(near, text(row(picker, R.id.rlv, 0), R.id.tvDistance));
        assertEquals("松山湖门店", text(second, R.id.tvName));
        second.performClick();
        assertTrue(picker.isFinishing());
        assertEquals("松山湖门店", text(tab, R.id.tv_store));

        tab.findViewById(R.id.rl_date).performClick();
        RentalDatePickerActivity dates = App.next();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 2);
        RecyclerView days = (RecyclerView) ((ViewGroup) dates.findViewById(R.id.calendar)).getChildAt(1);
        String month = "";
        for (int i = 0; i < days.getChildCount(); i++) {
            View cell = days.getChildAt(i);
            if (cell.findViewById(R.id.tv_month) != null) month = text(cell, R.id.tv_month);
            else if (month.equals(new SimpleDateFormat("yyyy年MM月").format(c.getTime()))
                    && text(cell, R.id.tv_day).equals(String.valueOf(c.get(Calendar.DAY_OF_MONTH)))) cell.performClick();
        }
        drag(dates.findViewById(R.id.wv_rentalOption), 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        drag(dates.findViewById(R.id.wv_option), 2);
        dates.findViewById(R.id.tv_btn).performClick();
        assertEquals(new SimpleDateFormat("MM月dd日").format(c.getTime()), text(tab, R.id.tv_start_date));
        c.add(Calendar.MONTH, 3);
        assertEquals(new SimpleDateFormat("MM月dd日").format(c.getTime()), text(tab, R.id.tv_end_date));
        assertEquals("3个月", text(tab, R.id.tv_day_count));
        assertEquals("10:00", text(tab, R.id.tv_start_time));
    }

    /** Drags a wheel up by the given number of rows. */
    private static void drag(WheelView wheel, int rows) {
        float y = wheel.getHeight() - 1, step = wheel.getResources().getDisplayMetrics().scaledDensity * 36;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y - rows * step, 0));
    }

    @Test
    public void r1WithoutLocationShowsNoStore() {
        View tab = rentTab(0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llNoLocation).getVisibility());
        tab.findViewById(R.id.tvToRentalCar).performClick();
        assertNull(App.nextIntent());
    }
}
