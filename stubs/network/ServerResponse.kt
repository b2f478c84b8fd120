// Stand-in for ktor-client's HttpResponse (io.ktor.client.statement; written before
// ktor-client-core was on the class path): a plain minimal stand-in; its only use is its string
// form in HttpStatusException.
package network

abstract class ServerResponse
