/*
 * Runs the onInvoke action, then writes a label property into tabState, always in that order. The
 * selector picks the property: 0 DISTANCE, 1 COLOR_BG, 2 COLOR_TEXT, 3 POSITION, 4 SIZE, and any
 * other value STYLE. When clearSelection is true every selector writes null instead. For example,
 * selector 2 writes COLOR_TEXT when clear is false and null when it is true.
 */
package app.editor;

public final class TabSelectAction implements si.a_2 {
    public final kotlin.jvm.functions.Function0 onInvoke;
    public final w0.v0_2 tabState;
    public final boolean clearSelection;

    public final int selector;

    /**
     * Parameters come as action, state, clear flag, selector. The selector is not range-checked,
     * so 5, 9 and -1 all fall through to STYLE.
     */
    public TabSelectAction(kotlin.jvm.functions.Function0 onInvoke, w0.v0_2 tabState, boolean clear, int s) {
        this.selector = s;
        this.onInvoke = onInvoke;
        this.tabState = tabState;
        this.clearSelection = clear;
    }

    @Override
    public Object invoke() {
        switch (this.selector) {
            case 0: {
                // onInvoke runs before the state write, so it can still read the previous tab
                // value from tabState.
                this.onInvoke.invoke();
                LabelProperty next = this
                        .clearSelection ? null : LabelProperty.DISTANCE;
                this.tabState.setValue(next);
                return fi.a0_2.a;
            }
            case 1: {
                this.onInvoke.invoke();
                LabelProperty next = this
                        .clearSelection ? null : LabelProperty.COLOR_BG;
                this.tabState.setValue(next);
                return fi.a0_2.a;
            }
            case 2: {
                this.onInvoke.invoke();
                LabelProperty next = this
                        .clearSelection ? null : LabelProperty.COLOR_TEXT;
                this.tabState.setValue(next);
                return fi.a0_2.a;
            }
            case 3: {
                this.onInvoke.invoke();
                LabelProperty next = this
                        .clearSelection ? null : LabelProperty.POSITION;
                this.tabState.setValue(next);
                return fi.a0_2.a;
            }
            case 4: {
                this.onInvoke.invoke();
                LabelProperty next = this
                        .clearSelection ? null : LabelProperty.SIZE;
                this.tabState.setValue(next);
                return fi.a0_2.a;
            }
            default: {
                this.onInvoke.invoke();
                LabelProperty next = this
                        .clearSelection ? null : LabelProperty.STYLE;
                this.tabState.setValue(next);
                return fi.a0_2.a;
            }
        }
    }
}
