/*
 * Checks the app's start path: the consent dialog on the splash screen, the ad page and its skip
 * button, then the main screen. A second launch skips the dialog, and declining the consent starts
 * nothing. It also checks that each bottom tab shows its own page with the matching label colours,
 * and that two back presses close the main screen.
 */
package com.altetro.hydrogenride.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.AdPageActivity;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.SplashActivity;
import com.altetro.hydrogenride.fragment.ChangeCansFragment;
import com.altetro.hydrogenride.fragment.HomePageFragment;
import com.altetro.hydrogenride.fragment.MyFragment;
import com.altetro.hydrogenride.fragment.RentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        App.startServer();
    }

    @After
    public void tearDown() {
        App.stopServer();
    }

    @Test
    public void firstStartAsksConsentThenCountsDownToTheMainScreen() {
        SplashActivity splash = App.launch(SplashActivity.class);
        // The first launch shows the consent dialog before anything else.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_agree).performClick();

        AdPageActivity ad = App.next();
        // The splash screen finishes once the ad page opens.
        assertTrue(splash.isFinishing());
        ad.findViewById(R.id.btn_skip_ad_count).performClick();
        MainActivity main = App.next();
        // Lets the main screen finish building its pages before the check.
        App.idle();
        assertTrue(main.findViewById(R.id.frameLayout) != null);

        // the second start asks no more
        App.launch(SplashActivity.class);
        // The latest dialog is still the first launch's dialog, so no new consent dialog was
        // shown: the choice was kept between launches.
        assertEquals(privacy, ShadowDialog.getLatestDialog());
        assertEquals(AdPageActivity.class.getName(), App.nextIntent().getComponent().getClassName());
    }

    @Test
    public void decliningTheConsentLeavesTheApp() {
        SplashActivity splash = App.launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // No intent was started, so declining leaves the app without opening any screen.
        assertEquals(null, App.nextIntent());
    }

    @Test
    public void eachTabShowsItsPageAndBackTwiceLeaves() {
        App.login("13800000000", "Passw0rd1");
        MainActivity main = App.launch(MainActivity.class);
        int[] tabs = {R.id.rlTabOne, R.id.rlTabTwo, R.id.rlTabThree, R.id.rlTabFour};
        int[] labels = {R.id.tvTabOne, R.id.tvTabTwo, R.id.tvTabThree, R.id.tvTabFour};
        Class<?>[] pages = {HomePageFragment.class, ChangeCansFragment.class, RentFragment.class, MyFragment.class};
        // Goes from the last tab to the first, so the first tab (the one shown at launch) is
        // reached only by switching back to it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            App.idle();
            Fragment shown = null;
            // Takes the fragment that is not hidden; this relies on the other pages being hidden
            // rather than removed.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) shown = f;
            }
            assertEquals(pages[i], shown.getClass());
            for (int j = 0; j < labels.length; j++) {
                int color = ((TextView) main.findViewById(labels[j])).getCurrentTextColor();
                // Only the selected tab's label takes the #008CF5 colour; the other three keep
                // #00153F.
                assertEquals(i == j ? Color.parseColor("#008CF5") : Color.parseColor("#00153F"), color);
            }
        }
        // The first back press only shows the press-again hint and keeps the screen; the second
        // one finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
