// customview-poolingcontainer's listener holder (library private there) under app.pooling: the
// listeners of one view, each releasing its target (a composition) when the pool lets go of it.
package app.pooling

class PoolingContainerListenerHolder {
    @JvmField val listeners = ArrayList<PoolingContainerListener>()
}

class PoolingContainerListener(@JvmField val target: Releasable)

fun interface Releasable {
    fun dispose()
}
