/*
 * Tests the daily driving report opened from the home card's time row. Yesterday's report fills a
 * pie of rush-hour minutes and a radar of scores. The next arrow reaches today, where the no-data
 * panel replaces the charts, and then hides. The back arrow steps back one day at a time until it
 * hides.
 */
package com.altetro.hydrogenride.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.DrivingDailyActivity;
import com.altetro.hydrogenride.activity.MainActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** V9 the daily driving report. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
        App.login("13800000000", "Passw0rd1");
    }

    @After
    public void tearDown() {
        App.stopServer();
    }

    /** An arrow tapped, then the day's report waited for, as a user would before the next tap. */
    private static void step(View arrow) {
        arrow.performClick();
        // Both conditions are needed: no running OkHttp call means the response has arrived, and
        // an idle main looper means its posted UI updates have run.
        App.waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void yesterdaysDrivingInThePieAndRadarArrowsStepWithinAWeek() {
        MainActivity main = App.launch(MainActivity.class);
        App.waitFor(() -> App.texts(main).contains("粤S·H0001"));
        main.findViewById(R.id.llCarTime).performClick();
        DrivingDailyActivity report = App.next();
        PieChart pie = report.findViewById(R.id.pie_chart);
        // The pie has no data until yesterday's report has been applied.
        App.waitFor(() -> pie.getData() != null);
        // yesterday: 40 min in the morning rush, 25 in the evening; one hard start, one night speeding
        assertTrue(App.texts(report).containsAll(List.of("40分钟", "25分钟", "20", "38", "79")));
        // The first pie slice is the 40-minute morning rush.
        assertEquals(40f, ((PieEntry) pie.getData().getDataSets().get(0).getEntryForIndex(0)).getValue(), 0);
        RadarChart radar = report.findViewById(R.id.radar_chart);
        // The first radar value is the score 85 scaled by 5/6, 425/6 ≈ 70.83, checked to within
        // 0.01.
        assertEquals(85 * 5 / 6f, ((RadarEntry) radar.getData().getDataSets().get(0).getEntryForIndex(0)).getValue(), 0.01);

        View next = report.findViewById(R.id.date_next), back = report.findViewById(R.id.date_pre);
        step(next);
        // Today is the last day reachable, so the next arrow hides there.
        assertEquals(View.GONE, next.getVisibility());
        // today, without trips: the no-data panel instead of the charts
        assertEquals(View.VISIBLE, report.findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.main_sc).getVisibility());
        // Starting from today, step 0 reaches yesterday and step 1 reaches two days ago (30
        // minutes, charts shown). Steps 2 to 6 reach three to seven days ago, which have no trips.
        // After the seventh step the back arrow hides, so the range is today plus the seven days
        // before it.
        for (int day = 0; day < 7; day++) {
            assertEquals(View.VISIBLE, back.getVisibility());
            step(back);
            if (day == 1) assertTrue(App.texts(report).contains("30分钟"));
            assertEquals(day < 2 ? View.GONE : View.VISIBLE, report.findViewById(R.id.llNoData).getVisibility());
        }
        assertEquals(View.GONE, back.getVisibility());
    }
}
