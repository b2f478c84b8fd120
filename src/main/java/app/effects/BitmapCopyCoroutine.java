/*
 * Runs as a two-argument suspend lambda that returns a mutable ARGB_8888 copy of the captured
 * Bitmap. The caller passes a CoroutineScope and a Continuation. invoke builds a fresh instance
 * through create and runs invokeSuspend on it at once, which finishes without suspending. Both
 * switchIndex branches take the same path, so the index only decides which value the new instance
 * carries.
 */
package app.effects;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import li.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BitmapCopyCoroutine extends SuspendLambda implements Function2 {
    public final int switchIndex;
	public final Bitmap bitmap;

    public BitmapCopyCoroutine(Bitmap callback, Continuation $completion, int n) {
        super(2, $completion);
        this.switchIndex = n;
        this.bitmap = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The value argument is ignored and the bitmap is carried over. Any index other than 1
        // becomes 0, which behaves the same.
        switch (this.switchIndex) {
            case 1:
                return new BitmapCopyCoroutine(bitmap, $completion,1);
            default:
                return new BitmapCopyCoroutine(bitmap, $completion,0);
        }
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 1:
                return ((BitmapCopyCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BitmapCopyCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchIndex) {
            case 1:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result passed in on resume is rethrown before any copy is made.
                ResultKt.throwOnFailure(obj);
                // The copy is a new mutable bitmap, so later drawing leaves the source untouched.
                // Bitmap.copy returns null when the copy cannot be made, and that null becomes the
                // result.
                return this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            default:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }
}
