/*
 * Turns a tap position into pixel coordinates of the displayed image and routes the tap to a
 * callback. invoke undoes the view transform, fits the image into the measured container and, when
 * the tap lands inside the image, looks for a TextLabel under it before trying the rectangles. The
 * container size comes from selectionState, so a zero size turns every tap into a no-op.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

import app.labels.TextLabel;
import d3.ColorPalette;
import kotlin.Unit;
import gi.ListUtilsKt;
import o1.Offset;
import si.Callback;
import w0.MutableBitmapState;
import wj.ViewTransform;

public final class ImageTapHandler implements Callback {
    public final ViewTransform transform;
    public final Bitmap bitmap;
    public final ColorPalette imageSize;
    public final float scale;
    public final List shapes;
    public final Callback onShapeTapped;
    public final List rects;
    public final MutableBitmapState selectionState;
    public final Callback onRectTapped;

    public ImageTapHandler(ViewTransform transform, Bitmap bitmap, ColorPalette palette,
                           float scale, List shapes, Callback onShapeTapped,
                           List rects, MutableBitmapState state, Callback onRectTapped) {
        this.transform = transform;
        this.bitmap = bitmap;
        this.imageSize = palette;
        this.scale = scale;
        this.shapes = shapes;
        this.onShapeTapped = onShapeTapped;
        this.rects = rects;
        this.selectionState = state;
        this.onRectTapped = onRectTapped;
    }

    @Override
    public final Object invoke(Object value) {
        Offset offset = (Offset) value;
        MutableBitmapState sizeState = this.selectionState;
        // Taps are ignored until the container has a measured size.
        if (!ColorPalette.isEqual(((ColorPalette) sizeState.getValue()).packedValue, 0L)) {
            // Offset packs x in the high 32 bits and y in the low 32 bits as float bit patterns;
            // subtracting the transform offset and dividing by its scale gives the point in
            // untransformed container coordinates.
            float tapX = Float.intBitsToFloat((int) (offset.packedValue >> 32));
            ViewTransform transform = this.transform;
            float centeredX = (tapX - transform.getOffsetX()) / transform.getScale();
            float centeredY = (Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)) - transform.getOffsetY())
                    / transform.getScale();

            Bitmap bitmap = this.bitmap;
            ColorPalette size = this.imageSize;
            Object topShape = null;
            Integer bitmapWidth;
            // Bitmap dimensions take priority. imageSize, which packs width in the high int and
            // height in the low int, is used only when there is no bitmap, and with neither the
            // tap is ignored.
            if (bitmap != null) {
                bitmapWidth = bitmap.getWidth();
            } else if (size != null) {
                bitmapWidth = (int) (size.packedValue >> 32);
            } else {
                bitmapWidth = null;
            }

            Integer bitmapHeight;
            if (bitmap != null) {
                bitmapHeight = bitmap.getHeight();
            } else if (size != null) {
                bitmapHeight = (int) (size.packedValue & 4294967295L);
            } else {
                bitmapHeight = null;
            }

            if (bitmapWidth != null && bitmapHeight != null) {
                long sizeValue = ((ColorPalette) sizeState.getValue()).packedValue;
                float containerWidth = (int) (sizeValue >> 32);
                float containerHeight = (int) (sizeValue & 4294967295L);

                // The image is fitted and centered inside the container.
                float minScale = Math.min(containerWidth / bitmapWidth.intValue(),
                        containerHeight / bitmapHeight.intValue());
                float displayWidth = bitmapWidth.intValue() * minScale;
                float displayHeight = bitmapHeight.intValue() * minScale;
                float drawLeft = (containerWidth - displayWidth) / 2.0F;
                float drawTop = (containerHeight - displayHeight) / 2.0F;
                // The bounds are inclusive on all four edges, so a tap exactly on the image border
                // still counts.
                if (centeredX >= drawLeft && centeredX <= displayWidth + drawLeft
                        && centeredY >= drawTop && centeredY <= displayHeight + drawTop) {
                    float scale = this.scale;
                    // Continuing the example with scale 1, a tap at (500, 400) maps to (1000,
                    // 500). Dividing by scale moves the point into the coordinate space of the
                    // label and rect bounds, and the int casts truncate toward zero.
                    int localX = (int) ((centeredX - drawLeft) / minScale / scale);
                    int localY = (int) ((centeredY - drawTop) / minScale / scale);

                    // Shapes are scanned from the end of the list and the first hit wins, so a
                    // later label takes precedence over an earlier label that overlaps it.
                    for (Object item : ListUtilsKt.asReversedList((Iterable) this.shapes)) {
                        TextLabel shape = (TextLabel) item;
                        if (shape.getLabelRect().contains(localX, localY)) {
                            topShape = item;
                            break;
                        }
                    }

                    TextLabel topShape2 = (TextLabel) topShape;
                    if (topShape2 != null) {
                        this.onShapeTapped.invoke(topShape2);
                    } else {
                        // Rects are checked only when no label was hit. Every rect containing the
                        // point triggers onRectTapped, so overlapping rects each receive a call.
                        for (Rect rect : (List<Rect>) this.rects) {
                            if (rect.contains(localX, localY)) {
                                this.onRectTapped.invoke(rect);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

}
