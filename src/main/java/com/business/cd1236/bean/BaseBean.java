/*
 * Response status fields for subclasses, with code 0 and msg empty by default.
 */
package com.business.cd1236.bean;

public class BaseBean {

    public int code=0;
    public String msg="";
}
