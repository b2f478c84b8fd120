// Stand-ins for Firebase components as ML Kit uses them (not served): e_2 ComponentFactory
// (m = create from a container), s_2 Qualified (a = unqualified(class)).
@file:Suppress("ClassName")
package dd

interface e_2 {
    fun m(container: pa.o_2): Any?
}

class s_2 private constructor(@JvmField val type: Class<*>) {
    override fun equals(other: Any?) = other is s_2 && other.type == type
    override fun hashCode() = type.hashCode()

    companion object {
        @JvmStatic fun a(type: Class<*>): s_2 = s_2(type)
    }
}
