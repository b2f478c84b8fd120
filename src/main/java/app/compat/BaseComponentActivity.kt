package app.compat

import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The injected activities' base: a ComponentActivity whose default view-model factory comes from
 * [createViewModelFactory], so subclasses can wrap the plain one.
 */
open class BaseComponentActivity : ComponentActivity() {
    /** The plain factory of ComponentActivity; subclasses wrap it. */
    open fun createViewModelFactory(): ViewModelProvider.Factory = super.defaultViewModelProviderFactory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createViewModelFactory()

    fun obtainViewModelStore(): ViewModelStore = viewModelStore

    fun creationExtras(): CreationExtras = defaultViewModelCreationExtras

    fun addContextAvailableListener(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    /** The default view-model factory, store and creation extras, for the view-model producers. */
    fun c(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun f(): ViewModelStore = viewModelStore

    fun d(): CreationExtras = defaultViewModelCreationExtras
}
