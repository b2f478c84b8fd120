// Stand-in for ktor-client's HttpClientCall (io.ktor.client.call; written before ktor-client-core
// was on the class path): a plain minimal stand-in; its only use is its string form in
// ResponseAlreadyReceivedException.
package app.http

open class HttpCall
