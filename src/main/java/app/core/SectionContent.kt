package app.core

/** A section's content, composed in place (SwitchComposable mode 1 restarts it). */
object SectionContent {
    @JvmStatic fun render(content: e1.e_2, composer: w0.l_2, changed: Int) {
        content.invoke(composer, changed and 14)
    }
}
