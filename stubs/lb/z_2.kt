// Stand-in for the Play services Preconditions / Objects helpers (shrunk lb.z_2): h = checkNotNull,
// l = equal. Hands on to java.util.Objects.
package lb

@Suppress("ClassName")
object z_2 {
    /** checkNotNull(reference): throws NullPointerException on null */
    @JvmStatic fun <T> h(reference: T?): T = java.util.Objects.requireNonNull(reference)!!
    /** Objects.equal(a, b) */
    @JvmStatic fun l(a: Any?, b: Any?): Boolean = a == b
}
