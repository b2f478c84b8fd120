// Stand-in for media3-transformer's EditedMediaItem (not served): the media item, its duration and
// effects, and three options the caller carries over as they are; buildUpon gives its builder.
package editing;

public final class MediaSequenceItem {
    public final media.MediaEntry media;
    public final Object primaryOption;
    public final Object secondaryOption;
    public final long duration;
    public final Object extraOption;
    public final ItemEffects effects;

    public MediaSequenceItem(media.MediaEntry media, Object primaryOption, Object secondaryOption, long duration, Object extraOption, ItemEffects effects) {
        this.media = media;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.duration = duration;
        this.extraOption = extraOption;
        this.effects = effects;
    }

    public MediaSequenceItemBuilder buildUpon() {
        return new MediaSequenceItemBuilder(this);
    }
}
