/* Stand-in for RxLife's lifecycle-bound observable, which no registry serves: runs a call off the
 * main thread and reports to the observer on the main thread while its owner is not destroyed. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class f_2<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "rxlife-call");
        thread.setDaemon(true);
        return thread;
    });

    private final Callable<T> task;
    private final h_2 scope;

    public f_2(Callable<T> task, h_2 scope) {
        this.task = task;
        this.scope = scope;
    }

    /** Runs the call in the background, then delivers d and onComplete, or onError, on the main thread. */
    public void a(h.a.a.g.a<? super T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Throwable e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
                return;
            }
            main.post(() -> {
                if (alive()) {
                    observer.d(result);
                    observer.onComplete();
                }
            });
        });
    }

    private boolean alive() {
        return scope.owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
