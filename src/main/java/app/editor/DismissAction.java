/*
 * A closure that runs a captured action first and then records an outcome, with the branch fixed
 * by whichever constructor built it. The two constructors store different types in the shared
 * state and secondState fields, and invoke casts them back according to kind.
 */
package app.editor;

import app.effects.EditorViewModel;
import app.labels.TextLabel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import w0.MutableState;

/**
 * Runs an action, then either sets one of two flags (kind 0) or updates the
 * active label of the editor (kind 1).
 */
public final class DismissAction implements Function0
{
    public final int kind;
    public final Function0 action;
    public final boolean dismissed;
    /**
     * Holds a MutableState for kind 0 and an EditorViewModel for kind 1; secondState likewise
     * holds a MutableState or a TextLabel. A mismatch between kind and these types fails with
     * ClassCastException in invoke.
     */
    public final Object state;
    public final Object secondState;

    public DismissAction(Function0 action, boolean dismissed, MutableState state, MutableState secondState)
    {
        this.kind = 0;
        this.action = action;
        this.dismissed = dismissed;
        this.state = state;
        this.secondState = secondState;
    }

    public DismissAction(Function0 action, EditorViewModel viewModel, boolean dismissed, TextLabel label)
    {
        this.kind = 1;
        this.action = action;
        this.state = viewModel;
        this.dismissed = dismissed;
        this.secondState = label;
    }

    @Override
    public final Object invoke()
    {
        switch (kind) {
            case 0:
                MutableState firstFlag = (MutableState) this.state;
                MutableState secondFlag = (MutableState) this.secondState;
                this.action.invoke();
                // Exactly one of the two flags is set to true on each call; nothing here sets
                // either back to false.
                if (this.dismissed) {
                    firstFlag.setValue(Boolean.TRUE);
                } else {
                    secondFlag.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                EditorViewModel viewModel = (EditorViewModel) this.state;
                TextLabel label = (TextLabel) this.secondState;
                this.action.invoke();
                // When dismissed is true, the active label is cleared with null; otherwise it
                // becomes the captured label's id. In both kinds, the action runs before the state
                // changes.
                viewModel.setActiveLabel(
                    this.dismissed ? null : label.getId()
                );
                return Unit.INSTANCE;
        }
    }
}
