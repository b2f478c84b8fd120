// Stand-ins for runtime-saveable's rememberSaveable internals (shrunk f1.*), handing on to the real
// saveable API: m_2 a Saver (i = restore), n_2.a autoSaver(), l_2.a LocalSaveableStateRegistry whose
// value project code sees as j (c = consumeRestored), b_2 the SaveableHolder (library private; z the
// value, A the inputs) that registers its value with the registry while remembered, a_2 the
// SideEffect block that hands the holder its latest saver, registry, key, value and inputs.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package f1

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver

interface m_2<T, S : Any> : Saver<T, S> {
    fun i(value: S): T? = restore(value)
}

object n_2 {
    @JvmField val a: m_2<Any?, Any> = object : m_2<Any?, Any>, Saver<Any?, Any> by (autoSaver<Any?>() as Saver<Any?, Any>) {}
}

object l_2 {
    @JvmField val a: w0.LocalRef = w0.LocalRef.of(LocalSaveableStateRegistry) { it?.let { registry -> j(registry as SaveableStateRegistry) } }
}

class j(@JvmField val real: SaveableStateRegistry) : SaveableStateRegistry by real {
    fun c(key: String): Any? = real.consumeRestored(key)
    override fun equals(other: Any?) = other is j && other.real == real
    override fun hashCode() = real.hashCode()
}

class b_2(
    private var saver: m_2<Any?, Any>,
    private var registry: j?,
    private var key: String,
    @JvmField var z: Any?,
    @JvmField var A: Array<Any?>,
) : RememberObserver, SaverScope {
    private var entry: SaveableStateRegistry.Entry? = null
    private val provider: () -> Any? = { with(saver) { save(z) } }

    fun update(saver: m_2<Any?, Any>, registry: j?, key: String, value: Any?, inputs: Array<Any?>) {
        var reregister = false
        if (this.registry !== registry) { this.registry = registry; reregister = true }
        if (this.key != key) { this.key = key; reregister = true }
        this.saver = saver
        z = value
        A = inputs
        if (entry != null && reregister) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    private fun register() {
        val registry = registry ?: return
        check(entry == null) { "entry($entry) is not null" }
        provider.invoke()?.let { require(registry.canBeSaved(it)) { "$it cannot be saved using the current SaveableStateRegistry" } }
        entry = registry.registerProvider(key, provider)
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
    override fun onRemembered() = register()
    override fun onForgotten() { entry?.unregister(); entry = null }
    override fun onAbandoned() { entry?.unregister(); entry = null }
}

class a_2(
    private val holder: b_2,
    private val saver: m_2<Any?, Any>,
    private val registry: j?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<Any?>,
) : si.a_2 {
    override fun invoke(): Any? {
        holder.update(saver, registry, key, value, inputs)
        return Unit
    }
}
