/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /** The Retrofit implementation of service, one instance per class. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /** The RxCache implementation of cache, one instance per class. */
    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
