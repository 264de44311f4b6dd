/*
 * Carries one message string, readable through getMsg; no method here assigns it.
 */
package com.altetro.hydrogenride.base;

public class BusEvent {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
