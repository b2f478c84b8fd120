/*
 * Runs the captured action, then sends the captured color value to the editor view model. When
 * enabled is true the value updates the label background color; otherwise it updates the text
 * color. The target and value are fixed at construction, so every call applies the same color.
 * Both switch branches are identical, so kind does not alter the behaviour.
 */
package app.editor;

import app.effects.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action, then applies the color value to the label or to the text,
 * depending on the flag.
 */
public final class ToggleAction implements Function0
{
    public final int kind;
    public final Function0 action;
    public final boolean enabled;
    public final EditorViewModel target;
    public final long value;

    public ToggleAction(Function0 action, boolean enabled, EditorViewModel target, long value, int kind)
    {
        this.kind = kind;
        this.action = action;
        this.enabled = enabled;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke()
    {
        switch (kind) {
            case 0:
                // The action always runs before the color update; if it throws, no color is
                // applied.
                this.action.invoke();
                boolean enabled = this.enabled;
                long value = this.value;
                EditorViewModel target = this.target;
                if (enabled) {
                    // The early return ensures only one of the two updates runs per call.
                    target.updateLabelBackgroundColor(value);
                    return Unit.INSTANCE;
                }
                target.updateLabelTextColor(value);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                boolean enabled2 = this.enabled;
                long value2 = this.value;
                EditorViewModel target2 = this.target;
                if (enabled2) {
                    target2.updateLabelBackgroundColor(value2);
                    return Unit.INSTANCE;
                }
                target2.updateLabelTextColor(value2);
                return Unit.INSTANCE;
        }
    }
}
