package app.editor

import app.core.ea_2
import com.daldelin.blurface.R

/** The premium sheet's button labels (one per sheet kind), as composable lambdas over a RowScope. */
object ComposableLambdas {
    @JvmField val premiumButtonTemplates = e1.e_2(-1150412781, UpgradeLabel, false)
    @JvmField val premiumButtonAllFaces = e1.e_2(1398011580, UpgradeLabel, false)
    @JvmField val premiumButtonCustomArea = e1.e_2(-348531107, UpgradeLabel, false)
    @JvmField val premiumButtonLabelColors = e1.e_2(2199522, UpgradeLabel, false)
}

/** The "Upgrade to premium" label inside the sheet's button. */
object UpgradeLabel : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as w0.l_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            r0.l9_2.b(
                ea_2.b(composer, R.string.upgrade_to_premium),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142,
            )
        }
        return Unit
    }
}
