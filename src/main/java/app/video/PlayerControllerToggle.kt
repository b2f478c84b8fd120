/*
 * Function object whose kind picks the job: kind 0 turns a PlayerView's controller on or off,
 * kinds 1 and 2 return the switch and ignore their argument, and any other kind sets every photo's
 * included flag to the switch.
 */
package app.video

import androidx.media3.ui.PlayerView
import app.batch.BatchReviewPhoto

/**
 * 播放控制开关
 */
class PlayerControllerToggle(
    private val useController: Boolean,
    private val kind: Int
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any {
        return when (kind) {
            0 -> {
                val playerView = target as PlayerView
                playerView.setUseController(useController)
                if (!useController) {
                    // Hiding as well means a controller already on screen does not linger.
                    playerView.hideController()
                }
                Unit
            }

            // 参数为 Resources，直接返回开关值
            1 -> useController

            2 -> useController

            else -> {
                val list = target as List<BatchReviewPhoto>
                list.map { item ->
                    item.copy(included = useController)
                }
            }
        }
    }
}
