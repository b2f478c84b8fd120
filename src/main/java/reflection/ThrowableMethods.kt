package reflection

import java.lang.reflect.Method

/** Throwable.addSuppressed looked up by reflection, for platforms that may lack it (null then). */
object ThrowableMethods {
    val addSuppressed: Method? = try {
        Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
    } catch (e: Exception) {
        null
    }
}
