/*
 * Tests the Bluetooth screens against simulated vehicle boxes registered with the BluetoothClient
 * library. setUp registers the box and a second device named "Headset", grants location, logs in
 * and waits for the main screen's plate. connect() drives the scan list until the box row shows
 * connected; most other tests build on it to reach the settings and key screens. The VehicleBox
 * fields serve both as the box's stored settings and as where the checks read what the app wrote.
 * The server's "devices" and "deviceItems" arrays show the cloud side.
 */
package com.altetro.hydrogenride.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.BluetoothListActivity;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.bluetooth.BluetoothKeyActivity;
import com.altetro.hydrogenride.activity.bluetooth.BluetoothSetActivity;
import com.altetro.hydrogenride.activity.home.CarSetActivity;
import com.altetro.hydrogenride.utils.ClientManager;
import com.altetro.hydrogenride.view.switchbtn.MySwitch;
import com.altetro.hydrogenride.widget.dialog.InfoDialog;
import com.contrarywind.view.WheelView;
import com.inuker.bluetooth.library.BluetoothClient;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.box.VehicleBox;

/** V4 BLE scan and connect, V5 BLE settings, V6 phone as key, V7 cloud settings. */
@RunWith(RobolectricTestRunner.class)
public class BleTest {
    /**
     * The box's address, used for connect-status and bond checks.
     */
    private static final String MAC = "C0:FF:EE:00:00:01";
    private VehicleBox box;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        App.startServer();
        App.login("13800000000", "Passw0rd1");
        // Bluetooth LE scanning needs the location permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        box = new VehicleBox("zr860000000000001", MAC, new byte[0], "YOUR_DEVICE_AES_KEY");
        BluetoothClient.addSimulatedDevice(box);
        // A second device whose name is not the box's; the list is expected to leave it out.
        BluetoothClient.addSimulatedDevice(new VehicleBox("Headset", "C0:FF:EE:00:00:09", new byte[0], ""));
        main = App.launch(MainActivity.class);
        App.waitFor(() -> App.texts(main).contains("粤S·H0001"));
    }

    @After
    public void tearDown() {
        // The simulated devices are registered on the library class, so they are cleared to keep
        // them out of the next test.
        BluetoothClient.clearSimulatedDevices();
        App.stopServer();
    }

    private static void bluetooth(boolean on) {
        // Turns the shadow default Bluetooth adapter on or off.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    /** Home → connect: the list finds the box by its name, a tap connects with the token handshake. */
    private BluetoothListActivity connect() {
        bluetooth(true);
        main.findViewById(R.id.llGoToConnect).performClick();
        BluetoothListActivity list = App.next();
        ListView rows = list.findViewById(R.id.timeline_list);
        App.waitFor(() -> rows.getChildCount() > 0);
        // Exactly one row: the "Headset" device is filtered out by its name.
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(App.texts(rows).contains("zr860000000000001"));
        rows.getChildAt(0).performClick();
        App.waitFor(() -> App.texts(rows).contains("已连接"));
        return list;
    }

    @Test
    public void scanFindsTheBoxAndConnects() {
        BluetoothListActivity list = connect();
        list.findViewById(R.id.iv_bluetoothBack).performClick();
        assertTrue(list.isFinishing());
        // Leaving the list after a connection returns RESULT_OK, and the main screen then shows
        // the connected state.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        App.idle();
        assertTrue(App.texts(main).contains("已连接"));
    }

    @Test
    public void bluetoothOffAndNotTurnedOnLeavesTheList() {
        bluetooth(false);
        main.findViewById(R.id.llGoToConnect).performClick();
        BluetoothListActivity list = App.next();
        // With Bluetooth off, the list asks the system to enable it for a result; cancelling that
        // request closes the list, and the main screen stays unconnected.
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        shadowOf(list).receiveResult(ask, Activity.RESULT_CANCELED, null);
        assertTrue(list.isFinishing());
        assertTrue(App.texts(main).contains("未连接"));
    }

    @Test
    public void anotherBoxTappedAfterOneConnectedIsConnectedItself() {
        String other = "C0:FF:EE:00:00:02";
        BluetoothClient.addSimulatedDevice(new VehicleBox("zr860000000000002", other, new byte[0], "YOUR_DEVICE_AES_KEY"));
        bluetooth(true);
        main.findViewById(R.id.llGoToConnect).performClick();
        BluetoothListActivity list = App.next();
        ListView rows = list.findViewById(R.id.timeline_list);
        // Waits until both boxes are in the adapter and laid out as rows.
        App.waitFor(() -> rows.getAdapter().getCount() == 2 && rows.getChildCount() == 2);
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        // The scan order is not fixed, so the rows are swapped if needed until `first` is the
        // setUp box.
        if (!App.texts(first).contains("zr860000000000001")) { View t = first; first = second; second = t; }
        first.performClick();
        App.waitFor(() -> ClientManager.getClient().getConnectStatus(MAC) == BluetoothProfile.STATE_CONNECTED);
        second.performClick();
        // Tapping a second box keeps the list open and connects that box as well.
        assertFalse(list.isFinishing());
        App.waitFor(() -> ClientManager.getClient().getConnectStatus(other) == BluetoothProfile.STATE_CONNECTED);
    }

    /** A user's tap: the switch sees itself pressed, as the settings screens require. */
    private static void tap(View v) throws InterruptedException {
        // Waits 1100 ms of real time, so two taps in a row are always more than a second apart.
        Thread.sleep(1100);
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
    }

    /**
     * Works on the latest picker dialog, whose content root has the button bar as child 0 and the
     * wheel as child 1. It sets the wheel to `item`, then clicks the bar's child whose text equals
     * `button`; if no text matches, nothing is clicked.
     */
    private static void pick(int item, String button) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) root.getChildAt(1)).setCurrentItem(item);
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++)
            if (button.equals(((TextView) bar.getChildAt(i)).getText().toString())) bar.getChildAt(i).performClick();
        App.idle();
    }

    @Test
    public void settingsShowAndChangeWhatTheBoxKeeps() throws Exception {
        // Presets the box so the settings screen reads vibration on and a 15-minute power-off.
        box.quake = 1;
        box.powerOff = 15;
        connect().findViewById(R.id.iv_bluetoothBack).performClick();
        App.idle();
        main.findViewById(R.id.llBluetoothList).performClick();
        BluetoothSetActivity set = App.next();
        App.waitFor(() -> App.texts(set).contains("15分钟"));
        MySwitch quake = set.findViewById(R.id.switchQuake), fortify = set.findViewById(R.id.switchFortify), speed = set.findViewById(R.id.switchOverSpeed);
        assertTrue(quake.isChecked() && ((MySwitch) set.findViewById(R.id.switchPowerOff)).isChecked() && !fortify.isChecked());

        tap(speed);
        // Turning on the speed switch writes 1 to the box.
        App.waitFor(() -> box.overSpeed == 1);
        App.idle();
        assertTrue(speed.isChecked());

        // auto-arm on, then the time picker cancelled: nothing is set and the switch goes back off
        tap(fortify);
        // Wheel index 15, then cancel.
        pick(15, "取消");
        assertFalse(fortify.isChecked());
        tap(fortify);
        pick(15, "确定");
        // Confirming wheel index 15 is expected to write 45 seconds to the box and to show 45秒.
        App.waitFor(() -> box.autoFortify == 45);
        App.idle();
        assertTrue(fortify.isChecked() && App.texts(set).contains("45秒"));
    }

    @Test
    public void cloudSettingsSetTheVibrationLevelAndOpenFenceAndKey() throws Exception {
        CarSetActivity set = setHighSensitivity();

        set.findViewById(R.id.llFence).performClick();
        Intent fence = App.nextIntent();
        // The fence screen is opened with type 555 and a param carrying the box's number.
        assertEquals(555, fence.getIntExtra("type", 0));
        assertTrue(fence.getStringExtra("param").contains("860000000000001"));
        // the key needs the box connected first
        set.findViewById(R.id.llKey).performClick();
        // Without a connection, the key entry shows a toast and starts nothing.
        assertTrue(ShadowToast.showedToast("请先连接蓝牙"));
        assertEquals(null, App.nextIntent());

        connect().findViewById(R.id.iv_bluetoothBack).performClick();
        App.idle();
        // Reopens the cloud settings after connecting, so the new screen sees the connection.
        main.findViewById(R.id.llCarSet).performClick();
        CarSetActivity connected = App.next();
        connected.findViewById(R.id.llKey).performClick();
        assertEquals(BluetoothKeyActivity.class.getName(), App.nextIntent().getComponent().getClassName());
    }

    @Test
    public void cloudSettingsOpenForABoxWithoutASensitivityYet() {
        // Removes the seed device's level, so the screen must load without one; setHighSensitivity
        // then still has to reach its success toast.
        App.server.db.getAsJsonArray("devices").get(0).getAsJsonObject().remove("level");
        setHighSensitivity();
    }

    /** Opens the cloud settings from the main screen and sets the vibration sensitivity to high (level 3). */
    private CarSetActivity setHighSensitivity() {
        main.findViewById(R.id.llCarSet).performClick();
        CarSetActivity set = App.next();
        // The cover is gone once the settings have loaded.
        App.waitFor(() -> set.findViewById(R.id.vCover).getVisibility() == View.GONE);
        set.findViewById(R.id.clt_hight).performClick();
        App.waitFor(() -> ShadowToast.showedToast("调节成功"));
        // The high option is stored on the server as level 3.
        assertEquals(3, App.server.db.getAsJsonArray("devices").get(0).getAsJsonObject().get("level").getAsInt());
        return set;
    }

    @Test
    public void phoneBecomesTheKeyThroughPairingAndIsDeleted() throws Exception {
        connect().findViewById(R.id.iv_bluetoothBack).performClick();
        App.idle();
        main.findViewById(R.id.llBluetoothList).performClick();
        BluetoothSetActivity set = App.next();
        set.findViewById(R.id.rlBluetoothKey).performClick();
        BluetoothKeyActivity key = App.next();
        // The key count starts at 0.
        App.waitFor(() -> App.texts(key).contains("0"));
        Switch handsFree = key.findViewById(R.id.switchBle);
        assertFalse(handsFree.isChecked());
        // a key needs hands-free unlocking on first
        tap(key.findViewById(R.id.btnAddKey));
        assertTrue(ShadowToast.showedToast("请先开启蓝牙无感解锁功能"));

        // The third range button is expected to write range 2 to the box.
        key.findViewById(R.id.btn3).performClick();
        App.waitFor(() -> box.bleRange == 2);
        tap(handsFree);
        // Hands-free on writes 1 to the box and then shows an info dialog; its confirm button
        // starts the pairing.
        App.waitFor(() -> box.ble == 1 && ShadowDialog.getLatestDialog() instanceof InfoDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // Advances the main looper by 600 ms so delayed tasks queued after the confirm can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // BT on: the box leaves BLE to pair, the app reconnects and bonds, then saves this phone as the key
        App.waitFor(() -> App.server.db.getAsJsonArray("deviceItems").size() == 1);
        App.waitFor(() -> App.texts(key).contains("1"));
        // The box is bonded with the phone after pairing.
        assertEquals(BluetoothDevice.BOND_BONDED, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC).getBondState());

        RecyclerView keys = key.findViewById(R.id.rvBluetoothKey);
        // Deletes the first key through its row's delete icon, then confirms in the dialog.
        tap(keys.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivBluetoothDel));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        App.waitFor(() -> App.server.db.getAsJsonArray("deviceItems").size() == 0);
        App.waitFor(() -> App.texts(key).contains("0"));
        // Deleting the last key also writes hands-free off to the box and turns the switch off.
        assertEquals(0, box.ble);
        assertFalse(handsFree.isChecked());
    }
}
