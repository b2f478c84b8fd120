// Stand-in for media3-common's MediaItem (served): holds the real item; buildUpon gives
// media.MediaEntryBuilder.
package media;

import androidx.media3.common.MediaItem;

public final class MediaEntry {
    public final MediaItem real;

    public MediaEntry(MediaItem real) {
        this.real = real;
    }

    public MediaEntryBuilder buildUpon() {
        return new MediaEntryBuilder(real);
    }
}
