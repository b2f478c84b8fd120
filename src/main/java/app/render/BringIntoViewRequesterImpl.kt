package app.render

import app.collections.MutableVector
import app.geometry.BoundsRect
import app.scroll.bringIntoView

/**
 * Requester that can be hooked up to multiple [BringIntoViewRequesterNode]s.
 */
class BringIntoViewRequesterImpl {
    /**
     * All [BringIntoViewRequesterNode]s associated with this requester.
     */
    @JvmField
    val requesters = MutableVector(arrayOfNulls<BringIntoViewRequesterNode>(16))

    suspend fun bringIntoView(rect: BoundsRect?) {
        // Only the first size slots of the backing array hold nodes; slots beyond it may be null.
        val content = requesters.content
        val size = requesters.size
        // Each node is brought into view in turn.
        for (index in 0 until size) {
            val requester = content[index] as BringIntoViewRequesterNode
            // Every registered node receives the same rect, including a null one.
            requester.bringIntoView { rect }
        }
    }
}
