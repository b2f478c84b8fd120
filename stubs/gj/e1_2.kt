// Stand-in for kotlinx.coroutines.flow.StartedWhileSubscribed (shrunk gj.e1_2(stopTimeoutMillis)):
// the real SharingStarted.WhileSubscribed(stopTimeoutMillis).
@file:Suppress("ClassName")
package gj

import kotlinx.coroutines.flow.SharingStarted

class e1_2(stopTimeoutMillis: Long) : SharingStarted by SharingStarted.WhileSubscribed(stopTimeoutMillis)
