// Stand-in for lifecycle facades merged under one shrunk name (androidx.lifecycle.w0_2):
// h = getSavedStateHandlesVM(owner), g = LifecycleOwner.lifecycleScope, i = ViewModel.viewModelScope, e / k = ViewTreeLifecycleOwner
// get / set, f / l = ViewTreeViewModelStoreOwner get / set. Hands on to the real lifecycle 2.9.
package androidx.lifecycle;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public final class w0_2 {
    private w0_2() {}

    public static LifecycleCoroutineScope g(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static CoroutineScope i(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    public static LifecycleOwner e(View view) { return ViewTreeLifecycleOwner.get(view); }

    public static void k(View view, LifecycleOwner owner) { ViewTreeLifecycleOwner.set(view, owner); }

    public static SavedStateHandlesVM h(ViewModelStoreOwner owner) { return SavedStateHandleSupport.getSavedStateHandlesVM(owner); }

    public static ViewModelStoreOwner f(View view) { return ViewTreeViewModelStoreOwner.get(view); }

    public static void l(View view, ViewModelStoreOwner owner) { ViewTreeViewModelStoreOwner.set(view, owner); }
}
