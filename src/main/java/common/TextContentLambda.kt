/*
 * Fills a button's content slot as an untyped three-argument function that composes a single Text.
 */
package common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Button content (scope, composer, changed) showing one label; kind 10 is the plain label. */
class TextContentLambda(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as w0.o_2
        // With changed 16 or 18, the result of "and 17" is 16, so when composer.B() holds, R() is
        // called and no Text is composed.
        if (((changed as Number).toInt() and 17) == 16 && composer.B()) {
            composer.R()
            return Unit
        }
        val body: @Composable () -> Unit = { Text(text) }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}
