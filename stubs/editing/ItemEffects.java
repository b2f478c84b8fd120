// Stand-in for media3-transformer's Effects (not served): two effect lists, baseEffects kept by the
// trim helper and the second one it may empty.
package editing;

import java.util.List;

public final class ItemEffects {
    public final List baseEffects;
    public final List effects;

    public ItemEffects(List baseEffects, List effects) {
        this.baseEffects = baseEffects;
        this.effects = effects;
    }
}
