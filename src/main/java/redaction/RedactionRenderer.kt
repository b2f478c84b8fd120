package redaction

import com.daldelin.storage.preferences.models.EffectShape
import redactionsettings.RedactionSettings

/** Draws the redaction of a video frame's faces with [settings], inside [shape]. */
class RedactionRenderer(val settings: RedactionSettings, val shape: EffectShape) {

    /** Whether pixel (x, y) of the box left..right x top..bottom lies inside the shape. */
    fun isInShape(x: Int, y: Int, left: Int, top: Int, right: Int, bottom: Int): Boolean {
        if (shape != EffectShape.OVAL) return true
        val rx = (right - left) / 2f
        val ry = (bottom - top) / 2f
        if (rx <= 0f || ry <= 0f) return false
        val dx = (x + 0.5f - (left + rx)) / rx
        val dy = (y + 0.5f - (top + ry)) / ry
        return dx * dx + dy * dy <= 1f
    }
}
