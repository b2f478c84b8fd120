// Stand-in for media3-common's MediaItem.ClippingConfiguration (served): builds the real one from
// media.ClipSettingsBuilder; copy() = buildUpon().
package media;

import androidx.media3.common.MediaItem;

public final class ClipSettings {
    public final MediaItem.ClippingConfiguration real;

    public ClipSettings(ClipSettingsBuilder builder) {
        this.real = new MediaItem.ClippingConfiguration.Builder()
                .setStartPositionUs(builder.start)
                .setEndPositionUs(builder.end)
                .setStartsAtKeyFrame(builder.removePrevious)
                .build();
    }

    public MediaItem.ClippingConfiguration.Builder copy() {
        return real.buildUpon();
    }
}
