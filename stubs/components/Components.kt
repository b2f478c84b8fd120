// Stand-ins for Firebase components (not served) under invented names, as the library-version
// registration builds them: ComponentSpec = Component (newBuilder = Component.builder(interface);
// the builder is the merged com.google.android.gms.internal.ads.dg0), ComponentDependency =
// Dependency (required), InstanceFactory = the factory Component.of / intoSet gives, which hands
// back its one value.
package components

class ComponentSpec internal constructor(
    val providedInterfaces: Set<dd.s_2>,
    val dependencies: Set<ComponentDependency>,
    val type: Int,
    val factory: dd.e_2,
) {
    companion object {
        @JvmStatic fun newBuilder(anInterface: Class<*>): com.google.android.gms.internal.ads.dg0 =
            com.google.android.gms.internal.ads.dg0(null).also { it.provides(dd.s_2.a(anInterface)) }
    }
}

class ComponentDependency private constructor(val anInterface: dd.s_2, val required: Boolean) {
    companion object {
        @JvmStatic fun required(anInterface: Class<*>): ComponentDependency = ComponentDependency(dd.s_2.a(anInterface), true)
    }
}

class InstanceFactory(private val instance: Any?) : dd.e_2 {
    override fun m(container: pa.o_2): Any? = instance
}
