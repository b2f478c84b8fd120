/*
 * Updates a Boolean state and the EditorViewModel together, chosen by kind. Kinds 0 and 1 both set
 * the state to false and then call reloadImage. Any other kind calls releaseResources first and
 * then sets the state to true.
 */
package app.effects.ui;

import app.effects.EditorViewModel;

import fi.a0_2;

import si.a_2;

import w0.v0_2;

public final class ViewModelAction implements a_2 {
    public final int kind;
    public final v0_2 state;
    public final EditorViewModel viewModel;

    public ViewModelAction(EditorViewModel editorViewModel, v0_2 mutableState, int i) {
        this.kind = i;
        this.viewModel = editorViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.reloadImage();
                return a0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.viewModel.reloadImage();
                return a0_2.a;
            default:
                this.viewModel.releaseResources();
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return a0_2.a;
        }
    }
}
