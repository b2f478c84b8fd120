/*
 * Holds batch progress: current index, total count and an optional message.
 */
package app.batch

data class BatchProgress(
    @JvmField val currentIndex: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val message: String? = null
)
