/*
 * A category record passed between Android components as a Parcel. writeToParcel writes id, name,
 * displayorder and content, and the Parcel constructor reads them back in that same order, so both
 * must change together. isDrag is never written, so after unparceling it is false.
 */
package com.business.cd1236.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessCategoryBean implements Parcelable {
    public String id;
    public String name;
    public String displayorder;
    public String content;
    public boolean isDrag;

    protected BusinessCategoryBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        displayorder = in.readString();
        content = in.readString();
    }

    public static final Creator<BusinessCategoryBean> CREATOR = new Creator<BusinessCategoryBean>() {
        @Override
        public BusinessCategoryBean createFromParcel(Parcel in) {
            return new BusinessCategoryBean(in);
        }

        @Override
        public BusinessCategoryBean[] newArray(int size) {
            return new BusinessCategoryBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(displayorder);
        parcel.writeString(content);

    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
