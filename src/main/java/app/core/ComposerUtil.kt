package app.core

/** The design system's text button under the name the settings rows use. */
object ComposerUtil {
    @JvmStatic fun ProvideActionItem(onClick: () -> Unit, modifier: Any?, enabled: Boolean, content: Any?, composer: Any?, changed: Int) =
        designsystem.JetpackTextButtons.JetpackTextButton(onClick, modifier, enabled, content, composer, changed)
}
