// Stand-in for androidx.lifecycle.ViewModelLazy under the invented name app.viewmodel.ViewModelLazyImpl:
// the class and the store / factory / extras producers are set after construction, and the first
// read of value hands on to a real ViewModelLazy made from them.
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLazyImpl(@JvmField val kind: Int) : Lazy<ViewModel> {
    var viewModelClass: KClass<out ViewModel>? = null
    var storeProducer: Function0<Any?>? = null
    var factoryProducer: Function0<Any?>? = null
    var extrasProducer: Function0<Any?>? = null

    private val real: ViewModelLazy<out ViewModel> by lazy {
        ViewModelLazy(
            viewModelClass!!,
            { storeProducer!!.invoke() as ViewModelStore },
            { factoryProducer!!.invoke() as ViewModelProvider.Factory },
            { extrasProducer?.invoke() as CreationExtras? ?: CreationExtras.Empty },
        )
    }

    override val value: ViewModel get() = real.value

    override fun isInitialized(): Boolean = real.isInitialized()
}
