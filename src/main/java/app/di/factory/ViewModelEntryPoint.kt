package app.di.factory

/** What a view-model factory needs from an activity component: the names of the injected view models. */
interface ViewModelEntryPoint {
    fun viewModelKeys(): Set<String>
}
