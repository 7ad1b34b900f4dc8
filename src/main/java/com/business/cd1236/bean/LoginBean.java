package com.business.cd1236.bean;

/**
 * Reply of the login; LoginContract.View.loginSuccsee carries it.
 */
public class LoginBean {
    public int id;
    public String mobile;
}
