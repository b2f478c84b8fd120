// Stand-in for Play Billing's copy of CallbackToFutureAdapter.SafeFuture (shrunk play_billing.v5_2):
// a plain minimal holder of its delegate future x.
package com.google.android.gms.internal.play_billing;

public final class v5_2 {
    public final u5_2 x;

    public v5_2(u5_2 delegate) {
        this.x = delegate;
    }
}
