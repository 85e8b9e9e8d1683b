/* Stand-in for RxLife's lifecycle-bound observable, which no registry serves: subscribes to the
 * upstream and reports to the observer on the main thread while its owner is not destroyed. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Subscribes; onNext, onError and onComplete come on the main thread while the owner lives. */
    public void subscribe(Observer<? super T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        // After destroy this stub only drops events and the upstream runs on, unlike RxLife, which
        // disposes the subscription.
        upstream.observeOn(Schedulers.from(main::post)).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T value) {
                if (alive()) {
                    observer.onNext(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (alive()) {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (alive()) {
                    observer.onComplete();
                }
            }
        });
    }

    private boolean alive() {
        return owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
