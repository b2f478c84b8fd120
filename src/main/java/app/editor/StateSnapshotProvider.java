/*
 * Produces a FaceEffectParams from nine state holders each time it is invoked. Only the holders
 * are kept at construction; their values are read at call time, so every invocation reflects
 * whatever they hold at that moment.
 */
package app.editor;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateSnapshotProvider implements Function0 {
    public final w0.v0_2 primaryBitmapState;
    public final w0.v0_2 secondaryBitmapState;
    public final w0.v0_2 firstListState;
    public final w0.v0_2 secondListState;
    public final w0.v0_2 thirdListState;
    public final w0.v0_2 fourthListState;
    public final w0.v0_2 configState;
    public final w0.v0_2 floatState;
    public final w0.v0_2 intState;

    public StateSnapshotProvider(w0.v0_2 primaryBitmapState, w0.v0_2 secondaryBitmapState,
            w0.v0_2 firstListState, w0.v0_2 secondListState, w0.v0_2 thirdListState,
            w0.v0_2 fourthListState, w0.v0_2 configState, w0.v0_2 floatState,
            w0.v0_2 intState) {
        this.primaryBitmapState = primaryBitmapState;
        this.secondaryBitmapState = secondaryBitmapState;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
        this.thirdListState = thirdListState;
        this.fourthListState = fourthListState;
        this.configState = configState;
        this.floatState = floatState;
        this.intState = intState;
    }

    public final Object invoke() {
        // Values go to FaceEffectParams in constructor order. The float and int holders must
        // contain non-null Numbers, or unboxing throws. The bitmap and list holders are passed
        // through as they are, null included.
        return new FaceEffectParams((Bitmap) this.primaryBitmapState.getValue(), (Bitmap) this.secondaryBitmapState.getValue(), (List) this.firstListState.getValue(), (List) this.secondListState.getValue(), (List) this.thirdListState.getValue(), (List) this.fourthListState.getValue(), (d3.l_2) this.configState.getValue(), ((Number) this.floatState.getValue()).floatValue(), ((Number) this.intState.getValue()).intValue());
    }
}
