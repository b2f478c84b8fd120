/*
 * Turns an xe.a_2 frame into a tb.b_2 and measures its size by branching on the format field.
 * Format -1 uses the Bitmap, and formats 17 and 842094169 use the ByteBuffer. Format 35 is built
 * with null. Any other format throws re.a_2 from toInputImage but yields 0 from getByteCount.
 */
package vision;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import jd.t_2;

import lb.z_2;

public final class ImageUtils {
    public static final gd.b_2 logger;
    public static final ImageUtils INSTANCE;

    static
    {
    	logger = new gd.b_2("MLKitImageUtils");
        INSTANCE = new ImageUtils();
    }

	public static tb.b_2 toInputImage(xe.a_2 image) throws re.a_2 {
        int format = image.e;
        if (format == -1) {
            Bitmap bitmap = image.a;
            z_2.h(bitmap);
            return new tb.b_2(bitmap);
        } else if (format == 17 || format == 842094169) {
            ByteBuffer buffer = image.b;
            z_2.h(buffer);
            return new tb.b_2(buffer);
        } else if (format != 35) {
            throw new re.a_2(t_2.m("Unsupported image format: ", image.e), 3);
        }
        return new tb.b_2(null);
    }

    public static int getByteCount(xe.a_2 image) {
        int format = image.e;
        if (format == -1) {
            Bitmap bitmap = image.a;
            z_2.h(bitmap);
            // The allocation size is reported, which can exceed the pixel bytes when the bitmap
            // reuses a larger buffer.
            return bitmap.getAllocationByteCount();
        } else {
            if (format == 17 || format == 842094169) {
                Buffer buffer = image.b;
                z_2.h(buffer);
                // limit() rather than capacity sets the count, so only bytes up to the limit are
                // measured.
                return buffer.limit();
            } else if (format == 35) {
                // Format 35 always fails the null check.
                z_2.h(null);
                throw null;
            } else {
            	// Unknown formats report 0 here instead of throwing as toInputImage does.
            	return 0;
            }
        }
    }
}
