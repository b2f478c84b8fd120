package app.effects

import android.graphics.Rect
import androidx.compose.ui.graphics.Color
import com.daldelin.storage.preferences.models.EffectShape

/** One effect region in bitmap pixels, with its colour and the shape it is drawn in. */
data class ColoredRect(val rect: Rect, val color: Color, val shape: EffectShape) {
    // the effect jobs' name for the shape
    val effectShape: EffectShape get() = shape
}

typealias CoverRect = ColoredRect
typealias HighlightRect = ColoredRect
typealias BlurRect = ColoredRect
typealias PixelateRect = ColoredRect
typealias CustomAreaRect = ColoredRect
