/*
 * Carries three Bluetooth-related flags, set together through the only constructor and changeable
 * afterwards through setters.
 */
package com.altetro.hydrogenride.bean.blue;

public class BluetoothEnableBean {
    private boolean isHasBlu;
    private boolean isBluetoothNull;
    private boolean isEnabled;

    public boolean isHasBlu() {
        return isHasBlu;
    }

    /**
     * There is no no-arg constructor, so every instance must be built with all three flags, in
     * this parameter order.
     */
    public BluetoothEnableBean(boolean isHasBlu, boolean isBluetoothNull, boolean isEnabled) {
        this.isHasBlu = isHasBlu;
        this.isBluetoothNull = isBluetoothNull;
        this.isEnabled = isEnabled;
    }

    public void setHasBlu(boolean hasBlu) {
        isHasBlu = hasBlu;
    }

    public boolean isBluetoothNull() {
        return isBluetoothNull;
    }

    public void setBluetoothNull(boolean bluetoothNull) {
        isBluetoothNull = bluetoothNull;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
