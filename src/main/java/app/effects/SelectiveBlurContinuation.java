/*
 * Coroutine body that blurs parts of a bitmap through BitmapEffects.selectiveBlur. Its guard steps
 * return the input bitmap unchanged whenever the blur would not apply or fails. create copies all
 * six fields into a new instance, and invoke builds one and runs it at once, so each run sees the
 * same layers, radius, shape and centre pairs.
 */
package app.effects;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;
import app.ui2.ResultKt;

import com.daldelin.storage.preferences.models.EffectShape;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import ic.DebugLog;
import kotlin.coroutines.Continuation;
import li.ContinuationImpl2;
import kotlin.jvm.functions.Function2;
import sk.LogHolder;

public final class SelectiveBlurContinuation extends ContinuationImpl2 implements Function2 {
    public final List layers;
    public final Bitmap bitmap;
    public final float radius;
    public final EffectShape shape;
    public final Pair centerX;
    public final Pair centerY;

    public SelectiveBlurContinuation(List list, Bitmap bitmap, float f, EffectShape effectShape, Pair ratioItem, Pair ratioItem2, Continuation continuation2) {
        super(2, continuation2);
        this.layers = list;
        this.bitmap = bitmap;
        this.radius = f;
        this.shape = effectShape;
        this.centerX = ratioItem;
        this.centerY = ratioItem2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SelectiveBlurContinuation(this.layers, this.bitmap, this.radius, this.shape, this.centerX, this.centerY, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectiveBlurContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An empty layer list returns the original bitmap before any logging or checks.
        if (this.layers.isEmpty()) {
            return this.bitmap;
        }
        // Any radius below 0.01, including 0 and negative values, counts as no blur; a radius of
        // 0.005, for example, returns the input bitmap.
        if (this.radius < 0.01f) {
            DebugLog debugLog = LogHolder.log;
            Object[] objArr = new Object[0];
            debugLog.getClass();
            DebugLog.debug(objArr);
            return this.bitmap;
        }
        if (!BitmapEffects.isBitmapUsable(this.bitmap, "selective blur")) {
            return this.bitmap;
        }
        try {
            return BitmapEffects.selectiveBlur(this.bitmap, this.layers, this.radius, this.shape, this.centerX, this.centerY);
        } catch (Exception e) {
            DebugLog debugLog2 = LogHolder.log;
            Object[] objArr2 = new Object[0];
            debugLog2.getClass();
            DebugLog.error(objArr2);
            return this.bitmap;
        }
    }
}
