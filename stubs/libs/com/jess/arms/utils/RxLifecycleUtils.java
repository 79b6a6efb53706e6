/* Stand-in for MVPArms (com.jess.arms), which no registry here serves: only what this app calls. */
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Cuts the stream when the view is destroyed: an activity at ON_DESTROY, a fragment at the
     * ON_DESTROY of its view (of the fragment itself while it has no view). That comes before
     * the base class calls presenter.onDestroy(). The upstream is disposed and nothing more is
     * sent downstream (no onComplete), so callbacks that use the presenter's mRootView never run
     * after it is nulled. A view that is no LifecycleOwner is not bound.
     */
    @NonNull
    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view);
        // A view that is no LifecycleOwner passes through unbound in this stub, while MVPArms
        // throws IllegalArgumentException for a view that is not Lifecycleable.
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        final Lifecycle lifecycle;
        if (view instanceof Fragment && ((Fragment) view).getView() != null) {
            lifecycle = ((Fragment) view).getViewLifecycleOwner().getLifecycle();
        } else {
            lifecycle = ((LifecycleOwner) view).getLifecycle();
        }
        return upstream -> new LifecycleBound<>(upstream, lifecycle);
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private static final class LifecycleBound<T> extends Observable<T> {
        private final ObservableSource<T> mSource;
        private final Lifecycle mLifecycle;

        LifecycleBound(ObservableSource<T> source, Lifecycle lifecycle) {
            this.mSource = source;
            this.mLifecycle = lifecycle;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            mSource.subscribe(new BoundObserver<>(observer, mLifecycle));
        }
    }

    private static final class BoundObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> mDownstream;
        private final Lifecycle mLifecycle;
        private final AtomicReference<Disposable> mUpstream = new AtomicReference<>();

        BoundObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.mDownstream = downstream;
            this.mLifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(mUpstream, d)) {
                mDownstream.onSubscribe(this);
                onMain(() -> {
                    if (isDisposed()) {
                        return;
                    }
                    if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        dispose();
                    } else {
                        mLifecycle.addObserver(this);
                    }
                });
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // The stream ends only at ON_DESTROY and is cut without a terminal event. RxLifecycle,
            // which MVPArms uses, ends it at the event opposite the one current at subscribe time
            // and sends onComplete downstream.
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (!isDisposed()) {
                mDownstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!isDisposed()) {
                release();
                mDownstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                release();
                mDownstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(mUpstream);
            release();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(mUpstream.get());
        }

        private void release() {
            onMain(() -> mLifecycle.removeObserver(this));
        }
    }
}
