// Stand-in for androidx.media3.common.util.GlProgram under the name the cover and highlight
// renderers use (gl.ShaderProgram): hands each call on to a real GlProgram built from the two GLSL
// sources. setSampler = setSamplerTexIdUniform, setUniform1i = setIntUniform, setUniform1f =
// setFloatUniform, setUniform3fv/4fv = setFloatsUniform, setVertexAttribute = setBufferAttribute.
package gl

import androidx.media3.common.util.GlProgram

class ShaderProgram(vertexShaderGlsl: String, fragmentShaderGlsl: String) {
    private val real = GlProgram(vertexShaderGlsl, fragmentShaderGlsl)

    fun use() = real.use()
    fun setSampler(name: String, texId: Int, texUnitIndex: Int) = real.setSamplerTexIdUniform(name, texId, texUnitIndex)
    fun setUniform1i(name: String, value: Int) = real.setIntUniform(name, value)
    fun setUniform1f(name: String, value: Float) = real.setFloatUniform(name, value)
    fun setUniform3fv(name: String, values: FloatArray) = real.setFloatsUniform(name, values)
    fun setUniform4fv(name: String, values: FloatArray) = real.setFloatsUniform(name, values)
    fun setVertexAttribute(name: String, values: FloatArray, size: Int) = real.setBufferAttribute(name, values, size)
    fun bindAttributesAndUniforms() = real.bindAttributesAndUniforms()
    fun delete() = real.delete()
}
