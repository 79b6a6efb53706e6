package com.renraren.tracking.mvp.http.entity.result;

/**
 * The driving-school service page: a picture and the web page it links to.
 */
public class DivingServiceResult {
    private String imgUrl;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
