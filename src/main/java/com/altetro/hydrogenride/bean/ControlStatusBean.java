/*
 * Holds eight nullable Integer status values, one for each named control such as power or brake,
 * with plain getters and setters and no logic.
 */
package com.altetro.hydrogenride.bean;

public class ControlStatusBean {

    /**
     * The fields are Integer objects rather than int, so each starts null and stays null when not
     * supplied; unboxing a null one into an int at a call site throws NullPointerException.
     */
    private Integer alarm_call;

    private Integer power;

    private Integer add;

    private Integer thief;

    private Integer charge;


    private Integer sleep;

    private Integer brake;

    private Integer find;

    /**
     * Returns the boxed value exactly as stored, including null.
     */
    public Integer getAlarm_call() {
        return alarm_call;
    }

    public void setAlarm_call(Integer alarm_call) {
        this.alarm_call = alarm_call;
    }

    public Integer getPower() {
        return power;
    }

    public void setPower(Integer power) {
        this.power = power;
    }

    public Integer getAdd() {
        return add;
    }

    public void setAdd(Integer add) {
        this.add = add;
    }

    public Integer getThief() {
        return thief;
    }

    public void setThief(Integer thief) {
        this.thief = thief;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    public Integer getSleep() {
        return sleep;
    }

    public void setSleep(Integer sleep) {
        this.sleep = sleep;
    }

    public Integer getBrake() {
        return brake;
    }

    public void setBrake(Integer brake) {
        this.brake = brake;
    }

    public Integer getFind() {
        return find;
    }

    public void setFind(Integer find) {
        this.find = find;
    }
}
