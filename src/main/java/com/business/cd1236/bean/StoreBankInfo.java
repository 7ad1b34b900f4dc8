package com.business.cd1236.bean;

/**
 * A store's receiving account; OrderSettleContract.View.showBankInfo carries it.
 */
public class StoreBankInfo {
    public String business_name;
    public String bank;
    public String account;
    public String account_name;
    public String zfb_skm;
    public String wx_skm;
}
