package com.renraren.tracking.mvp.http.entity.result;

/**
 * The answer to the version check: status 0 offers an update, 1 forces it; url is the download.
 */
public class VersionCodeResult {
    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
