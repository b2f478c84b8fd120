/*
 * Loops until its coroutine is cancelled, passing the position to onTick every 100 ms. It returns
 * at once if disabled or no player is set, and reads the player only once.
 */
package app.video

import androidx.compose.runtime.MutableState
import app.error.x0_2
import kotlinx.coroutines.delay

/**
 * 定期轮询播放位置（每 100ms）
 */
class PositionPoller(
    private val enabled: Boolean,
    private val playerState: MutableState<x0_2?>,
    private val onTick: (Long) -> Unit
) {
    suspend fun run() {
        if (!enabled) return
        val player = playerState.value ?: return

        while (true) {
            delay(100L)
            onTick(player.currentPosition)
        }
    }
}
