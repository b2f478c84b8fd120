// Stand-in for ui's Modifier.pointerInput (shrunk a2.i0_2.c; served): the real modifier, keyed by the
// block (its captures), running the block's gesture loop (r9.m_2.block).
@file:Suppress("ClassName")
package a2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

object i0_2 {
    @JvmStatic fun c(modifier: Modifier, block: r9.m_2): i1.r_2 =
        i1.r_2.wrap(i1.r_2.unwrap(modifier).pointerInput(block.ref, block.controller, block.block))
}
