/*
 * Holds three strings, area, num and act, and moves them through Android Parcels. writeToParcel
 * writes them in that order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order.
 */
package com.altetro.hydrogenride.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceBean implements Parcelable {
    private String area;
    private String num;
    private String act;

    public PlaceBean() {
    }


    /**
     * Reads must follow the write order exactly; reordering either side silently swaps field
     * values.
     */
    protected PlaceBean(Parcel in) {
        area = in.readString();
        num = in.readString();
        act = in.readString();
    }

    public static final Creator<PlaceBean> CREATOR = new Creator<PlaceBean>() {
        @Override
        public PlaceBean createFromParcel(Parcel in) {
            return new PlaceBean(in);
        }

        @Override
        public PlaceBean[] newArray(int size) {
            return new PlaceBean[size];
        }
    };

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(num);
        dest.writeString(act);
    }
}
