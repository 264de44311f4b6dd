package com.altetro.hydrogenride;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.altetro.hydrogenride.activity.login.LoginActivity;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.widget.dialog.PermissionDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import stubs.server.StubServer;

/** Runs the app as a user would under Robolectric: the stub server, screens followed as they open. */
public final class App {
    public static StubServer server;
    /** The stub server takes this machine's ports 80, 443 and 8080: one test run at a time holds them. */
    private static FileLock ports;

    private App() {
    }

    public static StubServer startServer() throws Exception {
        ports = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "stub-server.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        // the manifest's content providers, which a phone starts with the app and Robolectric does not
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class));
        // statics the sandbox keeps from the test before, as a new process starts them (the clock restarts too)
        ReflectionHelpers.setStaticField(PermissionDialog.class, "isNowShowing", false);
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime2", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = new StubServer();
        server.start("target/stub-tls/keystore.p12");
        return server;
    }

    public static void stopServer() {
        // requests still under way end with this test: with the server gone they would fail later and
        // show their error toast in the next test
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        calls.cancelAll();
        for (long end = System.currentTimeMillis() + 5000; calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end; )
            Thread.yield();
        try {
            if (server != null) server.stop();
        } finally {
            server = null;
            // screens subscribed to the bus would answer the next test's events (the next Application
            // subscribes its own afresh)
            ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
            try {
                if (ports != null) ports.channel().close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Logs in on the login screen as a user would and waits until the screen closes. */
    public static void login(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.ed_Loginname)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_Loginpwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_LoginCommit).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the user takes longer than the app's 1 s double-tap guard before the next tap
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime", 0L);
    }

    /** Lets the main looper run, with real time for the network and timer threads, until done. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A Wi-Fi-only device: connected over Wi-Fi, with no mobile network at all. */
    public static void wifiOnly() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The screen the app asked to open next, created and shown, or null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent of the screen the app asked to open next, without opening it. */
    public static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Writes the view as a PNG (drawn by Robolectric's native graphics). */
    public static void png(View root, String name) {
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
