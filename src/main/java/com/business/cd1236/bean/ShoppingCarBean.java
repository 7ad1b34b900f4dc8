package com.business.cd1236.bean;

/**
 * One cart entry group; the cart contracts carry lists of them.
 */
public class ShoppingCarBean {
}
