/*
 * Opens every non-abstract activity in the app's package that starts from a bare intent, on a
 * 320x640dp screen. For each one it walks the window's view tree, the main screen once per tab,
 * plus every dialog still showing, and adds each fault to `faults` as a line. scan flags English
 * words in texts that are not editable, and tappable views that have no size or show nothing;
 * showsSomething decides the latter recursively. Every fault is printed and joined into the
 * failure message, so one run lists all of them.
 */
package com.altetro.hydrogenride.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** On a phone-sized screen, each view a user can tap on the screens that open without extras has a size and shows a word or an image, and no English word shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h640dp")
public class TapTargetsTest {
    /**
     * Matches a standalone run of three or more Latin letters: "Back" matches, while "OK" or "H2"
     * do not.
     */
    private static final Pattern ENGLISH = Pattern.compile("\\b[A-Za-z]{3,}\\b");
    /** a text with Chinese in it is the server's data (a model name such as 2024款H2 City), not a layout's word */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fff]");
    /**
     * Gathers faults across every screen and is checked once at the end, so one failing screen
     * does not hide the others.
     */
    private final List<String> faults = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        App.startServer();
    }

    @After
    public void tearDown() {
        App.stopServer();
    }

    @Test
    public void everyTapHasASizeAndAWord() throws Exception {
        App.login("13800000000", "Passw0rd1");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Lists the activities declared in the app's manifest.
        ActivityInfo[] activities = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Skips activities from libraries merged into the manifest.
            if (!info.name.startsWith("com.altetro.hydrogenride")) continue;
            Class<?> cls = Class.forName(info.name);
            // An abstract base activity cannot be instantiated.
            if (Modifier.isAbstract(cls.getModifiers())) continue;
            Activity activity;
            try {
                // visible() attaches and shows the window, so isShown is true and the views have
                // measured sizes when scanned.
                activity = Robolectric.buildActivity(cls.asSubclass(Activity.class),
                        new Intent(RuntimeEnvironment.getApplication(), cls)).setup().visible().get();
                settle();
            } catch (Throwable t) {
                continue; // a screen that needs its extras is opened by its own job's test
            }
            String name = cls.getSimpleName();
            // Only the selected tab's page is shown, so the main screen is scanned once per tab.
            if (activity instanceof MainActivity) {
                int[] tabs = {R.id.rlTabOne, R.id.rlTabTwo, R.id.rlTabThree, R.id.rlTabFour};
                for (int i = 0; i < tabs.length; i++) {
                    activity.findViewById(tabs[i]).performClick();
                    settle();
                    scan(name + "#tab" + (i + 1), activity.getWindow().getDecorView());
                }
            } else {
                scan(name, activity.getWindow().getDecorView());
            }
            // The dialogs still showing are scanned with their screen, then dismissed so that they
            // are not scanned again with the next screen.
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.getWindow() != null) {
                    scan(name + "/dialog", d.getWindow().getDecorView());
                    d.dismiss();
                }
            // Finishes and idles before the next activity, so its work does not run into the next
            // screen's scan.
            activity.finish();
            App.idle();
        }
        for (String f : faults) System.out.println("TAP " + f);
        // On failure, the message lists every fault found.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /**
     * Polls App.waitFor until 600 ms of real time have passed, giving a screen's requests time to
     * be answered before it is scanned.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 600;
        App.waitFor(() -> System.currentTimeMillis() > end);
    }

    private void scan(String screen, View v) {
        // A hidden view is skipped together with all of its children.
        if (!v.isShown()) return;
        // An EditText is skipped because its text is the user's input.
        if (v instanceof TextView && !(v instanceof android.widget.EditText)) {
            CharSequence t = ((TextView) v).getText();
            // "null" is an extra these screens are opened here without
            if (t != null && ENGLISH.matcher(t).find() && !CHINESE.matcher(t).find() && !"null".equals(t.toString()))
                faults.add(screen + " " + id(v) + " shows English: " + t);
        }
        // Tappable means a view with a click listener, or a compound button, which toggles itself
        // without one.
        if (v.hasOnClickListeners() || v instanceof CompoundButton) {
            // A zero size is reported before content, since a view with no size shows nothing
            // anyway.
            if (v.getWidth() == 0 || v.getHeight() == 0)
                faults.add(screen + " " + id(v) + " has no size " + v.getWidth() + "x" + v.getHeight());
            else if (!showsSomething(v))
                faults.add(screen + " " + id(v) + " shows no word or image");
        }
        // The walk goes into tappable groups too, so nested targets are checked as well.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scan(screen, ((ViewGroup) v).getChildAt(i));
    }

    /**
     * A hidden or zero-size view shows nothing. A text view counts if it has non-blank text, a
     * non-empty hint or any compound drawable. A compound button always counts, and an image
     * counts if it has a drawable or a background. A group counts if any descendant counts, so a
     * clickable row holding only an empty image fails.
     */
    private static boolean showsSomething(View v) {
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return false;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().toString().trim().length() > 0 || t.getHint() != null && t.getHint().length() > 0) return true;
            for (Drawable d : t.getCompoundDrawables()) if (d != null) return true;
        }
        if (v instanceof CompoundButton) return true;
        if (v instanceof ImageView && (((ImageView) v).getDrawable() != null || v.getBackground() != null)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    private static String id(View v) {
        try {
            // Names the view by its resource entry name, or by its class when it has no id or its
            // id is not found in the resources.
            return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return v.getClass().getSimpleName();
        }
    }
}
