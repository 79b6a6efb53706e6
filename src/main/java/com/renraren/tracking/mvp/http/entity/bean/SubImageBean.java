package com.renraren.tracking.mvp.http.entity.bean;

/**
 * One uploaded image: imgUrl is the key the file got in the Qiniu bucket, without the CDN prefix.
 */
public class SubImageBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
