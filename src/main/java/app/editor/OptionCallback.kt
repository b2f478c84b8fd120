package app.editor

/**
 * A segmented option's click (LandingComposables case 1, kind 12): calls [callback] with the option
 * [value], as the running twin OptionComposables.ChoiceRow does (`onClick = { onSelect(item) }`).
 */
@Suppress("UNCHECKED_CAST")
class OptionCallback(@JvmField val callback: Any?, @JvmField val kind: Int, @JvmField val value: Any?) : () -> Any? {
    override fun invoke(): Any? = (callback as ((Any?) -> Any?)?)?.invoke(value)
}
