/*
 * Wraps composable content in a Layout that applies the given modifier and a fixed, shared measure
 * policy.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import m0.d0_2

@Composable
fun RenderContent(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = d0_2.a
    )
}
