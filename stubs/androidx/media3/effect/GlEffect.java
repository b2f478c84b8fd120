// Stand-in for androidx.media3.effect.GlEffect (media3-effect is not served): a real
// androidx.media3.common.Effect that makes its GlShaderProgram.
package androidx.media3.effect;

import android.content.Context;
import androidx.media3.common.Effect;
import androidx.media3.common.VideoFrameProcessingException;

public interface GlEffect extends Effect {
    GlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException;

    default boolean isNoOp(int inputWidth, int inputHeight) {
        return false;
    }
}
