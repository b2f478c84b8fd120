/*
 * Packs twenty-one unrelated one-argument function bodies into a single callable class: the
 * integer kind picks the branch, and target is the value that branch captured. Each call casts
 * target and the argument to the types its branch expects, so a kind paired with the wrong target
 * or argument fails with a ClassCastException. Branches either return a computed value (strings,
 * copied data objects, a comparison result) or act on the argument or target and return Unit.
 * Kinds 18 and the fallback branch both set up layer effects in the same way.
 */
package app.functions

import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Bundle
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asComposeRenderEffect
import app.analytics.AnalyticsManager
import app.batch.BatchEffectSettings
import app.batch.BatchReviewPhoto
import app.batch.BoundaryShape
import app.effects.BlurEffect
import app.effects.BlurEffect2
import app.effects.Config
import app.effects.CoverEffect
import app.effects.CoverEffect2
import app.effects.NoneEffect
import app.effects.NoneEffectParams
import app.effects.PixelateEffect
import app.effects.PixelateFilter
import app.effects.RemoveEffect
import app.effects.ScanResult
import app.ui.home.MainViewModel
import com.google.android.gms.internal.ads.eb
import java.io.IOException
import kotlin.math.max
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind

// Runs one of several small function bodies, chosen by [kind], against the captured [target].
class SwitchLambda(
    val kind: Int,
    val target: Any?
) : (Any?) -> Any? {
    /**
     * Builds a kind 3 instance with receiver as the target; source is not stored.
     */
    constructor(receiver: mj.c_2, source: mj.b_2) : this(3, receiver)

    override fun invoke(value: Any?): Any? {
        val u = Unit
        when (kind) {
            0 -> {
                val handle = target as c9.f_2
                value as IOException
                handle.G = true
                return u
            }
            // Prints a placeholder when the element is the collection itself, so printing a
            // self-containing collection does not recurse forever.
            1 -> return if (value === target as AbstractCollection<*>) "(this Collection)" else value.toString()
            2 -> {
                val map = target as AbstractMap<*, *>
                value as Map.Entry<*, *>
                // Formats an entry as key=value, with the same self-reference placeholder on
                // either side; an entry whose key is the map prints as (this Map)=value.
                return StringBuilder().append(if (value.key === map) "(this Map)" else value.key.toString()).append(
                    '='
                ).append(if (value.value === map) "(this Map)" else value.value.toString())
                    .toString()
            }
            3 -> {
                val sink = target as mj.c_2
                value as Throwable
                sink.f(null)
                return u
            }
            4 -> {
                val desc = target as PolymorphicSerializer<*>
                value as ClassSerialDescriptorBuilder
                // Describes two fields: a String named type, and a contextual element whose name
                // embeds the base class's simple name, e.g. Polymorphic<Shape> for a base class
                // Shape.
                value.element("type", String.serializer().descriptor)
                value.element("value", dc.ob_2.c("kotlinx.serialization.Polymorphic<${desc.baseClass.simpleName}>", SerialKind.CONTEXTUAL, arrayOf<qj.g_2>()))
                value.annotations = emptyList()
                return u
            }
            5 -> {
                val sealed = target as qj.h_2
                val index = value as Int
                // Reads the same index from two parallel members, so the index must be valid for
                // both; an out-of-range index throws.
                return "${sealed.f[index]}: ${sealed.g[index].a()}"
            }
            6 -> {
                val progressState = target as t.c_2
                val scope = value as GraphicsLayerScope
                val progress = (progressState.value as Number).toFloat()
                val numerator = r0.p4_2.d(scope, progress)
                val denominator = r0.p4_2.e(scope, progress)
                // Scale is the ratio of the two results, e.g. 3 over 4 gives 0.75; a zero
                // denominator falls back to 1 rather than an infinite or NaN scale.
                scope.scaleY = if (denominator == 0.0f) 1.0f else numerator / denominator
                scope.transformOrigin = r0.p4_2.c
                return u
            }
            7 -> {
                val dialog = target as r0.d4_2
                value as w0.f0_2
                dialog.show();
                return d.b_2(
                    12,
                    dialog
                )
            }
            8 -> {
                val scroller = target as w0.a1_2
                value as d3.l_2
                // Shifting right by 32 and truncating keeps only the upper 32 bits of the Long a.
                scroller.j((value.a shr 32).toInt())
                return u
            }
            9 -> {
                val holder = target as r0.p8_2
                value as r0.n2_2
                // Returns true exactly when value.a equals the captured target, using equals
                // rather than identity.
                return value.a == holder
            }
            10 -> {
                val picker = target as r9.f_2
                value as o1.b_2
                if (picker.c(value.a)) {
                    picker.a(true)
                }
                return u
            }
            11 -> {
                val list = target as sj.y_2
                value as ClassSerialDescriptorBuilder
                @Suppress("UNCHECKED_CAST")
                value.annotations = list.c as List<Annotation>
                return u
            }
            12 -> {
                val enumSerializer = target as sj.a1_2
                val index = value as Int
                return "${enumSerializer.e[index]}: ${enumSerializer.j(index).a()}"
            }
            13 -> {
                val pair = target as sj.n1_2
                value as ClassSerialDescriptorBuilder
                value.element("first", pair.a.descriptor)
                value.element("second", pair.b.descriptor)
                value.element("third", pair.c.descriptor)
                return u
            }
            14 -> {
                val analytics = target as AnalyticsManager
                val price = value as String
                val bundle = Bundle()
                bundle.putString("price", price)
                // Logs the event with the clicked price string as its only parameter.
                analytics.logEvent("paywall_continue_clicked", bundle)
                return u
            }
            15 -> {
                val model = target as MainViewModel
                value as k7.j0_2
                // Pops the back stack up to the destination whose id is looked up through the
                // navigation controller, saving the popped state, then launches once and restores
                // any state saved earlier.
                value.popUpTo((zi.h_2.e(zi.h_2.d(
                    model.navController.i(),
                    k7.b_2.E
                )) as k7.a0_2).id) { saveState = true }
                value.launchSingleTop = true
                value.restoreState = true
                return u
            }
            16 -> {
                val shape = target as BoundaryShape
                val settings = value as BatchEffectSettings
                // Returns a new settings object with only the boundary shape replaced; the
                // original is left unchanged.
                return settings.copy(boundaryShape = shape)
            }
            17 -> {
                val bitmap = target as Bitmap
                value as BatchReviewPhoto
                return value.copy(
                    previewBitmap = bitmap
                )
            }
            18 -> {
                val config = target as Config
                val scope = value as GraphicsLayerScope
                if (config is BlurEffect) {
                    // Blur radius is intensity times 50 with a floor of 0.1, e.g. intensity 0.4
                    // gives 20 and intensity 0 gives 0.1.
                    val f = max(0.1f, config.intensity * 50.0f)
                    scope.renderEffect = RenderEffect.createBlurEffect(
                            f,
                            f,
                            Shader.TileMode.CLAMP
                        ).asComposeRenderEffect()
                } else if (config !is PixelateEffect && config !is CoverEffect && config !is RemoveEffect && config != NoneEffect) {
                    throw eb(0, 0)
                }
                return u
            }
            19 -> {
                val layer = target as wj.o_2
                value as GraphicsLayerScope
                // Both axes use the same value, so the layer scales uniformly.
                value.scaleX = layer.e()
                value.scaleY = layer.e()
                value.translationX = layer.c()
                value.translationY = layer.d()
                return u
            }
            else -> {
                // Any kind not matched above lands here, mirroring kind 18 for the ScanResult
                // types, which have no remove variant.
                val result = target as ScanResult
                value as GraphicsLayerScope
                if (result is BlurEffect2) {
                    val f2 = max(0.1f, result.intensity * 50.0f)
                    value.renderEffect = RenderEffect.createBlurEffect(
                            f2,
                            f2,
                            Shader.TileMode.CLAMP
                        ).asComposeRenderEffect()
                } else if (result !is PixelateFilter && result !is CoverEffect2 && result != NoneEffectParams) {
                    throw eb(0, 0)
                }
                return u
            }
        }
    }
}
