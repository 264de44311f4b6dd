/*
 * Carries one String name, which is null until setName is called.
 */
package com.altetro.hydrogenride.bean;

public class ClosePageEvent {

    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
