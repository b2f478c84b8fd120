/*
 * Exposes a set of typed values chosen by an integer, plus two small services and a static helper
 * for building a ViewModelProvider. The constructor fixes `variant`. `a()` uses it to pick one
 * branch, which touches one or two static references and then reads `.b()` on a static field of
 * the measurement package, casting the result to Boolean, Long, Int or String?. `b()` supplies a
 * clock reading, and `c()` turns a `c8.b_2` config into a `d8.e_2`. None of the instance methods
 * share mutable state, so they can be called in any order.
 */
package app.collect

import android.content.Context
import android.os.SystemClock

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.v0_2
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.gms.internal.measurement.d9_2
import com.google.android.gms.internal.measurement.f9_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.j9_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.k9_2
import com.google.android.gms.internal.measurement.l7_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.l9_2
import com.google.android.gms.internal.measurement.m6_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.n6_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.o6_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.p6_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.r6_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.s7_2
import com.google.android.gms.internal.measurement.s8_2
import com.google.android.gms.internal.measurement.t8_2
import com.google.android.gms.internal.measurement.v6_2
import com.google.android.gms.internal.measurement.x6

import i5.k0_2
import i5.l0_2

import ic.b0_2
import ic.d0_2

/**
 * `variant` is read only by `a()`; `b()` and `c()` behave the same for every instance.
 */
class FlagProvider(@JvmField val variant: Int) : c8.c_2, ga.a_2, k0_2, l0_2, b0_2 {
    companion object {
        /**
         * Nullable static slot, visible from Java as a plain field; no code in this class assigns
         * it, so readers must handle null.
         */
        @JvmField
        var instance: FlagProvider? = null

        // Bit 2 of [defaults] replaces [factory] with the owner's default factory.
        @JvmStatic
        fun obtainViewModel(
            owner: ViewModelStoreOwner,
            factory: v0_2?,
            defaults: Int,
        ): ViewModelProvider {
            // Starts as the caller's factory, which may be null. Example: defaults = 3 gives 3 and
            // 2 = 2, so the factory is replaced; defaults = 1 gives 0, so the caller's factory is
            // kept.
            var resolvedFactory: ViewModelProvider.Factory? = factory
            if ((defaults and 2) != 0) {
                resolvedFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    // Used when the owner offers no default factory, so a replacement is still
                    // non-null.
                    y4.b_2.a
                }
            }
            // Extras are chosen apart from the factory: an owner with defaults supplies its own
            // extras even when the caller's factory is kept.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // `resolvedFactory!!` throws NullPointerException when `factory` was null and the mask
            // value 2 was clear in `defaults`.
            return ViewModelProvider(
                owner.viewModelStore,
                resolvedFactory!!,
                extras,
            )
        }
    }

    // Reads the flag value selected by [variant].
    override fun a(): Any? {
        // Variants 10 to 28 each have their own branch; any other value, including 0 to 9 or a
        // negative number, goes to the else branch.
        when (variant) {
            10 -> {
                // The result of `d0_2.a` is discarded, so only whatever effect performing the read
                // has matters. The same holds for the `x.w.w` read on the next line, whose cast
                // throws ClassCastException if the held object has another type.
                d0_2.a
                k7_2.x.w.w as l7_2
                // `as Boolean` throws when `b()` returns null or a non-Boolean, so a missing value
                // fails here rather than being returned.
                return m7_2.a.b() as Boolean
            }
            11 -> {
                d0_2.a
                j9_2.x.w.w as k9_2
                return l9_2.a.b() as Boolean
            }
            12 -> {
                d0_2.a
                h7_2.x.w.w as i7_2
                return j7_2.b.b() as Boolean
            }
            13 -> {
                d0_2.a
                // In this branch and several later ones, `x.get()` is called and its result
                // dropped, in place of the cast read used above.
                d9_2.x.get()
                return f9_2.c.b() as Boolean
            }
            14 -> {
                d0_2.a
                d9_2.x.get()
                return f9_2.f.b() as Boolean
            }
            15 -> {
                d0_2.a
                m6_2.x.w.w as n6_2
                return o6_2.a.b() as Boolean
            }
            16 -> {
                d0_2.a
                l8_2.x.get()
                return n8_2.h.b() as Boolean
            }
            17 -> {
                d0_2.a
                o8_2.x.w.w as p8_2
                return q8_2.a.b() as Boolean
            }
            18 -> {
                d0_2.a
                r8_2.x.w.w as s8_2
                return t8_2.a.b() as Boolean
            }
            // Variants 19 and 20 skip the `d0_2.a` read that every other branch performs first.
            19 -> {
                q7_2.x.w.w as r7_2
                return s7_2.a.b() as Boolean
            }
            20 -> {
                p6_2.x.w.w as q6_2
                return r6_2.b.b() as Boolean
            }
            21 -> {
                d0_2.a
                v6_2.x.get()
                // The Long is narrowed with `toInt()`, which keeps only the low 32 bits:
                // 4294967297L becomes 1, and 2147483648L becomes -2147483648.
                return (x6.h0.b() as Long).toInt()
            }
            22 -> {
                d0_2.a
                v6_2.x.get()
                // This is the only branch that can return null, since the cast target is
                // `String?`.
                return x6.r0.b() as String?
            }
            23 -> {
                d0_2.a
                v6_2.x.get()
                return x6.b.b() as Long
            }
            24 -> {
                d0_2.a
                l8_2.x.get()
                return n8_2.b.b() as Boolean
            }
            25 -> {
                d0_2.a
                v6_2.x.get()
                return (x6.L.b() as Long).toInt()
            }
            26 -> {
                d0_2.a
                v6_2.x.get()
                return x6.y.b() as Long
            }
            27 -> {
                d0_2.a
                v6_2.x.get()
                return x6.e0.b() as Long
            }
            28 -> {
                d0_2.a
                v6_2.x.get()
                return x6.w.b() as Long
            }
            else -> {
                // The fallback for unlisted variants returns a Long from `x6.e`.
                d0_2.a
                v6_2.x.get()
                return x6.e.b() as Long
            }
        }
    }

    /**
     * Milliseconds since boot, counting deep sleep. The value is monotonic and unaffected by
     * wall-clock changes, so it suits measuring intervals.
     */
    override fun b(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Casts three config fields to nullable types, so null passes through while a value of the
     * wrong type throws; `config.w` is passed on uncast.
     */
    override fun c(config: c8.b_2): c8.d_2 {
        return d8.e_2(config.x as Context?, config.y as String?, config.z as u8.c_2?, config.w)
    }
}
