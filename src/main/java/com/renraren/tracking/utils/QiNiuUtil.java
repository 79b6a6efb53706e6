package com.renraren.tracking.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.renraren.tracking.mvp.http.entity.bean.SubImageBean;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Uploads one local image to Qiniu with a token from the backend and reports the key the file got.
 * The system property "tracking.qiniu.host" (e.g. "http://127.0.0.1:12345") sends uploads to that
 * host instead of the SDK's own zone lookup.
 */
public class QiNiuUtil {

    private final OnSubDataUpdateListener mListener;

    public QiNiuUtil(OnSubDataUpdateListener listener) {
        mListener = listener;
    }

    /**
     * The key is left to the server (it returns it in its reply). The listener is called on the
     * main thread only when the upload succeeds; a failure is logged.
     */
    public void uploadImageToQiniu(String localPath, String token) {
        new UploadManager(configuration()).put(localPath, null, token, (key, info, response) -> {
            if (!info.isOK() || response == null) {
                Timber.w("Qiniu upload failed: %s", info);
                return;
            }
            SubImageBean image = new SubImageBean();
            image.setImgUrl(response.optString("key", key));
            List<SubImageBean> images = new ArrayList<>();
            images.add(image);
            mListener.onUpdateUrls(images);
        }, null);
    }

    private static Configuration configuration() {
        String host = System.getProperty("tracking.qiniu.host");
        if (host == null || host.isEmpty()) {
            return new Configuration.Builder().build();
        }
        // A local host gets no usage log either: the SDK would send it to Qiniu's log server.
        com.qiniu.android.collect.Config.isRecord = false;
        com.qiniu.android.collect.Config.isUpload = false;
        URI uri = URI.create(host);
        String authority = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        return new Configuration.Builder()
                .zone(new FixedZone(new String[]{authority}))
                .useHttps("https".equalsIgnoreCase(uri.getScheme()))
                .build();
    }
}
