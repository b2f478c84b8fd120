// Stand-in for lifecycle-viewmodel's default factory (shrunk y4.b_2.a): the real
// DefaultViewModelProviderFactory (internal in Kotlin, public in bytecode, so reached from Java).
package y4;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;

public final class b_2 {
    private b_2() {}

    public static final ViewModelProvider.Factory a = DefaultViewModelProviderFactory.INSTANCE;
}
