// Stand-in for media3-transformer's Composition and its Builder, merged (not served): sequences holds
// the composition's EditedMediaItemSequences (editing.SequenceHolder); buildUpon and build copy it.
package editing;

import java.util.List;

public final class CompositionBuilder {
    public List sequences;

    public CompositionBuilder(List sequences) {
        this.sequences = sequences;
    }

    public CompositionBuilder buildUpon() {
        return new CompositionBuilder(sequences);
    }

    public CompositionBuilder build() {
        return new CompositionBuilder(sequences);
    }
}
