/*
 * Holds one string value, labeled by an integer kind that controls how it is built and printed. A
 * static parser turns a Dolby Vision configuration record into a codec string of kind 1. buildUrl
 * treats the value as a URI and appends query parameters to it, and kind 5 prints as
 * Phase('value').
 */
package app.media;

import a0.b0_2;

import android.net.Uri;

import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.measurement.u5_2;

import androidx.media3.common.util.ParsableByteArray;

import java.util.Map;
import java.util.Set;

public final class CodecInfo {
    public static CodecInfo instance;
    public final int kind;
    public String value;

    public CodecInfo(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public static CodecInfo fromDolbyVisionConfig(ParsableByteArray data) {
        // Skips two bytes; the next two bytes carry the profile and level bits.
        data.skipBytes(2);
        int firstByte = data.readUnsignedByte();
        int profile = firstByte >> 1;
        // The level is the top five bits of the second byte, with the first byte's lowest bit as
        // bit 5. Example: bytes 0x11 and 0x30 give profile 8 and level 6 + 32 = 38.
        int level = data.readUnsignedByte() >> 3 & 0x1f | (firstByte & 1) << 5;
        String prefix;
        // Profiles 4, 5, 7 and 8 use dvhe, 9 uses dvav and 10 uses dav1. Any other profile yields
        // null instead of a CodecInfo.
        if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
            if (profile == 9) {
                prefix = "dvav";
            } else {
                if (profile != 10) {
                    return null;
                }
                prefix = "dav1";
            }
        } else {
            prefix = "dvhe";
        }
        // Profile and level are each preceded by ".0" when below 10 and by "." otherwise, so both
        // always show at least two digits.
        String codec = u5_2.f(level, level < 10 ? ".0" : ".", u5_2.m(prefix).append(profile < 10 ? ".0" : ".").append(profile));
        return new CodecInfo(codec, 1);
    }

    public String buildUrl(Map map) {
        Uri.Builder builder = Uri.parse(this.value).buildUpon();
        // Every key and value must be a String, or the casts throw ClassCastException. Each entry
        // becomes one appended query parameter.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return b0_2.q(new StringBuilder("Phase('"), this.value, "')");
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4 leaves value null; every other kind fills value from hv.G.q().
     */
    public CodecInfo(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                return;
            default:
                this.value = (String) hv.G.q();
                return;
        }
    }
}
