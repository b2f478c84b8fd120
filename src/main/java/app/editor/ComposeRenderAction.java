/*
 * Captures every input of the editing overlay once at construction and, when invoked with two
 * arguments, forwards all of them in a single call to OverlayDrawingKt.drawEditingOverlay. All
 * fields are final, so every invocation draws from the same bitmaps, lists, flags, offsets and
 * callbacks. invoke passes them in the constructor's order, casting the callback fields to Kotlin
 * function types and appending the composer and the three trailing ints.
 */
package app.editor;

import android.graphics.Bitmap;

import com.daldelin.storage.preferences.models.EffectShape;

import java.util.List;

import app.effects.EffectType;
import app.brush.BrushStroke;
import app.ui2.OverlayDrawingKt;

public final class ComposeRenderAction implements si.e_2 {
    public final Bitmap source;

    public final Bitmap overlay;

    public final List points;

    public final List handles;

    public final List guides;

    public final List marks;

    public final List shapes;

    public final BrushStroke layout;

    public final List filters;

    public final EffectType pageState;

    public final boolean showGrid;

    public final boolean showHandles;

    public final long startOffset;

    public final long endOffset;

    public final EffectShape shape;

    public final float scale;

    /**
     * Stored as si.c_2 but cast to Function1 when invoke forwards it, so the object given here
     * must also implement Function1; the same holds for onDrag, onRelease, onLongPress and onEnd.
     */
    public final si.c_2 onTap;

    public final si.c_2 onDrag;

    public final si.c_2 onRelease;

    /**
     * Stored as si.a_2 but cast to Function0 on forwarding, as is onClear, so the supplied objects
     * must implement Function0 as well.
     */
    public final si.a_2 onReset;

    public final si.a_2 onClear;

    public final si.c_2 onLongPress;

    public final si.c_2 onEnd;

    public final boolean enabled;

    public final i1.r_2 colors;

    public final int widthPx;

    public final int heightPx;

    public final int padding;

    /**
     * Arguments map one to one onto the fields in declaration order; invoke relies on this order
     * when it rebuilds the drawEditingOverlay call.
     */
    public ComposeRenderAction(Bitmap bitmap, Bitmap bitmap2, List list, List list2, List list3, List list4, List list5, BrushStroke layout2, List list6, EffectType effectType, boolean showGrid, boolean showHandles, long startOffset, long endOffset, EffectShape effectShape, float scale, si.c_2 callback, si.c_2 callback2, si.c_2 callback3, si.a_2 action, si.a_2 action2, si.c_2 callback4, si.c_2 callback5, boolean enabled, i1.r_2 viewState, int widthPx, int heightPx, int padding) {
        this.source = bitmap;
        this.overlay = bitmap2;
        this.points = list;
        this.handles = list2;
        this.guides = list3;
        this.marks = list4;
        this.shapes = list5;
        this.layout = layout2;
        this.filters = list6;
        this.pageState = effectType;
        this.showGrid = showGrid;
        this.showHandles = showHandles;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = effectShape;
        this.scale = scale;
        this.onTap = callback;
        this.onDrag = callback2;
        this.onRelease = callback3;
        this.onReset = action;
        this.onClear = action2;
        this.onLongPress = callback4;
        this.onEnd = callback5;
        this.enabled = enabled;
        this.colors = viewState;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object invoke, Object invoke2) {
        // The first argument must be a w0.l_2. The second is only cast to Integer and touched with
        // getClass, so a null or non-Integer value throws here, but its value is never used.
        w0.l_2 composer = (w0.l_2) invoke;
        ((Integer) invoke2).getClass();
        // widthPx goes through with its lowest bit forced on by | 1, so 640 becomes 641 and 641
        // stays 641, while heightPx and padding are passed unchanged.
        OverlayDrawingKt.drawEditingOverlay(this.source, this.overlay, this.points, this.handles, this.guides, this.marks, this.shapes, this.layout, this.filters, this.pageState, this.showGrid, this.showHandles, this.startOffset, this.endOffset, this.shape, this.scale, (kotlin.jvm.functions.Function1) this.onTap, (kotlin.jvm.functions.Function1) this.onDrag, (kotlin.jvm.functions.Function1) this.onRelease, (kotlin.jvm.functions.Function0) this.onReset, (kotlin.jvm.functions.Function0) this.onClear, (kotlin.jvm.functions.Function1) this.onLongPress, (kotlin.jvm.functions.Function1) this.onEnd, this.enabled, this.colors, w0.o_2.unwrap(composer), w0.b_2.C(this.widthPx | 1), w0.b_2.C(this.heightPx), w0.b_2.C(this.padding));
        return fi.a0_2.a;
    }
}
