/*
 * Holds two doubles, lng and lat, plus a list of PlaceBean children, and carries them through an
 * Android Parcel as well as marking itself Serializable. writeToParcel writes lng, then lat, then
 * the list, and CREATOR hands the Parcel to the protected constructor, which reads them back in
 * that same order.
 */
package com.altetro.hydrogenride.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BeanTietiao implements Serializable, Parcelable {
    private double lng;
    private double lat;
    private List<PlaceBean> childPlaceList;

    public BeanTietiao() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping the two readDouble calls would
     * silently exchange lng and lat without any error.
     */
    protected BeanTietiao(Parcel in) {
        lng = in.readDouble();
        lat = in.readDouble();
        // writeTypedList records a null list as absent, and createTypedArrayList then returns
        // null, so a null childPlaceList stays null after a round trip rather than becoming empty.
        childPlaceList = in.createTypedArrayList(PlaceBean.CREATOR);
    }

    public static final Creator<BeanTietiao> CREATOR = new Creator<BeanTietiao>() {
        @Override
        public BeanTietiao createFromParcel(Parcel in) {
            return new BeanTietiao(in);
        }

        @Override
        public BeanTietiao[] newArray(int size) {
            return new BeanTietiao[size];
        }
    };

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public List<PlaceBean> getChildPlaceList() {
        return childPlaceList;
    }

    public void setChildPlaceList(List<PlaceBean> childPlaceList) {
        this.childPlaceList = childPlaceList;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects such as file descriptors in the parcelled
        // contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeTypedList(childPlaceList);
    }
}
