/*
 * Runs one fixed EditorViewModel call chosen by kind. Kinds 0 and 1 reload the image, kinds 2 to 4
 * and 6 clear a value, kind 8 clears the draft, and any other kind starts a RewardCoroutine.
 */
package app.effects.ui;

import androidx.lifecycle.w0_2;

import app.effects.EditorViewModel;
import app.effects.EffectType;
import app.effects.RewardCoroutine;

import app.dispatch2.b0_2;

import fi.a0_2;

import si.a_2;

public final class ViewModelDismiss implements a_2 {
    public final int kind;
    public final EditorViewModel viewModel;

    public ViewModelDismiss(EditorViewModel editorViewModel, int i) {
        this.kind = i;
        this.viewModel = editorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.reloadImage();
                return a0_2.a;
            case 1:
                this.viewModel.reloadImage();
                return a0_2.a;
            case 2:
                this.viewModel.setError(null);
                return a0_2.a;
            case 3:
                this.viewModel.hasEdited.setValue(Boolean.FALSE);
                return a0_2.a;
            case 4:
                this.viewModel.activeFaceTagState.setValue(null);
                return a0_2.a;
            case 5:
                // Kind 5 releases resources before setting the tool mode to NONE.
                this.viewModel.releaseResources();
                this.viewModel.setToolMode(EffectType.NONE);
                return a0_2.a;
            case 6:
                this.viewModel.setAdMessage(null);
                return a0_2.a;
            case 7:
                // Kind 7 also sets the ad-shown flag to false before clearing the message, which
                // kind 6 leaves alone.
                this.viewModel.setAdShown(false);
                this.viewModel.setAdMessage(null);
                return a0_2.a;
            case 8:
                this.viewModel.clearDraft();
                return a0_2.a;
            default:
                EditorViewModel editorViewModel = this.viewModel;
                // The coroutine is built with a null continuation and its own kind 1. It is handed
                // to b0_2.w together with the value w0_2.i returns for this view model.
                b0_2.w(w0_2.i(editorViewModel), null, null, new RewardCoroutine(editorViewModel, null, 1), 3);
                return a0_2.a;
        }
    }
}
