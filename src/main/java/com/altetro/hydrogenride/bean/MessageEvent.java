/*
 * An event pairing an int position with an open flag, both fixed at construction and read-only.
 */
package com.altetro.hydrogenride.bean;

public class MessageEvent {
    private int position;
    private boolean open;

    public MessageEvent(int position, boolean open) {
        this.position = position;
        this.open = open;
    }

    public int getPosition() {
        return position;
    }

    public boolean isOpen() {
        return open;
    }
}
