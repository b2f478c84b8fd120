// Stand-in for media3-transformer's EditedMediaItem.Builder (not served): the item's values, to be set
// and read back by its caller.
package editing;

public final class MediaSequenceItemBuilder {
    public media.MediaEntry media;
    public Object primaryOption;
    public Object secondaryOption;
    public long duration;
    public Object extraOption;
    public ItemEffects effects;

    public MediaSequenceItemBuilder(MediaSequenceItem item) {
        this.media = item.media;
        this.primaryOption = item.primaryOption;
        this.secondaryOption = item.secondaryOption;
        this.duration = item.duration;
        this.extraOption = item.extraOption;
        this.effects = item.effects;
    }
}
