/*
 * Lays out the label-templates sheet as a padded column. The column holds a title, then a row for
 * the selected template if there is one, then either an empty message or one row per template. The
 * selected row shows the template's text and a button wired straight to onSelect. Each template
 * row gets edit and delete actions built from onEdit or onDelete and that template, each stored
 * and reused until an input changes. Each X call is matched by a later p(false) and each b0()
 * sequence by a p(true), so these must stay paired when content changes.
 */
package app.editor

import app.ui2.EmptyTemplatesMessage
import app.ui2.LabelTemplateRow
import app.core.ea_2
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.LabelTemplate
import r0.l9_2
import r0.u9_2
import r0.v9_2

/** Content of the label templates bottom sheet */
class LabelTemplatesSheet(
    val templates: List<LabelTemplate>,
    val emptyContent: () -> Unit,
    val selectedId: Long?,
    val onSelect: () -> Unit,
    val onEdit: (Long) -> Unit,
    val onDelete: (Long) -> Unit,
) : (a0.y_2, w0.l_2, Int) -> Unit {
    override fun invoke(sheetScope: a0.y_2, composer: w0.l_2, changed: Int) {
        // With changed = 16, 16 and 0x11 = 16, so B() decides whether to skip; with changed = 17
        // the test fails and the content is always built, and && keeps B() from being called.
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).R()
        } else {
            // Padded column holding the sheet content
            val sheetModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 16f)
            val columnMeasure = a0.v_2.a(a0.k_2.c, i1.c_2.I, composer, 48)
            val composerImpl = composer as w0.o_2
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = i1.a_2.c(sheetModifier, composer)
            val columnFactory = g2.j.b
            // Matched by the p(true) at the end of invoke; the row below repeats this same
            // sequence and has its own p(true).
            composerImpl.b0()
            if (composerImpl.O) {
                composerImpl.l(columnFactory)
            } else {
                composerImpl.l0()
            }
            w0.b_2.z(columnMeasure, g2.j.f, composer)
            w0.b_2.z(columnLocals, g2.j.e, composer)
            val setColumnHash = g2.j.g
            // || short-circuits, so L() is read only when O is false.
            if (composerImpl.O || composerImpl.L() != columnHash) {
                s.c_2.p(columnHash, composerImpl, columnHash, setColumnHash)
            }
            w0.b_2.z(columnModifier, g2.j.d, composer)

            val title = ea_2.b(composer, R.string.text_label_templates)
            val typography = v9_2.a
            // The title style is field f of the typography value; the selected-template text uses
            // field j.
            val titleStyle = (composerImpl.k(typography) as u9_2).f
            val baseModifier = i1.o_2.w
            l9_2.b(
                title,
                androidx.compose.foundation.layout.a_2.m(baseModifier, 0f, 0f, 0f, 12f, 7),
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
                titleStyle,
                composer,
                48,
                0,
                131068
            )
            // Yields null when selectedId is null, when no template has that id, or when templates
            // is empty; with duplicate ids, find returns the first match.
            val selectedTemplate = templates.find { selectedId != null && it.id == selectedId }

            // This group is opened whether or not a template is selected, and its p(false) follows
            // the let block.
            composerImpl.X(-1269682124)
            selectedTemplate?.let { active ->
                // Row showing the selected template
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.a, 0f, 0f, 0f, 8f, 7
                )
                val rowMeasure = a0.s1_2.a(a0.k_2.a, i1.c_2.G, composer, 48)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = i1.a_2.c(rowModifier, composer)
                val rowFactory = g2.j.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(rowFactory)
                } else {
                    composerImpl.l0()
                }
                w0.b_2.z(rowMeasure, g2.j.f, composer)
                w0.b_2.z(rowLocals, g2.j.e, composer)
                val setRowHash = g2.j.g
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    s.c_2.p(rowHash, composerImpl, rowHash, setRowHash)
                }
                w0.b_2.z(rowNodeModifier, g2.j.d, composer)

                // active.text is the format argument of the selected-template string.
                l9_2.b(
                    ea_2.a(R.string.text_label_selected_template, arrayOf<Any?>(active.text), composer),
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
                    (composerImpl.k(v9_2.a) as u9_2).j,
                    composer,
                    0,
                    0,
                    131070
                )
                if (!(1.0f > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero")
                }
                // This is the row's only element given a weight (1.0, fill true), so under
                // Compose's weight rules it takes the space the text and button leave.
                a0.d_2.c(with(a0.w1_2.a) { i1.o_2.w.weight(1.0f, true) }, composer)
                // onSelect is passed as is, not stored like the per-row actions, and the button
                // gets 32f through c_2.e.
                r0.r_2.j(
                    onSelect,
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 32f),
                    false,
                    null,
                    null,
                    null,
                    null,
                    TemplateSheetSingletons.selectedTemplateButtonIcon,
                    composer,
                    0x30000030,
                    0x1fc
                )
                composerImpl.p(true)
            }
            composerImpl.p(false)

            // An empty list also left selectedTemplate null, so only the title and the
            // EmptyTemplatesMessage content are emitted.
            if (templates.isEmpty()) {
                composerImpl.X(-704471986)
                EmptyTemplatesMessage.content(0, null, emptyContent, composer)
                composerImpl.p(false)
            } else {
                composerImpl.X(-704360572)
                // Every template gets its own pair of groups with fixed keys, called in the same
                // order each pass.
                templates.forEach { item ->
                    composerImpl.X(-881609400)
                    // or does not short-circuit, so both checks run on each pass; a change in
                    // onEdit or the item replaces the stored action.
                    val editChanged = composerImpl.g(onEdit) or composerImpl.i(item)
                    var rememberedEdit = composerImpl.L()
                    val empty = w0.k_2.a
                    if (editChanged || rememberedEdit === empty) {
                        // The final argument picks the edit variant, 0; the delete action below
                        // uses 1 with onDelete.
                        rememberedEdit = TemplateIdAction(onEdit, item, 0)
                        composerImpl.i0(rememberedEdit)
                    }
                    val onEditClick = rememberedEdit as () -> Unit
                    composerImpl.p(false)

                    composerImpl.X(-881607416)
                    val deleteChanged = composerImpl.g(onDelete) or composerImpl.i(item)
                    var rememberedDelete = composerImpl.L()
                    if (deleteChanged || rememberedDelete === empty) {
                        rememberedDelete = TemplateIdAction(onDelete, item, 1)
                        composerImpl.i0(rememberedDelete)
                    }
                    val onDeleteClick = rememberedDelete as () -> Unit
                    composerImpl.p(false)

                    LabelTemplateRow.content(item, onEditClick, onDeleteClick, null, composer, 0)
                }
                composerImpl.p(false)
            }
            // Matches the column's b0() and must stay last.
            composerImpl.p(true)
        }
    }
}
