package video.processing

/**
 * The video settings' choices as the option rows hand them to their callbacks: an [Option] is one
 * setting's value (an enum constant such as [VideoEffect] or [MotionLevel]), an [OptionGroup] the
 * setting itself, an [OptionEntry] a labelled value.
 */
typealias Option = Enum<*>
typealias OptionGroup = Enum<*>

data class OptionEntry(val label: String, val value: Any?)
