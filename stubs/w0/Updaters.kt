// Stand-ins for runtime helpers under readable twin names: w0.Updaters.set = Updater.set (w0.b_2.z),
// w0.ComposerDefaults.EMPTY = Composer.Empty, w0.ComposerUtil.remember(flags) = updateChangedFlags
// (the retry lambdas' argument), w0.remember = the real remember (inline, keyed).
package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisallowComposableCalls

object Updaters {
    @JvmStatic fun set(value: Any?, block: Any, composer: Any?) = b_2.z(value, block, composer)
}

object ComposerDefaults {
    @JvmField val EMPTY: Any = k_2.a
}

object ComposerUtil {
    @JvmStatic fun remember(flags: Int): Int = b_2.C(flags)
}

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    androidx.compose.runtime.remember(key1, calculation)

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T =
    androidx.compose.runtime.remember(calculation)
