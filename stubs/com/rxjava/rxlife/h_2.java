/* Stand-in for RxLife's lifecycle scope, which no registry serves: ties a call to a LifecycleOwner. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class h_2 {
    final LifecycleOwner owner;

    private h_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** A scope that ends when the owner is destroyed. */
    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner);
    }
}
