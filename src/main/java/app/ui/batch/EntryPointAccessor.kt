package app.ui.batch

import app.component.ComponentProvider

/** Hilt's EntryPoints.get: the component of [owner] (a ComponentProvider) as the entry point [type]. */
object EntryPointAccessor {
    @JvmStatic
    fun <T> get(owner: Any, type: Class<T>): T {
        val component = (owner as? ComponentProvider)?.getGeneratedComponent()
            ?: throw IllegalStateException("Given component holder ${owner.javaClass} does not implement ComponentProvider")
        return type.cast(component)!!
    }
}
