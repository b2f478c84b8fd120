// Stand-in for a DataStore update block the shrinker put under com.google.android.gms.internal.ads.uu0
// (a suspend (UserData) -> UserData for DataStore.updateData): kind 2 stores the text as the current
// session id, kind 3 as the session of the last review prompt.
package com.google.android.gms.internal.ads

import com.daldelin.storage.preferences.models.UserData

class uu0(private val text: String, private val continuation: Any?, private val kind: Int) : suspend (UserData) -> UserData {
    override suspend fun invoke(userData: UserData): UserData =
        if (kind == 2) userData.copy(currentSessionId = text) else userData.copy(lastReviewPromptSessionId = text)
}
