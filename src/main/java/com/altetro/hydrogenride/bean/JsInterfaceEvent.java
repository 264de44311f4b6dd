/*
 * An event object carrying one name string, fixed at construction and read through getName.
 */
package com.altetro.hydrogenride.bean;

public class JsInterfaceEvent {
    private String name;

    public JsInterfaceEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
