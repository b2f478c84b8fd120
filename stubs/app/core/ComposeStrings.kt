// Stand-in for stringResource, the one helper behind three shrunk names (app.core.ComposeStrings,
// app.core.ea_2, cc.ea_2). Hands on to the real androidx.compose.ui.res.stringResource(id[, args])
// through a value-returning composable lambda invoked with the real composer.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

@Suppress("UNCHECKED_CAST")
object ComposeStrings {
    @JvmStatic fun getString(composer: Any?, id: Int): String {
        val read: @Composable () -> String = { stringResource(id) }
        return (read as Function2<Composer, Int, String>).invoke(w0.o_2.unwrap(composer), 0)
    }

    @JvmStatic fun formatString(id: Int, args: Array<Any?>, composer: Any?): String {
        val read: @Composable () -> String = { stringResource(id, *(args as Array<Any>)) }
        return (read as Function2<Composer, Int, String>).invoke(w0.o_2.unwrap(composer), 0)
    }

    @JvmStatic fun get(composer: Any?, id: Int): String = getString(composer, id)

    /** the plain @Composable form, for ordinary Compose callers */
    @Composable @JvmStatic fun get(id: Int): String = stringResource(id)
    @JvmStatic fun string(composer: Any?, id: Int): String = getString(composer, id)
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = getString(composer, id)
    @JvmStatic fun format(id: Int, args: Array<Any?>, composer: Any?): String = formatString(id, args, composer)
}

/** stringResource under its shrunk name: b(composer, id), a(id, formatArgs, composer) */
@Suppress("ClassName")
object ea_2 {
    @JvmStatic fun b(composer: Any?, id: Int): String = ComposeStrings.getString(composer, id)
    @JvmStatic fun a(id: Int, args: Array<Any?>, composer: Any?): String = ComposeStrings.formatString(id, args, composer)
}
