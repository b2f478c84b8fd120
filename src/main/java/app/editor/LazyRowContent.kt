/*
 * Adds the items of a horizontal option list to the given scope in a fixed order. The order is a
 * leading item, an options item, two option action items, then state items 1 to 5, with state item
 * 0 added last. Every item wraps its content in e1.e_2 with its own key and shares the same
 * onChange callback.
 */
package app.editor

import app.options.OptionsState
import app.screen.ScreenViewModel

/**
 * Items of the editor's horizontal option list.
 */
class LazyRowContent(
    @JvmField val onChange: Function0<*>,
    @JvmField val viewModel: ScreenViewModel,
    @JvmField val selectionState: w0.v0_2,
    @JvmField val itemState: w0.v0_2,
    @JvmField val options: OptionsState,
    @JvmField val enabled: Boolean,
) : Function1<c0.i_2, Unit> {

    override fun invoke(scope: c0.i_2) {
        val onChange = this.onChange
        val enabled = this.enabled
        val leading = LeadingItemContent(onChange, enabled, selectionState, viewModel)
        // Each item is added with c0.i_2.k(scope, null, ..., 3). The order of these calls is the
        // order of the items.
        c0.i_2.k(scope, null, e1.e_2(1459323242, leading, true), 3)
        val options = this.options
        val optionsItem = OptionsItemContent(options, enabled, onChange, 0)
        c0.i_2.k(scope, null, e1.e_2(-1663208479, optionsItem, true), 3)
        val firstAction = OptionsActionItemContent(options, onChange, 0)
        c0.i_2.k(scope, null, e1.e_2(1983575714, firstAction, true), 3)
        // This item uses the same class as the one before it, but with mode 1 and the first two
        // arguments swapped.
        val secondAction = OptionsActionItemContent(onChange, options, 1)
        c0.i_2.k(scope, null, e1.e_2(1335392611, secondAction, true), 3)
        val itemState = this.itemState
        val item1 = StateItemContent(itemState, onChange, 1)
        c0.i_2.k(scope, null, e1.e_2(687209508, item1, true), 3)
        val item2 = StateItemContent(itemState, onChange, 2)
        c0.i_2.k(scope, null, e1.e_2(39026405, item2, true), 3)
        val item3 = StateItemContent(itemState, onChange, 3)
        c0.i_2.k(scope, null, e1.e_2(-609156698, item3, true), 3)
        val item4 = StateItemContent(itemState, onChange, 4)
        c0.i_2.k(scope, null, e1.e_2(-1257339801, item4, true), 3)
        val item5 = StateItemContent(itemState, onChange, 5)
        c0.i_2.k(scope, null, e1.e_2(-1905522904, item5, true), 3)
        // The state item with index 0 is added after index 5, not before index 1.
        val item0 = StateItemContent(itemState, onChange, 0)
        c0.i_2.k(scope, null, e1.e_2(1741261289, item0, true), 3)
    }
}
