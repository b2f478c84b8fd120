// Stand-in for Guava's AbstractMapEntry (Guava is not on the class path): a plain minimal
// Map.Entry base with the Map.Entry equals/hashCode/toString; the shrinker merged classes, so the
// constructor takes (flag, kind).
package app.core;

import java.util.Map;
import java.util.Objects;

public abstract class BaseEntry implements Map.Entry {
    public final boolean flag;
    public final int kind;

    public BaseEntry(boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
