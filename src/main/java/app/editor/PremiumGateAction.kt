package app.editor

/**
 * The label colours button of the colour row (SettingsContent kind 0, the only kind built): runs
 * onClick, then opens the label colours premium sheet, as ToolClickAction does for a locked tool.
 */
class PremiumGateAction(
    @JvmField val onClick: () -> Unit,
    @JvmField val kind: Int,
    @JvmField val showSheet: w0.v0_2,
) : () -> Unit {
    override fun invoke() {
        onClick()
        showSheet.value = true
    }
}
