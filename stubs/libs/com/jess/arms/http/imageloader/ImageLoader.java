/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.http.imageloader;

/** Injected into presenters, which never call it; images load through GlideArms. */
public final class ImageLoader {
}
