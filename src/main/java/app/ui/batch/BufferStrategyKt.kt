package app.ui.batch

import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.RenderNode
import android.util.Log
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Chooses the buffer strategy: 1 forces the double buffered redraw strategy, 2 the single buffered
 * preservation strategy, and any other value probes the device once for persisted canvas support.
 */
public fun resolveBufferStrategy(strategy: Int): o4.d_2 {
    if (strategy == 1) {
        Log.v("BufferRendererV29", "Explicit usage of double buffered redraw strategy with force clear")
        return c8.b_2(true)
    }
    if (strategy == 2) {
        Log.v("BufferRendererV29", "Explicit usage of single buffered preservation strategy")
        return ic.v_2(18)
    }
    // getAndSet makes only the first call in the process run the probe. Every call then reads the
    // result from M.
    if (!o4.e_2.L.getAndSet(true)) {
        val callbackExecutor = Executors.newSingleThreadExecutor()
        val paint = Paint()
        val renderNode = RenderNode("testNode")
        // A 2x2 node, so pixel (0,0) lies in the left column and (1,1) in the right.
        renderNode.setPosition(0, 0, 2, 2)
        val bufferRenderer = o4.c_2(2, 2, 2)
        bufferRenderer.w.J(renderNode)
        val supportedFlag = o4.e_2.M

        // First frame: green on the left half over a cleared buffer.
        val canvas = renderNode.beginRecording()
        canvas.drawColor(Color.BLACK, BlendMode.CLEAR)
        paint.color = Color.GREEN
        canvas.drawRect(0f, 0f, 1f, 2f, paint)
        renderNode.endRecording()

        val callback0 = CountDownLatch(1)
        val request = bufferRenderer.x
        request.y = o4.c_2.y
        val colorSpace = request.y as ColorSpace?
        request.x = true
        request.c(callbackExecutor, m4.w_2(2, callback0))
        // Blocks the caller until the first frame has been delivered.
        callback0.await()

        // Second frame: blue on the right half, red only behind what is left.
        val secondCanvas = renderNode.beginRecording()
        paint.color = Color.BLUE
        secondCanvas.drawRect(1f, 0f, 2f, 2f, paint)
        // DST_OVER paints red only under pixels still transparent. A cleared buffer therefore
        // shows red on the left, while a preserved one keeps green there.
        secondCanvas.drawColor(Color.RED, BlendMode.DST_OVER)
        renderNode.endRecording()

        val resultHolder = kotlin.jvm.internal.v_2(0)
        val callback1 = CountDownLatch(1)
        request.y = colorSpace
        request.x = true
        request.c(callbackExecutor, p4.a_2(resultHolder, callback1))
        callback1.await()

        // The content is persisted if the green half of the first frame is still there.
        val bitmap = resultHolder.w as Bitmap?
        val supported = bitmap != null &&
            bitmap.copy(Bitmap.Config.ARGB_8888, false).let {
                // Preserved content gives green at (0,0) and blue at (1,1). A cleared buffer gives
                // red at (0,0), and a null bitmap counts as unsupported.
                it.getPixel(0, 0) == Color.GREEN && it.getPixel(1, 1) == Color.BLUE
            }
        supportedFlag.set(supported)

        callbackExecutor.shutdownNow()
        bufferRenderer.close()
        renderNode.discardDisplayList()
    }
    // Persisted support selects the single buffered strategy. Otherwise the double buffered one is
    // used without force clear.
    if (o4.e_2.M.get()) {
        Log.v("BufferRendererV29", "Device supports persisted canvas optimizations")
        return ic.v_2(18)
    }
    Log.w("BufferRendererV29", "Warning, device DOES NOT support persisted canvas optimizations.")
    return c8.b_2(false)
}
