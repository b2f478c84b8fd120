/*
 * Holds one key together with two values found for it and turns them into an
 * IllegalArgumentException on request. The exception is returned, not thrown, so the caller
 * decides where to throw it.
 */
package app.collect;

import a0.b0_2;

import com.google.android.gms.internal.measurement.u5_2;

public final class DuplicateKeyReporter {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public DuplicateKeyReporter(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * The message names the key twice and each value once; String.valueOf turns a null key or
     * value into the text null.
     */
    public final IllegalArgumentException duplicateKeyException() {
        Object obj = this.key;
        String keyText = String.valueOf(obj);
        String firstValueText = String.valueOf(this.value1);
        String keyTextAgain = String.valueOf(obj);
        String secondValueText = String.valueOf(this.value2);
        String message = u5_2.k(b0_2.r("Multiple entries with same key: ", keyText, "=", firstValueText, " and "), keyTextAgain, "=", secondValueText);
        return new IllegalArgumentException(message);
    }
}
