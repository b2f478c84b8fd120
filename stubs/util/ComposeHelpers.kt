// Stand-in for two R8-outlined Compose helpers under the readable name util.ComposeHelpers:
// updateKeyHash(hash, composer, hash, setter) = the set-composite-key-hash step of a layout node
// (s.c_2.p); spacedString(modifier, widthDp, composer, id, composer) = a Spacer of that width on the
// modifier, then the string resource of id (the Spacer and stringResource R8 merged into one call).
package util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ComposeHelpers {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Any?, hash2: Int, setter: Any) = s.c_2.p(hash, composer, hash2, setter)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun spacedString(modifier: Any?, width: Int, composer: Any?, id: Int, composer2: Any?): String {
        val body: @Composable () -> String = {
            Spacer(i1.r_2.unwrap(modifier as Modifier?).width(width.dp))
            stringResource(id)
        }
        return (body as Function2<Composer, Int, String>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
