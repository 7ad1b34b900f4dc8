package com.business.cd1236.bean;

/**
 * Goods types for the add-goods screen; BusinessAddGoodsContract.View.getGoodsTypesSucc carries it.
 */
public class BusinessGoodsShowBean {
}
