// Stand-ins for material3 pieces under readable names in package material, as LandingComposables names
// them: SegmentedRowScope = SingleChoiceSegmentedButtonRowScope, SegmentDefaults.itemShape =
// SegmentedButtonDefaults.itemShape(index, count), SegmentedButtons.segmentedButton = the row scope's
// SegmentedButton (material3 1.4's form: the icon slot, defaulted by the callers' mask, is not passed),
// Texts = r0.Texts (Text), ColorSchemeLocal.LOCAL / ColorScheme = the current ColorScheme's colours as
// packed longs (messageColor onSurfaceVariant and noticeColor error: a reward card's message and its
// status line, as BatchRewardContent, the batch twin of that card, reads them). Hand on to the real ones.
package material

import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Shape
import r0.RealCall

typealias SegmentedRowScope = SingleChoiceSegmentedButtonRowScope

typealias Texts = r0.Texts

object SegmentDefaults {
    /** SegmentedButtonDefaults.itemShape(index, count) with its default base shape */
    @JvmStatic fun itemShape(index: Int, count: Int, composer: Any?): Shape =
        RealCall.callOn(SegmentedButtonDefaults, "itemShape", index, count, null, RealCall.c(composer), 0, 1 shl 2) as Shape
}

object SegmentedButtons {
    @JvmStatic fun segmentedButton(
        scope: Any?, selected: Boolean, onClick: Any?, shape: Any?, modifier: Any?, enabled: Boolean, colors: Any?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, label: Any?, composer: Any?,
        changed: Int, changed1: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.SegmentedButtonKt", "SegmentedButton", SingleChoiceSegmentedButtonRowScope::class.java,
            scope, selected, onClick, shape, RealCall.m(modifier), enabled, colors, border, contentPadding, interactionSource,
            null, RealCall.content2(label), RealCall.c(composer), changed, changed1, default,
        )
    }
}

class ColorScheme(@JvmField val real: androidx.compose.material3.ColorScheme) {
    val messageColor: Long get() = real.onSurfaceVariant.value.toLong()
    val noticeColor: Long get() = real.error.value.toLong()
    override fun equals(other: Any?) = other is ColorScheme && other.real == real
    override fun hashCode() = real.hashCode()
}

object ColorSchemeLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { ColorScheme(r0.b1_2.a.currentValue.real) }
}
