// Stand-in for Compose's TextFieldKeyInput (shrunk i0.b1_2; the real class is internal): the state
// a hardware key goes through. f = the selection state (a = its pending drag anchor), d = editable,
// i = the dead-key combiner (a = the pending accent), j = the key mapping, c = the field's value,
// g = the offset mapping, a = the layout state (d() = its layout result), k = onValueChange,
// h = the undo manager (e = take the next snapshot); a(commands) applies edit commands.
@file:Suppress("ClassName")
package i0

import android.view.KeyEvent
import androidx.compose.ui.text.TextRange

class b1_2(
    @JvmField val f: SelectionState,
    @JvmField val d: Boolean,
    @JvmField val i: DeadKeyCombiner,
    @JvmField val j: KeyMapping,
    @JvmField var c: w2.u_2,
    @JvmField val g: Any?,
    @JvmField val a: LayoutState,
    @JvmField val k: (Any?) -> Any?,
    @JvmField val h: UndoManager?,
) {
    /** Applies CommitTextCommands to the value (the text replaces the selection) and reports it. */
    fun a(commands: List<*>) {
        var value = c.real
        for (command in commands) {
            val commit = command as w2.a_2
            val start = minOf(value.selection.start, value.selection.end)
            val end = maxOf(value.selection.start, value.selection.end)
            val text = value.text.replaceRange(start, end, commit.text)
            val cursor = if (commit.newCursorPosition > 0) start + commit.text.length else start
            value = value.copy(text = text, selection = TextRange(cursor))
        }
        c = w2.u_2(value)
        k.invoke(c)
    }

    class SelectionState { @JvmField var a: Any? = null }

    class DeadKeyCombiner { @JvmField var a: Int? = null }

    fun interface KeyMapping { fun a(event: KeyEvent): KeyCommand? }

    /** A key command: w = it edits the text; run moves or edits the prepared selection and tells whether it did. */
    class KeyCommand(@JvmField val w: Boolean, @JvmField val run: (m0.e0_2) -> Boolean)

    fun interface LayoutState { fun d(): Any? }

    class UndoManager { @JvmField var e: Boolean = false }
}
