/*
 * Carries one map-picked place between screens as a Parcelable: seven strings, then longitude and
 * latitude as doubles, written by writeToParcel and read back in the same order by the Parcel
 * constructor that CREATOR calls.
 */
package com.business.cd1236.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked on the map, handed back from SelAreaActivity as a parcel.
 */
public class SelMapAddress implements Parcelable {
    public String title;
    public String province;
    public String city;
    public String area;
    public String district;
    public String address;
    public String photo;
    /**
     * Plain doubles, so a point that was never set travels as 0.0 rather than null.
     */
    public double lng;
    public double lat;

    public SelMapAddress() {
    }

    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    protected SelMapAddress(Parcel in) {
        title = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        district = in.readString();
        address = in.readString();
        photo = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
    }

    /**
     * Android finds this static field by its name to rebuild the object; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<SelMapAddress> CREATOR = new Creator<SelMapAddress>() {
        @Override
        public SelMapAddress createFromParcel(Parcel in) {
            return new SelMapAddress(in);
        }

        @Override
        public SelMapAddress[] newArray(int size) {
            return new SelMapAddress[size];
        }
    };

    /**
     * The flags argument is ignored; a new field has to be written at the same position here as it
     * is read in the constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(area);
        parcel.writeString(district);
        parcel.writeString(address);
        parcel.writeString(photo);
        parcel.writeDouble(lng);
        parcel.writeDouble(lat);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
