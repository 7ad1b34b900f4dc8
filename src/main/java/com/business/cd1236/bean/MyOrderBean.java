package com.business.cd1236.bean;

/**
 * One of the user's orders; MyOrderAllContract and SearchOrderContract carry lists of them.
 */
public class MyOrderBean {
}
