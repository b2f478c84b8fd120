/*
 * Maps an effect id, or a list scope, to editor changes chosen by kind. Kind 0 sets the primary
 * effect and kind 1 the secondary one from ids NONE, BLUR, PIXELATE, COVER and REMOVE. Both first
 * run onBeforeSelect and divert locked ids to an unlock request. Any other kind fills a c0.i_2
 * scope with effect rows. The first secondary constructor fixes kind 2 with a MainViewModel host,
 * while the second takes the kind and a Context host.
 */
package app.effects.ui

import android.app.Activity
import android.content.Context
import components.EffectRowExtraItem
import components.EffectRowItem
import app.effects.BlurEffect
import app.effects.BlurEffect2
import app.effects.CoverEffect
import app.effects.CoverEffect2
import app.effects.EditorViewModel
import editor.EffectType
import app.effects.NoneEffect
import app.effects.NoneEffectParams
import app.effects.PixelateEffect
import app.effects.PixelateFilter
import app.effects.RemoveEffect
import app.ui.home.MainViewModel

class EffectSelectionHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val onBeforeSelect: () -> Unit,
    @JvmField val requiresUnlock: Boolean,
    @JvmField val host: Any?,
    @JvmField val viewModel: EditorViewModel,
) : Function1<Any?, Unit> {

    constructor(
        onBeforeSelect: () -> Unit,
        mainViewModel: MainViewModel,
        viewModel: EditorViewModel,
        requiresUnlock: Boolean,
    ) : this(2, onBeforeSelect, requiresUnlock, mainViewModel, viewModel)

    constructor(
        onBeforeSelect: () -> Unit,
        requiresUnlock: Boolean,
        context: Context,
        viewModel: EditorViewModel,
        kind: Int,
    ) : this(kind, onBeforeSelect, requiresUnlock, context, viewModel)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val context = host as Context
                val id = value as String
                onBeforeSelect()
                // When unlock is required, PIXELATE, COVER and REMOVE only request an unlock, and
                // only if the context is an Activity. Unrecognised ids fall through and change
                // nothing. Blur and pixelate start at 0.5, and cover at 1 with p1.p_2.b.
                if (requiresUnlock && id in setOf("PIXELATE", "COVER", "REMOVE")) {
                    (context as? Activity)?.let { viewModel.requestUnlock(it) }
                } else {
                    when (id) {
                        "NONE" -> viewModel.setEffect(NoneEffect)
                        "BLUR" -> viewModel.setEffect(BlurEffect(0.5f))
                        "PIXELATE" -> viewModel.setEffect(PixelateEffect(0.5f))
                        "COVER" -> viewModel.setEffect(CoverEffect(1f, p1.p_2.b))
                        "REMOVE" -> viewModel.setEffect(RemoveEffect)
                    }
                }
            }
            1 -> {
                val context = host as Context
                val id = value as String
                onBeforeSelect()
                // The secondary set locks only PIXELATE and COVER and has no REMOVE mapping, so
                // REMOVE changes nothing here.
                if (requiresUnlock && id in setOf("PIXELATE", "COVER")) {
                    (context as? Activity)?.let { viewModel.requestUnlock(it) }
                } else {
                    when (id) {
                        "NONE" -> viewModel.setSecondaryEffect(NoneEffectParams)
                        "BLUR" -> viewModel.setSecondaryEffect(BlurEffect2(0.5f))
                        "PIXELATE" -> viewModel.setSecondaryEffect(PixelateFilter(0.5f))
                        "COVER" -> viewModel.setSecondaryEffect(CoverEffect2(1f, p1.p_2.b))
                    }
                }
            }
            else -> {
                // This branch needs host to be a MainViewModel, which the first secondary
                // constructor supplies.
                val mainViewModel = host as MainViewModel
                val scope = value as c0.i_2
                val onBefore = onBeforeSelect
                val editor = viewModel
                // Rows are added in order: EffectRowItem variants 7 to 10, then extra variant 0,
                // all sharing the same onBeforeSelect and editor.
                c0.i_2.k(scope, null, e1.e_2(-1441012595, EffectRowItem(onBefore, editor, 7), true), 3)
                c0.i_2.k(scope, null, e1.e_2(-11856572, EffectRowItem(onBefore, editor, 8), true), 3)
                c0.i_2.k(scope, null, e1.e_2(-145560635, EffectRowItem(onBefore, editor, 9), true), 3)
                c0.i_2.k(scope, null, e1.e_2(-279264698, EffectRowItem(onBefore, editor, 10), true), 3)
                val unlock = requiresUnlock
                c0.i_2.k(
                    scope,
                    null,
                    e1.e_2(-412968761, EffectRowExtraItem(onBefore, unlock, editor, mainViewModel, 0), true),
                    3,
                )
                // Extra variant 1 is added only while the selected effect type is BLUR, PIXELATE
                // or COVER, so NONE or any other type omits it.
                if (listOf(EffectType.BLUR, EffectType.PIXELATE, EffectType.COVER).contains(editor.selectedEffectType())) {
                    c0.i_2.k(
                        scope,
                        null,
                        e1.e_2(1263495528, EffectRowExtraItem(onBefore, unlock, editor, mainViewModel, 1), true),
                        3,
                    )
                }
            }
        }
    }

}
