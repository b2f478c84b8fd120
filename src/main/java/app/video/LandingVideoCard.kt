/*
 * Draws the body of the video selection card. It shows a title and a description, then a loading
 * row, a metadata panel or nothing. An optional error line and buttons wired to onSelect and
 * onClear follow. For the middle part, isLoading takes precedence over selection, while the button
 * label and the presence of the clear button depend only on whether selection is null. Each
 * conditional part sits between X, called with a fixed integer key, and p(false). The loading
 * row's node sits between b0() and p(true).
 */
package app.video

import a0.s1_2
import androidx.compose.ui.text.font.FontWeight
import app.core.ea_2
import com.daldelin.blurface.R
import common.TextContentLambda
import r0.e9_2
import r0.k6_2
import r0.l9_2

class LandingVideoCard(
    val isLoading: Boolean,
    val selection: VideoSelection?,
    val hasError: Boolean,
    val enabled: Boolean,
    val inProgress: Boolean,
    val onSelect: si.a_2,
    val onClear: si.a_2,
) : si.f_2 {
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val scope = scopeArg as a0.y_2
        val composer = composerArg as w0.l_2
        val changed = (changedArg as Number).toInt()
        // When bit 4 of changed is set, bit 0 is clear and B() is true, everything is replaced by
        // R(). Example: 16 qualifies, 17 does not.
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).R()
        } else {
            val title = ea_2.b(composer, R.string.video_selection_card_title)
            val titleStyle = r0.r_2.v(composer).g
            val titleWeight = FontWeight.SemiBold
            l9_2.b(title, null, r0.r_2.s(composer).q, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002)
            val description = ea_2.b(composer, R.string.video_selection_placeholder)
            val descriptionStyle = r0.r_2.v(composer).k
            l9_2.b(description, null, r0.r_2.s(composer).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066)
            val loading = isLoading
            val currentSelection = selection
            // If a selection exists while isLoading is true, only the loading row is shown. The
            // button label still uses the change string, and the clear button still appears,
            // disabled by the loading check.
            if (loading) {
                val loadingComposer = composer as w0.o_2
                loadingComposer.X(512034759)
                val rowModifier = androidx.compose.foundation.layout.c_2.a
                val rowPolicy = s1_2.a(a0.k_2.e, i1.c_2.G, loadingComposer, 54)
                val keyHash = loadingComposer.P
                val localMap = loadingComposer.m()
                val materialized = i1.a_2.c(rowModifier, loadingComposer)
                val nodeFactory = g2.j.b
                // Emits the layout node holding the loading content
                loadingComposer.b0()
                if (loadingComposer.O) {
                    loadingComposer.l(nodeFactory)
                } else {
                    loadingComposer.l0()
                }
                w0.b_2.z(rowPolicy, g2.j.f, loadingComposer)
                w0.b_2.z(localMap, g2.j.e, loadingComposer)
                val setKeyHash = g2.j.g
                if (loadingComposer.O || loadingComposer.L() != keyHash) {
                    s.c_2.p(keyHash, loadingComposer, keyHash, setKeyHash)
                }
                w0.b_2.z(materialized, g2.j.d, loadingComposer)
                // k6_2.a, then a0.d_2.c with a 12f c_2.n modifier, then the loading text all go
                // inside the same row node.
                k6_2.a(null, 0L, 3f, 0L, 0, 0.0f, loadingComposer, 384, 59)
                a0.d_2.c(androidx.compose.foundation.layout.c_2.n(i1.o_2.w, 12f), loadingComposer)
                val loadingText = ea_2.b(loadingComposer, R.string.video_selection_loading)
                val loadingStyle = r0.r_2.v(loadingComposer).k
                l9_2.b(loadingText, null, r0.r_2.s(loadingComposer).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, loadingComposer, 0, 0, 131066)
                loadingComposer.p(true)
                // p(true) follows the b0() branch and p(false) follows X(512034759), in reverse
                // order of those two calls.
                loadingComposer.p(false)
            } else if (currentSelection != null) {
                val selectionComposer = composer as w0.o_2
                selectionComposer.X(512762763)
                val metadata = currentSelection.metadata
                // The panel hands the selection's metadata to VideoCardContentLambda with kind 3.
                // The selection's uri is not read anywhere in this card.
                e9_2.a(
                    androidx.compose.foundation.layout.c_2.a,
                    h0.e_2.a(16f),
                    p1.p_2.b(0.9f, r0.r_2.s(selectionComposer).p),
                    0L,
                    0f,
                    0.0f,
                    null,
                    e1.k_2.d(102250557, VideoCardContentLambda(3, metadata), selectionComposer),
                    selectionComposer,
                    12607494,
                    104,
                )
                selectionComposer.p(false)
            } else {
                val emptyComposer = composer as w0.o_2
                // Even with nothing to show, this case calls X with its own key and then p(false),
                // as the other two branches do.
                emptyComposer.X(514658165)
                emptyComposer.p(false)
            }
            val cardComposer = composer as w0.o_2
            // This X and p(false) pair surrounds the hasError check, so it runs whether or not the
            // error text is drawn.
            cardComposer.X(847886489)
            if (hasError) {
                val errorText = ea_2.b(cardComposer, R.string.video_selection_error_generic)
                val errorColor = r0.r_2.s(cardComposer).w
                val errorStyle = r0.r_2.v(cardComposer).l
                l9_2.b(errorText, null, errorColor, 0L, null, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, errorStyle, cardComposer, 1572864, 0, 131002)
            }
            cardComposer.p(false)
            val buttonLabel: String
            // A null selection uses video_selection_button, otherwise video_selection_change, and
            // each choice has its own X key.
            if (currentSelection == null) {
                cardComposer.X(515022446)
                buttonLabel = ea_2.b(cardComposer, R.string.video_selection_button)
                cardComposer.p(false)
            } else {
                cardComposer.X(515098830)
                buttonLabel = ea_2.b(cardComposer, R.string.video_selection_change)
                cardComposer.p(false)
            }
            val isEnabled = enabled
            // Example: with enabled true, isLoading false and inProgress true, selectEnabled is
            // false while clearEnabled below stays true.
            val selectEnabled = isEnabled && !loading && !inProgress
            val cornerSize = 28f
            val selectShape = h0.e_2.a(cornerSize)
            val selectColors = r0.x_2.a(r0.r_2.s(cardComposer).a, r0.r_2.s(cardComposer).b, 0L, cardComposer, 12)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val labelContent = e1.k_2.d(993609353, TextContentLambda(buttonLabel, 10), cardComposer)
            r0.r_2.b(onSelect, fillWidth, selectEnabled, selectShape, selectColors, null, null, null, labelContent, cardComposer, 805306416, 480)
            if (currentSelection != null) {
                // Unlike the select button, clearing ignores inProgress; only enabled and
                // isLoading count.
                val clearEnabled = isEnabled && !loading
                val clearShape = h0.e_2.a(cornerSize)
                val clearBorder = dc.cd_2.a(1f, p1.p_2.b(0.5f, r0.r_2.s(cardComposer).a))
                val clearColors = r0.x_2.f(0L, r0.r_2.s(cardComposer).a, cardComposer, 13)
                val clearContent = VideoComposableSingletons.closeIcon
                r0.r_2.j(onClear, fillWidth, clearEnabled, clearShape, clearColors, clearBorder, null, clearContent, cardComposer, 805306416, 416)
            }
        }
        return fi.a0_2.a
    }
}
