// Stand-in for androidx.compose.ui.Modifier (shrunk i1.r_2) and its companion (i1.o_2.w). r_2 IS a
// real Modifier; ModifierRef delegates to a real Modifier, so one object serves both sides.
package i1

import androidx.compose.ui.Modifier

@Suppress("ClassName")
interface r_2 : Modifier {
    /** Modifier.then */
    fun d(other: Modifier): r_2 = ModifierRef(unwrap(this).then(unwrap(other)))

    companion object {
        @JvmStatic fun unwrap(m: Modifier?): Modifier = when (m) {
            null -> Modifier
            is ModifierRef -> m.real
            is o_2 -> Modifier
            else -> m
        }
        @JvmStatic fun wrap(m: Modifier): r_2 = m as? r_2 ?: ModifierRef(m)
    }
}

/** equals/hashCode follow the real modifier: Updater.set and changed() compare them */
class ModifierRef(@JvmField val real: Modifier) : r_2, i1.Modifier, Modifier by real {
    override fun equals(other: Any?) = other is ModifierRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = "ModifierRef($real)"
}

/** Modifier.Companion: itself the empty Modifier (Java holds it as an o_2) */
@Suppress("ClassName")
object o_2 : r_2, i1.Modifier, Modifier by Modifier {
    @JvmField val w: o_2 = this
    override fun equals(other: Any?) = other === this || other === Modifier
    override fun hashCode() = Modifier.hashCode()
    override fun toString() = "Modifier"
}
