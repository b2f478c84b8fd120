// Stand-in for hilt-navigation-compose's hiltViewModel under the name app.ui.batch.hiltViewModel:
// hands on to androidx.hilt.navigation.compose.hiltViewModel (the stand-in over viewModel()).
package app.ui.batch

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = androidx.hilt.navigation.compose.hiltViewModel(viewModelStoreOwner, key)
