package com.business.cd1236.bean;

/**
 * A store video.
 */
public class VideoBean {
    public String title;
    public String price;
    public String video_url;
}
