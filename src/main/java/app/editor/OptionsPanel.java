/*
 * A recomposition callback that redraws the text input dialog from the eight values captured at
 * construction. Invoke casts its first argument to the composer and never reads the second. It
 * passes that composer directly, without unwrapping, to CursorAndDialogUtils.showTextInputDialog.
 */
package app.editor;

import app.ui2.CursorAndDialogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.b_2;

/**
 * Restart lambda that recomposes the text input dialog with the captured arguments.
 */
public final class OptionsPanel implements Function2
{
    public final String label;
    public final Function1 onPrimary;
    public final Function0 onSecondary;
    public final Function2 icon;
    public final Function1 onTertiary;
    public final String hint;
    public final Function1 state;
    public final boolean enabled;

    public OptionsPanel(String label, Function1 onPrimary, Function0 onSecondary, Function2 icon,
                         Function1 onTertiary, String hint, Function1 state, boolean enabled, int flags)
    {
        this.label = label;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.icon = icon;
        this.onTertiary = onTertiary;
        this.hint = hint;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer) obj;
        // The flags are derived from the constant 1 on every call, not from any stored value.
        int updateChangedFlags = b_2.C(1);
        // The arguments follow constructor order. Three Function1 fields share a type, so swapping
        // them would compile but route callbacks to the wrong slots.
        CursorAndDialogUtils.showTextInputDialog(
            this.label, this.onPrimary, this.onSecondary, this.icon,
            this.onTertiary, this.hint, this.state, this.enabled,
            composer, updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
