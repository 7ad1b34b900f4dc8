/*
 * Holds a merchant's store info and makes it Parcelable so it can travel in an Intent.
 * writeToParcel and the Parcel constructor handle the same eleven string fields, id through
 * treasure_name, in one fixed order. A string written between bank and pay_treasure but not read
 * back would land in pay_treasure and shift every later read.
 */
package com.business.cd1236.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.business.cd1236.mvp.model.CertificateData;

/**
 * A merchant's store info, passed to BusinessTitleActivity as a parcel.
 */
public class BusinessInfoBean implements Parcelable {
    public String id;
    public String business_name;
    /**
     * May hold "area|detail", split on "|" by the address editor.
     */
    public String address;
    public String province;
    public String city;
    public String district;
    public String account;//银行卡号
    public String account_name;
    public String bank;
    public String pay_treasure;//支付宝账号
    public String treasure_name;
    public String culture;//公告
    public String introduction;
    /**
     * Phone numbers joined by ",".
     */
    public String telephone;
    public String open_time;
    public String close_time;
    public CertificateData qualifications;

    /**
     * Fields must be read in the same order writeToParcel writes them.
     */
    protected BusinessInfoBean(Parcel in) {
        id = in.readString();
        business_name = in.readString();
        address = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        account = in.readString();
        account_name = in.readString();
        bank = in.readString();
        pay_treasure = in.readString();
        treasure_name = in.readString();
    }

    /**
     * Android rebuilds the bean from a parcel through this static CREATOR, which it looks up by
     * name.
     */
    public static final Creator<BusinessInfoBean> CREATOR = new Creator<BusinessInfoBean>() {
        @Override
        public BusinessInfoBean createFromParcel(Parcel in) {
            return new BusinessInfoBean(in);
        }

        @Override
        public BusinessInfoBean[] newArray(int size) {
            // newArray only allocates; its slots stay null.
            return new BusinessInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(business_name);
        parcel.writeString(address);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(district);
        parcel.writeString(account);
        parcel.writeString(account_name);
        parcel.writeString(bank);
        parcel.writeString(pay_treasure);
        parcel.writeString(treasure_name);
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }
}
