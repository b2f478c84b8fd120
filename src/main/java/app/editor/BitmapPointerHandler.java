/*
 * Installs pointer input handling for an image in one of two modes, chosen by the constructor
 * used. Kind 0 passes four handlers, built from the two bitmaps, the scale and the stored actions
 * and callbacks, to w.a0_2.d. Kind 1 passes a single TapRegionHandler to w.b2_2.c. In both modes,
 * invoke returns the suspension marker when that call suspends and Unit otherwise.
 */
package app.editor;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BitmapPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Bitmap bitmap;
    public final Bitmap otherBitmap;
    public final float scale;
    /**
     * first and second hold two Function0 actions for kind 0 but two lists, text labels then
     * rectangles, for kind 1; each constructor sets kind so the casts in invoke match.
     */
    public final Object first;
    public final Object second;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public BitmapPointerHandler(Bitmap bitmap, Bitmap bitmap2, float f2, Function1 callback, Function0 action, Function0 action2, Function1 callback2) {
        this.kind = 0;
        this.bitmap = bitmap;
        this.otherBitmap = bitmap2;
        this.scale = f2;
        this.firstCallback = callback;
        this.first = action;
        this.second = action2;
        this.secondCallback = callback2;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // ActionAdapter gets 0 for the first action and 1 for the second; firstCallback
                // goes to PointToCropCallback and secondCallback to PixelTouchHandler.
                Object detect = w.a0_2.d(scope, new PointToCropCallback(scope, this.bitmap, this.otherBitmap, this.scale, this.firstCallback), new ActionAdapter((Function0) this.first, 0), new ActionAdapter((Function0) this.second, 1), new PixelTouchHandler(scope, this.bitmap, this.otherBitmap, this.scale, this.secondCallback), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (detect != coroutineSingletons) {
                    return Unit.INSTANCE;
                }
                return detect;
            default:
                // firstCallback later receives a tapped TextLabel and secondCallback a tapped
                // Rect, because TapRegionHandler checks labels before rectangles.
                Object detectTaps = w.b2_2.c(scope, null, new TapRegionHandler(this.bitmap, this.otherBitmap, scope, this.scale, (List) this.first, (List) this.second, this.firstCallback, this.secondCallback), continuation, 7);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (detectTaps != coroutineSingletons2) {
                    return Unit.INSTANCE;
                }
                return detectTaps;
        }
    }

    public BitmapPointerHandler(Bitmap bitmap, Bitmap bitmap2, float f2, List list, List list2, Function1 callback, Function1 callback2) {
        this.kind = 1;
        this.bitmap = bitmap;
        this.otherBitmap = bitmap2;
        this.scale = f2;
        this.first = list;
        this.second = list2;
        this.firstCallback = callback;
        this.secondCallback = callback2;
    }
}
