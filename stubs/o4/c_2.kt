// Stand-in for graphics-core's hardware buffer renderer (shrunk o4.c_2(width, height, maxImages); not
// served): w.J sets the RenderNode to draw, x is the frame request (y = colour space, x = preserve
// content flag, c(executor, callback) draws), y the default colour space, close() drops the node.
// There is no GPU renderer here: a drawn frame comes back to the callback without a buffer (null).
@file:Suppress("ClassName")
package o4

import android.graphics.ColorSpace
import android.graphics.RenderNode
import java.util.concurrent.Executor
import java.util.function.Consumer

class c_2(@JvmField val width: Int, @JvmField val height: Int, @JvmField val maxImages: Int) : AutoCloseable {
    class Root {
        @JvmField var node: RenderNode? = null
        fun J(node: RenderNode) { this.node = node }
    }

    class Request {
        @JvmField var y: Any? = null
        @JvmField var x: Boolean = false
        fun c(executor: Executor, callback: Consumer<Any?>) = executor.execute { callback.accept(null) }
    }

    @JvmField val w = Root()
    @JvmField val x = Request()

    override fun close() { w.node = null }

    companion object {
        @JvmField val y: ColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)
    }
}
