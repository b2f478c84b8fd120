// Stand-in for kotlin.NoWhenBranchMatchedException as the shrinker left it (shrunk
// com.google.android.gms.internal.ads.eb, thrown as eb(0, 0)): the real exception.
package com.google.android.gms.internal.ads

class eb(@JvmField val a: Int, @JvmField val b: Int) : NoWhenBranchMatchedException()
