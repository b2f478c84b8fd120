// Stand-in for hilt-navigation-compose's hiltViewModel (its Hilt runtime is not on the class path):
// the real lifecycle-viewmodel-compose viewModel() with the activity's default view-model factory
// (the app graph's injecting factory) and the owner's creation extras, so a view model made for a
// NavBackStackEntry gets its dependencies from the graph and the entry's SavedStateHandle.
package androidx.hilt.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner, key, factory = activityViewModelFactory(LocalContext.current))

/** The default view-model factory of the activity that [context] belongs to, or null outside one. */
fun activityViewModelFactory(context: Context): ViewModelProvider.Factory? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is ComponentActivity) return current.defaultViewModelProviderFactory
        current = current.baseContext
    }
    return null
}
