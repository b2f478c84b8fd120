/*
 * Turns a drag's start and end points, held in two states, into a Rect in bitmap pixels and passes
 * it to onCropped, then clears both states. The image is taken as fitted and centred in the
 * pointer area. Each point is shifted by the centring margin, divided by the fit scale and then
 * divided by density. If either point is missing, no Rect is produced, but the states are reset
 * all the same.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Objects;

import logging.DebugLog;
import logs.LogHolder;

public final class CropSelectionAction implements si.a_2 {
    public final w0.v0_2 startState;
    public final w0.v0_2 endState;
    public final Bitmap sourceBitmap;
    public final Bitmap maskBitmap;
    public final androidx.compose.ui.input.pointer.PointerInputScope transform;
    public final float density;
    public final si.c_2 onCropped;

    public CropSelectionAction(w0.v0_2 mutableBitmapState, w0.v0_2 mutableBitmapState2, Bitmap bitmap, Bitmap bitmap2, androidx.compose.ui.input.pointer.PointerInputScope pointerScope, float density, si.c_2 callback) {
        this.startState = mutableBitmapState;
        this.endState = mutableBitmapState2;
        this.sourceBitmap = bitmap;
        this.maskBitmap = bitmap2;
        this.transform = pointerScope;
        this.density = density;
        this.onCropped = callback;
    }

    @Override
    public final Object invoke() {
        DebugLog log = LogHolder.log;
        w0.v0_2 mutableBitmapState = this.startState;
        Object value = mutableBitmapState.getValue();
        w0.v0_2 mutableBitmapState2 = this.endState;
        Object value2 = mutableBitmapState2.getValue();
        Objects.toString(value);
        Objects.toString(value2);
        Object[] objArr = new Object[0];
        log.getClass();
        DebugLog.debug(objArr);
        Object offset = mutableBitmapState.getValue();
        // onCropped runs only when both points are non-null; either way the code falls through to
        // the two setValue(null) calls.
        if (offset != null) {
            long packed = o1.b_2.packed(offset);
            Object offset2 = mutableBitmapState2.getValue();
            if (offset2 != null) {
                long packed2 = o1.b_2.packed(offset2);
                Bitmap bitmap = this.sourceBitmap;
                int sourceWidth = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap bitmap2 = this.maskBitmap;
                // With no mask the source bitmap's size is used, so when a mask is present its
                // dimensions set the coordinate space for the fit.
                int width = bitmap2 != null ? bitmap2.getWidth() : sourceWidth;
                int height2 = bitmap2 != null ? bitmap2.getHeight() : height;
                // Map the drag points from the fitted, centred image back to bitmap pixels
                long bounds = a2.p0.T(this.transform);
                float imageWidth = width;
                float imageHeight = height2;
                float divisor = (float) 2;
                // bounds holds the width in its high 32 bits and the height in its low 32 bits.
                int boundsWidth = (int) (bounds >> 32);
                // min is the fit scale. For bounds 1000x800 and a 500x500 image, min(2, 1.6) is
                // 1.6, so the image fills 800x800, offsetX is (1000-800)/2 = 100 and offsetY is 0.
                float min = Math.min(boundsWidth / imageWidth, ((int) (bounds & 4294967295L)) / imageHeight);
                float offsetX = (boundsWidth - (imageWidth * min)) / divisor;
                float offsetY = (((int) (bounds & 4294967295L)) - (imageHeight * min)) / divisor;
                // Each packed point keeps the float bits of x in the high half and of y in the low
                // half.
                float startX = Float.intBitsToFloat((int) (packed >> 32));
                float startY = Float.intBitsToFloat((int) (packed & 4294967295L));
                float endX = Float.intBitsToFloat((int) (packed2 >> 32));
                float endY = Float.intBitsToFloat((int) (packed2 & 4294967295L));
                float scaleDensity = this.density;
                // Continuing the example with density 2, a start of (260, 40) gives left
                // (260-100)/1.6/2 = 50 and top 40/1.6/2 = 12.5, truncated to 12. The corners are
                // used in drag order and are not sorted.
                Rect rect = new Rect((int) ((startX - offsetX) / min / scaleDensity), (int) ((startY - offsetY) / min / scaleDensity), (int) ((endX - offsetX) / min / scaleDensity), (int) ((endY - offsetY) / min / scaleDensity));
                this.onCropped.invoke(rect);
            }
        }
        // Clearing both points after every call means the next gesture cannot reuse stale
        // positions.
        mutableBitmapState.setValue(null);
        mutableBitmapState2.setValue(null);
        return fi.a0_2.a;
    }
}
