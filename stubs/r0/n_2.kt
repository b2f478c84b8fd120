// Stand-in for a completion handler of material3's ModalBottomSheet (shrunk r0.n_2(action, kind)):
// kind 1, once the sheet's hide job ends, calls onDismissRequest (the real lambda handed to
// invokeOnCompletion).
@file:Suppress("ClassName", "UNCHECKED_CAST")
package r0

class n_2(private val action: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (action as () -> Any?).invoke()
    }
}
