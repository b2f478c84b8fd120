// Stand-ins for play-services-appset's client internals (not served), as font.TypefaceProvider's
// get-ID call uses them: the client hands out its service proxy, the proxy holds the service's
// binder, the callback is a binder that holds the task's completion source, and AppSetParcels the
// request version.
package appset

import android.os.Binder
import android.os.IBinder
import tasks.CompletionSource

class AppSetServiceProxy(@JvmField val remote: IBinder)

class AppSetClient(private val service: AppSetServiceProxy) {
    fun getService(): Any = service
}

class AppSetIdCallback(@JvmField val completionSource: CompletionSource) : Binder()

object AppSetParcels {
    const val version: Int = 1
}
