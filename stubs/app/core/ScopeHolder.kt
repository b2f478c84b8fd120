// DataStore's InitializerApi under app.core (runCallbacks' scope): update = updateData, the
// transform runs on the current data and its result becomes the new data.
package app.core

interface ScopeHolder {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
}
