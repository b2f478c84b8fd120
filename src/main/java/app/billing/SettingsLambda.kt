/*
 * Supplies two composable bodies for the settings screen, chosen by kind. Kind 0 places two action
 * items in a flow row. Each item has a click handler built from context and kept across
 * recompositions until context changes. Any other kind reads the installed package's version name
 * and code from the PackageManager and shows them as one labelled value.
 */
package app.billing

import a0.ColumnScope
import a0.FlowRowScope
import android.content.Context
import android.content.pm.PackageInfo
import app.core.ComposeStrings
import app.core.ComposerUtil
import com.daldelin.blurface.R
import ui.SettingsScreens
import w0.Composer
import w0.ComposerDefaults
import w0.ComposerImpl

/**
 * Composable content of the settings screen, selected by [kind]:
 * 0 is the row of action buttons, any other value the app version entry.
 */
class SettingsLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val `$this$FlowRow`: FlowRowScope = p1 as FlowRowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                // The body runs unless $changed masked with 0b10001 is exactly 0b10000 and the
                // composer is skipping. For example, 16 while skipping jumps to the group end.
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    val composerImpl = `$composer` as ComposerImpl
                    composerImpl.start(-1284481901)
                    val context = context
                    // Click handlers are remembered per context
                    val contextChanged: Boolean = composerImpl.changed(context)
                    // The remembered value is EMPTY on first composition. In that case, or when
                    // changed reports a different context, a new SettingsActionLambda with index 0
                    // is built and stored. Otherwise the stored handler is reused unchanged.
                    var fromCache: Any? = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (contextChanged || fromCache === empty) {
                        fromCache = SettingsActionLambda(context, 0)
                        composerImpl.updateRememberedValue(fromCache)
                    }
                    val firstAction = fromCache as () -> Unit
                    composerImpl.end(false)
                    // The remembered handler is paired with the first action's content, so a
                    // recomposition with the same context passes the same handler instance.
                    ComposerUtil.ProvideActionItem(firstAction, null, false, SettingsContents.firstAction, composerImpl, 3072)
                    composerImpl.start(-1284476139)
                    // The second handler repeats the pattern under its own group key with index 1,
                    // so the two handlers never share a slot.
                    val contextChanged2: Boolean = composerImpl.changed(context)
                    var fromCache2: Any? = composerImpl.rememberedValue()
                    if (contextChanged2 || fromCache2 === empty) {
                        fromCache2 = SettingsActionLambda(context, 1)
                        composerImpl.updateRememberedValue(fromCache2)
                    }
                    val secondAction = fromCache2 as () -> Unit
                    composerImpl.end(false)
                    ComposerUtil.ProvideActionItem(secondAction, null, false, SettingsContents.secondAction, composerImpl, 3072)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val `$this$SettingsSection`: ColumnScope = p1 as ColumnScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    val context = context
                    // The package info is looked up again on every run that is not skipped, and
                    // nothing is cached between compositions.
                    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    // A null version name is shown as "-".
                    val value: String = packageInfo.versionName ?: "-"
                    val longVersionCode: Long = packageInfo.longVersionCode
                    // For example, name "2.1" with code 14 gives "2.1 (14)", while a code of 0
                    // leaves just "2.1".
                    val value2: String = if (longVersionCode > 0L) "$value ($longVersionCode)" else value
                    SettingsScreens.LabeledValue(ComposeStrings.get(`$composer`, R.string.settings_version_label), value2, `$composer`, 0)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
