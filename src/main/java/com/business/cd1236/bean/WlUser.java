package com.business.cd1236.bean;

/**
 * The user's courier record, also kept by DataHelper. status 1 means an active courier.
 */
public class WlUser {
    public int id;
    public int status;
}
