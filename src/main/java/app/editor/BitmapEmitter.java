/*
 * Collects FaceEffectParams values from a flow and, for each value that carries a live bitmap,
 * hands a new ShapeEffectJob to dj.b0_2.F together with the Default dispatcher. The context,
 * effect shape, callback, mutex and state captured at construction go into every job, so all jobs
 * started by one emitter share them.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;

import com.daldelin.storage.preferences.models.EffectShape;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class BitmapEmitter implements FlowCollector {
    public final Context context;
    public final EffectShape effectShape;
    public final kotlinx.coroutines.sync.Mutex processingJob;
    public final w0.v0_2 state;
    public final Function1 callback;

    public BitmapEmitter(Context context, EffectShape effectShape, Function1 callback,
            kotlinx.coroutines.sync.Mutex processingJob, w0.v0_2 state) {
        this.context = context;
        this.effectShape = effectShape;
        this.callback = callback;
        this.processingJob = processingJob;
        this.state = state;
    }

    public final Object emit(Object obj, Continuation continuation) {
        FaceEffectParams faceEffectParams = (FaceEffectParams) obj;
        Bitmap bitmap = faceEffectParams.getBaseComposite();
        // baseComposite is preferred, with original as the fallback. The value is skipped
        // when neither exists or the chosen one is recycled.
        if (bitmap == null) {
            bitmap = faceEffectParams.getOriginal();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return Unit.INSTANCE;
        }
        // The state field is cast to MutableState here, so it must be one or emit throws
        // ClassCastException.
        ShapeEffectJob job = new ShapeEffectJob(bitmap, faceEffectParams, this.context, this.effectShape,
                this.callback, this.processingJob, (androidx.compose.runtime.MutableState) this.state);
        Object result = dj.b0_2.F(kotlinx.coroutines.Dispatchers.getDefault(), (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> job.run((Continuation) cont), continuation);
        // Returning COROUTINE_SUSPENDED tells the caller that this emit suspended; any other
        // result means the work completed, and emit reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
