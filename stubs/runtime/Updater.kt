// Stand-ins for runtime helpers under readable twin names in package runtime: Updater.set /
// NodeUpdater.set = Updater.set (w0.b_2.z), NodeUpdater.createScope = rememberCoroutineScope's scope, ComposerKeys.EMPTY / Composers.EMPTY = Composer.Empty,
// ComposerUtil.rememberUpdated(value, composer) = rememberUpdatedState (a w0.v0_2 view of it).
package runtime

object Updater {
    @JvmStatic fun set(value: Any?, block: Any, composer: Any?) = w0.b_2.z(value, block, composer)
}

object NodeUpdater {
    @JvmStatic fun set(value: Any?, block: Any, composer: Any?) = w0.b_2.z(value, block, composer)

    /** rememberCoroutineScope's scope (R8 inlined it): the composition's coroutine context with its own job */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun createScope(composer: Any?): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(w0.o_2.unwrap(composer).applyCoroutineContext + kotlinx.coroutines.SupervisorJob())
}

object ComposerKeys {
    @JvmField val EMPTY: Any = w0.k_2.a
}

object Composers {
    @JvmField val EMPTY: Any = w0.k_2.a
}

object ComposerUtil {
    @JvmStatic fun rememberUpdated(value: Any?, composer: Any?): w0.v0_2 = w0.StateRef.wrap(bridge.Ui.rememberUpdatedState(value, w0.o_2.unwrap(composer)))
}
