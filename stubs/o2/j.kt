// Stand-ins for semantics: o2.j = SemanticsPropertyReceiver as semantics blocks see it (a real
// receiver by delegation; j(key, value) = set), o2.l_2.a = Modifier.semantics(mergeDescendants,
// properties), o2.a_2 = AccessibilityAction(label, action), o2.q_2 = SemanticsProperties keys (r
// TraversalIndex, u IsPopup, v IsDialog), o2.s_2 = property setters (d contentDescription, e role,
// f heading). Hand on to androidx.compose.ui.semantics.
package o2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

@Suppress("ClassName", "UNCHECKED_CAST")
interface j : SemanticsPropertyReceiver {
    fun j(key: Any, value: Any?) = set(key as SemanticsPropertyKey<Any?>, value)

    companion object {
        @JvmStatic fun wrap(r: SemanticsPropertyReceiver): j = r as? j ?: ReceiverRef(r)
    }
}

class ReceiverRef(@JvmField val real: SemanticsPropertyReceiver) : j, SemanticsPropertyReceiver by real

@Suppress("ClassName", "UNCHECKED_CAST")
object l_2 {
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Any): i1.r_2 {
        val block = properties as Function1<Any?, Any?>
        return i1.r_2.wrap(i1.r_2.unwrap(modifier).semantics(mergeDescendants) { block.invoke(j.wrap(this)) })
    }
}

@Suppress("ClassName", "UNCHECKED_CAST", "FunctionName")
fun a_2(label: String?, action: Any?): AccessibilityAction<Function<Boolean>> =
    AccessibilityAction(label, action as Function<Boolean>?)

@Suppress("ClassName")
object q_2 {
    @JvmField val r: Key = Key(SemanticsProperties.TraversalIndex)
    @JvmField val u: Any = SemanticsProperties.IsPopup
    @JvmField val v: Any = SemanticsProperties.IsDialog
}

/** a SemanticsPropertyKey with its shrunk setter a(receiver, value) */
@Suppress("UNCHECKED_CAST")
class Key(@JvmField val real: SemanticsPropertyKey<*>) {
    fun a(receiver: SemanticsPropertyReceiver, value: Any?) = receiver.set(real as SemanticsPropertyKey<Any?>, value)
}

@Suppress("ClassName")
object s_2 {
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, description: String) { receiver.contentDescription = description }
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            0 -> Role.Button; 1 -> Role.Checkbox; 2 -> Role.Switch; 3 -> Role.RadioButton; 4 -> Role.Tab; 5 -> Role.Image
            else -> Role.DropdownList
        }
    }
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
