// Stand-in for androidx.compose.material3.SnackbarHostState (shrunk r0.s8_2): a class (Java names it)
// over the REAL SnackbarHostState, which r0.r_2.k (SnackbarHost) hands on to.
package r0

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

@Suppress("ClassName")
class s8_2 {
    @JvmField val real = SnackbarHostState()

    suspend fun showSnackbar(
        message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = real.showSnackbar(message, actionLabel, withDismissAction, duration)
}
