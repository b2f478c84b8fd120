/*
 * Wraps an Action so that it runs only when condition is false; both condition and action are
 * fixed at construction.
 */
package app.effects;

import kotlin.Unit;
import si.Action;

public final class ConditionalInvoke implements Action {
    public final int mode;
    public final boolean condition;
    public final Action action;

    public ConditionalInvoke(boolean condition, Action action, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both mode branches behave the same way: they skip the action when condition is true,
        // otherwise invoke it, and return Unit either way.
        switch(mode){
            case 0:
                Action action = this.action;
                if (!this.condition) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                Action action2 = this.action;
                if (!this.condition) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
