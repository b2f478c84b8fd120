// Stand-in for media3-transformer's EditedMediaItemSequence (not served): an unchangeable copy of the
// items its builder (wrappers.ContextHolder) holds.
package editing;

import com.google.common.collect.ImmutableList;
import java.util.List;

public final class SequenceHolder {
    public final List items;

    public SequenceHolder(wrappers.ContextHolder builder) {
        this.items = ImmutableList.copyOf(builder.items);
    }
}
