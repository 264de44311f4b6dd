/*
 * Carries one list position, set at construction and read through getPosition.
 */
package com.altetro.hydrogenride.bean;

public class MsgReloadEvent {

    int position;

    public MsgReloadEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
