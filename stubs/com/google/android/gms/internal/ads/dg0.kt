// Stand-in for a holder the shrinker merged into the Mobile Ads package (shrunk
// com.google.android.gms.internal.ads.dg0; ads are not served): field w carries the frame redactor's
// renderer (ImageRedactor reads it). It is also Firebase's Component.Builder (not served; made by
// components.ComponentSpec.newBuilder): y = type (1 = into a set), B = the factory, b = add(a
// dependency), c = build.
package com.google.android.gms.internal.ads

class dg0(@JvmField val w: Any?) {
    @JvmField var y: Int = 0
    @JvmField var B: Any? = null
    private val providedInterfaces = LinkedHashSet<dd.s_2>()
    private val dependencies = LinkedHashSet<components.ComponentDependency>()

    internal fun provides(anInterface: dd.s_2) {
        providedInterfaces.add(anInterface)
    }

    fun b(dependency: components.ComponentDependency): dg0 {
        require(dependency.anInterface !in providedInterfaces) {
            "Components are not allowed to depend on interfaces they themselves provide."
        }
        dependencies.add(dependency)
        return this
    }

    fun c(): components.ComponentSpec {
        val factory = checkNotNull(B as dd.e_2?) { "Missing required property: factory." }
        return components.ComponentSpec(HashSet(providedInterfaces), HashSet(dependencies), y, factory)
    }
}
