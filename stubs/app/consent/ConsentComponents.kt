// Stand-in for UMP's internal per-app component holder (invented name app.consent.ConsentComponents;
// UMP is not served): one per application, with the consent information provider and the
// background executor the consent update runs on.
package app.consent

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class ConsentComponents private constructor(val context: Context) {
    @JvmField val consentInfoProvider: Any = ConsentProvider { ConsentInfo(this) }
    @JvmField val backgroundExecutor: Any = Executor { task -> executor.execute(task) }

    private val executor = Executors.newSingleThreadExecutor { r -> Thread(r, "ump-background").apply { isDaemon = true } }

    companion object {
        @Volatile private var instance: ConsentComponents? = null

        /** The components of [context]'s application (a new application, as in each test, gets new ones). */
        @JvmStatic
        fun from(context: Context): ConsentComponents {
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.context === app } ?: synchronized(this) {
                instance?.takeIf { it.context === app } ?: ConsentComponents(app).also { instance = it }
            }
        }
    }
}
