package app.ui2

/**
 * Returns whether a request using [method] may carry a body: every method
 * except `GET` and `HEAD` may.
 */
fun permitsRequestBody(method: String): Boolean = !(method == "GET" || method == "HEAD")
