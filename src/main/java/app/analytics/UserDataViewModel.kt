/*
 * Exposes the user's preferences as a shared flow: the repository's flow is mapped, guarded by
 * DefaultUserDataLambda, and shared in viewModelScope.
 */
package app.analytics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.labels2.SettingsRepository
import app.state.UiStateWrapper
import com.daldelin.storage.preferences.models.UserData
import gj.r0_2
import gj.w_2
import kotlinx.coroutines.flow.SharingStarted

class UserDataViewModel(
    userDataRepository: SettingsRepository,
) : ViewModel() {
    @JvmField
    val userData: r0_2

    init {
        val preferences = userDataRepository.getPreferencesFlow()
        val mapped = a9.o_2(preferences, 5)
        val onError = DefaultUserDataLambda(3, null, 0)
        val guarded = w_2(mapped, onError)
        // Starts with wrapper code 4 and default UserData, while DefaultUserDataLambda emits code
        // 5 with defaults.
        val initial = UiStateWrapper(4, UserData())
        // Shared while subscribed, kept alive 5 s after the last subscriber leaves
        userData = gj.w0_2.o(guarded, viewModelScope, SharingStarted.WhileSubscribed(5000L), initial)
    }
}
