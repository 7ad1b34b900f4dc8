/*
 * Path constants for the payment-result and status-change endpoints that OrderService uses in its
 * GET annotations.
 */
package com.business.cd1236.net.api.order;

public interface OrderApi {
    public static final String PAY_SUCCESS_COUPON = "pay_securities";
    public static final String ORDER_CHANGE = "order_change";
    public static final String PAY_SUCCESS_INTO = "pay_successful_in";
    public static final String PAY_SUCCESSFUL = "pay_successful";
}
