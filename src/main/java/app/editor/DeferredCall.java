/*
 * Runs the wrapped action and then passes the stored timestamp to store.setColor.
 */
package app.editor;

import app.effects.EditorViewModel;

public final class DeferredCall implements si.a_2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;
    public final EditorViewModel store;
    public final long timestamp;

    public DeferredCall(kotlin.jvm.functions.Function0 action, EditorViewModel store, long timestamp, int mode) {
        this.mode = mode;
        this.action = action;
        this.store = store;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // mode picks a branch, but both branches do the same thing: the action first, then
        // setColor with the long captured at construction.
        switch (mode) {
            case 0: {
                this.action.invoke();
                this.store.setColor(this.timestamp);
                return fi.a0_2.a;
            }
            default: {
                this.action.invoke();
                this.store.setColor(this.timestamp);
                return fi.a0_2.a;
            }
        }
    }
}
