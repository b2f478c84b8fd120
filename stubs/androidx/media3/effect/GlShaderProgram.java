// Stand-in for androidx.media3.effect.GlShaderProgram (media3-effect is not served): a shader
// program a frame processor runs per frame; only release() is used by the project.
package androidx.media3.effect;

import androidx.media3.common.VideoFrameProcessingException;

public interface GlShaderProgram {
    void release() throws VideoFrameProcessingException;
}
