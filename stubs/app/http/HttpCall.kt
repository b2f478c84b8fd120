// Stand-in for ktor-client's HttpClientCall (io.ktor.client.call; ktor-client-core is not on the
// class path): a plain minimal stand-in; its only use is its string form in
// ResponseAlreadyReceivedException.
package app.http

open class HttpCall
