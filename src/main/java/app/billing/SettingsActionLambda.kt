package app.billing

import android.content.Context

/** The settings' legal links: kind 0 opens the terms of use, any other kind the privacy policy. */
class SettingsActionLambda(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = links.LinkAction(context, if (kind == 0) 3 else 4).invoke()
}
