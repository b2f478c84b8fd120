/*
 * Converts a pointer position into a PointF in crop coordinates and reports it to onPoint. The
 * position, the pointer area's size, the source bitmap, the mask's size and density all go to
 * OverlayDrawingKt.imageToCropOffset.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.compose.ui.input.pointer.PointerInputScope;

import app.ui2.OverlayDrawingKt;

import kotlin.jvm.functions.Function1;

public final class PointToCropCallback implements si.c_2 {

    public final PointerInputScope scope;

    public final Bitmap sourceBitmap;

    public final Bitmap maskBitmap;

    public final float density;

    public final Function1 onPoint;

    public PointToCropCallback(PointerInputScope pointerScope, Bitmap bitmap, Bitmap bitmap2, float density, Function1 callback) {
        this.scope = pointerScope;
        this.sourceBitmap = bitmap;
        this.maskBitmap = bitmap2;
        this.density = density;
        this.onPoint = callback;
    }

    @Override
    public final Object invoke(Object invoke) {
        // The argument must be an o1.b_2; its packed long field a is taken as the offset.
        long offset = ((o1.b_2) invoke).a;
        // size holds the width in the high 32 bits and the height in the low 32 bits, and the two
        // are unpacked in the call below.
        long size = a2.p0.T(this.scope);
        Bitmap bitmap = this.maskBitmap;
        // maskBitmap must be non-null here, since its width and height are read without a check.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        PointF point = OverlayDrawingKt.imageToCropOffset(offset, (int) (size >> 32), (int) (size & 4294967295L), this.sourceBitmap, width, height, this.density);
        // When imageToCropOffset returns null, onPoint is not called and the method still returns
        // fi.a0_2.a.
        if (point != null) {
            this.onPoint.invoke(point);
        }
        return fi.a0_2.a;
    }
}
