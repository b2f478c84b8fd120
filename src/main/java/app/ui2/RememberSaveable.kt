/*
 * Keeps a value under a composer-derived key, restoring it through a saver from a registry when
 * one is present. The value is reused while the input array is unchanged. A separate function
 * builds the error text for values the registry cannot store.
 */
package app.ui2

fun unsaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun rememberSaveableValue(
    values: Array<Any?>,
    usesBitmap: f1.m_2<Any?, out Any>?,
    layer: si.a_2,
    composer: w0.l_2?,
    changed: Int,
    defaults: Int
): Any? {
    // Bit 2 of the defaults mask selects the default saver.
    val selectedSaver = if ((defaults and 2) != 0) f1.n_2.a else usesBitmap
    val composerImpl = composer as w0.o_2
    // The key is P in base 36, so P = 100 gives "2s".
    val key = composerImpl.P.toString(36)
    val saver = selectedSaver as f1.m_2<Any?, Any>
    val registry = composerImpl.k(f1.l_2.a) as f1.j?
    var holderSlot = composerImpl.L()
    val empty = w0.k_2.a
    if (holderSlot === empty) {
        // Only on the first pass: a saved entry is passed through saver.i, and layer supplies the
        // value when there is no registry or no entry.
        val saved = if (registry != null) registry.c(key) else null
        val restoredValue = if (saved != null) saver.i(saved) else null
        val initialValue = restoredValue ?: layer.invoke()
        val saveableHolder = f1.b_2(saver, registry, key, initialValue, values)
        composerImpl.i0(saveableHolder)
        holderSlot = saveableHolder
    }
    val holder = holderSlot as f1.b_2
    var value: Any? = null
    // The held value counts only when the inputs match holder.A element by element. A mismatch, or
    // a held null, calls layer again.
    if (values.contentEquals(holder.A)) {
        value = holder.z
    }
    if (value == null) {
        value = layer.invoke()
    }
    val inputsChanged = composerImpl.i(holder) or composerImpl.i(saver) or composerImpl.i(registry) or
            composerImpl.g(key) or composerImpl.i(value) or composerImpl.i(values)
    var actionSlot = composerImpl.L()
    // A new save action is built whenever any input differs.
    if (inputsChanged || actionSlot === empty) {
        val saveAction = f1.a_2(holder, saver, registry, key, value, values)
        composerImpl.i0(saveAction)
        actionSlot = saveAction
    }
    w0.b_2.i(actionSlot as si.a_2, composerImpl)
    return value
}
