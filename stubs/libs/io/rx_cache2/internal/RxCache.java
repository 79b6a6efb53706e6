/* Stand-in for RxCache (io.rx_cache2), which no registry here serves: only what this app calls. */
package io.rx_cache2.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

/**
 * In-memory RxCache. A provider method takes the loader Observable, then optionally a DynamicKey
 * and an EvictProvider, and returns an Observable of the same type. Data is kept per method and
 * dynamic key; while fresh (see LifeCache) it is served without subscribing to the loader.
 * Otherwise the loader runs and its items are stored; if the loader fails and expired data is
 * kept, that data is served when useExpiredDataIfLoaderNotAvailable(true) was set.
 */
public final class RxCache {
    private final boolean mUseExpiredData;
    private final Map<String, Record> mRecords = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.mUseExpiredData = builder.useExpiredData;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                new ProviderHandler());
    }

    private final class ProviderHandler implements InvocationHandler {

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Observable<Object> loader = null;
            Object dynamicKey = "";
            boolean evict = false;
            for (Object arg : args) {
                if (arg instanceof Observable) {
                    loader = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    dynamicKey = ((DynamicKey) arg).getDynamicKey();
                } else if (arg instanceof EvictProvider) {
                    evict = ((EvictProvider) arg).evict();
                }
            }
            LifeCache lifeCache = method.getAnnotation(LifeCache.class);
            long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
            String prefix = method.getDeclaringClass().getName() + "#" + method.getName() + "$";
            String key = prefix + dynamicKey;
            return read(loader, key, prefix, evict, lifeMillis);
        }
    }

    private Observable<Object> read(Observable<Object> loader, String key, String prefix,
                                    boolean evict, long lifeMillis) {
        return Observable.defer(() -> {
            if (evict) {
                mRecords.keySet().removeIf(k -> k.startsWith(prefix));
            }
            Record record = mRecords.get(key);
            if (record != null && (lifeMillis == 0
                    || System.currentTimeMillis() - record.savedAt < lifeMillis)) {
                return Observable.just(record.data);
            }
            return loader
                    .doOnNext(data -> mRecords.put(key, new Record(data, System.currentTimeMillis())))
                    .onErrorResumeNext(error -> record != null && mUseExpiredData
                            ? Observable.just(record.data) : Observable.error(error));
        });
    }

    private static final class Record {
        final Object data;
        final long savedAt;

        Record(Object data, long savedAt) {
            this.data = data;
            this.savedAt = savedAt;
        }
    }

    public static final class Builder {
        private boolean useExpiredData;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
