package com.business.cd1236.bean;

/**
 * Reply of the update check; MainContract.View.checkUpdateSucc carries it.
 */
public class CheckUpdateBean2 {
}
