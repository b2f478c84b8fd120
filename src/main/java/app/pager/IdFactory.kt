/*
 * String supplier: kind 0 returns a new random UUID string on every call, and other kinds return
 * null. The companion keeps one shared instance per kind.
 */
package app.pager

import java.util.UUID
import kotlin.jvm.internal.Lambda

class IdFactory(
    arity: Int,
    val kind: Int,
) : Lambda<String?>(arity), () -> String? {

    override fun invoke(): String? {
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            else -> null
        }
    }

    companion object {

        @JvmField
        val RANDOM_ID_FACTORY = IdFactory(0, 0)

        @JvmField
        val NULL_FACTORY_ONE = IdFactory(0, 1)

        @JvmField
        val NULL_FACTORY_TWO = IdFactory(0, 2)
    }
}
