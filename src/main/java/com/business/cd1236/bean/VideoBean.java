package com.business.cd1236.bean;

/**
 * A store video.
 */
public class VideoBean {
    /**
     * 视频所展示商品的 id
     */
    public String id;
    public String title;
    public String price;
    public String video_url;
}
