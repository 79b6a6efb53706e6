package com.renraren.tracking.mvp.http.entity.result;

/**
 * One home-page banner: mainPic is shown in the carousel, detailPic on its detail page.
 */
public class BannerResult {
    private String name;
    private String mainPic;
    private String detailPic;

    public String getName() {
        return name;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getDetailPic() {
        return detailPic;
    }
}
