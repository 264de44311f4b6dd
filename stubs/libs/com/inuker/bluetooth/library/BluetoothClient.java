// Stand-in for BluetoothKit (not served): a BLE client whose radio is the simulated devices a run registers; callbacks arrive on the main thread.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.BluetoothUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {
    public static final int REQUEST_SUCCESS = 0;
    public static final int REQUEST_FAILED = -1;

    /** A peripheral in range, standing in for the radio. */
    public interface Device {
        String getName();

        String getMac();

        int getRssi();

        /** The advertisement bytes a scan reports. */
        byte[] getScanRecord();

        /** Called on connect: the GATT services offered, or null to refuse the connection. */
        BleGattProfile connect();

        /** Asked when the phone bonds with it: whether it accepts the pairing now. */
        boolean pair();

        /** Bytes the app wrote to a characteristic; replies go back through peer. */
        void onWrite(UUID service, UUID character, byte[] value, Peer peer);
    }

    /** The device's way back to the app: a value notified on a characteristic, or dropping the link. */
    public interface Peer {
        void notify(UUID service, UUID character, byte[] value);

        void disconnect();
    }

    private static final Map<String, Device> DEVICES = new LinkedHashMap<>();
    // Links belong to the simulated radio, so clearing the devices drops them too.
    private static final Map<String, BleGattProfile> connected = new HashMap<>();
    private static final Map<String, BleNotifyResponse> notifies = new HashMap<>();
    private static final Map<String, BleConnectStatusListener> statusListeners = new HashMap<>();

    public static void addSimulatedDevice(Device device) {
        DEVICES.put(device.getMac(), device);
    }

    public static void clearSimulatedDevices() {
        DEVICES.clear();
        connected.clear();
        notifies.clear();
        statusListeners.clear();
    }

    /** The registered device with this address, or null. */
    public static Device getSimulatedDevice(String mac) {
        return DEVICES.get(mac);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Object, BroadcastReceiver> receivers = new HashMap<>();
    private SearchResponse searching;
    private Object searchToken;

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private static boolean bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Reports every registered device once (none while Bluetooth is off), then stops after the request's duration. */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        Object token = new Object();
        searching = response;
        searchToken = token;
        HandlerCompat.postDelayed(main, response::onSearchStarted, token, 0);
        if (bluetoothOn()) {
            for (Device d : new ArrayList<>(DEVICES.values())) {
                SearchResult result = new SearchResult(BluetoothUtils.getRemoteDevice(d.getMac()),
                        d.getName(), d.getRssi(), d.getScanRecord());
                HandlerCompat.postDelayed(main, () -> response.onDeviceFounded(result), token, 0);
            }
        }
        HandlerCompat.postDelayed(main, () -> {
            searching = null;
            response.onSearchStopped();
        }, token, request.getDuration());
    }

    /** Drops what a running search has not yet reported and tells it it was canceled. */
    public void stopSearch() {
        SearchResponse response = searching;
        if (response == null) {
            return;
        }
        main.removeCallbacksAndMessages(searchToken);
        searching = null;
        main.post(response::onSearchCanceled);
    }

    /** Asks the device up to 1 + connectRetry times (timeouts play no part on this link). */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        Device d = DEVICES.get(mac);
        BleGattProfile found = null;
        for (int i = 0; i <= options.getConnectRetry() && found == null && d != null && bluetoothOn(); i++) {
            found = d.connect();
        }
        BleGattProfile profile = found;
        if (profile != null) {
            connected.put(mac, profile);
        }
        main.post(() -> response.onResponse(profile != null ? REQUEST_SUCCESS : REQUEST_FAILED, profile));
    }

    /** BluetoothProfile.STATE_CONNECTED (2) or STATE_DISCONNECTED (0). */
    public int getConnectStatus(String mac) {
        return connected.containsKey(mac) ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED;
    }

    private static String key(String mac, UUID service, UUID character) {
        return mac + "/" + service + "/" + character;
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        BleGattProfile profile = connected.get(mac);
        boolean ok = profile != null && profile.containsCharacter(service, character);
        if (ok) {
            notifies.put(key(mac, service, character), response);
        }
        main.post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED));
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        notifies.remove(key(mac, service, character));
        main.post(() -> response.onResponse(REQUEST_SUCCESS));
    }

    /** Hands the bytes to the connected device; its replies reach the notify subscription of their characteristic. */
    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        BleGattProfile profile = connected.get(mac);
        Device d = DEVICES.get(mac);
        boolean ok = d != null && profile != null && profile.containsCharacter(service, character);
        main.post(() -> response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED));
        if (ok) {
            d.onWrite(service, character, value, new Peer() {
                @Override
                public void notify(UUID s, UUID c, byte[] v) {
                    main.post(() -> {
                        BleNotifyResponse r = notifies.get(key(mac, s, c));
                        if (r != null) {
                            r.onNotify(s, c, v);
                        }
                    });
                }

                /** The link and its subscriptions end; the status listener of the address is told. */
                @Override
                public void disconnect() {
                    main.post(() -> {
                        connected.remove(mac);
                        notifies.keySet().removeIf(k -> k.startsWith(mac + "/"));
                        BleConnectStatusListener l = statusListeners.get(mac);
                        if (l != null) {
                            l.onConnectStatusChanged(mac, Constants.STATUS_DISCONNECTED);
                        }
                    });
                }
            });
        }
    }

    /** One listener per address (a new one replaces it), told when the device drops the link. */
    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        statusListeners.put(mac, listener);
    }

    public int getBondState(String mac) {
        BluetoothDevice device = BluetoothUtils.getRemoteDevice(mac);
        return device != null ? device.getBondState() : BluetoothDevice.BOND_NONE;
    }

    /** Follows the adapter's ACTION_STATE_CHANGED broadcasts (on / off). */
    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        register(listener, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        }, BluetoothAdapter.ACTION_STATE_CHANGED);
    }

    /** Follows the ACTION_BOND_STATE_CHANGED broadcasts. */
    public void registerBluetoothBondListener(BluetoothBondListener listener) {
        register(listener, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                listener.onBondStateChanged(device != null ? device.getAddress() : null,
                        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE));
            }
        }, BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        unregister(listener);
    }

    public void unregisterBluetoothBondListener(BluetoothBondListener listener) {
        unregister(listener);
    }

    private void register(Object listener, BroadcastReceiver receiver, String action) {
        receivers.put(listener, receiver);
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(action), ContextCompat.RECEIVER_EXPORTED);
    }

    private void unregister(Object listener) {
        BroadcastReceiver receiver = receivers.remove(listener);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
