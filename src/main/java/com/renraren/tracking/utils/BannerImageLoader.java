/*
 * Loads each banner image with Glide, center-cropped and with DiskCacheStrategy.ALL, so both
 * source and transformed data are cached on disk. When the banner passes a null ImageView, nothing
 * is loaded.
 */
package com.renraren.tracking.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (imageView != null) {
            GlideArms.with(context)
                    .load(path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

}
