/*
 * Renders the detected-faces card: a full-width column with a title showing the face count, a row
 * of buttons, and then a call to a0.d_2.b with 8-unit spacing whose content is a FaceListLambda
 * over faces, pendingItems and onResult. Click callbacks are read through L() and replaced through
 * i0() only when g() reports that the incoming function changed or the stored value is the
 * w0.k_2.a marker. The second button appears only while pendingItems is non-empty.
 */
package app.video

import androidx.compose.ui.text.font.FontWeight
import app.ui.CallbackLambda
import com.daldelin.blurface.R

/** Content of the editor section card that lists the faces detected in a video. */
class FacesSectionLambda(
    @JvmField val faces: List<*>,
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val pendingItems: Set<*>,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val onResult: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(card: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as w0.l_2
        val changed = (changedArg as Number).toInt()
        // (changed and 0x11) == 16 requires bit 16 set and bit 1 clear. For example, 16 or 18
        // reach the B() check, while 17 does not and always builds the content.
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).R()
        } else {
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            val columnPolicy = a0.s1_2.a(a0.k_2.f, i1.c_2.G, composer, 54)
            val impl = composer as w0.o_2
            val columnKey = impl.P
            val columnLocals = impl.m()
            val columnModifier = i1.a_2.c(fillMaxWidth, composer)
            val nodeFactory = g2.j.b
            impl.b0()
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
            if (impl.O || impl.L() != columnKey) {
                s.c_2.p(columnKey, impl, columnKey, setKeyHash)
            }
            val setModifier = g2.j.d
            w0.b_2.z(columnModifier, setModifier, composer)

            // Section title with the number of detected faces
            val faces = this.faces
            // The list size is the only format argument for the title string, so an empty list
            // shows 0.
            val formatArgs = arrayOf<Any?>(faces.size)
            val title = cc.ea_2.a(R.string.video_detected_faces, formatArgs, composer)
            val typographyLocal = r0.v9_2.a
            val titleStyle = (impl.k(typographyLocal) as r0.u9_2).h
            r0.l9_2.b(
                title, null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 1572864, 0, 131006,
            )

            // Row of action buttons
            val spacing = 8f
            // The row uses the same 8 spacing value as the buttons' shape and the list below,
            // together with alignment F and flag 6.
            val rowPolicy = a0.s1_2.a(a0.k_2.g(spacing), i1.c_2.F, composer, 6)
            val rowKey = impl.P
            val rowLocals = impl.m()
            val emptyModifier = i1.o_2.w
            val rowModifier = i1.a_2.c(emptyModifier, composer)
            impl.b0()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.l0()
            }
            w0.b_2.z(rowPolicy, setPolicy, composer)
            w0.b_2.z(rowLocals, setLocals, composer)
            if (impl.O || impl.L() != rowKey) {
                s.c_2.p(rowKey, impl, rowKey, setKeyHash)
            }
            w0.b_2.z(rowModifier, setModifier, composer)

            impl.X(-990207628)
            val onPrimaryClick = this.onPrimaryClick
            val primaryChanged = impl.g(onPrimaryClick)
            var primaryCallback = impl.L()
            val empty = w0.k_2.a
            // CallbackLambda kind 4 wraps the primary click. The secondary button below uses kind
            // 5 for its own callback.
            if (primaryChanged || primaryCallback === empty) {
                primaryCallback = CallbackLambda(onPrimaryClick, 4)
                impl.i0(primaryCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val primaryAction = primaryCallback as () -> Unit
            impl.p(false)
            // Both buttons take their modifier from a_2.f over the empty modifier and the cached
            // action. The primary container color is field c of the colors, and the secondary's is
            // field y.
            val primaryModifier = androidx.compose.foundation.a_2.f(7, emptyModifier, null, primaryAction, false)
            val buttonShape = h0.e_2.a(spacing)
            val colorsLocal = r0.b1_2.a
            r0.e9_2.a(
                primaryModifier, buttonShape, (impl.k(colorsLocal) as r0.a1_2).c, 0L, 0f, 0f, null,
                VideoEditorComposables.primaryButtonContent, composer, 12582912, 120,
            )

            // The group opened here is closed by the p(false) at 286 whether or not the secondary
            // button is drawn, so both cases keep the same X/p pairing.
            impl.X(-990186145)
            val pendingItems = this.pendingItems
            // The second button is only shown while there are pending items
            if (!pendingItems.isEmpty()) {
                impl.X(-990182599)
                val onSecondaryClick = this.onSecondaryClick
                val secondaryChanged = impl.g(onSecondaryClick)
                var secondaryCallback = impl.L()
                if (secondaryChanged || secondaryCallback === empty) {
                    secondaryCallback = CallbackLambda(onSecondaryClick, 5)
                    impl.i0(secondaryCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val secondaryAction = secondaryCallback as () -> Unit
                impl.p(false)
                r0.e9_2.a(
                    androidx.compose.foundation.a_2.f(7, emptyModifier, null, secondaryAction, false),
                    h0.e_2.a(spacing), (impl.k(colorsLocal) as r0.a1_2).y, 0L, 0f, 0f, null,
                    VideoEditorComposables.secondaryButtonContent, composer, 12582912, 120,
                )
            }
            impl.p(false)
            // These two p(true) calls follow the row's and then the column's b0(), so the list
            // call comes after both.
            impl.p(true)
            impl.p(true)

            // Fills the width, uses 8 spacing in both directions, and builds its content under key
            // -51797809.
            a0.d_2.b(
                fillMaxWidth, a0.k_2.g(spacing), a0.k_2.g(spacing), null, 0, 0,
                e1.k_2.d(-51797809, FaceListLambda(faces, pendingItems, onResult, 1), composer),
                composer, 1573302, 56,
            )
        }
        return Unit
    }
}
