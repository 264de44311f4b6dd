/*
 * Tests the car-location map screen opened from the home card's location row. Each test edits the
 * first device's fix and track in the server db, opens MapDetailActivity through openMap, and
 * compares the shown texts, the marker and the guide button. minutesAgo builds timestamps relative
 * to now, so the displayed time can be matched exactly. markerAt converts the expected WGS-84
 * point to AMap's GCJ-02 coordinates before comparing. tearDown puts the static
 * Constant.locCurType back to "优先GPS定位", so each test starts in that mode.
 */
package com.altetro.hydrogenride.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.map.MapDetailActivity;
import com.altetro.hydrogenride.common.Constant;
import com.altetro.hydrogenride.utils.CoordinateTransformUtil;
import com.altetro.hydrogenride.widget.MapSelectDialog;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** V8 where is my car. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Formats now minus m minutes to the minute; callers append ":00" for the seconds field. For
     * example, m = 5 at 12:30 gives "…12:25", and the caller stores "…12:25:00". The long literal
     * keeps the multiplication in long arithmetic.
     */
    private static String minutesAgo(int m) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - m * 60_000L));
    }

    @Before
    public void setUp() throws Exception {
        App.startServer();
        App.login("13800000000", "Passw0rd1");
    }

    @After
    public void tearDown() {
        Constant.locCurType = "优先GPS定位";
        App.stopServer();
    }

    /**
     * Waits for the home card to show `shown`, so the car's data has loaded before tapping the
     * location row; App.next supplies the activity that tap started.
     */
    private static MapDetailActivity openMap(String shown) {
        MainActivity main = App.launch(MainActivity.class);
        App.waitFor(() -> App.texts(main).contains(shown));
        main.findViewById(R.id.rlCarLocation).performClick();
        return App.next();
    }

    /** The car's marker at this GPS point (drawn in AMap's coordinates) with the address found there. */
    private static void markerAt(MapDetailActivity map, double lat, double lng) {
        // Takes (lng, lat) and returns them in that order, so gcj[1] is compared with the marker's
        // latitude and gcj[0] with its longitude.
        double[] gcj = CoordinateTransformUtil.wgs84togcj02(lng, lat);
        AMap amap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // Requires exactly one marker, within 1e-6 degrees on both axes.
        App.waitFor(() -> amap.getMapScreenMarkers().size() == 1 && Math.abs(amap.getMapScreenMarkers().get(0).getPosition().latitude - gcj[1]) < 1e-6
                && Math.abs(amap.getMapScreenMarkers().get(0).getPosition().longitude - gcj[0]) < 1e-6);
        assertEquals("东莞市松山湖大道8号附近", amap.getMapScreenMarkers().get(0).getTitle());
    }

    @Test
    public void gpsAndStationFixesWithStatusStayTimeAndGuide() {
        // a GPS track until 20 minutes ago ending 200 m from the base-station fix of 5 minutes ago
        JsonObject device = App.server.db.getAsJsonArray("devices").get(0).getAsJsonObject(), fix = device.getAsJsonObject("location");
        fix.addProperty("gpsTimeStamp", minutesAgo(10) + ":00");
        fix.addProperty("lastTimeStamp", minutesAgo(5) + ":00");
        JsonArray track = device.getAsJsonArray("track");
        // Track points at 40, 30 and 20 minutes ago (i = 0, 1, 2). GPS mode later shows
        // minutesAgo(20), the last track point, rather than the fix's gpsTimeStamp of 10 minutes
        // ago.
        for (int i = 0; i < 3; i++) track.get(i).getAsJsonObject().addProperty("gpsTimeStamp", minutesAgo(40 - 10 * i) + ":00");
        // Moves only the last track point, which is where the GPS-mode marker is expected
        // (23.0180, 113.7521).
        track.get(2).getAsJsonObject().addProperty("gG_Lat", "23.0180");
        MapDetailActivity map = openMap("86%");
        App.waitFor(() -> ShadowToast.showedToast("已展示最新的GPS定位"));
        // Status, time and guide button, in that order and with nothing else.
        assertEquals(List.of("离线", minutesAgo(20) + ":00", "导航"), App.texts(map));
        markerAt(map, 23.0180, 113.7521);

        map.findViewById(R.id.ivscreen).performClick();
        App.idle();
        RecyclerView modes = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 1 of the mode popup is the one that switches to base-station fixes, as the toast
        // below confirms.
        modes.findViewHolderForAdapterPosition(1).itemView.performClick();
        App.waitFor(() -> ShadowToast.showedToast("已展示最新的基站定位"));
        // Base-station mode shows the fix's lastTimeStamp, 5 minutes ago, and moves the marker to
        // 23.0196.
        assertEquals(List.of("离线", minutesAgo(5) + ":00", "导航"), App.texts(map));
        markerAt(map, 23.0196, 113.7521);

        map.findViewById(R.id.tvCarStatus).performClick();
        // Tapping the status opens a dialog explaining the "离线" status.
        assertTrue(App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前车辆所处位置无信号或车载设备故障"));
        App.idle();
        map.findViewById(R.id.llGuide).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MapSelectDialog);
    }

    @Test
    public void aFixWithoutCoordinatesShowsNoMarkerOnCurrentLocation() {
        // the box reported its times but no coordinates yet, and no GPS track
        JsonObject device = App.server.db.getAsJsonArray("devices").get(0).getAsJsonObject(), fix = device.getAsJsonObject("location");
        // The fix keeps its timestamps but has no coordinates, and the track is emptied, so
        // neither mode has a point to draw.
        fix.remove("gG_Lat");
        fix.remove("gG_Lng");
        device.add("track", new JsonArray());
        MapDetailActivity map = openMap("86%");
        App.idle();
        map.findViewById(R.id.ivCurLoc).performClick();
        App.idle();
        assertTrue(((MapView) map.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().isEmpty());
        // With no fix to place, the status reads "未启动" and there is no time row between it and
        // "导航".
        assertEquals(List.of("未启动", "导航"), App.texts(map));
    }

    @Test
    public void aCarWithoutAFixHasNothingToGuideTo() {
        App.server.db.getAsJsonArray("devices").get(0).getAsJsonObject().remove("location");
        // With the location removed, the home card shows "暂无位置", so openMap waits for that text
        // instead of "86%".
        MapDetailActivity map = openMap("暂无位置");
        App.idle();
        assertEquals(List.of("未启动", "导航"), App.texts(map));
        map.findViewById(R.id.llGuide).performClick();
        // Guiding with no fix gives a toast rather than the map chooser dialog.
        assertTrue(ShadowToast.showedToast("没有相关数据"));
    }
}
