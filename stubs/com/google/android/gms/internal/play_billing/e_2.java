// Stand-in for Play Billing's parcel helper (shrunk play_billing.e_2; its internals are not public):
// a plain minimal stand-in; a is the static its class init sets, read only to load the class.
package com.google.android.gms.internal.play_billing;

public final class e_2 {
    private e_2() {}

    public static final int a = 0;
}
