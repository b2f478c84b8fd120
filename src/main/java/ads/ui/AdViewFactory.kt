/*
 * Builds one of three callbacks, with a kind tag set by the constructor choosing the branch of
 * invoke. Kind 0 turns a Context into a banner sized for the given width, loaded only while the
 * shown flag is false. Kind 1 positions groups of measured items in a pane. Kind 2 registers keyed
 * settings entries in a fixed order, with one item row per list entry between the summary row and
 * the actions.
 */
package ads.ui

import adrequests.AdRequestProvider

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ViewGroup

import e1.e_2

import e2.n0
import e2.w0_2
import e2.x0_2

import ia.g_2
import ia.h_2

import itemlist.ItemRow

import kotlin.math.max
import kotlin.math.min

import listtypes.ItemContentType

import r0.a7_2

import settingsui.ActionsRow
import settingsui.EffectSection
import settingsui.SettingsController
import settingsui.SettingsHeaders
import settingsui.SummaryRow

import t.p1_2

import ta.d_2

import w0.v0_2

class AdViewFactory private constructor(
    val kind: Int,
    val width: Int,
    val data: Any?,
    val state: Any?,
    val extra: Any?
) : (Any?) -> Any {

    constructor(width: Int, provider: AdRequestProvider, shown: v0_2, onLoad: () -> Any?) :
            this(0, width, provider, shown, onLoad)

    constructor(groups: ArrayList<*>, scope: n0, width: Int, positions: ArrayList<*>) :
            this(1, width, groups, scope, positions) {
        r0.i_2.a
    }

    constructor(items: List<*>, controller: SettingsController, shown: v0_2, width: Int) :
            this(2, width, items, shown, controller)

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val provider = data as AdRequestProvider
            val shown = state as v0_2
            val onLoad = extra as () -> Any?
            val ctx = value as Context
            val bar = h_2(ctx)
            g_2.i
            d_2.b
            val resources: Resources? = (ctx.applicationContext ?: ctx).resources
            val displayMetrics: DisplayMetrics? = resources?.displayMetrics
            // Screen height in dp is heightPixels divided by density; -1 marks missing resources,
            // metrics or configuration and selects the fixed size g_2.l instead of a computed one.
            val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }
            // Adaptive banner height for this width, capped by 15% of the screen height.
            val size = if (screenHeightDp == -1) {
                g_2.l
            } else {
                // With width 400 on an 800 dp screen, maxHeight is min(90, 120) = 90 and the last
                // branch gives round(62.5) = 63, so the size is 400 by max(min(63, 90), 50) = 63;
                // the outer max keeps the height at 50 or more even when 15% of the screen is
                // less.
                val maxHeight = min(90, Math.round(screenHeightDp * 0.15f))
                val baseHeight = when {
                    width > 655 -> Math.round(width / 728f * 90f)
                    width > 632 -> 81
                    width > 526 -> Math.round(width / 468f * 60f)
                    width > 432 -> 68
                    else -> Math.round(width / 320f * 50f)
                }
                g_2(width, max(min(baseHeight, maxHeight), 50))
            }
            size.d = true
            bar.setAdSize(size)
            bar.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
            bar.layoutParams = ViewGroup.LayoutParams(-1, -2)
            bar.setAdListener(com.google.ads.mediation.d_2(shown, 1, onLoad))
            // A request is built only while the shown flag is false, and a null request from the
            // provider leaves the bar unloaded.
            if (!(shown.value as Boolean)) provider.buildAdRequest()?.let { bar.b(it) }
            bar
        }
        1 -> {
            val groups = data as ArrayList<*>
            val sc = state as n0
            val spacing = r0.i_2.c
            val wBox = extra as ArrayList<*>
            val pane = value as w0_2
            val pos = width
            for (gi in groups.indices) {
                val line = groups[gi] as List<*>
                // Each item's width includes the spacing converted by the scope, except for the
                // last item in the line, so spacing falls only between items.
                val widths = IntArray(line.size) { i ->
                    (line[i] as x0_2).w + if (i < line.lastIndex) sc.m0(spacing) else 0
                }
                val xs = IntArray(line.size)
                a0.k_2.b.b(sc, pos, widths, sc.layoutDirection, xs)
                // Each item goes at its computed x and at the entry of the positions list with the
                // same index as its group, so that list needs at least as many entries as there
                // are groups.
                for (i in 0 until line.size) w0_2.e(pane, line[i] as x0_2, xs[i], (wBox[gi] as Number).toInt())
            }
            Unit
        }
        else -> {
            val items = data as List<*>
            val port = extra as SettingsController
            val shown = state as v0_2
            val s = value as c0.i_2
            c0.i_2.k(s, "header_title", SettingsHeaders.title, 2)
            c0.i_2.k(s, "header_subtitle", SettingsHeaders.subtitle, 2)
            c0.i_2.k(s, "effect_controls", e_2(1511404177, EffectSection(port, shown, 0), true), 2)
            c0.i_2.k(s, "shape_selector", e_2(510348306, EffectSection(port, shown, 1), true), 2)
            c0.i_2.k(s, "summary_row", e_2(-490707565, SummaryRow(width, items, port), true), 2)
            val keyOf = a7_2(15)
            val count = items.size
            s.l(
                count,
                p1_2(keyOf, 10, items),
                ItemContentType(10, items),
                e_2(-632812321, ItemRow(items, port, shown, 2), true)
            )
            c0.i_2.k(s, "actions", e_2(-1491763436, ActionsRow(width, port), true), 2)
            Unit
        }
    }
}
