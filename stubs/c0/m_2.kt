// Stand-in for a library-internal state-reading lambda (shrunk c0.m_2(state, kind)) that o0's case 2
// hands to snapshotFlow; the real class can't be reached and the app's own code never runs that
// branch. It reads the state's value.
@file:Suppress("ClassName")
package c0

class m_2(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as androidx.compose.runtime.State<*>).value
}
