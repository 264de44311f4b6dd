/*
 * Bundles a text string, a text colour kept as a String, and a View.OnClickListener; the
 * constructor sets all three, and each has a setter to replace it later.
 */
package com.altetro.hydrogenride.bean;

import android.view.View;

public class ColorTextViewDataBean {
    private String txt;
    private String txtColor;
    /**
     * The listener is held by reference, so anything it captures stays reachable for as long as
     * this bean does.
     */
    private View.OnClickListener clickLsn;

    public ColorTextViewDataBean(String txt,String txtColor,View.OnClickListener clickLsn){
        this.txt = txt;
        this.txtColor = txtColor;
        this.clickLsn = clickLsn;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTxtColor() {
        return txtColor;
    }

    public void setTxtColor(String txtColor) {
        this.txtColor = txtColor;
    }

    public View.OnClickListener getClickLsn() {
        return clickLsn;
    }

    public void setClickLsn(View.OnClickListener clickLsn) {
        this.clickLsn = clickLsn;
    }
}
