/*
 * A coroutine body of arity two that reacts to a load result. invoke builds a fresh copy through
 * create with the caller's continuation and runs invokeSuspend on it. invokeSuspend checks the
 * preview-outline flag and either raises the loading state or reloads the image for a LoadSuccess.
 * Both kinds behave the same.
 */
package app.effects.ui;

import app.effects.EditorViewModel;
import app.effects.LoadResult;
import app.effects.LoadSuccess;

import app.ui2.ea_2;

import kotlinx.coroutines.CoroutineScope;

import fi.a0_2;

import kotlin.coroutines.Continuation;

import li.i_2;

import si.e_2;

import w0.v0_2;

public final class ViewModelCoroutine extends i_2 implements e_2 {
    public final int kind;
    public final v0_2 loading;
    public final LoadResult result;
    public final EditorViewModel viewModel;

    public ViewModelCoroutine(EditorViewModel editorViewModel, LoadResult loadResult, v0_2 mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = editorViewModel;
        this.result = loadResult;
        this.loading = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                v0_2 mutableState = this.loading;
                return new ViewModelCoroutine(this.viewModel, this.result, mutableState, continuation, 0);
            default:
                v0_2 mutableState2 = this.loading;
                return new ViewModelCoroutine(this.viewModel, this.result, mutableState2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A ClassCastException results if the first argument is not a CoroutineScope or
                // the second is not a Continuation.
                return ((ViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(a0_2.a);
            default:
                return ((ViewModelCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = a0_2.a;
        LoadResult loadResult = this.result;
        v0_2 mutableState = this.loading;
        EditorViewModel editorViewModel = this.viewModel;
        switch (i) {
            case 0:
                Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // The incoming result goes to ea_2.b before any work, so anything it throws stops
                // the body before the state or view model is touched.
                ea_2.b(obj);
                // Worked cases: flag false with a LoadSuccess calls reloadImage only. Flag true
                // sets the state to true and skips the reload whatever the result. Flag false with
                // any other result does nothing.
                if (((Boolean) editorViewModel.showPreviewOutline.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                } else if (loadResult instanceof LoadSuccess) {
                    editorViewModel.reloadImage();
                }
                return unit;
            default:
                Object coroutineSingletons2 = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ea_2.b(obj);
                if (((Boolean) editorViewModel.showPreviewOutline.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                } else if (loadResult instanceof LoadSuccess) {
                    editorViewModel.reloadImage();
                }
                return unit;
        }
    }
}
