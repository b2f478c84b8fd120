// Stand-in for Compose ui-text's TextAlign(value) under its shrunk name c3.k_2 (called as c3.k_2(3));
// hands on to the real androidx.compose.ui.text.style.TextAlign (1 Left, 2 Right, 3 Center,
// 4 Justify, 5 Start, 6 End), returned boxed as the Text stand-in passes it on.
package c3

import androidx.compose.ui.text.style.TextAlign

fun k_2(value: Int): Any = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
