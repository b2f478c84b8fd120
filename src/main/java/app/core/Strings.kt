package app.core

/** stringResource under the name the batch reward dialog uses (the same helper as ea_2.b). */
object Strings {
    @JvmStatic fun resolve(composer: Any?, id: Int): String = ea_2.b(composer, id)
}
