// Stand-in for Play Billing's copy of CallbackToFutureAdapter.Completer (shrunk play_billing.t5_2):
// a plain minimal holder: a tag, b future, c cancellation future, d attempted-set flag.
package com.google.android.gms.internal.play_billing;

public final class t5_2 {
    public Object a;
    public v5_2 b;
    public Object c;
    public boolean d;
}
