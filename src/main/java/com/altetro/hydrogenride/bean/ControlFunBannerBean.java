/*
 * Holds a function name, two int icon values, an int controlTip, an int operationState and an
 * isOpen flag, all through plain accessors with no logic.
 */
package com.altetro.hydrogenride.bean;

public class ControlFunBannerBean {

    private String funName;
    /**
     * icon, whiteIcon and controlTip are plain ints that nothing here checks; each reads 0 when
     * never set.
     */
    private int icon;
    private int whiteIcon;
    private int controlTip;
    private int operationState;
    private boolean isOpen;

    public int getControlTip() {
        return controlTip;
    }

    public void setControlTip(int controlTip) {
        this.controlTip = controlTip;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getWhiteIcon() {
        return whiteIcon;
    }

    public void setWhiteIcon(int whiteIcon) {
        this.whiteIcon = whiteIcon;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    /**
     * Only funName is printed, so two beans with the same name but different icons or state look
     * identical; with funName lock, both print {funName='lock'}.
     */
    @Override
    public String toString() {
        return "{" +
                "funName='" + funName + '\'' +
                '}';
    }
}
