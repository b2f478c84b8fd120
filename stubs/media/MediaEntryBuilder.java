// Stand-in for media3-common's MediaItem.Builder (served) with its clipping builder as an open field:
// build() sets clipSettings on the real builder and builds the real item.
package media;

import androidx.media3.common.MediaItem;

public final class MediaEntryBuilder {
    private final MediaItem.Builder real;
    public MediaItem.ClippingConfiguration.Builder clipSettings;

    public MediaEntryBuilder(MediaItem item) {
        this.real = item.buildUpon();
        this.clipSettings = item.clippingConfiguration.buildUpon();
    }

    public MediaEntry build() {
        return new MediaEntry(real.setClippingConfiguration(clipSettings.build()).build());
    }
}
