/* Stand-in for Banner 1.x (com.youth.banner), which no registry here serves: only what this app calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner entry (whatever object was passed to setImages) into the banner's ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
