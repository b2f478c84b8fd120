/*
 * Configures an ImageDecoder once the image header has been read: it sets the allocator, requires
 * a mutable result and sets the memory policy, and applies sampleSize only when useSampleSize is
 * true.
 */
package app.effects;

import android.graphics.ImageDecoder;

public final class BitmapDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean useSampleSize;
    public final int sampleSize;

    public BitmapDecodeListener(boolean z, int i) {
        this.useSampleSize = z;
        this.sampleSize = i;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        imageDecoder.setAllocator(1);
        imageDecoder.setMutableRequired(true);
        if (this.useSampleSize) {
            // A sample size of 2, for example, decodes the image at half its width and height.
            imageDecoder.setTargetSampleSize(this.sampleSize);
        }
        imageDecoder.setMemorySizePolicy(0);
    }
}
