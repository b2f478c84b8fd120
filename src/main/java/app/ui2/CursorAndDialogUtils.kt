/*
 * Shows a text-entry dialog and resolves cursor columns by plain or backtick-quoted name. The
 * dialog keeps its text, label and options flag in state slots, gives their current values and
 * setters to a PresetLabelPanel, and passes this pass's text to the confirm content. Edits made in
 * the panel flow back through those setters. After the body, an OptionsPanel holding the same
 * arguments is attached to the scope from t(), when there is one.
 */
@file:JvmName("CursorAndDialogUtils")

package app.ui2

import android.database.Cursor
import app.editor.ComposeContentLambda
import app.editor.ContentLambda
import app.editor.OptionsPanel
import app.editor.PresetLabelPanel
import app.editor.TitleBar

/**
 * Each parameter ORs one of two bits into `dirty` on top of `changed`. For example, initialText
 * adds 4 when g(initialText) is true and 2 otherwise, and useTextOption adds 8388608 or 4194304.
 */
fun showTextInputDialog(
    initialText: String,
    onConfirm: (Any?) -> Any?,
    onDismiss: () -> Any?,
    optionContent: ((Any?, Any?) -> Any?)?,
    onPrimaryAction: ((Any?) -> Any?)?,
    presetName: String?,
    onTertiary: ((Any?) -> Any?)?,
    useTextOption: Boolean,
    composer: w0.l_2?,
    changed: Int
) {
    val composerImpl = composer as w0.o_2
    composerImpl.Z(-1739089309)
    // Marks each parameter as changed or unchanged for the restart group.
    val dirty = changed or (if (composerImpl.g(initialText)) 4 else 2) or (if (composerImpl.i(
            onConfirm
        )
    ) 32 else 16) or (if (composerImpl.i(onDismiss)) 256 else 128) or (if (composerImpl.i(
            optionContent
        )
    ) 2048 else 1024) or (if (composerImpl.i(onPrimaryAction)) 16384 else 8192) or (if (composerImpl.g(
            presetName
        )
    ) 131072 else 65536) or (if (composerImpl.i(onTertiary)) 1048576 else 524288) or (if (composerImpl.h(
            useTextOption
        )
    ) 8388608 else 4194304)
    // Nothing changed and the composer may skip: reuse the previous content.
    if ((0x492493 and dirty) == 4793490 && composerImpl.B()) {
        composerImpl.R()
    } else {
        composerImpl.X(2025268495)
        // A slot that reads back as the sentinel `empty` gets a fresh state seeded with
        // initialText, which is passed to i0. When a stored state is read back instead, the
        // seeding is skipped, so a new initialText is not reapplied.
        var textSlot = composerImpl.L()
        val empty = w0.k_2.a
        if (textSlot === empty) {
            textSlot = w0.b_2.u(w2.u_2(6, 0L, initialText))
            composerImpl.i0(textSlot)
        }
        val textState = textSlot as w0.v0_2
        composerImpl.p(false)
        val textValue = textState.f() as w2.u_2
        val setTextValue = textState.a()
        composerImpl.X(2025271718)
        var emptyTextSlot = composerImpl.L()
        if (emptyTextSlot === empty) {
            emptyTextSlot = w0.b_2.u(w2.u_2(6, 0L, ""))
            composerImpl.i0(emptyTextSlot)
        }
        val emptyTextState = emptyTextSlot as w0.v0_2
        composerImpl.p(false)
        emptyTextState.f() as w2.u_2
        emptyTextState.a()
        composerImpl.X(2025274969)
        // The options flag starts false and the label starts empty. The panel receives their
        // current values and setters, and its hide callback only ever sets the flag to false.
        var showOptionsSlot = composerImpl.L()
        if (showOptionsSlot === empty) {
            showOptionsSlot = w0.b_2.u(false)
            composerImpl.i0(showOptionsSlot)
        }
        val showOptionsState = showOptionsSlot as w0.v0_2
        composerImpl.p(false)
        val booleanValue = showOptionsState.f() as Boolean
        val setShowOptions = showOptionsState.a()
        composerImpl.X(2025277494)
        var labelSlot = composerImpl.L()
        if (labelSlot === empty) {
            labelSlot = w0.b_2.u("")
            composerImpl.i0(labelSlot)
        }
        val labelState = labelSlot as w0.v0_2
        composerImpl.p(false)
        val labelText = labelState.f() as String
        val setLabelText = labelState.a()
        // The dialog takes onDismiss first, then its content as lambdas keyed by fixed integers.
        // The next-to-last argument takes dirty's onDismiss bits: 128 shifted right by 6 and
        // masked with 0xe gives 2, and 256 gives 4.
        r0.r_2.a(
            onDismiss, e1.k_2.d(1172122907, ContentLambda(onConfirm, 0, textValue), composerImpl), null, e1.k_2.d(
                924154713, ComposeContentLambda(onDismiss, 2), composerImpl
            ), null, e1.k_2.d(676186519, TitleBar(useTextOption, 0), composerImpl),
            e1.k_2.d(
                -1595281226,
                // The panel is a real composable: it runs as the dialog's text content.
                @Suppress("UNCHECKED_CAST")
                ({ c: Any?, ch: Any? ->
                    val panel: @androidx.compose.runtime.Composable () -> Unit = {
                        PresetLabelPanel(
                            presetName,
                            textValue.real,
                            { setTextValue(w2.u_2(it)) },
                            optionContent as ((String, (String) -> Unit) -> Unit)?,
                            { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.daldelin.blurface.R.string.text_label_save_as_preset)) },
                            booleanValue,
                            { setLabelText(it) },
                            { setShowOptions(false) },
                            labelText,
                            { (onPrimaryAction as ((String) -> Unit)?)?.invoke(it) },
                            onTertiary as ((String) -> Unit)?,
                            { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.daldelin.blurface.R.string.label_editor_hint)) },
                            { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.daldelin.blurface.R.string.ok)) },
                            { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.daldelin.blurface.R.string.text_label_update_preset)) },
                        )
                    }
                    (panel as (Any?, Int) -> Unit).invoke(w0.o_2.unwrap(c), ch as Int)
                }),
                composerImpl
            ), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl,
            (dirty shr 6 and 0xe) or 0x1b0c30,
            16276
        )
    }
    val scope = composerImpl.t()
    // The restart object captures all eight arguments plus the raw `changed`, not `dirty`. It is
    // stored only when t() returns a scope.
    if (scope != null) {
        val restart = OptionsPanel(
            initialText,
            onConfirm,
            onDismiss,
            optionContent,
            onPrimaryAction,
            presetName,
            onTertiary,
            useTextOption,
            changed
        )
        scope.d = restart
    }
}

/**
 * Tries the plain name first and retries only on a negative index, with the name wrapped in
 * backticks (order becomes `order`). getColumnIndexOrThrow throws IllegalArgumentException if the
 * quoted name is also absent.
 */
fun getColumnIndex(cursor: Cursor, name: String?): Int {
    val columnIndex = cursor.getColumnIndex(name)
    if (columnIndex >= 0) {
        return columnIndex
    }
    return cursor.getColumnIndexOrThrow("`$name`")
}
