// Stand-in for media3-transformer's EditedMediaItemSequence.Builder (not served): holds the items it
// was made with.
package wrappers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ContextHolder {
    public final List items;

    public ContextHolder(editing.MediaSequenceItem[] items) {
        this.items = new ArrayList<>(Arrays.asList(items));
    }
}
