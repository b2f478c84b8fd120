package app.core

import ig.UiStateWrapper

/**
 * A screen over a loading state: [content] with the data once it has loaded, [placeholder]
 * meanwhile. The compiled Java callers name it UiStateScreenKt.UiStateScreen.
 */
object UiStateScreenKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun UiStateScreen(state: UiStateWrapper<*>, content: Function3<*, *, *, *>, placeholder: e1.e_2, composer: Any?, changed: Int) {
        if (state.loaded) {
            (content as Function3<Any?, Any?, Any?, Any?>).invoke(state.data, composer, 0)
        } else {
            placeholder.invoke(composer, 0)
        }
    }
}
