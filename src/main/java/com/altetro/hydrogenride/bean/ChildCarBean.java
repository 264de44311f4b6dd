/*
 * Parcelable holder for a car entry with eight String fields covering id, name, displacement,
 * year, series and brand. CREATOR rebuilds an instance with the no-argument constructor and the
 * setters, reading back what writeToParcel wrote. SeriesId, SeriesName, BrandId and BrandName are
 * never written, so after a round trip through a Parcel they come back null even if they were set
 * before.
 */
package com.altetro.hydrogenride.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChildCarBean implements Parcelable {

    private String SeriesId;
    private String SeriesName;
    public String getSeriesId() {
        return SeriesId;
    }

    public void setSeriesId(String seriesId) {
        SeriesId = seriesId;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }

    private String BrandId;
    private String BrandName;
    private String Displacement;

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String year) {
        Year = year;
    }

    public String getDisplacement() {
        return Displacement;
    }

    public void setDisplacement(String displacement) {
        Displacement = displacement;
    }

    private String Year;
    private String Id;
    private String Name;

    /**
     * The no-argument constructor is what CREATOR uses; every field is null until a setter runs.
     */
    public ChildCarBean() {
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcelled contents.
     */
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Static accessor returning the same CREATOR instance that is declared below.
     */
    public static Creator<ChildCarBean> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<ChildCarBean> CREATOR = new Creator<ChildCarBean>() {
        @Override
        public ChildCarBean createFromParcel(Parcel in) {
            // Reading the four strings out of writeToParcel's order would shift the values between
            // fields, for example putting the Year string into Displacement, without any error.
            ChildCarBean cb = new ChildCarBean();
            cb.setId(in.readString());
            cb.setName(in.readString());
            cb.setDisplacement(in.readString());
            cb.setYear(in.readString());
            return cb;
        }

        @Override
        public ChildCarBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ChildCarBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only Id, Name, Displacement and Year are parcelled, in the order CREATOR reads them
        dest.writeString(this.Id);
        dest.writeString(this.Name);
        dest.writeString(this.Displacement);
        dest.writeString(this.Year);

    }
}
