/*
 * Carries one connectivity flag, fixed at construction and read through getNet.
 */
package com.altetro.hydrogenride.bean;

public class NetEvent {
    private boolean isConnected;

    public NetEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public boolean getNet() {
        return isConnected;
    }
}
