/*
 * Pointer input handler for cropping. It passes the pointer scope and three callbacks to w.a0_2.e.
 * The start and end position states are shared by those callbacks: SelectionAnchor gets both,
 * CropSelectionAction gets both together with the bitmaps, density and onCropped, and
 * OffsetChangeLambda gets only the end state.
 */
package app.editor;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class CropPointerHandler implements PointerInputEventHandler {
    public final w0.v0_2 startState;
    public final w0.v0_2 endState;
    public final Bitmap sourceBitmap;
    public final Bitmap maskBitmap;
    public final float density;
    public final si.c_2 onCropped;

    public CropPointerHandler(w0.v0_2 mutableBitmapState, w0.v0_2 mutableBitmapState2, Bitmap bitmap, Bitmap bitmap2, float density, si.c_2 callback) {
        this.startState = mutableBitmapState;
        this.endState = mutableBitmapState2;
        this.sourceBitmap = bitmap;
        this.maskBitmap = bitmap2;
        this.density = density;
        this.onCropped = callback;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, kotlin.coroutines.Continuation c) {
        w0.v0_2 mutableBitmapState = this.startState;
        w0.v0_2 mutableBitmapState2 = this.endState;
        // The same two state objects go to every callback, so a point one of them writes is what
        // CropSelectionAction later reads and clears.
        Object e = w.a0_2.e(pointerScope, new SelectionAnchor(mutableBitmapState, mutableBitmapState2, 0), new CropSelectionAction(mutableBitmapState, mutableBitmapState2, this.sourceBitmap, this.maskBitmap, pointerScope, this.density, this.onCropped), new OffsetChangeLambda(mutableBitmapState2, 0), c, 4);
        // A suspension marker from w.a0_2.e is returned as is so the coroutine can resume later;
        // any other result becomes fi.a0_2.a.
        return e == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? e : fi.a0_2.a;
    }
}
