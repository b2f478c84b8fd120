/*
 * Kind 0 flips a Boolean state and reports the new value to the callback. Any other kind reports
 * the state's current number as a Float and leaves the state unchanged.
 */
package app.effects.ui;

import fi.a0_2;

import si.a_2;
import si.c_2;

import w0.v0_2;

public final class ToggleAction implements a_2 {
    public final c_2 callback;
    public final v0_2 state;
    public final int kind;

    public ToggleAction(c_2 callback, v0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                v0_2 ms = this.state;
                // The value is read back after setValue, so the callback gets the flipped value. A
                // null state throws on unboxing.
                ms.setValue(!(Boolean) ms.getValue());
                Boolean b = (Boolean) ms.getValue();
                callback.invoke(b);
                break;
            default:
                v0_2 valueState = this.state;
                Float scale = ((Number) valueState.getValue()).floatValue();
                callback.invoke(scale);
                break;
        }
        return a0_2.a;
    }
}
