// Stand-in for Play Billing's copy of AbstractResolvableFuture (shrunk play_billing.u5_2; its
// internals are not public): a plain minimal future holding one value; waiters are woken by s5_2.d.
package com.google.android.gms.internal.play_billing;

public class u5_2 {
    public volatile Object value;

    /** Waits until a value is set and returns it. */
    public final synchronized Object await() throws InterruptedException {
        while (value == null) {
            wait();
        }
        return value;
    }
}
