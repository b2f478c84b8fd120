package app.ui

/**
 * Kind 0 is an ancestor visitor that puts each [BaseFocusNode] whose press is active into the
 * captured reference (the outermost one is left there) and keeps going;
 * any other kind configures the HTTP response validator.
 */
class HttpResponseValidatorConfig(val kind: Int, private val captured: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(1),
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any? {
        return when (kind) {
            0 -> {
                // Any node other than a BaseFocusNode fails this cast. Returning true lets the
                // visit continue to further ancestors.
                node as BaseFocusNode
                @Suppress("UNCHECKED_CAST")
                if (node.focusRequested) (captured as kotlin.jvm.internal.Ref.ObjectRef<BaseFocusNode?>).element = node
                true
            }
            else -> {
                val builder = node as hh.l_2
                builder.c = false
                builder.a.add(hh.f_2(2, null))
                Unit
            }
        }
    }
}
