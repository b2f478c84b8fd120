/*
 * An action whose behaviour is chosen by which constructor built it. Mode 0 holds seven states
 * and, on invoke, reads their current values into a new Stage1Params. Mode 1 holds a coroutine
 * scope, view model, context, crop renderer and three states. Its invoke stamps the current time,
 * raises a boolean flag, hands a w.k_2 job to dj.b0_2.w, resets the tool mode to EffectType.NONE
 * and clears the error state.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;

import app.crop.CropRenderer;
import app.effects.Config;
import app.effects.EditorViewModel;
import app.effects.EffectType;
import app.effects.EditorScreenKt;
import app.effects.ScanResult;

public final class LoadBitmapAction implements si.a_2 {
    public final int mode;

    public final w0.v0_2 loading;

    public final w0.v0_2 progress;

    public final w0.v0_2 error;

    /**
     * scope, store, context and request are typed Object because mode 0 puts states in them, while
     * mode 1 puts a CoroutineScope, EditorViewModel, Context and CropRenderer there; invoke casts
     * them according to mode.
     */
    public final Object scope;

    public final Object store;

    public final Object context;

    public final Object request;

    /**
     * Mode 0 constructor: the seven states, in order, become the seven Stage1Params arguments
     * built by invoke.
     */
    public LoadBitmapAction(w0.v0_2 mutableBitmapState, w0.v0_2 mutableBitmapState2, w0.v0_2 mutableBitmapState3, w0.v0_2 mutableBitmapState4, w0.v0_2 mutableBitmapState5, w0.v0_2 mutableBitmapState6, w0.v0_2 mutableBitmapState7) {
        this.mode = 0;
        this.loading = mutableBitmapState;
        this.progress = mutableBitmapState2;
        this.error = mutableBitmapState3;
        this.scope = mutableBitmapState4;
        this.store = mutableBitmapState5;
        this.context = mutableBitmapState6;
        this.request = mutableBitmapState7;
    }

    /**
     * Mode 1 constructor: the first state goes to loading, the second to progress and the last to
     * error, while the other arguments fill the Object fields.
     */
    public LoadBitmapAction(kotlinx.coroutines.CoroutineScope coroutineScope, EditorViewModel editorViewModel, w0.v0_2 mutableBitmapState, w0.v0_2 mutableBitmapState2, Context context, CropRenderer cropRenderer, w0.v0_2 mutableBitmapState3) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.store = editorViewModel;
        this.loading = mutableBitmapState;
        this.progress = mutableBitmapState2;
        this.context = context;
        this.request = cropRenderer;
        this.error = mutableBitmapState3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                w0.v0_2 mutableBitmapState = (w0.v0_2) this.scope;
                w0.v0_2 mutableBitmapState2 = (w0.v0_2) this.store;
                w0.v0_2 mutableBitmapState3 = (w0.v0_2) this.context;
                w0.v0_2 mutableBitmapState4 = (w0.v0_2) this.request;
                // Values are read at call time, so the result reflects the states' latest
                // contents. The fifth and sixth states must hold Numbers, since a null there
                // throws on floatValue or intValue.
                return new Stage1Params((Bitmap) this.loading.getValue(), (ScanResult) this.progress.getValue(), (Config) this.error.getValue(), (Bitmap) mutableBitmapState.getValue(), ((Number) mutableBitmapState2.getValue()).floatValue(), ((Number) mutableBitmapState3.getValue()).intValue(), (d3.l_2) mutableBitmapState4.getValue());
            }

            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                EditorViewModel editorViewModel = (EditorViewModel) this.store;
                Context context = (Context) this.context;
                CropRenderer cropRenderer = (CropRenderer) this.request;
                // In mode 1, loading receives the current wall-clock time in milliseconds, boxed
                // as a Long.
                this.loading.setValue(Long.valueOf(System.currentTimeMillis()));
                // progress must really be a MutableState for this cast, and it is set to true.
                EditorScreenKt.setBooleanState((androidx.compose.runtime.MutableState) this.progress, true);
                dj.b0_2.w(coroutineScope, null, null, new w.k_2(editorViewModel, context, cropRenderer, null, 13), 3);
                // After the hand-off, the view model's tool mode returns to EffectType.NONE and
                // error is cleared to null.
                editorViewModel.setToolMode(EffectType.NONE);
                this.error.setValue(null);
                return fi.a0_2.a;
            }
        }
    }
}
