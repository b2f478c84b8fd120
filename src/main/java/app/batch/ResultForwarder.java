/*
 * One-argument callback that turns a p1.p_2 value into an int through p1.f0_2.z. It stores that
 * int in the view model's settings through an IntParamUpdater and then calls deletePhotos.
 */
package app.batch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultForwarder implements Function1 {
    public final int classId;
    public final PhotoPrepViewModel $viewModel;

    public ResultForwarder(int classId, PhotoPrepViewModel viewModel) {
        this.classId = classId;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 and the default branch run the same steps. In both, the settings are updated
        // before the photos are deleted.
        switch (this.classId) {
            case 0:
                int argb = p1.f0_2.z(((p1.p_2) obj).a);
                PhotoPrepViewModel batchViewModel = this.$viewModel;
                batchViewModel.updateSettings(new IntParamUpdater(argb));
                batchViewModel.deletePhotos();
                return Unit.INSTANCE;
            default:
                int argb2 = p1.f0_2.z(((p1.p_2) obj).a);
                PhotoPrepViewModel photoPrepViewModel = this.$viewModel;
                photoPrepViewModel.updateSettings(new IntParamUpdater(argb2));
                photoPrepViewModel.deletePhotos();
                return Unit.INSTANCE;
        }
    }
}
