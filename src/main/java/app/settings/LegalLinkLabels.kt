package app.settings

/** The legal links' button labels as composable lambdas (the ComposableSingletons of the row). */
object LegalLinkLabels {
    @JvmField val terms = e1.e_2(-1532454318, LegalLinksContent.TERMS_BUTTON, false)
    @JvmField val privacy = e1.e_2(1027567385, LegalLinksContent.PRIVACY_BUTTON, false)
}
