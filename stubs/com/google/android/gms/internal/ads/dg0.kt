// Stand-in for a holder the shrinker merged into the Mobile Ads package (shrunk
// com.google.android.gms.internal.ads.dg0; ads are not served): field w carries the frame redactor's
// renderer (ImageRedactor reads it).
package com.google.android.gms.internal.ads

class dg0(@JvmField val w: Any?)
