package app.component

/** Owner of a DI component: the application (the app graph) or an activity (its activity component). */
interface ComponentProvider {
    fun getGeneratedComponent(): Any
}
