/*
 * Draws the body of a premium sheet as one column holding a shared title, a message, an element
 * sized by the spacing value and a full-width button. The constructor's kind picks one of four
 * near-identical branches. The branches differ only in the message string, the constant passed to
 * X, the index given to UpgradeAction and the button lambda from ComposableLambdas. The onUpgrade
 * view model and the state object are never drawn. Both are handed to UpgradeAction, so a button
 * click reaches them. SettingsContent builds this class with kind 3 and its own remembered sheet
 * state.
 */
package app.editor


import app.ui.home.MainViewModel

import app.core.ea_2

import com.daldelin.blurface.R

import r0.l9_2
import r0.u9_2
import r0.v9_2

/**
 * Content of the premium bottom sheet: a title, a message chosen by [kind] and an upgrade button.
 */
class PremiumSheetContent(
        val kind: Int,
        val onUpgrade: MainViewModel,
        val state: w0.v0_2
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The second argument must be a w0.l_2 and the third a Number, or the casts throw
     * ClassCastException before any branch runs. The third value's bits drive the skip test in
     * each branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as w0.l_2
        val changed = (p3 as Number).toInt()
        // Any kind other than 0, 1 or 2 falls to the else branch. For example, kind 3 from
        // SettingsContent, and equally 7 or -1, draws the label-colors message and builds
        // UpgradeAction with index 3.
        when (kind) {
            0 -> {
                // Nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    // fillMaxWidth is used twice, as the base of the column modifier and as the
                    // button's modifier, so both come from the same value.
                    val fillMaxWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, spacing)
                    val alignment = i1.c_2.J
                    val columnPolicy = a0.v_2.a(a0.k_2.c, alignment, composer, 48)
                    val composerImpl = composer as w0.o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = i1.a_2.c(columnModifier, composer)
                    val constructor = g2.j.b
                    // After b0(), exactly one of l(constructor) or l0() runs, chosen by O; the z
                    // calls below follow in every case.
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    // The column policy, the local map, the key hash and the materialized modifier
                    // are applied in this order, against the g2.j targets f, e, g and d, in all
                    // four branches.
                    w0.b_2.z(columnPolicy, g2.j.f, composer)
                    w0.b_2.z(localMap, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    // The || short-circuits. When O is true, L() is not called at all and p runs.
                    // When O is false, L() is read and compared with keyHash, and p runs only on a
                    // mismatch.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    // The title string and its style field f are the same in every branch; only
                    // the message below it changes with kind.
                    val title = ea_2.b(composer, R.string.premium_feature_title)
                    val typographyLocal = v9_2.a
                    val titleStyle = (composerImpl.k(typographyLocal) as u9_2).f
                    val modifier = i1.o_2.w
                    l9_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068)
                    // Branch 0 shows the templates text, styled with field k of the same
                    // typography object whose field f styles the title.
                    l9_2.b(ea_2.b(composer, R.string.premium_feature_text_label_templates), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, (composerImpl.k(typographyLocal) as u9_2).k, composer, 0, 0, 131070)
                    // spacing (16f) first shapes the column modifier and then sizes this element
                    // between the message and the button.
                    a0.d_2.c(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                    composerImpl.X(-2120355605)
                    val viewModel = this.onUpgrade
                    // The cached click action is read from L() and replaced only when g(viewModel)
                    // is true or the read value equals the sentinel w0.k_2.a. state is not part of
                    // this check, so a new state with the same view model keeps the earlier
                    // action.
                    val viewModelChanged = composerImpl.g(viewModel)
                    var onClick = composerImpl.L()
                    if (viewModelChanged || onClick == w0.k_2.a) {
                        // Index 0 matches this branch's kind, and the other branches pass 1, 2 and
                        // 3. state is passed through as received.
                        onClick = UpgradeAction(0, viewModel, state)
                        composerImpl.i0(onClick)
                    }
                    composerImpl.p(false)
                    r0.r_2.b(onClick as () -> Unit, fillMaxWidth, false, null, null, null, null, null,
                            ComposableLambdas.premiumButtonTemplates, composer, 805306416, 508)
                    // The branch ends with p(true) after the button, while the cached-action read
                    // before it is closed with p(false).
                    composerImpl.p(true)
                }
            }
            1 -> {
                // This is the same skip test as in branch 0. For changed 16, 16 and 0x11 gives 16,
                // so the branch calls R() only if B() also returns true. For changed 17 the result
                // is 17 and for changed 0 it is 0, and both always draw.
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    val fillMaxWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, spacing)
                    val alignment = i1.c_2.J
                    val columnPolicy = a0.v_2.a(a0.k_2.c, alignment, composer, 48)
                    val composerImpl = composer as w0.o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = i1.a_2.c(columnModifier, composer)
                    val constructor = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(columnPolicy, g2.j.f, composer)
                    w0.b_2.z(localMap, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    val title = ea_2.b(composer, R.string.premium_feature_title)
                    val typographyLocal = v9_2.a
                    val titleStyle = (composerImpl.k(typographyLocal) as u9_2).f
                    val modifier = i1.o_2.w
                    l9_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068)
                    // Branch 1 shows the apply-to-all-faces text; the rest of the layout matches
                    // branch 0.
                    l9_2.b(ea_2.b(composer, R.string.apply_to_all_faces_premium_message), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, (composerImpl.k(typographyLocal) as u9_2).k, composer, 0, 0, 131070)
                    a0.d_2.c(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                    composerImpl.X(-2118715946)
                    val viewModel = this.onUpgrade
                    // As in branch 0, the action is rebuilt only on a true g(viewModel) or the
                    // sentinel, here with index 1 and the all-faces button lambda.
                    val viewModelChanged = composerImpl.g(viewModel)
                    var onClick = composerImpl.L()
                    if (viewModelChanged || onClick == w0.k_2.a) {
                        onClick = UpgradeAction(1, viewModel, state)
                        composerImpl.i0(onClick)
                    }
                    composerImpl.p(false)
                    r0.r_2.b(onClick as () -> Unit, fillMaxWidth, false, null, null, null, null, null,
                            ComposableLambdas.premiumButtonAllFaces, composer, 805306416, 508)
                    composerImpl.p(true)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    val fillMaxWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, spacing)
                    val alignment = i1.c_2.J
                    val columnPolicy = a0.v_2.a(a0.k_2.c, alignment, composer, 48)
                    val composerImpl = composer as w0.o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = i1.a_2.c(columnModifier, composer)
                    val constructor = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(columnPolicy, g2.j.f, composer)
                    w0.b_2.z(localMap, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    val title = ea_2.b(composer, R.string.premium_feature_title)
                    val typographyLocal = v9_2.a
                    val titleStyle = (composerImpl.k(typographyLocal) as u9_2).f
                    val modifier = i1.o_2.w
                    l9_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068)
                    // Branch 2 uses the custom-area message and index 2; everything else repeats
                    // branch 0, so a layout change has to be made in all four branches.
                    l9_2.b(ea_2.b(composer, R.string.custom_area_premium_message), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, (composerImpl.k(typographyLocal) as u9_2).k, composer, 0, 0, 131070)
                    a0.d_2.c(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                    composerImpl.X(-2118594885)
                    val viewModel = this.onUpgrade
                    val viewModelChanged = composerImpl.g(viewModel)
                    var onClick = composerImpl.L()
                    if (viewModelChanged || onClick == w0.k_2.a) {
                        onClick = UpgradeAction(2, viewModel, state)
                        composerImpl.i0(onClick)
                    }
                    composerImpl.p(false)
                    r0.r_2.b(onClick as () -> Unit, fillMaxWidth, false, null, null, null, null, null,
                            ComposableLambdas.premiumButtonCustomArea, composer, 805306416, 508)
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    val fillMaxWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, spacing)
                    val alignment = i1.c_2.J
                    val columnPolicy = a0.v_2.a(a0.k_2.c, alignment, composer, 48)
                    val composerImpl = composer as w0.o_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = i1.a_2.c(columnModifier, composer)
                    val constructor = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(columnPolicy, g2.j.f, composer)
                    w0.b_2.z(localMap, g2.j.e, composer)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    val title = ea_2.b(composer, R.string.premium_feature_title)
                    val typographyLocal = v9_2.a
                    val titleStyle = (composerImpl.k(typographyLocal) as u9_2).f
                    val modifier = i1.o_2.w
                    l9_2.b(title, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068)
                    l9_2.b(ea_2.b(composer, R.string.label_colors_premium_message), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, (composerImpl.k(typographyLocal) as u9_2).k, composer, 0, 0, 131070)
                    a0.d_2.c(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                    composerImpl.X(-2119543904)
                    val viewModel = this.onUpgrade
                    val viewModelChanged = composerImpl.g(viewModel)
                    var onClick = composerImpl.L()
                    if (viewModelChanged || onClick == w0.k_2.a) {
                        // Index 3 is used for every kind outside 0..2, so UpgradeAction never
                        // receives the original kind in that case; for kind 9 it still gets 3.
                        onClick = UpgradeAction(3, viewModel, state)
                        composerImpl.i0(onClick)
                    }
                    composerImpl.p(false)
                    r0.r_2.b(onClick as () -> Unit, fillMaxWidth, false, null, null, null, null, null,
                            ComposableLambdas.premiumButtonLabelColors, composer, 805306416, 508)
                    composerImpl.p(true)
                }
            }
        }
        // Every path, skipped or drawn, returns Unit, and the result carries no data.
        return Unit
    }

}
