/*
 * Bundles several unrelated one-argument callbacks in one class: the constructor captures up to
 * five values plus kind, and invoke casts them back to the types its branch needs, so a value
 * stored in the wrong slot fails with ClassCastException. Kinds 0 and 1 perform a setup step and
 * return a DisposeAction around the object they touched; kind 2 strokes a vertical line over a
 * character's rectangle; kind 3 copies captured values into the argument; kind 4 passes a slice of
 * a list onward; any other kind reacts to a numeric delta and reports whether an event was found.
 */
package app.pager

import a0.j1_2
import app.editor.q3_2
import android.graphics.Paint
import android.os.Bundle
import app.core.q0_2
import g2.i0_2
import h2.u2_2
import h3.t_2
import h3.w_2
import i0.m1_2
import i0.p0
import i0.z0_2
import k0.q_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import p1.l0_2
import app.bitmap.r0_2
import app.bitmap.s0_2
import app.bitmap.u1_2
import app.bitmap.x0_2
import w0.v0_2
import w2.u_2

// One class holding several single-argument callbacks; kind selects which one runs.
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind-1 instance; name lands in third and options in fourth, the same order branch 1
     * casts them back in before calling view.k.
     */
    constructor(
        view: t_2,
        action: () -> Unit,
        options: w_2,
        name: String,
        mode: d3.m_2,
    ) : this(view, action, name, options, mode, 1)

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = first as LauncherHolder
                val registry = second as c.m_2
                val key = third as String
                val contract = fourth as q0_2
                val current = fifth as v0_2
                holder.launcher = registry.c(key, contract, q3_2(3, current))
                return DisposeAction(0, holder)
            }
            1 -> {
                val view = first as t_2
                view.J.addView(view, view.K)
                view.k(second as () -> Unit, fourth as w_2, third as String, fifth as d3.m_2)
                return DisposeAction(9, view)
            }
            2 -> {
                val scope = argument as i0_2
                scope.b()
                val drawScope = scope.w
                val alpha = (first as k0.g_2).c.i()
                // Nothing is drawn when the alpha read from first is exactly zero; the branch
                // still returns Unit.
                if (alpha != 0.0F) {
                    val mapping = second as w2.o_2
                    val selection = (third as u_2).b
                    // The high 32 bits of the packed selection value become the Int passed to
                    // mapping.b to get the layout offset.
                    val offset = mapping.b((selection shr 32).toInt())
                    val layoutResult: m1_2? = (fourth as p0).d()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(offset)
                    } else {
                        o1.c_2(0.0F, 0.0F, 0.0F, 0.0F)
                    }
                    // Width is floored and then raised to at least 1, so 2.6 becomes 2 and 0.4
                    // becomes 1.
                    var cursorWidth = Math.floor(scope.f0(z0_2.a).toDouble()).toFloat()
                    if (cursorWidth < 1.0F) {
                        cursorWidth = 1.0F
                    }
                    val left = cursorRect.a
                    val halfWidth = cursorWidth / 2
                    var centerX = left + halfWidth
                    // maxX keeps the whole stroke inside the float held in the high 32 bits of
                    // drawScope.d(); if that bound falls below halfWidth, the lower clamp that
                    // follows wins.
                    val maxX = Float.fromBits((drawScope.d() shr 32).toInt()) - halfWidth
                    if (centerX > maxX) {
                        centerX = maxX
                    }
                    val clampedX = if (centerX < halfWidth) halfWidth else centerX
                    // Odd widths sit on half pixels, even widths on whole pixels.
                    val snappedX = if (cursorWidth.toInt() % 2 == 1) {
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5F
                    } else {
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    val top = cursorRect.b
                    // Both points pack x into the high 32 bits and a y into the low 32 bits;
                    // sharing x makes the stroke vertical from top to bottom.
                    val start = (snappedX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = cursorRect.d
                    val end = (snappedX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val brush = fifth as l0_2
                    val canvas = drawScope.w.c
                    // The paint is created once and cached on drawScope.z; the checks below write
                    // a property only when it differs from the wanted value.
                    var paint: e7.u_2? = drawScope.z
                    if (paint == null) {
                        paint = p1.f0_2.h()
                        paint.T(1)
                        drawScope.z = paint
                    }
                    val androidPaint = paint.y as Paint
                    brush.a(alpha, drawScope.d(), paint)
                    if ((paint.A as p1.j?) != null) {
                        paint.M(null)
                    }
                    if (paint.x != 3) {
                        paint.K(3)
                    }
                    if (androidPaint.strokeWidth != cursorWidth) {
                        paint.S(cursorWidth)
                    }
                    if (androidPaint.strokeMiter != 4.0F) {
                        androidPaint.strokeMiter = 4.0F
                    }
                    if (paint.C() != 0) {
                        paint.Q(0)
                    }
                    if (paint.D() != 0) {
                        paint.R(0)
                    }
                    if ((paint.B as p1.g_2?) != null) {
                        paint.O(null)
                    }
                    if (!androidPaint.isFilterBitmap) {
                        paint.N(1)
                    }
                    canvas.t(start, end, paint)
                }
                return Unit
            }
            3 -> {
                val state = argument as q_2
                val value = first as u_2
                val node: k0.m_2? = (second as k0.c_2).a
                val options = third as w2.j
                val handler = fourth as j1_2
                val callback = fifth as (Any?) -> Any?
                state.h = value
                state.i = options
                state.c = handler
                state.d = callback
                // A null node sets e, f and g to null rather than keeping earlier values.
                state.e = node?.L
                state.f = node?.M
                state.g = if (node != null) g2.f_2.i(node, h2.m1_2.s) as u2_2? else null
                return Unit
            }
            4 -> {
                val entry = argument as k7.l_2
                val indexRef = third as Ref.IntRef
                (first as Ref.BooleanRef).element = true
                val entries = second as ArrayList<Any?>
                // If indexRef holds 2 and entry sits at index 4, part is entries 2 to 4 and
                // indexRef becomes 5; an absent entry yields an empty list and leaves indexRef
                // alone. subList throws if indexRef is past index + 1.
                val index = entries.indexOf(entry)
                val restored: List<Any?> = if (index != -1) {
                    val from = indexRef.element
                    val to = index + 1
                    val part = entries.subList(from, to)
                    indexRef.element = to
                    part
                } else {
                    emptyList()
                }
                (fourth as k7.r_2).a(entry.x, fifth as Bundle?, entry, restored)
                return Unit
            }
            else -> {
                val delta = (argument as Number).toFloat()
                val consumedRef = third as Ref.FloatRef
                val latestRef = second as Ref.ObjectRef<Any?>
                val scope = first as x0_2
                // Everything below runs only when x0_2.d returns an event; the result is true
                // exactly then, otherwise false with every ref untouched.
                val event = x0_2.d(scope.e)
                if (event != null) {
                    scope.e(event)
                    val merged = (latestRef.element as s0_2).a(event)
                    latestRef.element = merged
                    val logic = fourth as u1_2
                    val consumed = logic.f(logic.d(merged.a))
                    consumedRef.element = consumed
                    (fifth as Ref.BooleanRef).element = !r0_2.a(consumed - delta)
                }
                return event != null
            }
        }
    }
}
