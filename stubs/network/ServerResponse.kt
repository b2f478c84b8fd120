// Stand-in for ktor-client's HttpResponse (io.ktor.client.statement; ktor-client-core is not on
// the class path): a plain minimal stand-in; its only use is its string form in HttpStatusException.
package network

abstract class ServerResponse
