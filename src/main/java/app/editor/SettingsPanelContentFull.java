/*
 * Works like SettingsPanelContent, except that a caller-supplied theme is stored and passed to
 * TemplateSheet in place of the fixed i1.o_2.w. arg1 supplies the composer, arg2 is not read, and
 * the p7 contributes only its real field.
 */
package app.editor;

import java.util.List;

import r0.p7;

public final class SettingsPanelContentFull implements si.e_2 {
    public final boolean enabled;
    public final p7 state;
    public final List items;
    public final Long selectedId;
    public final si.a_2 onSelect;
    public final si.c_2 onChange;
    public final si.c_2 onReset;
    public final si.a_2 onAction;
    public final si.a_2 onClose;
    public final i1.r_2 theme;

    /**
     * The trailing flags argument is not kept; the other ten values are stored as given, with no
     * null checks.
     */
    public SettingsPanelContentFull(boolean enabled, p7 state, List items, Long selectedId,
                                    si.a_2 onSelect, si.c_2 onChange,
                                    si.c_2 onReset, si.a_2 onAction,
                                    si.a_2 onClose, i1.r_2 theme, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.items = items;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onAction = onAction;
        this.onClose = onClose;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        w0.l_2 composer = (w0.l_2) arg1;
        int changedFlags = w0.b_2.C(24577);
        // The call has the same shape as in SettingsPanelContent: callbacks cast to Function0 or
        // Function1, the composer unwrapped, w0.b_2.C(24577) and a trailing 0.
        app.ui2.TemplateSheetKt.TemplateSheet(enabled, state.real, items, selectedId, (kotlin.jvm.functions.Function0) onSelect,
                (kotlin.jvm.functions.Function1) onChange, (kotlin.jvm.functions.Function1) onReset, (kotlin.jvm.functions.Function0) onAction, (kotlin.jvm.functions.Function0) onClose, theme, w0.o_2.unwrap(composer), changedFlags, 0);
        return fi.a0_2.a;
    }

}
