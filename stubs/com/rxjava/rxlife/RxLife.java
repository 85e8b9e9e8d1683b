/* Stand-in for RxLife, which no registry serves: ties an RxJava Observable to a LifecycleOwner. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** Delivers on the main thread, and nothing once the owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
