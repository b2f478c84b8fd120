// Stand-in for Play Billing's copy of AbstractResolvableFuture's statics (shrunk play_billing.s5_2):
// B.w(future, expect, update) = the compare-and-set of its value, d(future) = complete (wake waiters).
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class s5_2 {
    private s5_2() {}

    public static final Helper B = new Helper();

    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<u5_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(u5_2.class, Object.class, "value");

        public boolean w(u5_2 future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static void d(u5_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
