package com.renraren.tracking.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideOptions;
import com.youth.banner.loader.ImageLoader;

public class HomeBannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The radius is 40 pixels of the decoded bitmap, not dp, so how round the corners look
        // depends on the image and view size.
        RoundedCorners roundedCorners= new RoundedCorners(40);
        // Nothing loads when the banner gives no ImageView. Center crop and rounding are applied
        // together as one bitmap transform, and results are cached on disk.
        if (imageView!=null){
            GlideArms.with(context).load(path).centerCrop().apply(new GlideOptions()).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), roundedCorners))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

}
