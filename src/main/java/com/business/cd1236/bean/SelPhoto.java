package com.business.cd1236.bean;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A photo slot of SelPhotoActivity: an uploaded image (imgUrl, id from 1 up) and/or a newly picked
 * local file (imgLocalMedia).
 */
public class SelPhoto {
    public int id;
    public String imgUrl;
    public LocalMedia imgLocalMedia;
}
