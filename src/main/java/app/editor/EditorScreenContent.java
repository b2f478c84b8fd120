/*
 * A recomposition callback that redraws the brush settings panel from eleven values captured at
 * construction. Each invoke takes the composer from the first argument and ignores the second. It
 * then forwards all captured fields, in constructor order, to EditorPanels.brushSettingsPanel. The
 * fields are final, so every restart redraws with the same values, and showing different values
 * requires a new instance.
 */
package app.editor;

import app.tools.EditingTool;
import app.ui2.EditorPanels;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import w0.Composer;
import w0.b_2;

/**
 * Restart lambda that recomposes the brush settings panel with the captured arguments.
 */
public final class EditorScreenContent implements Function2
{
    /**
     * These two floats are the first two arguments of the panel call, so their order must match
     * the panel's float parameters.
     */
    public final float strokeWidth;
    public final float cornerRadius;
    public final EditingTool colorScheme;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDismiss;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 onTap;
    public final Function0 onRelease;

    public EditorScreenContent(float strokeWidth, float cornerRadius, EditingTool colorScheme, boolean enabled, Function1 onClick,
                                Function1 onLongClick, Function1 onDismiss, Function0 leadingIcon, Function0 trailingIcon,
                                Function0 onTap, Function0 onRelease, int flags)
    {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.colorScheme = colorScheme;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onTap = onTap;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer composer = (Composer) obj;
        // The changed-flags value is computed from the constant 1 on every call; the eleventh
        // parameter's flags go in a second int. The real composer goes in.
        int updateChangedFlags = b_2.C(1);
        // Several neighbouring arguments share a type (three Function1 and four Function0).
        // Swapping any of them would still compile but would wire the wrong handler, so keep this
        // order matched to the panel's signature.
        EditorPanels.brushSettingsPanel(
            this.strokeWidth, this.cornerRadius, this.colorScheme, this.enabled,
            this.onClick, this.onLongClick, this.onDismiss,
            this.leadingIcon, this.trailingIcon, this.onTap, this.onRelease,
            w0.o_2.unwrap(composer), updateChangedFlags, 0
        );
        // The panel's return value is not used; the lambda always yields Unit.
        return Unit.INSTANCE;
    }
}
