// Stand-in for material3 Scaffold (shrunk r0.t6.a(modifier, topBar, bottomBar, snackbarHost,
// floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
// contentWindowInsets, content, composer, changed, default)). Hands on to the REAL Scaffold-TvnljyQ
// with the masks; the content's PaddingValues reaches the project as an a0.l1_2 view. b is
// Scaffold's private ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets,
// bottomBar), reached through its access$ bridge.
package r0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

@Suppress("ClassName", "UNCHECKED_CAST")
object t6 {
    @JvmStatic fun a(
        modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Any?,
        changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.ScaffoldKt", "Scaffold-TvnljyQ", null, RealCall.m(modifier),
            RealCall.content2(topBar), RealCall.content2(bottomBar), RealCall.content2(snackbarHost),
            RealCall.content2(floatingActionButton), fabPosition, containerColor, contentColor, contentWindowInsets,
            Content(content!!), RealCall.c(composer), changed, default,
        )
    }

    @JvmStatic fun b(
        fabPosition: Int, topBar: Any?, content: Any?, snackbar: Any?, fab: Any?, contentWindowInsets: Any?,
        bottomBar: Any?, composer: Any?, changed: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.ScaffoldKt", "access\$ScaffoldLayout-FMILGgc", null, fabPosition,
            RealCall.content2(topBar), Content(content!!), RealCall.content2(snackbar), RealCall.content2(fab),
            contentWindowInsets, RealCall.content2(bottomBar), RealCall.c(composer), changed,
        )
    }

    private class Content(val block: Any) : Function3<PaddingValues, Composer, Int, Unit> {
        override fun invoke(padding: PaddingValues, c: Composer, changed: Int) {
            val p = a0.l1_2.wrap(padding)
            if (block is e1.e_2) block.invoke(p, c, changed)
            else (block as Function3<Any?, Any?, Any?, Any?>).invoke(p, w0.o_2.wrap(c), changed)
        }
        override fun equals(other: Any?) = other is Content && other.block == block
        override fun hashCode() = block.hashCode()
    }
}
