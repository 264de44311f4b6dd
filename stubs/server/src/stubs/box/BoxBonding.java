// Stand-in for Android's Bluetooth bonding (no radio here): createBond pairs with the simulated device of that address if it accepts.
package stubs.box;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.BluetoothClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The bond ends BONDED or NONE as the device answers, announced by ACTION_BOND_STATE_CHANGED. */
@Implements(BluetoothDevice.class)
public class BoxBonding extends ShadowBluetoothDevice {
    @RealObject
    private BluetoothDevice device;

    @Implementation
    @Override
    protected boolean createBond() {
        BluetoothClient.Device peer = BluetoothClient.getSimulatedDevice(device.getAddress());
        if (peer == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            int state = peer.pair() ? BluetoothDevice.BOND_BONDED : BluetoothDevice.BOND_NONE;
            setBondState(state);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_BOND_STATE, state));
        });
        return true;
    }
}
