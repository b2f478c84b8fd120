package app

/** The batch reward gate's primary button label: "watch" while a reward can be earned ([enabled]), "loading" otherwise. */
class ButtonContentLambda(private val enabled: Boolean, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        app.editor.ButtonLabelContent(enabled, 2).invoke(scope, composer, changed)
}
