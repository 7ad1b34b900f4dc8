/*
 * Holds an image URL with its type and subtitle text.
 */
package com.business.cd1236.bean;

public class BusinessQualificationsBean {

    public String imgUrl;
    public String type;
    public String subTitle;

}
