/*
 * Supplies ready-made content lambdas that all take a scope, a composer and an Int. Every lambda
 * except animatedVisibilityHint first masks the Int with 0x11. When that gives 16 and B() on the
 * composer returns true, only R() runs. Otherwise a string resource, fetched through ea_2.b or
 * s.c_2.j, goes to l9_2.b, or an icon goes to r0.d3_2.b, or both. Three icons are built from path
 * data on first use and kept in static fields (j9_2.a, dc.h0_2.a, dc.x0_2.a), so later calls reuse
 * them. animatedVisibilityHint opens two nested nodes on the composer by hand and closes them in
 * reverse order.
 */
package app.editor

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CropSquare
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.RectangleShape
import app.core.ba
import app.core.ea_2
import app.core.fa_2
import com.daldelin.blurface.R
import app.ui.batch.bd_2
import app.ui.batch.j9_2
import app.ui.batch.r9_2
import java.util.ArrayList
import r0.l9_2
import r0.u9_2
import r0.v9_2

/**
 * Composable button contents. Each lambda skips its body when the composer reports
 * that nothing changed, otherwise draws the label (and icon) of its button.
 */
object ButtonPreviews {

    /**
     * Worked skip check: changed = 0x10 gives 0x10 and 0x11 = 16, so B() decides. changed = 0x11
     * gives 17 and changed = 0 gives 0, so the else branch runs without calling B(). The first
     * parameter is ignored here and in every other lambda.
     */
    val textButtonOk: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            // composer.R() compiles because the `as w0.o_2` in the condition smart-casts composer
            // in this branch. That cast is evaluated only after the mask test passes, because &&
            // stops early, and it throws ClassCastException for any other composer type.
            composer.R()
        } else {
            // The text comes from the platform table android.R.string, not from the app's R, so no
            // app resource is needed for it.
            l9_2.b(ea_2.b(composer, android.R.string.ok), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142)
        }
    }

    /**
     * Same body as textButtonOk except for the platform cancel string.
     */
    val textButtonCancel: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            l9_2.b(ea_2.b(composer, android.R.string.cancel), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142)
        }
    }

    /**
     * Unlike the two platform-string buttons, it puts an icon before the text. In the slot where
     * textButtonOk passes null, it passes the n field of composer.k(v9_2.a) cast to u9_2, and its
     * last integer is 131070 instead of 262142.
     */
    val outlinedTemplatesButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            // j9_2.a is a shared static slot. The first run that reads null builds the icon, and
            // this code stores only the finished result of builder.b(), so later runs skip every
            // path step below.
            var icon = j9_2.a
            if (icon == null) {
                // The vector icon is built once and cached
                val builder = u1.e_2("Filled.Style", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = p1.l0_2(p1.p_2.b)
                // The commands below are called on this object, and its field a is handed to
                // u1.e_2.a afterwards. The coordinates live in the 24 by 24 space given to the
                // builder above.
                val path = r5.d_2(1)
                path.n(2.53f, 19.65f)
                path.m(1.34f, 0.56f)
                path.r(-9.03f)
                path.m(-2.43f, 5.86f)
                path.h(-0.41f, 1.02f, 0.08f, 2.19f, 1.09f, 2.61f)
                path.f()
                path.n(22.03f, 15.95f)
                path.l(17.07f, 3.98f)
                path.h(-0.31f, -0.75f, -1.04f, -1.21f, -1.81f, -1.23f)
                path.h(-0.26f, 0.0f, -0.53f, 0.04f, -0.79f, 0.15f)
                path.l(7.1f, 5.95f)
                path.h(-0.75f, 0.31f, -1.21f, 1.03f, -1.23f, 1.8f)
                path.h(-0.01f, 0.27f, 0.04f, 0.54f, 0.15f, 0.8f)
                path.m(4.96f, 11.97f)
                path.h(0.31f, 0.76f, 1.05f, 1.22f, 1.83f, 1.23f)
                path.h(0.26f, 0.0f, 0.52f, -0.05f, 0.77f, -0.15f)
                path.m(7.36f, -3.05f)
                path.h(1.02f, -0.42f, 1.51f, -1.59f, 1.09f, -2.6f)
                path.f()
                path.n(7.88f, 8.75f)
                path.h(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                path.p(0.45f, -1.0f, 1.0f, -1.0f)
                path.p(1.0f, 0.45f, 1.0f, 1.0f)
                path.p(-0.45f, 1.0f, -1.0f, 1.0f)
                path.f()
                path.n(5.88f, 19.75f)
                path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.k(1.45f)
                path.m(-3.45f, -8.34f)
                path.r(6.34f)
                path.f()
                u1.e_2.a(builder, path.a, fill, 1.0f, 1.0f)
                // The icon is stored in j9_2.a only after this line. A store placed before
                // builder.b() returns would leave the slot holding the old value.
                icon = builder.b()
                j9_2.a = icon
            }
            r0.d3_2.b(icon, null, androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 18f), 0L, composer, 432, 8)
            // s.c_2.j receives the base modifier, 6f, the composer and the resource id, and its
            // result is the text passed to l9_2.b. The composer appears twice, as the code passes
            // it.
            val label = s.c_2.j(i1.o_2.w, 6f, composer, R.string.text_label_templates, composer)
            // The cast of k(v9_2.a) to u9_2 throws ClassCastException if the value read is of
            // another type. The same lookup repeats in every button that passes the n field.
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * drawButtonPosition and outlinedButtonPosition have identical bodies, so a change to one is
     * not seen through the other.
     */
    val drawButtonPosition: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_position)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Twin of drawButtonPosition: same resource, same n field from k(v9_2.a), same final 131070.
     */
    val outlinedButtonPosition: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_position)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Identical to outlinedButtonSize below. Both read R.string.text_label_size.
     */
    val buttonSize: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_size)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    val outlinedButtonSize: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_size)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Identical to outlinedButtonStyle, with R.string.text_label_style.
     */
    val buttonStyle: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_style)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    val outlinedButtonStyle: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_style)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Identical to outlinedButtonDistance, with R.string.text_label_distance.
     */
    val buttonDistance: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_distance)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    val outlinedButtonDistance: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_distance)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * The icon comes from r9_2.a() on every run, with no cache slot checked in this lambda.
     */
    val outlinedMoreColorsButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            // The icon size is 16f, as in outlinedEyeOvalButton, while the templates, edit, delete
            // and deselect icons use 18f.
            r0.d3_2.b(r9_2.a(), null, androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 16f), 0L, composer, 432, 8)
            l9_2.b(s.c_2.j(i1.o_2.w, 6f, composer, R.string.more_colors, composer), null, 0L, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * buttonUpgradePremium and its Alt, Alt2 and Alt3 variants have the same body with
     * R.string.upgrade_to_premium. It passes null rather than the k(v9_2.a) value, with 262142
     * last.
     */
    val buttonUpgradePremium: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            l9_2.b(ea_2.b(composer, R.string.upgrade_to_premium), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Identical to outlinedButtonItalic, with R.string.text_label_italic.
     */
    val buttonItalic: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_italic)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    val outlinedButtonItalic: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_italic)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Icon only, with no l9_2.b call, so the effect_shape_rectangle string passed as the second
     * argument of d3_2.b is the only text. The integer is 384 here, where icons with a null second
     * argument pass 432.
     */
    val outlinedRectangleButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            r0.d3_2.b(Icons.Filled.CropSquare, ea_2.b(composer, R.string.effect_shape_rectangle),
                androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 20f), 0L, composer, 384, 8)
        }
    }

    /**
     * Builds the icon named Filled.Circle from an explicit node list rather than a path object,
     * then passes it to d3_2.b at 20f with the effect_shape_oval string.
     */
    val outlinedOvalButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            // dc.h0_2.a is this icon's cache slot, filled on the first run that finds it null.
            var icon = dc.h0_2.a
            if (icon == null) {
                // The vector icon is built once and cached
                val builder = u1.e_2("Filled.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = p1.l0_2(p1.p_2.b)
                // 32 is only the initial capacity. Six entries are added below, and the list grows
                // if more are appended.
                val pathNodes = ArrayList<Any>(32)
                pathNodes.add(u1.n_2(12.0f, 2.0f))
                pathNodes.add(u1.k_2(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f))
                pathNodes.add(u1.x_2(4.47f, 10.0f, 10.0f, 10.0f))
                pathNodes.add(u1.x_2(10.0f, -4.47f, 10.0f, -10.0f))
                pathNodes.add(u1.p_2(17.53f, 2.0f, 12.0f, 2.0f))
                // u1.j.c is the last entry, after the five nodes built from coordinates, and
                // entries stay in the order added.
                pathNodes.add(u1.j.c)
                u1.e_2.a(builder, pathNodes, fill, 1.0f, 1.0f)
                icon = builder.b()
                dc.h0_2.a = icon
            }
            // Same 20f size and 384 integer as outlinedRectangleButton, so the two shape buttons
            // line up when the code is left alike.
            r0.d3_2.b(icon, ea_2.b(composer, R.string.effect_shape_oval),
                androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 20f), 0L, composer, 384, 8)
        }
    }

    /**
     * The icon is a drawable resource loaded through fa_2.b on each run, not a vector built here.
     */
    val outlinedEyeOvalButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            r0.d3_2.b(fa_2.b(composer, R.drawable.eye_tracking_24px),
                ea_2.b(composer, R.string.effect_shape_oval),
                androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 16f), 0L, composer, 384, 8)
            // The s.c_2.j call here gets 4f, where the other icon-plus-text buttons pass 6f.
            l9_2.b(s.c_2.j(i1.o_2.w, 4f, composer, R.string.effect_shape_eyes_rectangle, composer), null, 0L,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Same body as buttonUpgradePremium.
     */
    val buttonUpgradePremiumAlt: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            l9_2.b(ea_2.b(composer, R.string.upgrade_to_premium), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Same body as buttonUpgradePremium.
     */
    val buttonUpgradePremiumAlt2: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            l9_2.b(ea_2.b(composer, R.string.upgrade_to_premium), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Same body as buttonUpgradePremium.
     */
    val buttonUpgradePremiumAlt3: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            l9_2.b(ea_2.b(composer, R.string.upgrade_to_premium), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * The second argument of d3_2.b is the longer text_label_edit_label string, and the visible
     * text is the shorter text_label_edit through s.c_2.j with 6f.
     */
    val buttonEditLabel: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            r0.d3_2.b(Icons.Filled.Edit, ea_2.b(composer, R.string.text_label_edit_label),
                androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 18f), 0L, composer, 384, 8)
            l9_2.b(s.c_2.j(i1.o_2.w, 6f, composer, R.string.text_label_edit, composer), null, 0L, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Same pattern as buttonEditLabel, with the delete strings and the Delete icon.
     */
    val buttonDeleteLabel: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            r0.d3_2.b(Icons.Filled.Delete, ea_2.b(composer, R.string.text_label_delete_label),
                androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 18f), 0L, composer, 384, 8)
            l9_2.b(s.c_2.j(i1.o_2.w, 6f, composer, R.string.text_label_delete, composer), null, 0L, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * The visible text is the app's R.string.cancel, not the platform android.R.string.cancel used
     * by textButtonCancel, so the two can differ.
     */
    val outlinedButtonDeselect: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            r0.d3_2.b(Icons.Filled.Close, ea_2.b(composer, R.string.text_label_deselect),
                androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 18f), 0L, composer, 384, 8)
            l9_2.b(s.c_2.j(i1.o_2.w, 6f, composer, R.string.cancel, composer), null, 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
    }

    /**
     * Takes an s.u_2 receiver, ignores its Int and has no skip branch, so its body runs on every
     * call. space (12f) feeds four calls: the outer a_2.m, both h0.e_2.a calls and the first value
     * of a_2.k, so changing it moves all four together. smallSpace (8f) feeds a_2.k and the
     * s.c_2.j call before the hint text. The icon tint and the text both take the s_3 field of the
     * same k(colorSchemeLocal) value.
     */
    val animatedVisibilityHint: (s.u_2, w0.l_2, Int) -> Unit = { _, composer, _ ->
        val fillMaxWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
        val space = 12f
        val outerModifier = androidx.compose.foundation.layout.a_2.m(fillMaxWidth, 0.0f, 0.0f, 0.0f, space, 7)
        val arrangement = a0.k_2.e
        val verticalAlignment = i1.c_2.G
        val outerPolicy = a0.s1_2.a(arrangement, verticalAlignment, composer, 54)
        val composerImpl = composer as w0.o_2
        val outerHash = composerImpl.P
        val outerLocals = composerImpl.m()
        val outerMaterialized = i1.a_2.c(outerModifier, composer)
        val nodeFactory = g2.j.b
        // Start the outer layout node: create it while inserting, otherwise reuse it
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            // Both branches are followed by the same steps in one order: measure policy, locals,
            // the hash test, then the modifier. The inner node repeats that order below.
            composerImpl.l0()
        }
        val setMeasurePolicy = g2.j.f
        w0.b_2.z(outerPolicy, setMeasurePolicy, composer)
        val setLocals = g2.j.e
        w0.b_2.z(outerLocals, setLocals, composer)
        val setCompositeHash = g2.j.g
        if (composerImpl.O || composerImpl.L() != outerHash) {
            // Worked case: if P read before b0() was 42, O is false and L() now returns 42, this
            // call is skipped. A different L() or O being true makes it run.
            s.c_2.p(outerHash, composerImpl, outerHash, setCompositeHash)
        }
        val setModifier = g2.j.d
        w0.b_2.z(outerMaterialized, setModifier, composer)
        val clipped = ba.a(i1.o_2.w, h0.e_2.a(space))
        val colorSchemeLocal = r0.b1_2.a
        val framed = bd_2.a(
            androidx.compose.foundation.a_2.b(clipped, p1.p_2.b(0.6f, (composerImpl.k(colorSchemeLocal) as r0.a1_2).r),
                RectangleShape), 1f, p1.p_2.b(0.5f, (composerImpl.k(colorSchemeLocal) as r0.a1_2).A), h0.e_2.a(space))
        val smallSpace = 8f
        val innerModifier = androidx.compose.foundation.layout.a_2.k(framed, space, smallSpace)
        val innerPolicy = a0.s1_2.a(a0.k_2.a, verticalAlignment, composer, 48)
        val innerHash = composerImpl.P
        val innerLocals = composerImpl.m()
        val innerMaterialized = i1.a_2.c(innerModifier, composer)
        // Start the inner layout node holding the icon and the hint text
        composerImpl.b0()
        if (composerImpl.O) {
            // The inner node opens only after every outer step has run, so it sits inside the
            // outer one. The two p(true) calls at the end pair with the two b0() calls, inner
            // first.
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.l0()
        }
        w0.b_2.z(innerPolicy, setMeasurePolicy, composer)
        w0.b_2.z(innerLocals, setLocals, composer)
        if (composerImpl.O || composerImpl.L() != innerHash) {
            // Same test as the outer node, but against innerHash, which was read from P after the
            // outer node's steps.
            s.c_2.p(innerHash, composerImpl, innerHash, setCompositeHash)
        }
        w0.b_2.z(innerMaterialized, setModifier, composer)
        var icon = dc.x0_2.a
        if (icon == null) {
            // The vector icon is built once and cached
            val builder = u1.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = p1.l0_2(p1.p_2.b)
            // The commands below form the hint icon. Its cache slot dc.x0_2.a is separate from the
            // two slots used by the button icons.
            val path = r5.d_2(1)
            path.n(12.0f, 2.0f)
            path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.p(4.48f, 10.0f, 10.0f, 10.0f)
            path.p(10.0f, -4.48f, 10.0f, -10.0f)
            path.o(17.52f, 2.0f, 12.0f, 2.0f)
            path.f()
            path.n(13.0f, 17.0f)
            path.k(-2.0f)
            path.r(-6.0f)
            path.k(2.0f)
            path.r(6.0f)
            path.f()
            path.n(13.0f, 9.0f)
            path.k(-2.0f)
            path.l(11.0f, 7.0f)
            path.k(2.0f)
            path.r(2.0f)
            path.f()
            u1.e_2.a(builder, path.a, fill, 1.0f, 1.0f)
            icon = builder.b()
            // As with the other cached icons, the slot receives only the finished result of
            // builder.b().
            dc.x0_2.a = icon
        }
        val hintColor = (composerImpl.k(colorSchemeLocal) as r0.a1_2).s_3
        r0.d3_2.b(icon, null, androidx.compose.foundation.layout.c_2.j(i1.o_2.w, 18f), hintColor, composer, 432, 0)
        val hint = s.c_2.j(i1.o_2.w, smallSpace, composer, R.string.text_label_hint_tap_face_to_add, composer)
        val hintStyle = (composerImpl.k(v9_2.a) as u9_2).k
        l9_2.b(hint, null, (composerImpl.k(colorSchemeLocal) as r0.a1_2).s_3, 0L, v2.i_2(1), null, 0L, null, 0L, 0,
            false, 0, 0, hintStyle, composer, 0, 0, 131034)
        // Close the inner and the outer node
        composerImpl.p(true)
        composerImpl.p(true)
    }

    /**
     * Reads R.string.text_label_on and passes the n field from k(v9_2.a), like the position and
     * size buttons.
     */
    val onLabelButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_on)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Same shape as onLabelButton, with R.string.text_label_off.
     */
    val offLabelButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_off)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Identical to backgroundColorOutlinedButton, with R.string.text_label_background_color.
     */
    val backgroundColorButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_background_color)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Twin of backgroundColorButton. Editing one resource id leaves the other unchanged.
     */
    val backgroundColorOutlinedButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_background_color)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }

    /**
     * Same body as the other single-label buttons, but with R.string.text_label_color, which has
     * no outlined twin here.
     */
    val colorButton: (a0.v1_2, w0.l_2, Int) -> Unit = { _, composer, changed ->
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val label = ea_2.b(composer, R.string.text_label_color)
            l9_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((composer as w0.o_2).k(v9_2.a) as u9_2).n, composer, 0, 0, 131070)
        }
    }
}
