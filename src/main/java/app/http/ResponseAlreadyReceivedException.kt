/*
 * IllegalStateException whose message embeds the given call's string form.
 */
package app.http

class ResponseAlreadyReceivedException(call: HttpCall) : IllegalStateException() {
    override val message: String = "Response already received: $call"
}
