// Stand-in for foundation's tap-and-press gesture block (shrunk w.z1_2(scope, onPress, onTap,
// pressScope, completion)), SuspendTask case 19: a plain holder of what it was given. They stand for library internals that cannot be reached; the app's own code never runs that branch, so running one throws.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package w

class z1_2(
    @JvmField val scope: Any?,
    @JvmField val onPress: (Any?, Any?, Any?) -> Any?,
    @JvmField val onTap: (Any?) -> Any?,
    @JvmField val pressScope: Any?,
    completion: Any?,
)
