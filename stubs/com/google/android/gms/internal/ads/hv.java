// Stand-in for the Mobile Ads SDK's flag table (shrunk com.google.android.gms.internal.ads.hv; the
// SDK is not served): G is a string flag; q() reads its value, and with no served configuration a
// flag has none (null).
package com.google.android.gms.internal.ads;

public final class hv {
    private hv() {}

    public static final Flag G = new Flag();

    public static final class Flag {
        public Object q() { return null; }
    }
}
