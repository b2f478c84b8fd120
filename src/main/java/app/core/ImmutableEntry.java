/*
 * Read-only key/value pair: both fields are final and setValue throws
 * UnsupportedOperationException.
 */
package app.core;

import java.io.Serializable;

public final class ImmutableEntry extends BaseEntry implements Serializable {
    public final Object key;
    public final IntSetting value;

    public ImmutableEntry(Object object, IntSetting aSetting) {
        super(false, 0);
        key = object;
        value = aSetting;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        // value is stored as an IntSetting and returned through the Object-typed override.
        return value;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException();
    }
}
