/*
 * Wraps one of two screen calls as a two-argument function. It captures the MainViewModel, the
 * PhotoPrepViewModel and the reset and retry actions, and classId chooses whether invoke draws
 * ResultScreen or BatchScreen with them. The second invoke argument and the constructor's changed
 * value are not used.
 */
package app.batch;

import app.ui.home.MainViewModel;
import app.ui.batch.BatchScreensKt;
import app.ui.batch.ResultScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExportActionRunner implements Function2 {
    public final int classId;
    public final Function0 $resetAction;
    public final Function0 $retryAction;
    public final PhotoPrepViewModel $viewModel;
    public final MainViewModel this$0;

    public ExportActionRunner(MainViewModel viewModelX, PhotoPrepViewModel viewModel2, Function0 resetAction, Function0 retryAction, int changed, int classId) {
        this.classId = classId;
        this.this$0 = viewModelX;
        this.$viewModel = viewModel2;
        this.$resetAction = resetAction;
        this.$retryAction = retryAction;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        int classId = this.classId;
        // classId 0 and 1 both pass the first argument to ResultScreen as it is. Any other value
        // passes it through w0.o_2.unwrap to BatchScreen.
        switch (classId) {
            case 0:
                w0.l_2 composableSkipCallback = (w0.l_2) obj;
                // Each branch passes the flag from w0.b_2.C(65) instead of one supplied by the
                // caller.
                int changed = w0.b_2.C(65);
                ResultScreenKt.ResultScreen(this.this$0, this.$viewModel, this.$resetAction, this.$retryAction, composableSkipCallback, changed);
                break;
            case 1:
                w0.l_2 composer = (w0.l_2) obj;
                int changed2 = w0.b_2.C(65);
                ResultScreenKt.ResultScreen(this.this$0, this.$viewModel, this.$resetAction, this.$retryAction, composer, changed2);
                break;
            default:
                w0.l_2 currentFocusIndex = (w0.l_2) obj;
                int changed3 = w0.b_2.C(65);
                BatchScreensKt.BatchScreen(this.this$0, this.$viewModel, this.$resetAction, this.$retryAction, w0.o_2.unwrap(currentFocusIndex), changed3);
                break;
        }
        return Unit.INSTANCE;
    }
}
