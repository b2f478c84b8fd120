// Stand-in name for androidx.media3.common.util.GlProgram (served in media3-common), as the
// pixelate processor names it: the real class.
package shader

typealias ShaderProgram = androidx.media3.common.util.GlProgram
