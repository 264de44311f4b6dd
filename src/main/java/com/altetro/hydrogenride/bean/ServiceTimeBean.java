/*
 * One time entry with its appointment time as text, a maxNumber and a nowNumber, all read-only;
 * the ints read 0 when unset.
 */
package com.altetro.hydrogenride.bean;

import java.io.Serializable;

public class ServiceTimeBean implements Serializable {
    private String appointmentAt;
    private int maxNumber;
    private int nowNumber;

    public String getAppointmentAt() {
        return appointmentAt;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getNowNumber() {
        return nowNumber;
    }
}
