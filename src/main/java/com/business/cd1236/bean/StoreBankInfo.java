package com.business.cd1236.bean;

/**
 * A store's receiving account; OrderSettleContract.View.showBankInfo carries it.
 */
public class StoreBankInfo {
}
