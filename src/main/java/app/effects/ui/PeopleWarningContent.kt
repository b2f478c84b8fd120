/*
 * Composes a row holding a warning icon, tinted with field a of the k(r0.b1_2.a) result, and the
 * people_warning_title string. It calls R() instead when the low two bits of the changed value
 * equal 2 and B() is true. Otherwise it builds the row, applies its measure policy, locals and
 * modifier, then draws both children. A single shared instance is exposed through the companion
 * object.
 */
package app.effects.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import com.daldelin.blurface.R

// Icon followed by the people warning title, laid out in a row
class PeopleWarningContent : Function2<Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?) {
        val composer = o1 as w0.l_2
        if (((o2 as Number).toInt() and 3) == 2 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).R()
        } else {
            val verticalAlignment = i1.c_2.G
            val measurePolicy = a0.s1_2.a(a0.k_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as w0.o_2
            val compoundKey = composerImpl.P
            val localMap = composerImpl.m()
            val modifier = i1.o_2.w
            val materialized = i1.a_2.c(modifier, composer)
            val factory = g2.j.b
            composerImpl.b0()
            // O selects between l(factory) and l0(), and the compound key is written only when O
            // is true or L() differs from P.
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.l0()
            }
            w0.b_2.z(measurePolicy, g2.j.f, composer)
            w0.b_2.z(localMap, g2.j.e, composer)
            val setCompoundKey = g2.j.g
            if (composerImpl.O || composerImpl.L() != compoundKey) {
                s.c_2.p(compoundKey, composerImpl, compoundKey, setCompoundKey)
            }
            w0.b_2.z(materialized, g2.j.d, composer)
            val icon = Icons.Filled.Warning
            val colorScheme = r0.b1_2.a
            r0.d3_2.b(icon, null, null, (composerImpl.k(colorScheme) as r0.a1_2).a, composer, 48, 4)
            r0.l9_2.b(
                s.c_2.j(modifier, 8, composer, R.string.people_warning_title, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
            )
            // p(true) ends the sequence begun by b0(), after both children are drawn.
            composerImpl.p(true)
        }
    }

    companion object {
        @JvmField
        val instance = PeopleWarningContent()
    }
}
