/*
 * Draws the content of a Compose slot as a three-argument lambda, with `variant` choosing what to
 * draw and `rewarded` changing it. Variants 0 and 1 show an icon and a label, and `rewarded` picks
 * a named Material icon over `r9_2.a()`. Variants 2, 4 and any value outside 0 to 4 show gate
 * text: when `rewarded` is false a `k6_2.a` element precedes the loading string, and when it is
 * true only the watch string appears. Variant 3 adds a `k6_2.a` element only when `rewarded`, then
 * a cached play-arrow vector and a label. Every branch first runs the same skip check on the
 * `changed` argument.
 */
package app.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CropSquare
import androidx.compose.material.icons.filled.PhotoLibrary
import app.core.ea_2

import com.daldelin.blurface.R

import app.ui.batch.r9_2

import java.util.ArrayList

import r0.k6_2
import r0.l9_2

/**
 * Both fields are fixed at construction and reread on every `invoke`, so switching content needs a
 * new instance.
 */
class ButtonContent(@JvmField val rewarded: Boolean, @JvmField val variant: Int) :
    si.f_2 {
    /**
     * Arguments are cast inside each branch. A composer that is not `w0.l_2`, or a changed value
     * that is not a Number, throws ClassCastException before anything is drawn.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Returned on every path, including the early skip.
        val unit = fi.a0_2.a
        // Every modifier chain below starts from this base value.
        val modifier = i1.o_2.w
        // Example: variant 7 matches no case and uses the else branch, which draws the same
        // strings as variant 2.
        when (variant) {
            0 -> {
                // The scope is only type-checked; its value is never used.
                scopeArg as a0.v1_2
                val composer = composerArg as w0.l_2
                // Taken as Number and converted, so any boxed numeric type is accepted.
                val changed = (changedArg as Number).toInt()
                // Skip recomposition when nothing changed.
                if ((changed and 0x11) == 16) {
                    // Reached only when `changed and 0x11` equals 16: changed = 16 or 48 gets
                    // here, while 0 or 17 goes straight to drawing. Even here, drawing is skipped
                    // only if `impl.B()` is true, after `impl.R()` runs.
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.R()
                        return unit
                    }
                }
                // The string resource doubles as the icon's second argument, and the same id
                // labels the text below, so changing one should change both.
                r0.d3_2.b(
                    if (rewarded) Icons.Filled.PhotoLibrary else r9_2.a(),
                    ea_2.b(composer, R.string.apply_to_all_faces),
                    androidx.compose.foundation.layout.c_2.j(modifier, 16f),
                    0L,
                    composer,
                    384,
                    8
                )
                // `s.c_2.j` receives the modifier, 4f and the same `apply_to_all_faces` id used
                // for the icon.
                l9_2.b(
                    s.c_2.j(modifier, 4f, composer, R.string.apply_to_all_faces, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
                return unit
            }
            1 -> {
                scopeArg as a0.v1_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                // The same skip test as variant 0 is repeated in every branch; it must stay ahead
                // of any drawing call.
                if ((changed and 0x11) == 16) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.R()
                        return unit
                    }
                }
                // The same layout as variant 0, differing only in the CropSquare icon and the
                // `feature_custom_area` string.
                r0.d3_2.b(
                    if (rewarded) Icons.Filled.CropSquare else r9_2.a(),
                    ea_2.b(composer, R.string.feature_custom_area),
                    androidx.compose.foundation.layout.c_2.j(modifier, 16f),
                    0L,
                    composer,
                    384,
                    8
                )
                l9_2.b(
                    s.c_2.j(modifier, 4f, composer, R.string.feature_custom_area, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
                return unit
            }
            2 -> {
                scopeArg as a0.v1_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.R()
                        return unit
                    }
                }
                // When `rewarded` is false, a `k6_2.a` element plus the loading text are drawn;
                // when true, only the watch text is drawn.
                if (!rewarded) {
                    val impl = composer as w0.o_2
                    // Each side of this `if` opens with `impl.X` and its own key and closes with
                    // `impl.p(false)`, so the two sides are kept apart by distinct keys.
                    impl.X(-1065359019)
                    // The base modifier gets 18f, and then 8f in the third of four float slots,
                    // together with the flag value 11. The second argument is field `b` of the
                    // object read through `impl.k(r0.b1_2.a)`.
                    k6_2.a(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.j(
                                modifier,
                                18f
                            ),
                            0.0f, 0.0f, 8f, 0.0f, 11
                        ), (impl.k(r0.b1_2.a) as r0.a1_2).b,
                        2f, 0L, 0, 0.0f,
                        impl, 390, 56
                    )
                    l9_2.b(
                        ea_2.b(impl, R.string.batch_reward_gate_loading),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        262142
                    )
                    // Closes the group opened by `impl.X(-1065359019)` before the shared return.
                    impl.p(false)
                } else {
                    val impl = composer as w0.o_2
                    // A key distinct from the false side, so the two sides are not confused.
                    impl.X(-1064919377)
                    l9_2.b(
                        ea_2.b(impl, R.string.batch_reward_gate_watch),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        262142
                    )
                    impl.p(false)
                }
                return unit
            }
            3 -> {
                scopeArg as a0.v1_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skipImpl = composer as w0.o_2
                    if (skipImpl.B()) {
                        skipImpl.R()
                        return unit
                    }
                }
                // Unlike variants 2 and 4, this `X`/`p` pair wraps only the optional block and
                // runs whether or not `rewarded` is set.
                val impl = composer as w0.o_2
                impl.X(441852440)
                // Only when `rewarded` is true does a 20f `k6_2.a` element, using field `k` of the
                // same object, and an 8f gap come before the icon.
                if (rewarded) {
                    k6_2.a(
                        androidx.compose.foundation.layout.c_2.j(modifier, 20f),
                        (impl.k(r0.b1_2.a) as r0.a1_2).k,
                        2f, 0L, 0, 0.0f,
                        impl, 390, 56
                    )
                    a0.d_2.c(androidx.compose.foundation.layout.c_2.n(modifier, 8f), impl)
                }
                impl.p(false)
                // Lazily builds and caches the play-arrow icon.
                var playIcon = dc.e1_2.a
                // `dc.e1_2.a` is a static slot, so only the first composition in any instance
                // builds the vector and later ones reuse it.
                if (playIcon == null) {
                    val builder = u1.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    u1.g0_2.a
                    val fill = p1.l0_2(p1.p_2.b)
                    // Capacity 32 is only an initial size; four nodes are added.
                    val pathNodes = ArrayList<Any?>(32)
                    pathNodes.add(u1.n_2(8.0f, 5.0f))
                    pathNodes.add(u1.z_2(14.0f))
                    pathNodes.add(u1.u_2(11.0f, -7.0f))
                    pathNodes.add(u1.j.c)
                    // Adds the path nodes with the fill and the two 1.0f values; `builder.b()`
                    // then finishes the vector, which is cached before first use.
                    u1.e_2.a(builder, pathNodes, fill, 1.0f, 1.0f)
                    playIcon = builder.b()
                    dc.e1_2.a = playIcon
                }
                // Passes null as the second argument, unlike variants 0 and 1, which pass a string
                // there.
                r0.d3_2.b(
                    playIcon,
                    null,
                    androidx.compose.foundation.layout.c_2.j(modifier, 20f),
                    0L,
                    impl,
                    432,
                    8
                )
                // An 8f gap separates the icon from the label.
                a0.d_2.c(androidx.compose.foundation.layout.c_2.n(modifier, 8f), impl)
                l9_2.b(
                    ea_2.b(impl, R.string.video_detect_faces),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    impl,
                    0,
                    0,
                    262142
                )
                return unit
            }
            // The same shape as variant 2, but using the `video_` gate strings and its own group
            // keys.
            4 -> {
                scopeArg as a0.v1_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.R()
                        return unit
                    }
                }
                // With `rewarded` false the loading text is drawn; with it true, the watch text.
                if (!rewarded) {
                    val impl = composer as w0.o_2
                    impl.X(693124244)
                    k6_2.a(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.j(
                                modifier,
                                18f
                            ),
                            0.0f, 0.0f, 8f, 0.0f, 11
                        ), (impl.k(r0.b1_2.a) as r0.a1_2).b,
                        2f, 0L, 0, 0.0f,
                        impl, 390, 56
                    )
                    l9_2.b(
                        ea_2.b(impl, R.string.video_reward_gate_loading),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        262142
                    )
                    impl.p(false)
                } else {
                    val impl = composer as w0.o_2
                    impl.X(693494198)
                    l9_2.b(
                        ea_2.b(impl, R.string.video_reward_gate_watch),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        262142
                    )
                    impl.p(false)
                }
                return unit
            }
            else -> {
                // Output is identical to variant 2, but the group keys differ: 967658259 and
                // 968063057.
                scopeArg as a0.v1_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as w0.o_2
                    if (impl.B()) {
                        impl.R()
                        return unit
                    }
                }
                // The gate shows the batch loading string until `rewarded` becomes true, then the
                // batch watch string.
                if (!rewarded) {
                    val impl = composer as w0.o_2
                    impl.X(967658259)
                    k6_2.a(
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.j(
                                modifier,
                                18f
                            ),
                            0.0f, 0.0f, 8f, 0.0f, 11
                        ), (impl.k(r0.b1_2.a) as r0.a1_2).b,
                        2f, 0L, 0, 0.0f,
                        impl, 390, 56
                    )
                    l9_2.b(
                        ea_2.b(impl, R.string.batch_reward_gate_loading),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        262142
                    )
                    impl.p(false)
                } else {
                    val impl = composer as w0.o_2
                    impl.X(968063057)
                    l9_2.b(
                        ea_2.b(impl, R.string.batch_reward_gate_watch),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        262142
                    )
                    impl.p(false)
                }
                return unit
            }
        }
    }
}
