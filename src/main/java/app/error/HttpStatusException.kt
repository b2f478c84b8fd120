/*
 * An IllegalStateException carrying an integer statusCode that every constructor assigns; the
 * cause getter reads that code, so a code of 3 hides any cause given to the three-argument
 * constructor.
 */
package app.error

import network.ServerResponse

class HttpStatusException : IllegalStateException {
    val statusCode: Int

    constructor(statusCode: Int) {
        this.statusCode = statusCode
    }

    constructor(message: String?, statusCode: Int) : super(message) {
        this.statusCode = statusCode
    }

    constructor(statusCode: Int, message: String?, cause: Throwable?) : super(message, cause) {
        this.statusCode = statusCode
    }

    /**
     * Builds the message from the response and its cached text, and always sets statusCode to 5
     * whatever the response holds.
     */
    constructor(response: ServerResponse, cachedResponseText: String) : super("Bad response: $response. Text: \"$cachedResponseText\"") {
        statusCode = 5
    }

    // Exceptions of kind 3 never report a cause.
    override val cause: Throwable?
        get() {
            when (statusCode) {
                3 -> return null
                else -> return super.cause
            }
        }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
