/*
 * Chooses one of three actions by type: type 0 returns a copy of root as UserData with scale
 * truncated into defaultPixelSize, type 1 writes scale into image as a MutableBitmapState, and any
 * other type pixelates image as a Bitmap. Pixelating shrinks the bitmap by a granularity factor
 * and scales it back up unfiltered, so each small pixel becomes a sharp block.
 */
package app.labels2

import android.graphics.Bitmap
import com.daldelin.storage.preferences.models.UserData
import app.log.LogHolder
import app.state.MutableBitmapState

class BitmapScaler(
    private val type: Int,
    private val scale: Float,
    private val image: Any? = null
) {

    suspend fun run(root: Any?): Any? {
        return when (type) {
            // 0: 更新 PixelationScale
            0 -> (root as UserData).copy(defaultPixelSize = scale.toInt())

            // 1: 更新 BitmapState 的值
            1 -> {
                val state = image as MutableBitmapState
                // The block's value is Unit, so run returns Unit for type 1.
                state.value = scale
            }

            // 2: 执行位图像素化处理
            else -> {
                val bitmap = image as Bitmap

                // 计算颗粒大小
                val maxDim = Math.max(bitmap.width, bitmap.height)
                // For a 1000x600 bitmap with scale 0.5, maxDim is 1000 and granularity is 25,
                // giving a 40x24 intermediate bitmap.
                var granularity = (scale * (maxDim / 20.0f)).toInt()

                // 设置最小阈值
                if (granularity < 5) granularity = 5

                if (bitmap.isRecycled) {
                    // 已回收的位图原样返回
                    LogHolder.warn()
                    bitmap

                } else {
                    val width = bitmap.width
                    val height = bitmap.height

                    // 计算缩小后的尺寸
                    val divisor = if (granularity < 1) 1 else granularity
                    val smallW = (width * (1.0f / divisor)).toInt()
                    val smallH = (height * (1.0f / divisor)).toInt()

                    // 边界检查，确保尺寸至少为 1
                    val finalSmallW = if (smallW < 1) 1 else smallW
                    val finalSmallH = if (smallH < 1) 1 else smallH

                    // 第一步：缩小 (使用 true 开启过滤)
                    val scaledDown = Bitmap.createScaledBitmap(bitmap, finalSmallW, finalSmallH, true)

                    // 第二步：放大回原尺寸 (使用 false 保持像素块边缘锐利)
                    val pixelated = Bitmap.createScaledBitmap(scaledDown, width, height, false)

                    // 显式回收中间产物
                    if (!scaledDown.equals(bitmap) && !scaledDown.isRecycled) {
                        // createScaledBitmap can return its source unchanged when sizes match, so
                        // this check keeps the input bitmap from being recycled.
                        scaledDown.recycle()
                    }

                    pixelated
                }
            }
        }
    }
}
