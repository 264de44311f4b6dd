/*
 * One Robolectric test that follows a new user's first run: stub server up, splash screen, privacy
 * dialog accepted, each screen the app asks to open built in turn, then a tap on each main tab.
 * show writes every step as a PNG and prints its visible texts; no assertion is made, so the test
 * fails only when a step throws or a wait times out.
 */
package com.altetro.hydrogenride;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.altetro.hydrogenride.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start as a new user sees it (README): the stub server, then the launcher followed to
 * the main screen and through its tabs; prints what each screen shows and writes target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        App.startServer();
        try {
            Activity screen = App.launch(SplashActivity.class);
            show("1-splash", screen.getWindow().getDecorView());
            Dialog privacy = ShadowDialog.getLatestDialog();
            show("2-privacy", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.tv_agree).performClick();
            screen = App.next();
            show("3-ad", screen.getWindow().getDecorView());
            Activity[] main = new Activity[1];
            // waitFor runs the main looper until App.next returns a screen; the one-slot array
            // carries it out of the lambda.
            App.waitFor(() -> (main[0] = App.next()) != null);
            App.idle();
            show("4-main", main[0].getWindow().getDecorView());
            int[] tabs = {R.id.rlTabTwo, R.id.rlTabThree, R.id.rlTabFour, R.id.rlTabOne};
            String[] names = {"5-swap", "6-rent", "7-my", "8-home"};
            for (int i = 0; i < tabs.length; i++) {
                main[0].findViewById(tabs[i]).performClick();
                App.idle();
                show(names[i], main[0].getWindow().getDecorView());
                Activity other = App.next();
                // A tab that starts another screen has that screen opened and shown too.
                if (other != null) show(names[i] + "-then-" + other.getClass().getSimpleName(), other.getWindow().getDecorView());
            }
        } finally {
            App.stopServer();
        }
    }

    private static void show(String name, View root) {
        App.png(root, name);
        System.out.println("== " + name + ": " + String.join(" | ", App.texts(root)));
    }
}
