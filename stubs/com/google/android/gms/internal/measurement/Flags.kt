// Stand-ins for Google Analytics for Firebase measurement's flag tables (shrunk
// com.google.android.gms.internal.measurement.*; measurement is not served), as
// app.collect.FlagProvider reads them: a table's supplier (k7_2.x.w.w, or d9_2.x.get()) and its
// flags (m7_2.a.b()). With no served configuration each flag gives its default: false, 0 or null.
@file:Suppress("ClassName")
package com.google.android.gms.internal.measurement

class Flag(private val default: Any?) { fun b(): Any? = default }

class FlagSupplier<T>(@JvmField val w: T) { fun get(): T = w }

private fun <T> table(flags: T) = FlagSupplier(FlagSupplier(flags))

interface l7_2
object k7_2 { @JvmField val x = table(object : l7_2 {}) }
object m7_2 { @JvmField val a = Flag(false) }

interface k9_2
object j9_2 { @JvmField val x = table(object : k9_2 {}) }
object l9_2 { @JvmField val a = Flag(false) }

interface i7_2
object h7_2 { @JvmField val x = table(object : i7_2 {}) }
object j7_2 { @JvmField val b = Flag(false) }

object d9_2 { @JvmField val x = FlagSupplier(f9_2) }
object f9_2 { @JvmField val c = Flag(false); @JvmField val f = Flag(false) }

interface n6_2
object m6_2 { @JvmField val x = table(object : n6_2 {}) }
object o6_2 { @JvmField val a = Flag(false) }

object l8_2 { @JvmField val x = FlagSupplier(n8_2) }
object n8_2 { @JvmField val b = Flag(false); @JvmField val h = Flag(false) }

interface p8_2
object o8_2 { @JvmField val x = table(object : p8_2 {}) }
object q8_2 { @JvmField val a = Flag(false) }

interface s8_2
object r8_2 { @JvmField val x = table(object : s8_2 {}) }
object t8_2 { @JvmField val a = Flag(false) }

interface r7_2
object q7_2 { @JvmField val x = table(object : r7_2 {}) }
object s7_2 { @JvmField val a = Flag(false) }

interface q6_2
object p6_2 { @JvmField val x = table(object : q6_2 {}) }
object r6_2 { @JvmField val b = Flag(false) }

object v6_2 { @JvmField val x = FlagSupplier(x6) }
object x6 {
    @JvmField val b = Flag(0L)
    @JvmField val e = Flag(0L)
    @JvmField val w = Flag(0L)
    @JvmField val y = Flag(0L)
    @JvmField val L = Flag(0L)
    @JvmField val e0 = Flag(0L)
    @JvmField val h0 = Flag(0L)
    @JvmField val r0 = Flag(null)
}
