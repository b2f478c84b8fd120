// Stand-in for media3-common's MediaItem.ClippingConfiguration.Builder with its fields open (the served
// builder keeps them private): start and end in microseconds (end Long.MIN_VALUE = end of source) and
// removePrevious, read into the real builder's startsAtKeyFrame by media.ClipSettings.
package media;

public final class ClipSettingsBuilder {
    public long start;
    public long end = Long.MIN_VALUE;
    public boolean removePrevious;

    public ClipSettingsBuilder(int kind) {}
}
