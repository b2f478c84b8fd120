/*
 * Handles a tap on a fitted, centred image by mapping the tap position back into image coordinates
 * and reporting what it hit. Text labels are checked first, in list order, and the first whose
 * rectangle contains the point is passed to onLabelTap. Only when no label matches is every
 * rectangle in rects tested, and onRectTap is called once for each one containing the point, so
 * overlapping rectangles produce several calls.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.compose.ui.input.pointer.PointerInputScope;

import app.labels.TextLabel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapRegionHandler implements Function1 {
    public final Bitmap bitmap;
    public final Bitmap otherBitmap;
    public final PointerInputScope scope;
    public final float scale;
    public final List labels;
    public final List rects;
    public final Function1 onLabelTap;
    public final Function1 onRectTap;

    public TapRegionHandler(Bitmap bitmap, Bitmap bitmap2, PointerInputScope scope, float f3,
            List list, List list2, Function1 callback, Function1 callback2) {
        this.bitmap = bitmap;
        this.otherBitmap = bitmap2;
        this.scope = scope;
        this.scale = f3;
        this.labels = list;
        this.rects = list2;
        this.onLabelTap = callback;
        this.onRectTap = callback2;
    }

    /**
     * Does nothing when bitmap is null; the image size comes from otherBitmap when present, else
     * from bitmap.
     */
    public final Object invoke(Object obj) {
        o1.b_2 offset = (o1.b_2) obj;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap otherBitmap = this.otherBitmap;
            int imageWidth = otherBitmap != null ? otherBitmap.getWidth() : width;
            int imageHeight = otherBitmap != null ? otherBitmap.getHeight() : height;
            long size = a2.p0.T(this.scope);
            float imageWidthF = imageWidth;
            float imageHeightF = imageHeight;
            // Factor at which the image fits into the pointer area
            float fit = Math.min((int) (size >> 32) / imageWidthF, (int) (size & 0xffffffffL) / imageHeightF);
            long boundsSize = a2.p0.T(this.scope);
            float half = 2;
            // Tap position in image pixels, with the centring margin removed
            float imageX = (Float.intBitsToFloat((int) (offset.a >> 32)) - ((int) (boundsSize >> 32) - imageWidthF * fit) / half) / fit;
            float imageY = (Float.intBitsToFloat((int) (offset.a & 0xffffffffL)) - ((int) (boundsSize & 0xffffffffL) - imageHeightF * fit) / half) / fit;
            float scale = this.scale;
            float x = imageX / scale;
            float y = imageY / scale;
            Iterator iterator = ((Iterable) this.labels).iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                Rect labelRect = ((TextLabel) found).getLabelRect();
                if (new Rect(labelRect.left, labelRect.top, labelRect.right, labelRect.bottom).contains((int) x, (int) y)) {
                    break;
                }
            }
            TextLabel label = (TextLabel) found;
            if (label != null) {
                this.onLabelTap.invoke(label);
            } else {
                for (Rect rect : (List<Rect>) this.rects) {
                    if (new Rect(rect.left, rect.top, rect.right, rect.bottom).contains((int) x, (int) y)) {
                        this.onRectTap.invoke(rect);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
