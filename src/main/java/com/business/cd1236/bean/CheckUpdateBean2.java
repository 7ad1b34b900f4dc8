package com.business.cd1236.bean;

/**
 * Reply of the update check; MainContract.View.checkUpdateSucc carries it.
 */
public class CheckUpdateBean2 {
    public String version;
    public String content;
    public String url;
}
