/* Stand-in for RxCache (io.rx_cache2), which no registry here serves: only what this app calls. */
package io.rx_cache2;

/** Keeps separate cache entries per key within one provider method. */
public final class DynamicKey {
    private final Object mDynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.mDynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return mDynamicKey;
    }
}
