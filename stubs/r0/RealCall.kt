// Helper for the material3/foundation stand-ins (r0, a0, c0, h0 ...): calls a REAL library
// function by its JVM name (value-class mangled names like Text-Nvy7gAk cannot be written in Java
// or called from Kotlin with explicit $changed/$default masks), and adapts project content lambdas.
package r0

import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNCHECKED_CAST")
object RealCall {
    private val cache = ConcurrentHashMap<String, Method>()

    /** the static method [name] of [cls] with args.size parameters (first parameter of type [first] if given) */
    @JvmStatic fun call(cls: String, name: String, first: Class<*>?, vararg args: Any?): Any? {
        val m = cache.getOrPut("$cls#$name#${args.size}#${first?.name}") {
            Class.forName(cls).methods.single {
                it.name == name && it.parameterCount == args.size && (first == null || it.parameterTypes[0] == first)
            }
        }
        try {
            return m.invoke(null, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /** the instance method [name] of [target] (an object such as ButtonDefaults) with args.size parameters */
    @JvmStatic fun callOn(target: Any, name: String, vararg args: Any?): Any? {
        val m = cache.getOrPut("${target.javaClass.name}#$name#${args.size}#") {
            target.javaClass.methods.single { it.name == name && it.parameterCount == args.size }
        }
        try {
            return m.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /** the non-public method [name] of [cls] with args.size parameters, called on [target] (null for a static one) */
    @JvmStatic fun callHidden(cls: String, target: Any?, name: String, vararg args: Any?): Any? {
        val m = cache.getOrPut("$cls#$name#${args.size}#hidden") {
            Class.forName(cls).declaredMethods.single { it.name == name && it.parameterCount == args.size }
                .apply { isAccessible = true }
        }
        try {
            return m.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    @JvmStatic fun c(composer: Any?): Composer = w0.o_2.unwrap(composer)

    @JvmStatic fun m(modifier: Any?): androidx.compose.ui.Modifier =
        i1.r_2.unwrap(modifier as androidx.compose.ui.Modifier?)

    /** a project content lambda (composer, changed) as real content: e1.e_2 already is one */
    @JvmStatic fun content2(block: Any?): Function2<Composer, Int, Unit>? = when (block) {
        null -> null
        is e1.e_2 -> Casts.f2(block)
        else -> Content2(block)
    }

    /** a project content lambda (scope, composer, changed) as real content */
    @JvmStatic fun content3(block: Any?): Function3<Any?, Composer, Int, Unit>? = when (block) {
        null -> null
        is e1.e_2 -> Casts.f3(block)
        else -> Content3(block)
    }

    private class Content2(val block: Any) : Function2<Composer, Int, Unit> {
        override fun invoke(c: Composer, changed: Int) {
            (block as Function2<Any?, Any?, Any?>).invoke(w0.o_2.wrap(c), changed)
        }
        override fun equals(other: Any?) = other is Content2 && other.block == block
        override fun hashCode() = block.hashCode()
    }

    private class Content3(val block: Any) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, c: Composer, changed: Int) {
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, w0.o_2.wrap(c), changed)
        }
        override fun equals(other: Any?) = other is Content3 && other.block == block
        override fun hashCode() = block.hashCode()
    }
}
