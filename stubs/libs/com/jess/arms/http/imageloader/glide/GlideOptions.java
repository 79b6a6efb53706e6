/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.http.imageloader.glide;

import com.bumptech.glide.request.RequestOptions;

/** Plain request options (no extra defaults). */
public final class GlideOptions extends RequestOptions {
}
