/*
 * Provides two three-argument composable bodies, chosen by kind. Kind 0 treats payload as an
 * si.c_2 callback. It emits a row node that holds the video_remove_audio label and a material3
 * b_2.a call, which receives checked and that callback. Any other kind treats payload as t7_2
 * colors and passes scope, checked and colors on to z7_2.a.b. A payload of the wrong type for its
 * kind fails at the cast.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.video

import a0.s1_2
import app.core.ea_2
import com.daldelin.blurface.R
import r0.k8_2
import r0.l9_2
import r0.t7_2
import r0.u9_2
import r0.v9_2
import r0.z7_2

class EditorSectionCard(
    val kind: Int,
    val payload: Any?,
    val checked: Boolean,
) : si.f_2 {
    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val scope = first as a0.y_2
                val composer = second as w0.l_2
                val changed = (third as Number).toInt()
                // R() replaces the row only when B() is true and changed has bit 4 set with bit 0
                // clear. For example, 16 and 0x11 gives 16, which qualifies, while 17 and 0x11
                // gives 17, which does not.
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.a
                    val arrangement = a0.k_2.f
                    val alignment = i1.c_2.G
                    // For kind 0, payload must be an si.c_2; the same callback object is given to
                    // the b_2.a call below.
                    val onCheckedChange = payload as si.c_2
                    val rowPolicy = s1_2.a(arrangement, alignment, composer, 54)
                    val rowComposer = composer as w0.o_2
                    val keyHash = rowComposer.P
                    val localMap = rowComposer.m()
                    val materialized = i1.a_2.c(rowModifier, composer)
                    val nodeFactory = g2.j.b
                    // Emits the layout node holding the label and the toggle
                    rowComposer.b0()
                    if (rowComposer.O) {
                        rowComposer.l(nodeFactory)
                    } else {
                        rowComposer.l0()
                    }
                    w0.b_2.z(rowPolicy, g2.j.f, composer)
                    w0.b_2.z(localMap, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    if (rowComposer.O || rowComposer.L() != keyHash) {
                        s.c_2.p(keyHash, rowComposer, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    val label = ea_2.b(composer, R.string.video_remove_audio)
                    val typographyLocal = v9_2.a
                    l9_2.b(
                        label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (rowComposer.k(typographyLocal) as u9_2).k, composer, 0, 0, 131070,
                    )
                    // checked and onCheckedChange go straight through, and 124 is passed as the
                    // final mask argument.
                    androidx.compose.material3.b_2.a(checked, onCheckedChange, null, false, null, composer, 0, 124)
                    rowComposer.p(true)
                }
                return fi.a0_2.a
            }

            else -> {
                // The scope here is a k8_2, not the a0.y_2 used by kind 0.
                val scope = first as k8_2
                val composer = second as w0.l_2
                val changed = (third as Number).toInt()
                val defaults = z7_2.a
                val colors = payload as t7_2
                // This passes on bits 1 to 3 of changed and sets bits 25 and 26. For example,
                // changed 0x1F becomes 0x600000E. This branch has no skip check, so it always
                // calls defaults.b.
                defaults.b(scope, null, checked, colors, null, null, 0.0f, 0.0f, composer, (changed and 0xe) or 0x6000000)
                return fi.a0_2.a
            }
        }
    }
}
