/*
 * Draws one button of a six-way selector chosen by index: 0 DISTANCE, 1 COLOR_BG, 2 COLOR_TEXT, 3
 * POSITION, 4 SIZE, and any other index STYLE. Each branch compares selection.value with its
 * property and builds a TabSelectAction from onSelect, selection, that boolean and the branch
 * number. That action is stored for reuse until onSelect or the boolean changes. A selected
 * property is drawn with r0.r_2.b and colors derived from field a of the value read through
 * r0.b1_2.a; an unselected one uses r0.r_2.j. The branches differ only in their group keys, their
 * property and their pair of PrefKeys values.
 */
package app.editor

/** Adapter for Selector row icon buttons */
class PropertyOptionItem(
    val selection: w0.v0_2,
    val onSelect: () -> Unit,
    val index: Int,
) : (c0.c_2, w0.l_2, Int) -> Unit {
    override fun invoke(scope: c0.c_2, composer: w0.l_2, changed: Int) {
        // baseModifier is shared by whichever branch runs; each branch gives its button 40f
        // through c_2.e.
        val baseModifier = i1.o_2.w
        // composer is cast to w0.o_2 once, so any other implementation throws ClassCastException
        // here before a branch runs.
        val composerImpl = composer as w0.o_2
        // index is fixed per instance, so one instance always takes the same branch; values below
        // 0 or above 4 all fall to the STYLE branch, which passes 5.
        when (index) {
            0 -> {
                // The skip test sits inside each branch, ahead of any read of selection.value, so
                // a skipped pass reads no state. Example: changed = 16 leaves the decision to B(),
                // while changed = 0 or 17 always draws.
                if ((changed and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return
                }
                // == calls equals, so only the DISTANCE value makes this true.
                val isDistanceSelected = selection.value == LabelProperty.DISTANCE
                composerImpl.X(-849090355)
                // Reuse the cached click action unless its inputs changed
                val inputsChanged = composerImpl.g(onSelect) or composerImpl.h(isDistanceSelected)
                var remembered = composerImpl.L()
                if (inputsChanged || remembered === w0.k_2.a) {
                    // selection itself is not a checked input, only the boolean derived from it,
                    // so the stored action is replaced when this branch's selected state flips,
                    // not on other selection changes.
                    remembered = TabSelectAction(onSelect, selection, isDistanceSelected, 0)
                    composerImpl.i0(remembered)
                }
                // A stored value that is not a no-argument function makes this cast throw.
                val selectAction = remembered as () -> Unit
                composerImpl.p(false)

                // The selected and unselected calls differ in the fifth argument, which only r_2.b
                // gets non-null. They also differ in the final number, 0x1ec versus 0x1fc, which
                // differ only in the 0x10 bit.
                if (isDistanceSelected) {
                    composerImpl.X(-551746127)
                    val localColors = r0.b1_2.a
                    r0.r_2.b(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        r0.x_2.a(
                            p1.p_2.b(0.1f, (composerImpl.k(localColors) as r0.a1_2).a),
                            (composerImpl.k(localColors) as r0.a1_2).a,
                            0L,
                            composerImpl,
                            12
                        ),
                        null,
                        null,
                        null,
                        PrefKeys.settingP,
                        composerImpl,
                        0x30000030,
                        0x1ec
                    )
                    // Each X in the branch is matched by a p(false) before the next X, including
                    // the one around the button.
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-551038924)
                    // Unselected buttons use r0.r_2.j, the same function LabelTemplatesSheet uses
                    // for its selected-template button, with no color argument.
                    r0.r_2.j(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PrefKeys.settingQ,
                        composerImpl,
                        0x30000030,
                        0x1fc
                    )
                    composerImpl.p(false)
                }
            }

            1 -> {
                // Same skip test as branch 0; every branch has its own copy, and all must stay
                // alike.
                if ((changed and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return
                }
                // Branch 1 compares with COLOR_BG and passes 1 to TabSelectAction.
                val isBgSelected = selection.value == LabelProperty.COLOR_BG
                composerImpl.X(-849336115)
                val inputsChanged = composerImpl.g(onSelect) or composerImpl.h(isBgSelected)
                var remembered = composerImpl.L()
                // A new action is built whenever the or of both checks is true or the stored slot
                // holds w0.k_2.a.
                if (inputsChanged || remembered === w0.k_2.a) {
                    remembered = TabSelectAction(onSelect, selection, isBgSelected, 1)
                    composerImpl.i0(remembered)
                }
                val selectAction = remembered as () -> Unit
                composerImpl.p(false)

                // When COLOR_BG is selected the button shows settingF with the r_2.b colors;
                // otherwise it shows settingG with r_2.j.
                if (isBgSelected) {
                    composerImpl.X(-559364439)
                    val localColors = r0.b1_2.a
                    r0.r_2.b(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        r0.x_2.a(
                            p1.p_2.b(0.1f, (composerImpl.k(localColors) as r0.a1_2).a),
                            (composerImpl.k(localColors) as r0.a1_2).a,
                            0L,
                            composerImpl,
                            12
                        ),
                        null,
                        null,
                        null,
                        PrefKeys.settingF,
                        composerImpl,
                        0x30000030,
                        0x1ec
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-558649300)
                    r0.r_2.j(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PrefKeys.settingG,
                        composerImpl,
                        0x30000030,
                        0x1fc
                    )
                    composerImpl.p(false)
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return
                }
                // Branch 2 checks COLOR_TEXT and passes 2; its pair is settingH when selected and
                // settingI otherwise.
                val isTextColorSelected = selection.value == LabelProperty.COLOR_TEXT
                composerImpl.X(-849286289)
                val inputsChanged = composerImpl.g(onSelect) or composerImpl.h(isTextColorSelected)
                var remembered = composerImpl.L()
                // Same stored-action rule as the other branches: the action is rebuilt only when
                // onSelect or isTextColorSelected changes or the slot holds w0.k_2.a.
                if (inputsChanged || remembered === w0.k_2.a) {
                    remembered = TabSelectAction(onSelect, selection, isTextColorSelected, 2)
                    composerImpl.i0(remembered)
                }
                val selectAction = remembered as () -> Unit
                composerImpl.p(false)

                if (isTextColorSelected) {
                    composerImpl.X(-557818252)
                    val localColors = r0.b1_2.a
                    r0.r_2.b(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        r0.x_2.a(
                            p1.p_2.b(0.1f, (composerImpl.k(localColors) as r0.a1_2).a),
                            (composerImpl.k(localColors) as r0.a1_2).a,
                            0L,
                            composerImpl,
                            12
                        ),
                        null,
                        null,
                        null,
                        PrefKeys.settingH,
                        composerImpl,
                        0x30000030,
                        0x1ec
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-557114025)
                    r0.r_2.j(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PrefKeys.settingI,
                        composerImpl,
                        0x30000030,
                        0x1fc
                    )
                    composerImpl.p(false)
                }
            }

            3 -> {
                if ((changed and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return
                }
                // Branch 3 checks POSITION and passes 3; it uses settingJ when selected and
                // settingK otherwise.
                val isPositionSelected = selection.value == LabelProperty.POSITION
                composerImpl.X(-849237235)
                val inputsChanged = composerImpl.g(onSelect) or composerImpl.h(isPositionSelected)
                var remembered = composerImpl.L()
                if (inputsChanged || remembered === w0.k_2.a) {
                    remembered = TabSelectAction(onSelect, selection, isPositionSelected, 3)
                    composerImpl.i0(remembered)
                }
                val selectAction = remembered as () -> Unit
                // This p(false) after the cast matches X(-849237235) above; the button's own group
                // opens only after it.
                composerImpl.p(false)

                if (isPositionSelected) {
                    composerImpl.X(-556299407)
                    val localColors = r0.b1_2.a
                    r0.r_2.b(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        r0.x_2.a(
                            p1.p_2.b(0.1f, (composerImpl.k(localColors) as r0.a1_2).a),
                            (composerImpl.k(localColors) as r0.a1_2).a,
                            0L,
                            composerImpl,
                            12
                        ),
                        null,
                        null,
                        null,
                        PrefKeys.settingJ,
                        composerImpl,
                        0x30000030,
                        0x1ec
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-555592204)
                    r0.r_2.j(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PrefKeys.settingK,
                        composerImpl,
                        0x30000030,
                        0x1fc
                    )
                    composerImpl.p(false)
                }
            }

            4 -> {
                if ((changed and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return
                }
                // Branch 4 checks SIZE and passes 4; it uses settingL when selected and settingM
                // otherwise.
                val isSizeSelected = selection.value == LabelProperty.SIZE
                composerImpl.X(-849188311)
                val inputsChanged = composerImpl.g(onSelect) or composerImpl.h(isSizeSelected)
                var remembered = composerImpl.L()
                if (inputsChanged || remembered === w0.k_2.a) {
                    remembered = TabSelectAction(onSelect, selection, isSizeSelected, 4)
                    composerImpl.i0(remembered)
                }
                val selectAction = remembered as () -> Unit
                composerImpl.p(false)

                // Only one of the two group keys here is used per pass, chosen by isSizeSelected,
                // each with its own p(false).
                if (isSizeSelected) {
                    composerImpl.X(-554786731)
                    val localColors = r0.b1_2.a
                    r0.r_2.b(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        r0.x_2.a(
                            p1.p_2.b(0.1f, (composerImpl.k(localColors) as r0.a1_2).a),
                            (composerImpl.k(localColors) as r0.a1_2).a,
                            0L,
                            composerImpl,
                            12
                        ),
                        null,
                        null,
                        null,
                        PrefKeys.settingL,
                        composerImpl,
                        0x30000030,
                        0x1ec
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-554083496)
                    r0.r_2.j(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PrefKeys.settingM,
                        composerImpl,
                        0x30000030,
                        0x1fc
                    )
                    composerImpl.p(false)
                }
            }

            else -> {
                // Reached for index 5 and for any index outside 0..4, including negatives; all of
                // them draw the STYLE button.
                if ((changed and 0x11) == 16 && composerImpl.B()) {
                    composerImpl.R()
                    return
                }
                // Checks STYLE and passes 5 to TabSelectAction whatever the actual index was, so
                // index 9 builds the same action as index 5.
                val isStyleSelected = selection.value == LabelProperty.STYLE
                composerImpl.X(-849139702)
                val inputsChanged = composerImpl.g(onSelect) or composerImpl.h(isStyleSelected)
                var remembered = composerImpl.L()
                if (inputsChanged || remembered === w0.k_2.a) {
                    remembered = TabSelectAction(onSelect, selection, isStyleSelected, 5)
                    composerImpl.i0(remembered)
                }
                val selectAction = remembered as () -> Unit
                composerImpl.p(false)

                // settingN is used when STYLE is selected and settingO otherwise, with the same
                // argument differences as every other branch.
                if (isStyleSelected) {
                    composerImpl.X(-553278860)
                    val localColors = r0.b1_2.a
                    r0.r_2.b(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        r0.x_2.a(
                            p1.p_2.b(0.1f, (composerImpl.k(localColors) as r0.a1_2).a),
                            (composerImpl.k(localColors) as r0.a1_2).a,
                            0L,
                            composerImpl,
                            12
                        ),
                        null,
                        null,
                        null,
                        PrefKeys.settingN,
                        composerImpl,
                        0x30000030,
                        0x1ec
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.X(-552574633)
                    r0.r_2.j(
                        selectAction,
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 40f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PrefKeys.settingO,
                        composerImpl,
                        0x30000030,
                        0x1fc
                    )
                    // This last p(false) of the STYLE branch matches X(-552574633); invoke then
                    // returns with nothing further.
                    composerImpl.p(false)
                }
            }
        }
    }
}
