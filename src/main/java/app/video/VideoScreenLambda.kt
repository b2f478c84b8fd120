/*
 * Runs one of thirteen composable bodies, chosen by caseIndex, each reading its data from the
 * single capture value. invoke gets a Composer and an Int bitmask, casts capture to the type the
 * chosen branch expects, and then drives the composer through start and end calls that must stay
 * balanced. Cases 3, 5, 6, 7 and 10 open a node with b0, fill it with four z/p writes, emit
 * children and close it with p(true). Cases 0, 1, 3 and 10 resolve Android string resources
 * through ComposeStrings and pass the result as the first argument to l9_2.b. A capture of the
 * wrong type for its branch throws ClassCastException at the cast.
 */
package app.video

import a0.j2_2
import a0.s1_2
import a0.w1_2
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.core.ComposeStrings
import app.ui2.modeLabelRes
import com.daldelin.blurface.R
import lambdas.IndexedLambda
import lambdas.TextLambda
import p1.p_2
import r0.d3_2
import r0.h5_2
import r0.i5_2
import r0.j7_2
import r0.l9_2
import r0.m5_2
import r0.m6_2
import r0.n5_2
import r0.s7_2
import r0.s8_2
import r0.u9_2
import r0.v9_2
import video.processing.ProcessingMode
import video.processing.TrackedFaceSummary
import video.processing.VideoMetadata

/**
 * caseIndex is fixed at construction, so one instance always runs the same branch. capture is
 * untyped and each branch casts it: index 1 needs a TrackedFaceSummary, 2 a VideoEditorViewModel,
 * 3 a VideoMetadata and 10 a List of Map.Entry with Uri keys and String values. Any caseIndex
 * outside 0 to 11, including a negative one, reaches the else branch.
 */
class VideoScreenLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capture: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be a Composer and p2 a Number, otherwise the casts throw. Every branch returns Unit,
     * including the early exits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // toInt truncates a non-Int Number. Only bits 0 and 1 are ever tested in this method,
        // through changed and 1 and changed and 3.
        val changed = (p2 as Number).toInt()
        when (caseIndex) {
            0 -> {
                // Skip recomposition when nothing changed
                if ((changed and 3) == 2) {
                    // The cast to w0.o_2 happens only inside this test, so this branch casts just
                    // when the low two bits equal 2. B() must also be true for R() to run and the
                    // branch to return without calling l9_2.b.
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // The label resource comes from the ProcessingMode extension modeLabelRes and is
                // resolved with this composer. A capture that is not a ProcessingMode throws only
                // here, after the skip test.
                l9_2.b(
                    ComposeStrings.getString(composer, (capture as ProcessingMode).modeLabelRes()),
                    null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    composer, 0, 24960, 241662
                )
                return Unit
            }
            1 -> {
                // summary is cast before the skip test, so a wrong capture type throws even on a
                // pass that would otherwise return early.
                val summary = capture as TrackedFaceSummary
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // video_face_chip_label receives trackId first and framesWithBounds second, so the
                // resource's format slots must follow that order. For example, track 3 with 120
                // frames fills slot one with 3 and slot two with 120.
                l9_2.b(
                    ComposeStrings.formatString(
                        R.string.video_face_chip_label,
                        arrayOf<Any?>(
                            summary.trackId,
                            summary.framesWithBounds
                        ),
                        composer
                    ),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142
                )
                return Unit
            }
            2 -> {
                val viewModel = capture as VideoEditorViewModel
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val composerImpl = composer as w0.o_2
                // X(1338265678) opens a group that the p(false) after the cast closes. The
                // stored-value lookup and the possible i0 write both happen inside it, so the pair
                // must stay around them.
                composerImpl.X(1338265678)
                // viewModelChanged and the sentinel test below together decide whether a new click
                // object is built. When i returns false and L() is not w0.k_2.a, the object from
                // L() is used as is.
                val viewModelChanged = composerImpl.i(viewModel)
                var onClick = composerImpl.L()
                // A new ViewModelActions(viewModel, 9) is made and written with i0 when the view
                // model differs or when L() returns the sentinel w0.k_2.a. The handler therefore
                // changes only when the view model does.
                if (viewModelChanged || onClick === w0.k_2.a) {
                    onClick = ViewModelActions(viewModel, 9)
                    composerImpl.i0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClickAction = onClick as () -> Unit
                composerImpl.p(false)
                // The click handler is passed first, with VideoScreenSingletons.buttonContent as
                // the content argument and the flags 805306368 and 510.
                r0.r_2.m(
                    onClickAction, null, false, null, null, null,
                    VideoScreenSingletons.buttonContent, composerImpl, 805306368, 510
                )
                return Unit
            }
            3 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // The column's modifier applies 16f to i1.o_2.w. Its arrangement a0.k_2.g(6f) and
                // alignment i1.c_2.I go into a0.v_2.a, which builds the measurePolicy later
                // written with g2.j.f.
                val modifier = androidx.compose.foundation.layout.a_2.j(i1.o_2.w, 16f)
                val arrangement = a0.k_2.g(6f)
                val meta = capture as VideoMetadata
                val measurePolicy = a0.v_2.a(arrangement, i1.c_2.I, composer, 6)
                val composerImpl = composer as w0.o_2
                // Emit the column's layout node
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = i1.a_2.c(modifier, composer)
                val factory = g2.j.b
                // b0 starts the node, and p(true) at the end of this branch closes it. When O is
                // true, the node is created with l(g2.j.b); otherwise l0() is called instead. The
                // following z calls write the policy, local map and modifier.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.l0()
                }
                w0.b_2.z(measurePolicy, g2.j.f, composer)
                w0.b_2.z(localMap, g2.j.e, composer)
                val setKeyHash = g2.j.g
                // The key hash read from P before b0 is written through s.c_2.p only when O is
                // true or L() returns a different value. Otherwise the write is skipped.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                w0.b_2.z(materializedModifier, g2.j.d, composer)
                val name = meta.displayName
                composerImpl.X(21059612)
                // A null displayName falls back to the video_selection_unknown_name resource.
                // X(21059612) and the matching p(false) run on both paths, so the group stays
                // balanced either way.
                val displayName = name ?: ComposeStrings.getString(
                    composer,
                    R.string.video_selection_unknown_name
                )
                composerImpl.p(false)
                val fileText = ComposeStrings.formatString(
                    R.string.video_selected_file,
                    arrayOf<Any?>(displayName),
                    composer
                )
                val typography = v9_2.a
                // Typography and colour scheme are read with k from v9_2.a and r0.b1_2.a. The file
                // line uses typography field i, colour field q and FontWeight.Medium, while the
                // duration and resolution lines below both use field l and colour s_3.
                val fileStyle = (composerImpl.k(typography) as u9_2).i
                val fontWeight = FontWeight.Medium
                val colorScheme = r0.b1_2.a
                l9_2.b(
                    fileText, null, (composerImpl.k(colorScheme) as r0.a1_2).q, 0L, null, fontWeight,
                    0L, null, 0L, 0, false, 0, 0, fileStyle, composer, 1572864, 0, 131002
                )
                // Any zero or negative duration, including an unknown duration stored as a
                // negative value, yields "0:00" without dividing.
                val durationMs = meta.durationMs
                // h:mm:ss when at least an hour long, else m:ss
                val durationText = if (durationMs <= 0L) {
                    "0:00"
                } else {
                    // Integer division drops the milliseconds. 3,725,000 ms gives 3725 s, hours 1,
                    // minutes 2 and seconds 5, so "1:02:05". 59,999 ms gives 59 s and "0:59". 999
                    // ms gives 0 s, and this branch also produces "0:00".
                    val totalSeconds = durationMs / 1000
                    val hours = totalSeconds / 3600
                    // Because % and / share precedence and associate left to right, this computes
                    // (totalSeconds % 3600) / 60, which keeps minutes in 0 to 59. Hours are not
                    // capped, so 360,000,000 ms prints "100:00:00".
                    val minutes = totalSeconds % 3600 / 60
                    val seconds = totalSeconds % 60
                    if (hours > 0L) {
                        String.format("%d:%02d:%02d", hours, minutes, seconds)
                    } else {
                        String.format("%d:%02d", minutes, seconds)
                    }
                }
                // The formatted time is the only argument to video_selected_duration, so that
                // resource must hold exactly one format slot.
                val durationLabel = ComposeStrings.formatString(
                    R.string.video_selected_duration,
                    arrayOf<Any?>(durationText),
                    composer
                )
                val durationStyle = (composerImpl.k(typography) as u9_2).l
                l9_2.b(
                    durationLabel, null, (composerImpl.k(colorScheme) as r0.a1_2).s_3, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, durationStyle, composer, 0, 0, 131066
                )
                // width is passed before height, so video_selected_resolution must list its two
                // slots in that order. A 1920 by 1080 video fills them with 1920 then 1080.
                val resolutionLabel = ComposeStrings.formatString(
                    R.string.video_selected_resolution,
                    arrayOf<Any?>(meta.width, meta.height),
                    composer
                )
                val resolutionStyle = (composerImpl.k(typography) as u9_2).l
                l9_2.b(
                    resolutionLabel, null, (composerImpl.k(colorScheme) as r0.a1_2).s_3, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, resolutionStyle, composer, 0, 0, 131066
                )
                // This p(true) closes the column opened by b0 above. All three l9_2.b calls sit
                // inside it.
                composerImpl.p(true)
                return Unit
            }
            4 -> {
                // Fields y and A of s8.g_2 are used: y is cast to i1.r_2 for sizing, and A is cast
                // to e1.e_2 and invoked inside the box with this composer and 0.
                val dialogContent = capture as s8.g_2
                val composerImpl = composer as w0.o_2
                // O receives bit 0 of changed and whether the low two bits differ from 2. When O
                // returns false, R() runs instead and nothing is emitted.
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // The dialog title string comes from R.string.m3c_dialog through s0.q_2.f.
                    val paneTitle = s0.q_2.f(composerImpl, R.string.m3c_dialog)
                    val sizeModifier = androidx.compose.foundation.layout.c_2.m(
                        dialogContent.y as i1.r_2, r0.i_2.a, 0.0f, r0.i_2.b, 10
                    )
                    val titleChanged = composerImpl.g(paneTitle)
                    var semantics = composerImpl.L()
                    // TextLambda(paneTitle, 2) is rebuilt and stored with i0 only when g reports a
                    // changed title or L() returns the sentinel. Otherwise the object from L() is
                    // kept.
                    if (titleChanged || semantics === w0.k_2.a) {
                        semantics = TextLambda(paneTitle, 2)
                        composerImpl.i0(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = sizeModifier.d(o2.l_2.a(i1.o_2.w, false, semantics as (Any?) -> Unit))
                    val measurePolicy = a0.r_2.d(i1.c_2.w, true)
                    // Emit the box's layout node
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = i1.a_2.c(modifier, composerImpl)
                    val factory = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(measurePolicy, g2.j.f, composerImpl)
                    w0.b_2.z(localMap, g2.j.e, composerImpl)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materializedModifier, g2.j.d, composerImpl)
                    (dialogContent.A as e1.e_2).invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            5 -> {
                // Field d of the i5_2 capture feeds j2_2.a for the modifier, and field e is the
                // content invoked inside the row with w1_2.a, the composer and 6.
                val navigationBar = capture as i5_2
                val composerImpl = composer as w0.o_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val modifier = o2.l_2.a(
                        androidx.compose.foundation.layout.c_2.b(
                            j2_2.a(androidx.compose.foundation.layout.c_2.a, navigationBar.d),
                            0.0f,
                            h5_2.a,
                            1
                        ),
                        false,
                        g0.a_2.w
                    )
                    val arrangement = a0.k_2.g(h5_2.b)
                    val alignment = i1.c_2.G
                    val content = navigationBar.e
                    // The row policy combines arrangement a0.k_2.g(h5_2.b) with alignment
                    // i1.c_2.G, passing 54 rather than the 6 that cases 3 and 10 pass.
                    val measurePolicy = s1_2.a(arrangement, alignment, composerImpl, 54)
                    // Emit the row's layout node
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = i1.a_2.c(modifier, composerImpl)
                    val factory = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(measurePolicy, g2.j.f, composerImpl)
                    w0.b_2.z(localMap, g2.j.e, composerImpl)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materializedModifier, g2.j.d, composerImpl)
                    content.invoke(w1_2.a, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            6 -> {
                // The n5_2 capture is read the same way as in case 5. Field d goes into the width
                // modifier, and field e supplies the children invoked with a0.y_2.a.
                val navigationRail = capture as n5_2
                val composerImpl = composer as w0.o_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val widthModifier = androidx.compose.foundation.layout.c_2.o(
                        j2_2.a(androidx.compose.foundation.layout.c_2.b, navigationRail.d),
                        u0.n0.a,
                        0.0f,
                        2
                    )
                    // m5_2.a is used twice, as the value given to a_2.l and as the column
                    // arrangement spacing.
                    val spacing = m5_2.a
                    val groupModifier = o2.l_2.a(
                        androidx.compose.foundation.layout.a_2.l(widthModifier, 0.0f, spacing, 1),
                        false,
                        g0.a_2.w
                    )
                    var semantics = composerImpl.L()
                    // No input is compared here. IndexedLambda(21) is therefore built and stored
                    // with i0 only when L() returns the sentinel, and a stored object is reused on
                    // later passes.
                    if (semantics === w0.k_2.a) {
                        semantics = IndexedLambda(21)
                        composerImpl.i0(semantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val modifier = o2.l_2.a(groupModifier, false, semantics as (Any?) -> Unit)
                    val alignment = i1.c_2.J
                    val measurePolicy = a0.v_2.a(a0.k_2.g(spacing), alignment, composerImpl, 54)
                    // Emit the column's layout node
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = i1.a_2.c(modifier, composerImpl)
                    val factory = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(measurePolicy, g2.j.f, composerImpl)
                    w0.b_2.z(localMap, g2.j.e, composerImpl)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materializedModifier, g2.j.d, composerImpl)
                    // X(-548182273) is opened and closed at once with p(false), before the
                    // children run. Both calls must be kept together if this block changes.
                    composerImpl.X(-548182273)
                    composerImpl.p(false)
                    navigationRail.e.invoke(a0.y_2.a, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            7 -> {
                val composerImpl = composer as w0.o_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    val arrangement = a0.k_2.b
                    val alignment = i1.c_2.G
                    // Field g of the s7_2 capture supplies the children. The row uses arrangement
                    // a0.k_2.b with the unmodified i1.o_2.w.
                    val content = (capture as s7_2).g
                    val measurePolicy = s1_2.a(arrangement, alignment, composerImpl, 54)
                    // Emit the row's layout node
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = i1.a_2.c(i1.o_2.w, composerImpl)
                    val factory = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(measurePolicy, g2.j.f, composerImpl)
                    w0.b_2.z(localMap, g2.j.e, composerImpl)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materializedModifier, g2.j.d, composerImpl)
                    content.invoke(w1_2.a, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            8 -> {
                val composerImpl = composer as w0.o_2
                if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                    // No node is opened in this branch. The "indicatorRipple" string goes to
                    // androidx.compose.ui.layout.a_2.c, and the capture, cast to s0.d0_2, is the
                    // second argument to androidx.compose.foundation.c_2.a.
                    a0.r_2.a(
                        androidx.compose.foundation.c_2.a(
                            cc.ba.a(
                                androidx.compose.ui.layout.a_2.c(i1.o_2.w, "indicatorRipple"),
                                j7_2.a(u0.k0_2.d, composerImpl)
                            ),
                            capture as s0.d0_2,
                            m6_2.a(0.0f, 7, false)
                        ),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.R()
                }
                return Unit
            }
            9 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // The capture cast to s8_2 is passed with two nulls and 6. The branch has no
                // composer calls of its own beyond the skip test.
                r0.r_2.k(capture as s8_2, null, null, composer, 6)
                return Unit
            }
            10 -> {
                val alignment = i1.c_2.I
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // The outer column uses 20f and arrangement g(16f). Alignment i1.c_2.I is shared
                // with every entry's inner column, which uses g(4f).
                val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 20f)
                val arrangement = a0.k_2.g(16f)
                // The cast to List<*> checks only the list type. Each element is cast inside the
                // loop, so a bad element throws when its turn comes.
                val failures = capture as List<*>
                val measurePolicy = a0.v_2.a(arrangement, alignment, composer, 6)
                val composerImpl = composer as w0.o_2
                // Emit the outer column's layout node
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materializedModifier = i1.a_2.c(modifier, composer)
                val factory = g2.j.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.l0()
                }
                w0.b_2.z(measurePolicy, g2.j.f, composer)
                w0.b_2.z(localMap, g2.j.e, composer)
                val setKeyHash = g2.j.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                }
                w0.b_2.z(materializedModifier, g2.j.d, composer)
                // The title is resolved and emitted before the loop, so it appears even when the
                // list is empty.
                val failureTitle = ComposeStrings.getString(
                    composer,
                    R.string.batch_result_failures_title
                )
                l9_2.b(
                    failureTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(v9_2.a) as u9_2).h, composer, 0, 0, 131070
                )
                // This X group wraps the whole loop and is closed by the first p(false) after it.
                // With an empty list, lastIndex is -1, the body never runs, and X is followed
                // directly by p(false) and then p(true).
                composerImpl.X(-1080921710)
                for ((index, item) in failures.withIndex()) {
                    // Each element must be a Map.Entry with a Uri key and a String value. Any
                    // other shape throws ClassCastException on that entry.
                    val entry = item as Map.Entry<*, *>
                    val failUri = entry.key as Uri
                    val message = entry.value as String
                    val itemPolicy = a0.v_2.a(a0.k_2.g(4f), alignment, composer, 6)
                    // Emit one failure row's column node
                    val itemKeyHash = composerImpl.P
                    val itemLocalMap = composerImpl.m()
                    val itemModifier = i1.a_2.c(i1.o_2.w, composer)
                    val itemFactory = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(itemFactory)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(itemPolicy, g2.j.f, composer)
                    w0.b_2.z(itemLocalMap, g2.j.e, composer)
                    val setItemKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != itemKeyHash) {
                        s.c_2.p(itemKeyHash, composerImpl, itemKeyHash, setItemKeyHash)
                    }
                    w0.b_2.z(itemModifier, g2.j.d, composer)
                    // The Uri is shown through toString without decoding. It takes typography k
                    // and colour q, while the message below takes l and colour w.
                    val uriText = failUri.toString()
                    val typography = v9_2.a
                    val uriStyle = (composerImpl.k(typography) as u9_2).k
                    val colorScheme = r0.b1_2.a
                    l9_2.b(
                        uriText, null, (composerImpl.k(colorScheme) as r0.a1_2).q, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, uriStyle, composer, 0, 0, 131066
                    )
                    val messageStyle = (composerImpl.k(typography) as u9_2).l
                    l9_2.b(
                        message, null, (composerImpl.k(colorScheme) as r0.a1_2).w, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066
                    )
                    // This p(true) closes the per-entry column begun with b0 in the same
                    // iteration.
                    composerImpl.p(true)
                    // X(-1080896661) is opened on every iteration and closed by p(false) whether
                    // or not the divider call runs. With three entries, lastIndex is 2, so
                    // r0.r_2.e runs after index 0 and index 1 only.
                    composerImpl.X(-1080896661)
                    // Divider between entries, not after the last one
                    if (index != failures.lastIndex) {
                        r0.r_2.e(null, 0.0f, 0L, composer, 0, 7)
                    }
                    composerImpl.p(false)
                }
                // p(false) closes the group opened before the loop, then p(true) closes the outer
                // column. Swapping the two would break the pairing.
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }
            11 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // The u1.f_2 capture is passed first to d3_2.b, with colour field a read from
                // r0.b1_2.a through k.
                val imageVector = capture as u1.f_2
                val colorScheme = r0.b1_2.a
                d3_2.b(
                    imageVector, null, null,
                    ((composer as w0.o_2).k(colorScheme) as r0.a1_2).a,
                    composer, 48, 4
                )
                return Unit
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // The fallback branch applies 28f to i1.o_2.w, casts the capture to t1.b_2 and
                // passes it with the "app_icon" string, tint p_2.n and the flag 3504.
                val modifier = androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 28f)
                val tint = p_2.n
                d3_2.a(
                    capture as t1.b_2,
                    "app_icon",
                    modifier,
                    tint,
                    composer,
                    3504,
                    0
                )
                return Unit
            }
        }
    }
}
