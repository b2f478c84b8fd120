package app.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsManager
import app.billing.BillingRepository
import app.component.ComponentProvider
import app.data.AdFrequencyRepository
import app.labels2.SettingsRepository
import app.labels2.UserDataSerializer
import com.daldelin.storage.preferences.models.UserData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * The app's singleton graph. Each singleton is built once, on first use, with its constructor
 * arguments from the graph. Classes not listed here (the ad and review prompt managers, view
 * models, use cases) are built by constructor injection: their one public constructor gets each
 * argument by type from the graph; other classes built that way are kept as singletons, view
 * models are new each time.
 */
class AppGraph(@JvmField val application: Application) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val userDataStore: DataStore<UserData> by lazy {
        DataStoreFactory.create(
            serializer = UserDataSerializer,
            corruptionHandler = ReplaceFileCorruptionHandler { UserData() },
            scope = CoroutineScope(ioDispatcher + SupervisorJob()),
            produceFile = { File(application.filesDir, "datastore/user_data.json") },
        )
    }
    val settingsRepository: SettingsRepository by lazy { SettingsRepository(userDataStore, ioDispatcher) }
    val analyticsManager: AnalyticsManager by lazy { AnalyticsManager(application) }
    val adFrequencyRepository: AdFrequencyRepository by lazy { AdFrequencyRepository(application) }
    val billingRepository: BillingRepository by lazy { BillingRepository(application, ioDispatcher) }

    /** Names of the view models the graph makes (Hilt's view-model keys). */
    val viewModelKeys: Set<String> = setOf(
        "app.analytics.UserDataViewModel",
        "app.effects.EditorViewModel",
        "app.settings.SettingsViewModel",
        "app.billing.BillingViewModel",
        "app.video.VideoEditorViewModel",
        "app.batch.PhotoPrepViewModel",
    )

    private val built = HashMap<Class<*>, Any>()

    /** Whether the graph makes view models of [modelClass]: a listed one, or any app class taking arguments. */
    fun injects(modelClass: Class<*>): Boolean =
        modelClass.name in viewModelKeys ||
            (!modelClass.name.startsWith("androidx.") && (modelClass.constructors.singleOrNull()?.parameterCount ?: 0) > 0)

    /** The graph's instance of [T] (the ad manager, the review prompt manager ... are made this way). */
    inline fun <reified T> get(): T = get(T::class.java)

    /** The graph's instance of [type]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = resolve(type, null) as T

    /** A new view model of [modelClass]; a SavedStateHandle argument is taken from [savedStateHandle]. */
    fun <T : ViewModel> createViewModel(modelClass: Class<T>, savedStateHandle: () -> SavedStateHandle): T =
        modelClass.cast(construct(modelClass, savedStateHandle))!!

    private fun resolve(type: Class<*>, savedStateHandle: (() -> SavedStateHandle)?): Any = when (type) {
        Application::class.java, Context::class.java -> application
        CoroutineDispatcher::class.java -> ioDispatcher
        SavedStateHandle::class.java -> savedStateHandle?.invoke()
            ?: throw IllegalStateException("No SavedStateHandle outside a view model")
        DataStore::class.java -> userDataStore
        SettingsRepository::class.java -> settingsRepository
        AnalyticsManager::class.java -> analyticsManager
        AdFrequencyRepository::class.java -> adFrequencyRepository
        BillingRepository::class.java -> billingRepository
        else -> synchronized(built) { built[type] } ?: run {
            val made = construct(type, null)
            synchronized(built) { built.getOrPut(type) { made } }
        }
    }

    private fun construct(type: Class<*>, savedStateHandle: (() -> SavedStateHandle)?): Any {
        require(!type.isInterface && !Modifier.isAbstract(type.modifiers)) { "The graph cannot make ${type.name}" }
        val constructor: Constructor<*> = type.constructors.singleOrNull()
            ?: throw IllegalArgumentException("${type.name} needs exactly one public constructor to be injected")
        val args = constructor.parameterTypes.map { resolve(it, savedStateHandle) }
        return constructor.newInstance(*args.toTypedArray())
    }

    companion object {
        /** The graph of the application that [context] belongs to. */
        @JvmStatic
        fun from(context: Context): AppGraph =
            (context.applicationContext as ComponentProvider).getGeneratedComponent() as AppGraph
    }
}
