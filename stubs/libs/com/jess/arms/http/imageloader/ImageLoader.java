/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.http.imageloader;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

/** Injected into presenters, which never call it; it only carries the configured strategy. */
public final class ImageLoader {
    private final GlideImageLoaderStrategy mStrategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }
}
