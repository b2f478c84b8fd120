/*
 * Coroutine body that combines two bitmaps on a copy of base, with index choosing how. Index 0
 * draws overlay over the copy; any other index uses overlay as a mask that keeps only the covered
 * parts of the copy. create carries index and both bitmaps into a fresh instance, and invoke
 * builds that instance and runs it at once. base itself is never drawn on, and when
 * BitmapEffects.copyBitmap returns null, base is returned unchanged, so a caller may get back the
 * same object it passed in.
 */
package app.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import kotlinx.coroutines.CoroutineScope;
import app.ui2.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import li.ContinuationImpl2;
import kotlin.jvm.functions.Function2;

public final class MaskCompositeContinuation extends ContinuationImpl2 implements Function2 {
    public final int index;
    public final Bitmap base;
    public final Bitmap overlay;

    public MaskCompositeContinuation(Bitmap bitmap, Bitmap bitmap2, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.base = bitmap;
        this.overlay = bitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                Bitmap bitmap = this.overlay;
                return new MaskCompositeContinuation(this.base, bitmap, continuation, 0);
            default:
                Bitmap bitmap2 = this.overlay;
                return new MaskCompositeContinuation(this.base, bitmap2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((MaskCompositeContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MaskCompositeContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;

        int i = this.index;
        Bitmap bitmap2 = this.overlay;
        Bitmap bitmap3 = this.base;
        Object obj2 = null;

        Object copyBitmap;

        switch(i){
            case 0:
                ResultKt.throwOnFailure(obj);
                copyBitmap = BitmapEffects.copyBitmap(bitmap3);
                if (copyBitmap == null) {
                    return bitmap3;
                }
                bitmap = (Bitmap) copyBitmap;
                // The overlay is drawn at (0, 0) without scaling and with a null Paint, so its own
                // alpha blends over the copy, and an overlay of another size covers only the
                // top-left region it spans.
                new Canvas(bitmap).drawBitmap(bitmap2, 0.0f,
                        0.0f, null);
                obj2 = bitmap;
                break;
            default:
                ResultKt.throwOnFailure(obj);
                copyBitmap = BitmapEffects.copyBitmap(bitmap3);
                if (copyBitmap == null) {
                    return bitmap3;
                }
                bitmap = (Bitmap) copyBitmap;
                Canvas canvas = new Canvas(bitmap);

                // Keep only the parts of the copy covered by the mask.
                Paint paint = new Paint();
                // DST_IN multiplies each pixel of the copy by the mask's alpha: mask alpha 255
                // keeps a pixel, 0 clears it and 128 halves its alpha. Pixels outside the mask's
                // bounds are left as they were.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(bitmap2, 0.0f, 0.0f, paint);
                obj2 = bitmap;
                break;
        }
        return obj2;
    }
}
