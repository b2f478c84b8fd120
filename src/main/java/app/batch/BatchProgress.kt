package app.batch

/**
 * The defaults describe an idle state: no index, no total, no message.
 */
data class BatchProgress(
    val currentIndex: Int = 0,
    val total: Int = 0,
    val message: String? = null
)
