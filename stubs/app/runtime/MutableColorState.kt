// Stand-ins for mutableStateOf under readable names: app.runtime.ComposerUtil.mutableColorState =
// mutableStateOf (a real snapshot state, w0.d1_2), app.runtime.MutableColorState its type.
package app.runtime

@Suppress("unused")
typealias MutableColorState<T> = w0.d1_2

object ComposerUtil {
    @JvmStatic fun mutableColorState(value: Any?): w0.d1_2 = w0.d1_2(value)
}
