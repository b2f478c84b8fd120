/*
 * Draws the item at the given index in a row of aspect-ratio buttons, reading the ratio and its
 * icon from items. The four untyped arguments are cast to an item scope, index, composer and
 * change flags; when the flags show nothing changed, the body is skipped. The click handler is
 * cached in the composer and rebuilt only when its inputs change. The item matching selectedEffect
 * is drawn with r0.r_2.b and derived colors, while the others use r0.r_2.j.
 */
package app.editor

import app.effects.AspectRatio
import app.effects.EditorViewModel
import kotlin.jvm.internal.Lambda

class EffectListItemContent(
    val items: List<Pair<AspectRatio, u1.f_2>>,
    val selectedEffect: AspectRatio,
    val beforeAction: () -> Unit,
    val onItemClick: (AspectRatio) -> Unit,
    val editor: EditorViewModel
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as c0.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as w0.o_2
        val changedFlags = (changedArg as Number).toInt()
        var changed = changedFlags
        // Bits 0x6 record whether the scope changed, 4 if it did and 2 if not; bits 0x30 do the
        // same for the index with 32 and 16.
        if ((changedFlags and 0x6) == 0) {
            changed = changedFlags or if (composer.g(itemScope)) 4 else 2
        }
        if ((changedFlags and 0x30) == 0) {
            changed = changed or if (composer.e(index)) 32 else 16
        }
        // Masked with 0x93, a value of 146 (2 + 16 + 128, low bit clear) counts as unchanged;
        // composer.O then decides between drawing the item and calling composer.R().
        val parametersChanged = (changed and 0x93) != 146
        if (composer.O(changed and 1, parametersChanged)) {
            val item = items[index]
            composer.X(1792270554)
            val effect = item.first
            val icon = item.second
            // Selection is tested by reference identity, not equals.
            val selected = selectedEffect === effect
            composer.X(2136024774)
            val invalid = composer.g(beforeAction) or composer.g(onItemClick) or composer.g(effect) or composer.i(editor)
            var onClickValue = composer.L()
            // The cached handler is replaced when any of its four inputs changed or when nothing
            // has been cached yet.
            if (invalid || onClickValue === w0.k_2.a) {
                onClickValue = EditorStateAction(beforeAction, onItemClick, effect, editor)
                composer.i0(onClickValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = onClickValue as () -> Unit
            composer.p(false)
            val companion = i1.o_2.w
            if (selected) {
                composer.X(1792537215)
                val sizeModifier = androidx.compose.foundation.layout.c_2.e(companion, 40)
                val colorSchemeLocal = r0.b1_2.a
                val colors = r0.x_2.a(
                    p1.p_2.b(0.1f, (composer.k(colorSchemeLocal) as r0.a1_2).a),
                    (composer.k(colorSchemeLocal) as r0.a1_2).a,
                    0L,
                    composer,
                    12
                )
                r0.r_2.b(
                    onClick, sizeModifier, false, null, colors,
                    null, null, null,
                    e1.k_2.d(-1290014535, CropRatioLabel(icon, effect, 0), composer),
                    composer, 805306416, 492
                )
                composer.p(false)
            } else {
                composer.X(1794151230)
                r0.r_2.j(
                    onClick,
                    androidx.compose.foundation.layout.c_2.e(companion, 40),
                    false,
                    null,
                    null,
                    null,
                    null,
                    e1.k_2.d(-126418418, CropRatioLabel(icon, effect, 1), composer),
                    composer,
                    805306416,
                    508
                )
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.R()
        }
        return Unit
    }
}
