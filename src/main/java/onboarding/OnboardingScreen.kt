/*
 * Shows the first-run screen and records that onboarding is finished. The button hands
 * onBoardingComplete to OnboardingViewModel.complete, which saves the flag in a coroutine and only
 * then runs the callback. Because of this order, the navigation away from onboarding happens after
 * the setting is written.
 */
package onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.labels2.SettingsRepository
import com.daldelin.blurface.R
import kotlinx.coroutines.launch

/** Stores that onboarding is done; the next start opens on home (NavHost reads boardingCompleted). */
class OnboardingViewModel(private val settingsRepository: SettingsRepository) : ViewModel() {
    /**
     * onSaved runs after setBoardingCompleted returns; if the view model is cleared before that,
     * viewModelScope cancels the coroutine and onSaved is never called.
     */
    fun complete(onSaved: () -> Unit) {
        viewModelScope.launch {
            settingsRepository.setBoardingCompleted(true)
            onSaved()
        }
    }
}

/** The first-run screen: what the app does, and a button that finishes onboarding. */
@Composable
fun OnboardingScreen(
    modifier: Modifier?,
    onBoardingComplete: () -> Unit,
    viewModel: OnboardingViewModel?,
) {
    // A null viewModel falls back to the Hilt instance of the nearest ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<OnboardingViewModel>()
    // A null modifier becomes plain Modifier; the column fills the screen inside 24 dp padding and
    // centers its texts and button vertically, 16 dp apart.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.onboarding_message), textAlign = TextAlign.Center)
        Button(onClick = { model.complete(onBoardingComplete) }) {
            Text(stringResource(R.string.onboarding_start))
        }
    }
}
