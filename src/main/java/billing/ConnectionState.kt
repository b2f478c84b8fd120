package billing

/** The Play billing connection: down, up, or retrying after a loss. */
enum class ConnectionState { DISCONNECTED, CONNECTED, RETRY }
