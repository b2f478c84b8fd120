// Stand-in for lifecycle facades merged under one shrunk name (androidx.lifecycle.w0_2):
// h = getSavedStateHandlesVM(owner), i = ViewModel.viewModelScope. Hands on to the real lifecycle 2.9.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class w0_2 {
    private w0_2() {}

    public static CoroutineScope i(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) { return SavedStateHandleSupport.getSavedStateHandlesVM(owner); }
}
