/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.http.imageloader.glide;

/** Only handed to GlobalConfigModule.Builder.imageLoaderStrategy; images load through GlideArms. */
public class GlideImageLoaderStrategy {
}
