// Stand-ins for Compose foundation drag internals under the names o0 imports from app.bitmap:
// d2_2 = the drag scope (e = the target it drags towards; a(onStart, onEnd, continuation) runs
// the drag: onStart with the scope, then onEnd), s1_2 = the pointer receiver o0's case 8 passes to
// onStart. They stand for library internals that can't be reached; the app's own code never runs
// that branch.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package app.bitmap

class d2_2 {
    @JvmField var e: Any? = null

    fun a(onStart: Any?, onEnd: Any?, continuation: Any?): Any? {
        (onStart as (Any?) -> Any?).invoke(this)
        (onEnd as (Any?) -> Any?).invoke(this)
        return Unit
    }
}

class s1_2
