/*
 * Replays one screen composable with a stored view model and callback, chosen by kind: kind 0
 * calls EffectPickerScreen and any other kind calls PeopleDetectionScreen. Each gets the composer
 * passed through w0.o_2.unwrap.
 */
package app.effects.ui;

import app.effects.EditorViewModel;

import app.ui2.EffectPickerScreenKtKt;
import app.ui2.PeopleDetectionScreenKt;

import fi.a0_2;

import si.a_2;
import si.e_2;

import w0.b_2;
import w0.l_2;

public final class ViewModelEffect implements e_2 {
    public final int changed;
    public final a_2 onActive;
    public final int kind;
    public final EditorViewModel viewModel;

    public ViewModelEffect(EditorViewModel editorViewModel, a_2 action, int i, int i2) {
        this.kind = i2;
        this.viewModel = editorViewModel;
        this.onActive = action;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The low bit is always set before b_2.C: a stored value of 0 becomes C(1), and 6
                // becomes C(7).
                int updateChangedFlags = b_2.C(this.changed | 1);
                EffectPickerScreenKtKt.EffectPickerScreen(this.viewModel, (kotlin.jvm.functions.Function0) this.onActive, w0.o_2.unwrap(composer), updateChangedFlags);
                return a0_2.a;
            default:
                int updateChangedFlags2 = b_2.C(this.changed | 1);
                PeopleDetectionScreenKt.PeopleDetectionScreen(this.viewModel, (kotlin.jvm.functions.Function0) this.onActive, w0.o_2.unwrap(composer), updateChangedFlags2);
                return a0_2.a;
        }
    }
}
