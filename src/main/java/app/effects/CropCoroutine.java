/*
 * Runs one of two editor jobs as a suspend lambda, chosen by which constructor built it. Index 0
 * extracts up to ten distinct colors from a bitmap into recentColorsState, falling back to the
 * default palette on any exception. Index 1 adds a cropped bitmap as a new selected image. It
 * records an event and a history entry, appends the image, clears all overlays, and hands the
 * bitmap to an ImageProcessingCoroutine. Neither branch suspends; both return Unit.
 */
package app.effects;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelKt;

import app.bitmap.ImageProcessingCoroutine;
import app.editor.ActionRunner;

import diagnostics.DebugLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import li.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import logging.LogHolder;

public final class CropCoroutine extends SuspendLambda implements Function2 {
    public final int switchIndex;
    public final Bitmap bitmap;
    public final EditorViewModel viewModel;

    /**
     * Builds the index-0 color variant. The first argument is kept as viewModel and the second as
     * bitmap.
     */
    public CropCoroutine(EditorViewModel activeColor, Bitmap outlineColor, Continuation $completion) {
        super(2, $completion);
        this.switchIndex = 0;
        this.viewModel = activeColor;
        this.bitmap = outlineColor;
    }

    /**
     * Builds the index-1 crop variant. The bitmap comes first, so the two constructors are told
     * apart by their parameter types.
     */
    public CropCoroutine(Bitmap bitmap, EditorViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.switchIndex = 1;
        this.bitmap = bitmap;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each branch calls the constructor whose argument order belongs to that index, so the new
        // instance keeps the same branch and fields.
        switch (this.switchIndex) {
            case 1:
                return new CropCoroutine(bitmap, viewModel, $completion);
            default:
                return new CropCoroutine(viewModel, bitmap, $completion);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 1:
                return ((CropCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CropCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
    switch (this.switchIndex) {

        case 0:
		    CoroutineSingletons $this$invokeSuspend_u24lambda_u2436 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            // The state is read before the try so the catch block can write its fallback into the
            // same target.
            androidx.compose.runtime.MutableState target = viewModel.recentColorsState;
            try {
                // Seven candidates are queried: six through p.a and one from p.d. Any of them may
                // be null, and only non-null ones add a color made from their d value.
                n7.e_2 p = new h4.q_2(bitmap).a();
                List variants = new ArrayList();
                n7.d_2 swatch = p.a(n7.f_2.e);
                if (swatch != null) {
                    variants.add(new p1.p_2(p1.f0_2.c(swatch.d)));
                }
                n7.d_2 swatch2 = p.a(n7.f_2.d);
                if (swatch2 != null) {
                    variants.add(new p1.p_2(p1.f0_2.c(swatch2.d)));
                }
                n7.d_2 swatch3 = p.a(n7.f_2.f);
                if (swatch3 != null) {
                    variants.add(new p1.p_2(p1.f0_2.c(swatch3.d)));
                }
                n7.d_2 swatch4 = p.a(n7.f_2.h);
                if (swatch4 != null) {
                    variants.add(new p1.p_2(p1.f0_2.c(swatch4.d)));
                }
                n7.d_2 swatch5 = p.a(n7.f_2.g);
                if (swatch5 != null) {
                    variants.add(new p1.p_2(p1.f0_2.c(swatch5.d)));
                }
                n7.d_2 swatch6 = p.a(n7.f_2.i);
                if (swatch6 != null) {
                    variants.add(new p1.p_2(p1.f0_2.c(swatch6.d)));
                }
                n7.d_2 swatch7 = p.d;
                if (swatch7 != null) {
                    variants.add(new p1.p_2(p1.f0_2.c(swatch7.d)));
                }
                // Passing through a set drops duplicates using p1.p_2 equality and keeps
                // first-seen order. At most seven colors are added, so take(10) does not trim
                // here. Example: seven found with two equal gives six.
                List unique = CollectionsKt.toList(CollectionsKt.toMutableSet(variants));
                List colors = CollectionsKt.take(unique, 10);
                target.setValue(colors);
                DebugLog debugLog = LogHolder.logger;
                ((List) target.getValue()).size();
                Object[] args = new Object[]{};
                debugLog.getClass();
                DebugLog.debug(args);
            } catch (Exception e) {
                DebugLog debugLog = LogHolder.logger;
                Object[] args = new Object[]{};
                debugLog.getClass();
                DebugLog.error(args);
                // On any failure recentColors still receives the default palette, so it is never
                // left unset.
                target.setValue(viewModel.getDefaultPalette());
            }
            return Unit.INSTANCE;
        default:
            CoroutineSingletons $this$invokeSuspend_u24lambda_u2433 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            Bitmap selected = bitmap;
            // The current list is read before the try and copied below, so setImages receives a
            // new list with the crop appended.
            List target2 = viewModel.getImages();
            try {
                DebugLog debugLog2 = LogHolder.logger;
                viewModel.getDetectedRects().size();
                Object[] args2 = new Object[]{};
                debugLog2.getClass();
                DebugLog.debug(args2);
                viewModel.trackEvent("tool_used_crop");
                // History is pushed before any state changes, so the entry holds the pre-crop
                // state.
                viewModel.pushHistory();
                EditorImage newItem = new EditorImage(null, selected, true);
                List items = CollectionsKt.toMutableList((Collection) target2);
                items.add(newItem);
                viewModel.setImages(items);
                // The new image becomes both the selection and the preview.
                viewModel.setSelectedImage(newItem);
                viewModel.setPreviewBitmap(selected);
                // Every region list, the brush strokes, the draft and the text labels are reset,
                // so no overlay from the earlier image carries over to the crop.
                viewModel.setCoverRegions(EmptyList.INSTANCE);
                viewModel.setHighlightRegions(EmptyList.INSTANCE);
                viewModel.setBlurRegions(EmptyList.INSTANCE);
                viewModel.setPixelateRegions(EmptyList.INSTANCE);
                viewModel.setCustomAreaRegions(EmptyList.INSTANCE);
                viewModel.setBrushStrokes(EmptyList.INSTANCE);
                viewModel.clearDraft();
                viewModel.setTextLabels(EmptyList.INSTANCE);
                selected.getWidth();
                selected.getHeight();
                DebugLog.debug();
                // The ActionRunner, built with code 27 and the cropped bitmap, is passed to
                // ImageProcessingCoroutine as its third argument.
                ActionRunner onComplete = new ActionRunner(viewModel, 27, selected);
                dj.b0_2.w(ViewModelKt.getViewModelScope(viewModel), null, null, new ImageProcessingCoroutine(viewModel, selected, onComplete, null, 14), 3);
                DebugLog.debug();
            } catch (Exception e2) {
                DebugLog debugLog2 = LogHolder.logger;
                Object[] args2 = new Object[]{};
                debugLog2.getClass();
                DebugLog.error(args2);
                // The user sees the exception's localized message through setError. Changes
                // already made before the throw are not undone.
                viewModel.setError("Failed to crop image: " + e2.getLocalizedMessage());
            }
		    return Unit.INSTANCE;
        }
    }
}
