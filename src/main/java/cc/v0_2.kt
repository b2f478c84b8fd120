/*
 * Draws a full-size background from a set of gradient colours and makes that same set readable by
 * the wrapped content. GradientBackground builds the modifier chain and the Box. The entry point b
 * takes an untyped modifier, content and composer, unwraps each one, and then composes
 * GradientBackground.
 */
@file:Suppress("ClassName")
package cc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/** The app's gradient background (b): the theme's gradient behind [content], provided to it as well. */
object v0_2 {
    @Composable
    fun GradientBackground(modifier: Modifier, gradientColors: hg.d_2, content: @Composable () -> Unit) {
        var background = modifier.fillMaxSize()
        // The container colour is added first, so any gradient below is painted over it.
        if (gradientColors.container.isSpecified) background = background.background(gradientColors.container)
        // Both ends give a top-to-bottom gradient. One end fades to transparent. With neither end,
        // only the container colour, if any, is drawn.
        if (gradientColors.top.isSpecified && gradientColors.bottom.isSpecified) {
            background = background.background(Brush.verticalGradient(listOf(gradientColors.top, gradientColors.bottom)))
        } else if (gradientColors.top.isSpecified || gradientColors.bottom.isSpecified) {
            // For example, with top unspecified and bottom specified, the bottom colour fades
            // downward to transparent.
            val only = if (gradientColors.top.isSpecified) gradientColors.top else gradientColors.bottom
            background = background.background(Brush.verticalGradient(listOf(only, Color.Transparent)))
        }
        Box(background) {
            // gradientColors is provided inside the Box, so everything composed in content reads
            // the colours that painted it.
            CompositionLocalProvider(hg.e_2.a provides gradientColors) { content() }
        }
    }

    /** As the compiled callers name it: modifier (null = default), colours, content, composer, changed mask. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun b(modifier: Any?, gradientColors: hg.d_2, content: Any?, composer: Any?, changed: Int) {
        // The untyped content has to go through bridge.Content.wrap2 before it can be called as a
        // composable.
        val body = bridge.Content.wrap2(content) as @Composable () -> Unit
        val c: @Composable () -> Unit = { GradientBackground(i1.r_2.unwrap(modifier as Modifier?), gradientColors, body) }
        (c as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}
