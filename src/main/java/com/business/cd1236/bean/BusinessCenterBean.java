/*
 * Account figures: balance and cumulative are kept as strings such as "0.26", while paid and
 * yesterday are ints.
 */
package com.business.cd1236.bean;

public class BusinessCenterBean {
    /**
     * balance : 0.26
     * type : 6
     * paid : 5
     * yesterday : 0
     * cumulative : 9869.00
     */

    public String balance;
    public String type;
    public int paid;
    public int yesterday;
    public String cumulative;



}
