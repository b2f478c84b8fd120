/*
 * A no-argument callback that resets the captured PhotoPrepViewModel, then runs the captured
 * action and returns Unit.
 */
package app.batch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetThenRunAction implements Function0 {
    public final Function0 $action;
    public final int classId;
    public final PhotoPrepViewModel $viewModel;

    public ResetThenRunAction(PhotoPrepViewModel viewModel, Function0 action, int classId) {
        this.classId = classId;
        this.$viewModel = viewModel;
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Function0 action = this.$action;
        PhotoPrepViewModel photoPrepViewModel = this.$viewModel;
        // Both branches do the same thing, so classId does not change the outcome. Reset always
        // comes first, so the action sees the view model already reset.
        switch (classId) {
            case 0:
                photoPrepViewModel.reset();
                action.invoke();
                break;
            default:
                photoPrepViewModel.reset();
                action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
