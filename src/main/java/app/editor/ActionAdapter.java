/*
 * Wraps a Kotlin Function0 so it can be called through si.a_2, with kind deciding what invoke
 * returns after running the action. Kinds 8 and 9 return Boolean.TRUE, kind 10 returns the
 * action's own number clamped to 0..1, and every other kind returns fi.a0_2.a.
 */
package app.editor;

public final class ActionAdapter implements si.a_2 {
    /**
     * Fixed at construction and read on every invoke; values outside 0 to 10 take the default
     * branch, which behaves the same as kinds 0 to 7.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionAdapter(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            case 1: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            case 2: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            case 3: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            case 4: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            case 5: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            case 6: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            case 7: {
                this.action.invoke();
                return fi.a0_2.a;
            }
            // Kinds 8 and 9 discard whatever the action returns and always hand back Boolean.TRUE.
            case 8: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 9: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 10: {
                // Kind 10 needs the action to return a Number: any other type fails the cast with
                // ClassCastException, and null throws on floatValue.
                Number number = (Number) this.action.invoke();
                float f = number.floatValue();
                // Clamps into 0..1, so -0.3 becomes 0, 1.7 becomes 1 and 0.4 is returned as is;
                // NaN fails both comparisons and comes back unchanged.
                float value = f < 0.0F ? 0.0F : f;
                return value > 1.0F ? 1.0F : value;
            }
            default: {
                this.action.invoke();
                return fi.a0_2.a;
            }
        }
    }
}
