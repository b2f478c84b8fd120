/*
 * Runs one of three SettingsViewModel log calls on the bound receiver, chosen by kind.
 */
package callbacks

import app.settings.SettingsViewModel

/** A reference to one of SettingsViewModel's no-argument log methods, chosen by [kind]. */
class ActionAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, options: Int, val kind: Int) :
    kotlin.jvm.internal.i_2(arity, receiver, owner, name, signature, flags, options), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as SettingsViewModel
        // Kind 8 logs rate-app and 9 premium-settings; any other kind logs share-app.
        when (kind) {
            8 -> viewModel.logRateAppClick()
            9 -> viewModel.logPremiumSettingsClick()
            else -> viewModel.logShareAppClick()
        }
        return Unit
    }
}
