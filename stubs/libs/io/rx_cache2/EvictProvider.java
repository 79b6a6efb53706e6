/* Stand-in for RxCache (io.rx_cache2), which no registry here serves: only what this app calls. */
package io.rx_cache2;

/** With evict true, every entry of the provider method is dropped before loading. */
public final class EvictProvider {
    private final boolean mEvict;

    public EvictProvider(boolean evict) {
        this.mEvict = evict;
    }

    public boolean evict() {
        return mEvict;
    }
}
