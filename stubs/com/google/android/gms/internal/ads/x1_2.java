// Stand-in for media3-common's ParsableBitArray under a merged shrunk name (x1_2(bytes, limit, 3, 0);
// kind 3 is the bit reader): hands on to the served ParsableBitArray. h = readBit, i = readBits,
// s = skipBit (its one caller drops what it reads).
package com.google.android.gms.internal.ads;

import androidx.media3.common.util.ParsableBitArray;

public final class x1_2 {
    private final ParsableBitArray bits;

    public x1_2(byte[] data, int limit, int kind, byte unused) {
        this.bits = new ParsableBitArray(data, limit);
    }

    public boolean h() {
        return bits.readBit();
    }

    public int i(int numBits) {
        return bits.readBits(numBits);
    }

    public void s() {
        bits.skipBit();
    }
}
