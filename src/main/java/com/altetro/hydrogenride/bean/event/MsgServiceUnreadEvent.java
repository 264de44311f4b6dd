/*
 * An event carrying an unread flag and an int type, set only by the constructor.
 */
package com.altetro.hydrogenride.bean.event;

public class MsgServiceUnreadEvent {
    private boolean unread;
    private int type;

    public MsgServiceUnreadEvent(boolean unread, int type) {
        this.unread = unread;
        this.type = type;
    }
}
