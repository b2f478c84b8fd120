/*
 * Rebuilds a composition around the first item of its first sequence. The item's media gets a new
 * clip range and removePrevious flag. The item gets a new duration and, on request, loses its
 * second effect list. That item then becomes the only item of the only sequence, so any other
 * sequences or items in the input are dropped.
 */
package app.core;

import java.util.AbstractCollection;

public abstract class EditedCompositionBuilder {
    public static editing.CompositionBuilder buildEditedComposition(editing.CompositionBuilder compositionBuilder, long clipStart, long clipEnd, long itemDuration, boolean removePrevious, boolean removeFutureEffects) {
        // Requires at least one sequence holding at least one item; an empty list fails on get(0)
        // before any argument is checked.
        editing.MediaSequenceItem itemF = (editing.MediaSequenceItem) ((editing.SequenceHolder) compositionBuilder.sequences.get(0)).items.get(0);
        media.ClipSettingsBuilder clippingConfiguration = new media.ClipSettingsBuilder(0);
        mediautil.Arguments.checkArgument(clipStart >= 0);
        clippingConfiguration.start = clipStart;
        // Long.MIN_VALUE is accepted alongside non-negative ends, so it can pass through as an end
        // marker; any other negative end is rejected.
        mediautil.Arguments.checkArgument(clipEnd == Long.MIN_VALUE || clipEnd >= 0);
        clippingConfiguration.end = clipEnd;
        clippingConfiguration.removePrevious = removePrevious;

        media.ClipSettings clippingConfiguration2 = new media.ClipSettings(clippingConfiguration);
        media.MediaEntry mediaItem = itemF.media;
        editing.ItemEffects videoCompositionEffects = itemF.effects;

        media.MediaEntryBuilder mediaItem2 = mediaItem.buildUpon();
        mediaItem2.clipSettings = clippingConfiguration2.copy();
        media.MediaEntry build = mediaItem2.build();

        if (removeFutureEffects) {
            // Keeps baseEffects and swaps the second list for an empty immutable list, so an item
            // whose second list holds two effects ends up with none.
            videoCompositionEffects = new editing.ItemEffects(videoCompositionEffects.baseEffects, com.google.common.collect.ImmutableList.of());
        }
        editing.MediaSequenceItemBuilder itemBuilder = itemF.buildUpon();
        itemBuilder.media = build;
        mediautil.Arguments.checkArgument(itemDuration > 0);
        itemBuilder.duration = itemDuration;
        itemBuilder.effects = videoCompositionEffects;
        // The item is built straight from the builder's fields, so the three option fields keep
        // whatever buildUpon put in the builder.
        editing.MediaSequenceItem newItem = new editing.MediaSequenceItem(itemBuilder.media, itemBuilder.primaryOption, itemBuilder.secondaryOption, itemBuilder.duration, itemBuilder.extraOption, itemBuilder.effects);

        editing.CompositionBuilder compositionBuilder2 = compositionBuilder.buildUpon();
        wrappers.ContextHolder sequenceBuilder = new wrappers.ContextHolder(new editing.MediaSequenceItem[]{newItem});
        AbstractCollection sequences = collect.FrozenList.of(new editing.SequenceHolder(sequenceBuilder));

        AbstractCollection sequenceList = sequences;
        mediautil.Arguments.checkArgument("The composition must contain at least one EditedMediaItemSequence.", !sequenceList.isEmpty());
        compositionBuilder2.sequences = collect.FrozenList.copyOf(sequenceList);
        return compositionBuilder2.build();
    }
}
