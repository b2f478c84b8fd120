/*
 * Configures an ImageDecoder as soon as the image header is read. With downscale on, it sets a
 * target size whose longer side is at most 2048 px, and in every case it asks for a mutable
 * bitmap.
 */
package app.batch;

import android.graphics.ImageDecoder;

import kotlin.math.MathKt;

public final class DownscaleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean downscale;

    public DownscaleHeaderListener(boolean downscale, PhotoPrepViewModel photoPrepViewModel) {
        this.downscale = downscale;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        if (this.downscale) {
            int width = imageInfo.getSize().getWidth();
            int height = imageInfo.getSize().getHeight();
            int max = Math.max(width, height);
            int maxSize = 2048;
            // Limit the longer side to 2048 px, keeping the aspect ratio.
            if (max > 2048) {
                // For example, 4000x3000 gives a scale of 2048/4000 = 0.512, so the target is
                // 2048x1536. An image whose longer side is already 2048 or less keeps its own
                // size.
                float scale = (float) maxSize / max;
                width = MathKt.roundToInt(width * scale);
                height = MathKt.roundToInt(height * scale);
            }
            imageDecoder.setTargetSize(width, height);
        }
        imageDecoder.setMutableRequired(true);
    }
}
