/*
 * Forwards nine stored values to TemplateSheet as composable content, with arg1 as the composer
 * and arg2 ignored. The sheet receives state.real rather than the p7 itself, and a fixed i1.o_2.w
 * in the argument where SettingsPanelContentFull passes a caller-supplied theme.
 */
package app.editor;

import java.util.List;

import r0.p7;

public final class SettingsPanelContent implements si.e_2 {
    public final boolean enabled;
    public final p7 state;
    public final List items;
    public final Long selectedId;
    public final si.a_2 onSelect;
    public final si.c_2 onChange;
    public final si.c_2 onReset;
    public final si.a_2 onAction;
    public final si.a_2 onClose;

    public SettingsPanelContent(boolean enabled, p7 state, List items,
                              Long selectedId, si.a_2 onSelect,
                              si.c_2 onChange, si.c_2
                                      onReset, si.a_2 onAction, si.a_2 onClose, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onAction = onAction;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        w0.l_2 composer1 = (w0.l_2) arg1;
        int changedFlags = w0.b_2.C(24577);
        // The callbacks are cast to Function0 or Function1 at this call, so the stored si.a_2 and
        // si.c_2 objects must implement those interfaces too. The composer is unwrapped and passed
        // with the value of w0.b_2.C(24577) and a trailing 0.
        app.ui2.TemplateSheetKt.TemplateSheet(enabled, state.real, items, selectedId, (kotlin.jvm.functions.Function0) onSelect,
                (kotlin.jvm.functions.Function1) onChange, (kotlin.jvm.functions.Function1) onReset, (kotlin.jvm.functions.Function0) onAction, (kotlin.jvm.functions.Function0) onClose, (i1.o_2.w), w0.o_2.unwrap(composer1), changedFlags, 0);
        return fi.a0_2.a;
    }
}
