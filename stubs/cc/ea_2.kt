// Stand-in for stringResource under the shrunk name cc.ea_2 (the same helper as app.core.ea_2 /
// app.core.ComposeStrings): b(composer, id), a(id, formatArgs, composer).
package cc

@Suppress("ClassName")
object ea_2 {
    @JvmStatic fun b(composer: Any?, id: Int): String = app.core.ComposeStrings.getString(composer, id)
    @JvmStatic fun a(id: Int, args: Array<Any?>, composer: Any?): String = app.core.ComposeStrings.formatString(id, args, composer)
}
