package app.billing

import app.settings.LegalLinkLabels

/** The labels of the settings' two legal-link buttons (terms of use, privacy policy). */
object SettingsContents {
    @JvmField val firstAction = LegalLinkLabels.terms
    @JvmField val secondAction = LegalLinkLabels.privacy
}
