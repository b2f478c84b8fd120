// Stand-in for the Firebase app (shrunk ve.f_2; Firebase is not served): c() = getInstance(),
// a(type) = get(type), the component registered for that type. Nothing registers one here, so a
// lookup finds null.
@file:Suppress("ClassName")
package ve

class f_2 {
    private val components = HashMap<Class<*>, Any>()

    fun a(type: Class<*>): Any? = components[type]

    companion object {
        private val instance = f_2()
        @JvmStatic fun c(): f_2 = instance
    }
}
