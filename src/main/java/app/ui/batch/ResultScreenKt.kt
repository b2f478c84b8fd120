/*
 * Composes the result screen from the view model's ui flow. Until the stage is
 * app.batch.ResultReady, it sets up an effect keyed on that stage, built from the view model and
 * onDone, and then returns early. Once the stage is ready, it emits a full-size box holding a
 * padded list built by app.batch.BatchReviewContent from the summary and its failed entries. While
 * the premium status value is false, it also emits a bottom-aligned box with an ad banner. Both
 * exits assign a vf.d0_2 built from the same arguments to the current scope, with 0 on the early
 * exit and 1 at the end.
 */
@file:JvmName("ResultScreenKt")

package app.ui.batch

public fun ResultScreen(
    appState: app.ui.home.AppState,
    viewModel: app.batch.ResultViewModel,
    onDone: () -> Any?,
    onProcessAnother: () -> Any?,
    composer: w0.l_2,
    changed: Int
) {
    val composerImpl = composer as w0.o_2
    composerImpl.Z(-1443837794)
    // Each argument adds the higher bit of its pair (4, 32, 256, 2048) when the composer call on
    // it returns true, and the lower bit (2, 16, 128, 1024) otherwise.
    val dirty = changed or (if (composerImpl.g(appState)) 4 else 2) or
        (if (composerImpl.i(viewModel)) 32 else 16) or
        (if (composerImpl.i(onDone)) 256 else 128) or
        (if (composerImpl.i(onProcessAnother)) 2048 else 1024)
    // 0x493 selects bit 0 and the lower bit of each pair, and 1170 is 0x492. The skip path
    // therefore needs all four lower bits set, bit 0 clear, and composerImpl.B() true.
    if ((dirty and 0x493) == 1170 && composerImpl.B()) {
        composerImpl.R()
    } else {
        val uiState = (dc.nd_2.b(viewModel.uiFlow, composerImpl).value as app.batch.ResultUiState).stage
        composerImpl.X(-734718926)
        val empty = w0.k_2.a
        if (uiState !is app.batch.ResultReady) {
            composerImpl.X(-734716870)
            // 0x380 isolates onDone's bits, and 256 means its higher bit is set. Either that or
            // the view model check forces a new effect lambda.
            val invalid = composerImpl.i(viewModel) or ((dirty and 0x380) == 256)
            var effect = composerImpl.L()
            // The stored effect is reused unless inputs changed or the slot still holds the
            // w0.k_2.a value.
            if (invalid || effect == empty) {
                effect = androidx.lifecycle.r_2(viewModel, onDone, null, 19)
                composerImpl.i0(effect)
            }
            val effectBlock = effect as si.e_2
            composerImpl.p(false)
            w0.b_2.g(uiState, effectBlock, composerImpl)
            composerImpl.p(false)
            val scope = composerImpl.t()
            if (scope != null) {
                // This early exit passes 0 as the last argument, while the normal end passes 1.
                scope.d = vf.d0_2(appState, viewModel, onDone, onProcessAnother, changed, 0)
            }
            return
        }
        composerImpl.p(false)
        val summary: app.batch.ResultSummary = uiState.result
        // The failed map's entries are copied into a list, which is both passed to the list
        // content and used as one of its rebuild keys.
        val entries = summary.failed.entries.toList()
        composerImpl.X(-734710677)
        var flow = composerImpl.L()
        // The premium flow is read once and cached. A later appState with another flow is not picked
        // up here.
        if (flow == empty) {
            flow = appState.billingRepository.premiumStatus
            composerImpl.i0(flow)
        }
        val stateFlow = flow as gj.f1_2
        composerImpl.p(false)
        val barHidden = dc.nd_2.c(stateFlow, composerImpl)
        val insets = a0.c_2.e(composerImpl).e
        val density = composerImpl.k(h2.m1_2.h) as d3.c_2
        // bottomInset is insets.b(density) passed through density.Q. With the bar shown, an inset
        // of 24 gives a bottom padding of 24 + 70 + 16 = 110. With the bar hidden, the padding
        // stays 24.
        val bottomInset = density.Q(insets.b(density))
        // Leaves room for the bar below the list while it is shown.
        val bottomPadding = bottomInset + (if (barHidden.value as Boolean) 0f else 70f + 16)
        val fill = androidx.compose.foundation.layout.c_2.c
        val boxModifier = a0.d_2.k(a0.d_2.l(fill))
        val defaultAlignment = i1.c_2.w
        val measurePolicy = a0.r_2.d(defaultAlignment, false)
        val hash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = i1.a_2.c(boxModifier, composerImpl)
        val constructor = g2.j.b
        // When composerImpl.O is true, the node is created from g2.j.b; otherwise l0 is called.
        // The measure policy, local map and modifier are then applied through w0.b_2.z, and the
        // hash is written only when O is true or the slot differs from it.
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = g2.j.f
        w0.b_2.z(measurePolicy, setMeasurePolicy, composerImpl)
        val setLocalMap = g2.j.e
        w0.b_2.z(localMap, setLocalMap, composerImpl)
        val setHash = g2.j.g
        if (composerImpl.O || composerImpl.L() != hash) {
            s.c_2.p(hash, composerImpl, hash, setHash)
        }
        val setModifier = g2.j.d
        w0.b_2.z(materialized, setModifier, composerImpl)
        val horizontalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(fill, horizontalPadding, 0.0f, 2)
        val spacing = 24f
        val listModifier = androidx.compose.foundation.layout.a_2.m(paddedModifier, 0.0f, spacing, 0.0f, bottomPadding, 5)
        val arrangement = a0.k_2.g(spacing)
        composerImpl.X(1706908531)
        // The list content lambda is rebuilt when onDone or onProcessAnother holds its higher bit,
        // or when the composer reports summary, entries or viewModel. Otherwise the stored lambda
        // is reused.
        val invalidContent = ((dirty and 0x380) == 256) or
            (((dirty and 0x1c00) == 2048) or
                (composerImpl.i(summary) or composerImpl.i(entries) or composerImpl.i(viewModel)))
        var content = composerImpl.L()
        if (invalidContent || content == empty) {
            val listContent = app.batch.BatchReviewContent(entries, summary, viewModel, onProcessAnother, onDone)
            composerImpl.i0(listContent)
            content = listContent
        }
        val contentBlock = content as Function1<*, *>
        composerImpl.p(false)
        bc.z6_2.a(listModifier, null, null, arrangement, null, null, false, null, contentBlock, composerImpl, 24576, 494)
        composerImpl.X(1707045197)
        // The banner box repeats the same node emission steps as the outer box, using its own
        // policy, hash and modifier but the same constructor and setters.
        if (!(barHidden.value as Boolean)) {
            val bottomAlignment = i1.c_2.D
            val alignedModifier = androidx.compose.foundation.layout.b_2.a.a(i1.o_2.w, bottomAlignment)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val barModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.p(alignedModifier.d(fillWidth)),
                horizontalPadding,
                bottomInset
            )
            val barPolicy = a0.r_2.d(defaultAlignment, false)
            val barHash = composerImpl.P
            val barLocalMap = composerImpl.m()
            val barMaterialized = i1.a_2.c(barModifier, composerImpl)
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.l0()
            }
            w0.b_2.z(barPolicy, setMeasurePolicy, composerImpl)
            w0.b_2.z(barLocalMap, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.L() != barHash) {
                s.c_2.p(barHash, composerImpl, barHash, setHash)
            }
            w0.b_2.z(barMaterialized, setModifier, composerImpl)
            app.ui2.AdBanner(appState.adsManager, fillWidth, composerImpl, 56)
            composerImpl.p(true)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    // Reached on both the skipped path and the fully composed path.
    val endScope = composerImpl.t()
    if (endScope != null) {
        endScope.d = vf.d0_2(appState, viewModel, onDone, onProcessAnother, changed, 1)
    }
}
