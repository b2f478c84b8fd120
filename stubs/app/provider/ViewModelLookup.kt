// Stand-in for androidx.lifecycle.ViewModelProvider under the invented name app.provider.ViewModelLookup:
// the real provider; get(kClass, key) hands on to the real get(key, kClass).
package app.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelLookup(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) :
    ViewModelProvider(store, factory, extras) {
    fun <T : ViewModel> get(kClass: KClass<T>, key: String): T = get(key, kClass)
}
