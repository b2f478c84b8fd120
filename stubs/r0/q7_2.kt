// Stand-in for androidx.compose.material3.SheetValue (shrunk r0.q7_2): the same constants; real is
// the matching real SheetValue, of() the way back.
package r0

import androidx.compose.material3.SheetValue

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Suppress("ClassName")
enum class q7_2 {
    Hidden, Expanded, PartiallyExpanded;

    val real: SheetValue get() = SheetValue.valueOf(name)

    companion object {
        @JvmStatic fun of(value: SheetValue): q7_2 = valueOf(value.name)
    }
}
