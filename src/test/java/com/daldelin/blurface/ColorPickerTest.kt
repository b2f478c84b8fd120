// The colour picker (a label's background colour here) offers a hex field and an alpha slider,
// the colour row holds a palette taken from the photo, and a typed hex colour is the one picked.
package com.daldelin.blurface

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import app.effects.EditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class ColorPickerTest {
    @Test
    fun aHexEntryPicksThatColour() {
        val (controller, screen) = openSharedPhoto()
        screen.tool("Feature text label")
        val vm = screen.viewModel<EditorViewModel>()!!
        val face = vm.detectedRects.minBy { it.left }
        screen.tapImage(face.exactCenterX(), face.exactCenterY())
        screen.tapAny("Ok")
        // the photo's palette: its blue-grey backdrop is among the colours offered
        val palette = vm.recentColors.map { (it as p1.p_2).real.toArgb() }
        assertTrue(palette.map(Integer::toHexString).toString(), palette.any { c ->
            abs(Color.red(c) - 90) + abs(Color.green(c) - 110) + abs(Color.blue(c) - 140) < 40
        })
        screen.click("Text label background color")
        screen.click("More colors")
        val texts = screen.everyText()
        assertTrue(texts.toString(), "Pick a color" in texts)
        // the wheel (above the hex field, as wide as the alpha slider): a tap below its centre picks a hue of 90°
        val alphaSlider = screen.everyNode().last { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }.boundsInWindow
        val hexField = screen.everyNode().last { it.config.contains(SemanticsProperties.EditableText) }
        val wheelCentreY = hexField.boundsInWindow.top - 12f - 100f
        screen.tapDialog(alphaSlider.center.x, wheelCentreY + 80f)
        val hex = screen.everyNode().last { it.config.contains(SemanticsProperties.EditableText) }.config[SemanticsProperties.EditableText].text
        val hsv = FloatArray(3).also { Color.colorToHSV(Color.parseColor(hex), it) }
        assertEquals(hex, 90f, hsv[0], 3f)
        assertEquals(hex, 0.8f, hsv[1], 0.05f)
        screen.typeInDialog("#FF3366CC")
        screen.tapAny("OK")
        val label = vm.textLabels.single()
        assertEquals(Color.rgb(0x33, 0x66, 0xCC), label.labelColor.toArgb())
        assertEquals(Color.rgb(0x33, 0x66, 0xCC), screen.pixelAt(label.labelRect.left + 3, label.labelRect.centerY()))
        controller.pause().stop().destroy()
    }
}
