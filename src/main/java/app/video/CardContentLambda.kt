/*
 * Draws one of three pieces of content, chosen by kind: kind 0 shows the rewarded ad prompt
 * through AdPromptDialog.show, kind 1 builds a padded column with a circular tinted icon box above
 * a label, and kind 2 supplies a content color from colors and wraps secondary in
 * ContentWrapperLambda. Every branch casts the first argument to w0.l_2 and the second to a Number
 * of change bits, and returns Unit. primary and secondary carry data specific to each branch, and
 * each branch casts them to the types it expects.
 */
package app.video

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import app.ads.RewardOffer
import app.components.AdPromptDialog
import app.ui.StateLambda

/**
 * Composable content used in three places: the rewarded ad prompt (kind 0),
 * an icon-and-label option tile (kind 1) and a colored content wrapper (kind 2).
 */
class CardContentLambda(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val active: Boolean,
) : (Any?, Any?) -> Any? {

    /**
     * Builds a kind 2 instance. colors is stored in primary and content in secondary, and the else
     * branch of invoke casts them back to r0.v3_2 and e1.e_2.
     */
    constructor(colors: r0.v3_2, active: Boolean, content: e1.e_2) : this(2, colors, content, active)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as w0.l_2
                // This branch is skipped only when the low two bits of the change value equal 2
                // and B() returns true, in which case just R() runs. For example, 6 has low bits 2
                // and reaches the B() check, while 5 has low bits 1 and goes straight on.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else if (active) {
                    val offer = primary as RewardOffer
                    val impl = composer as w0.o_2
                    impl.X(1338307716)
                    val dialogState = secondary as w0.v0_2
                    // A new StateLambda over dialogState with kind 11 is created and passed to i0
                    // only when L() returns the w0.k_2.a marker. Otherwise the object that L()
                    // returned is used as the dismiss callback.
                    var dismissCallback = impl.L()
                    if (dismissCallback === w0.k_2.a) {
                        dismissCallback = StateLambda(dialogState, 11)
                        impl.i0(dismissCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismissCallback as () -> Unit
                    impl.p(false)
                    // The offer, a null third argument and the dismiss callback are passed
                    // together with the flag value 56. When active is false, this branch emits
                    // nothing.
                    AdPromptDialog.show(56, offer, null, onDismiss, impl)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as w0.l_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    val horizontalPadding = 16f
                    val verticalPadding = 18f
                    val emptyModifier = i1.o_2.w
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.k(emptyModifier, horizontalPadding, verticalPadding)
                    val arrangement = a0.k_2.g(12f)
                    val alignment = i1.c_2.J
                    val label = primary as String
                    val icon = secondary as u1.f_2
                    val columnPolicy = a0.v_2.a(arrangement, alignment, composer, 54)
                    val impl = composer as w0.o_2
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = i1.a_2.c(paddedModifier, composer)
                    val nodeFactory = g2.j.b
                    impl.b0()
                    // impl.O chooses between l(nodeFactory) and l0(). Both paths then apply the
                    // same policy, locals and modifier through w0.b_2.z.
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    val setPolicy = g2.j.f
                    w0.b_2.z(columnPolicy, setPolicy, composer)
                    val setLocals = g2.j.e
                    w0.b_2.z(columnLocals, setLocals, composer)
                    val setKeyHash = g2.j.g
                    // s.c_2.p runs with columnKey only when impl.O is true or when L() differs
                    // from the key read before b0(). Otherwise the call is skipped.
                    if (impl.O || impl.L() != columnKey) {
                        s.c_2.p(columnKey, impl, columnKey, setKeyHash)
                    }
                    val setModifier = g2.j.d
                    w0.b_2.z(columnModifier, setModifier, composer)

                    // Icon inside a tinted circle, stronger when active
                    val clipped = cc.ba.a(androidx.compose.foundation.layout.c_2.j(emptyModifier, 40f), CircleShape)
                    val active = this.active
                    val background: Long
                    // The background is based on color field a, passed to p1.p_2.b with 0.2 when
                    // active and 0.08 otherwise. Each case is wrapped in its own X key with a
                    // matching p(false).
                    if (active) {
                        impl.X(-1398586502)
                        val colorsLocal = r0.b1_2.a
                        background = p1.p_2.b(0.2f, (impl.k(colorsLocal) as r0.a1_2).a)
                        impl.p(false)
                    } else {
                        impl.X(-1398473383)
                        val colorsLocal = r0.b1_2.a
                        background = p1.p_2.b(0.08f, (impl.k(colorsLocal) as r0.a1_2).a)
                        impl.p(false)
                    }
                    // The circle shape already comes from the clip, so the background call
                    // receives RectangleShape.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(clipped, background, RectangleShape)
                    val boxPolicy = a0.r_2.d(i1.c_2.A, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxModifier = i1.a_2.c(backgroundModifier, composer)
                    // Opens the box node with the same sequence as the column above, reusing
                    // nodeFactory and the same setter values.
                    impl.b0()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.l0()
                    }
                    w0.b_2.z(boxPolicy, setPolicy, composer)
                    w0.b_2.z(boxLocals, setLocals, composer)
                    if (impl.O || impl.L() != boxKey) {
                        s.c_2.p(boxKey, impl, boxKey, setKeyHash)
                    }
                    w0.b_2.z(boxModifier, setModifier, composer)
                    val tint: Long
                    // When active, the tint uses the same field a as the background, unscaled.
                    // When inactive, it uses field s_3.
                    if (active) {
                        impl.X(1908585942)
                        val colorsLocal = r0.b1_2.a
                        tint = (impl.k(colorsLocal) as r0.a1_2).a
                        impl.p(false)
                    } else {
                        impl.X(1908672525)
                        val colorsLocal = r0.b1_2.a
                        tint = (impl.k(colorsLocal) as r0.a1_2).s_3
                        impl.p(false)
                    }
                    // The label string is also passed, as the second argument, together with the
                    // icon.
                    r0.d3_2.b(icon, label, null, tint, composer, 0, 4)
                    // This p(true) follows the box's b0() and the one at 137 follows the column's,
                    // so the label call falls between the two.
                    impl.p(true)

                    val typographyLocal = r0.v9_2.a
                    val labelStyle = (impl.k(typographyLocal) as r0.u9_2).k
                    // The label is SemiBold when active and Medium otherwise, and takes field k of
                    // the typography as its style.
                    r0.l9_2.b(
                        label, null, 0L, 0L, null, if (active) FontWeight.SemiBold else FontWeight.Medium, 0L, c3.k_2(3), 0L, 0,
                        false, 0, 0, labelStyle, composer, 0, 0, 129982,
                    )
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                val colors = primary as r0.v3_2
                // Worked example: changed 2 gives shouldCompose false and forceFlag 0, and changed
                // 3 gives true and 1. When impl.O(forceFlag, shouldCompose) returns false, only
                // R() runs.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as w0.o_2
                if (impl.O(forceFlag, shouldCompose)) {
                    impl.X(-864293207)
                    impl.p(false)
                    val contentColorLocal = r0.l1_2.a
                    // Uses colors.a when active and colors.d otherwise. The value is wrapped in
                    // p1.p_2 and given to contentColorLocal.a, and the content is built under key
                    // -893579015.
                    val color = if (active) colors.a else colors.d
                    w0.b_2.a(
                        contentColorLocal.a(p1.p_2(color)),
                        e1.k_2.d(-893579015, ContentWrapperLambda(secondary as e1.e_2, 4), impl),
                        impl, 56,
                    )
                    impl.X(-863072055)
                    impl.p(false)
                } else {
                    impl.R()
                }
                return Unit
            }
        }
    }
}
