// Stand-in names for media3-effect's shader program types (not served; see
// androidx/media3/effect): GlEffect = GlShaderProgram, BaseGlEffect = BaseGlShaderProgram, and
// GlEffectFactory = androidx.media3.effect.GlEffect whose create() makes the program.
package effect

import android.content.Context

typealias GlEffect = androidx.media3.effect.GlShaderProgram
typealias BaseGlEffect = androidx.media3.effect.BaseGlShaderProgram

interface GlEffectFactory : androidx.media3.effect.GlEffect {
    fun create(context: Context, useHdr: Boolean): GlEffect

    fun supportsInput(inputWidth: Int, inputHeight: Int): Boolean = true

    override fun toGlShaderProgram(context: Context, useHdr: Boolean): androidx.media3.effect.GlShaderProgram = create(context, useHdr)
}
