/*
 * Draws one of five settings or list pieces chosen by kind, casting the untyped data and arg
 * fields to whatever each branch needs. Kind 0 draws a button whose PremiumGateAction shares one
 * remembered state object with the sheet's close action and with PremiumSheetContent built with
 * kind 3. Kind 1 lays out a billing card and a purchase button for the first product. Kind 2 wraps
 * a ContentLambda, and kind 3 shows a dynamic-color switch. Any other kind lists two entries
 * opened through OpenAppAction.
 */
package app.editor

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

import app.billing.BillingCardLambda
import app.batch.BatchResult
import config.BlurConfig
import hf.BillingScreenData
import app.ui.home.MainViewModel
import app.promo.OpenAppAction

import app.ui2.findActivity

import app.core.fa_2
import app.core.ea_2

import com.daldelin.blurface.R

import app.ui.batch.bd_2

import r0.e9_2
import r0.p4_2

import ui.SettingsScreens

/**
 * Composable content for list items and settings sections; [kind] selects which one is drawn
 * from [data] and [arg].
 */
class SettingsContent(
        val data: Any,
        val kind: Int,
        val arg: Any
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as w0.l_2
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // This cast runs before the skip test, so data must be a () -> Unit on every pass
                // of kind 0, skipped or not.
                val onClick = this.data as () -> Unit
                // Nothing changed and the composer allows skipping.
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    val composerImpl = composer as w0.o_2
                    composerImpl.X(-848768091)
                    var rememberedSheet = composerImpl.L()
                    val empty = w0.k_2.a
                    // The state is created from w0.b_2.u(false) only when L() returns the
                    // sentinel. No argument is checked, so the same state object is reused on
                    // later passes and shared with both actions below.
                    if (rememberedSheet == empty) {
                        rememberedSheet = w0.b_2.u(false)
                        composerImpl.i0(rememberedSheet)
                    }
                    val showPremiumSheet = rememberedSheet as w0.v0_2
                    composerImpl.p(false)
                    val sheetState = p4_2.f(composerImpl)
                    composerImpl.X(-848761178)
                    val onClickChanged = composerImpl.g(onClick)
                    var buttonAction = composerImpl.L()
                    // buttonAction is rebuilt when g(onClick) is true or on the sentinel. It holds
                    // onClick, index 0 and the remembered state, so the click path and the sheet
                    // below see one state object.
                    if (onClickChanged || buttonAction == empty) {
                        buttonAction = PremiumGateAction(onClick, 0, showPremiumSheet)
                        composerImpl.i0(buttonAction)
                    }
                    composerImpl.p(false)
                    r0.r_2.j(buttonAction as () -> Unit, androidx.compose.foundation.layout.c_2.e(i1.o_2.w, 40f), false,
                            null, null, null, null, ButtonPreviews.colorButton, composerImpl, 805306416, 508)
                    // The sheet block runs only on passes where the shared state's value is true;
                    // the cast throws if the value is not a Boolean.
                    if (showPremiumSheet.value as Boolean) {
                        composerImpl.X(-848733141)
                        var closeSheet = composerImpl.L()
                        // closeSheet is checked only against the sentinel, so it is built once
                        // with the remembered state and the constant 4. That state object is
                        // itself replaced only on the sentinel, so the two stay paired.
                        if (closeSheet == empty) {
                            closeSheet = StateAction(showPremiumSheet as MutableState<Boolean>, 4)
                            composerImpl.i0(closeSheet)
                        }
                        composerImpl.p(false)
                        // Kind 3 sends PremiumSheetContent to its else branch, so this sheet shows
                        // the label-colors message. arg must be a MainViewModel, and the same
                        // state goes in, so UpgradeAction receives it.
                        p4_2.a(closeSheet as () -> Unit, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L,
                                ToolIcons.defaultContent2, null, null,
                                e1.k_2.d(1863704898, PremiumSheetContent(3, this.arg as MainViewModel, showPremiumSheet),
                                        composerImpl), composerImpl, 6)
                    }
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    // products.first() throws NoSuchElementException if the product collection is
                    // empty, and the cast throws if data is not a BillingScreenData. Both can
                    // happen only on passes that draw.
                    val product = (this.data as BillingScreenData).products.first()
                    val contextLocal = LocalContext
                    val composerImpl = composer as w0.o_2
                    // The context comes from LocalContext through k() and is turned into an
                    // activity by findActivity(). That activity is one of the three values checked
                    // before the purchase action is reused.
                    val activity = (composerImpl.k(contextLocal) as Context).findActivity()
                    val alignment = i1.c_2.J
                    val arrangement = a0.k_2.g(16f)
                    val fillMaxWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                    val onPurchase = this.arg as (Any?, Any?) -> Unit
                    val columnPolicy = a0.v_2.a(arrangement, alignment, composerImpl, 54)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = i1.a_2.c(fillMaxWidth, composerImpl)
                    val constructor = g2.j.b
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(columnPolicy, g2.j.f, composerImpl)
                    w0.b_2.z(localMap, g2.j.e, composerImpl)
                    val setKeyHash = g2.j.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        s.c_2.p(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composerImpl)
                    val colorSchemeLocal = r0.b1_2.a
                    val borderColor = (composerImpl.k(colorSchemeLocal) as r0.a1_2).a
                    val cornerRadius = 12f
                    // cornerRadius 12f feeds both h0.e_2.a calls, so the bordered modifier and the
                    // card shape come from the same radius. The border uses colour field a and the
                    // card colours use field p of the same scheme.
                    val cardModifier = bd_2.a(fillMaxWidth, 2f, borderColor, h0.e_2.a(cornerRadius))
                    val cardColors = r0.r_2.n((composerImpl.k(colorSchemeLocal) as r0.a1_2).p, composerImpl)
                    r0.r_2.c(cardModifier, h0.e_2.a(cornerRadius), cardColors, null,
                            e1.k_2.d(1255339164, BillingCardLambda(product, 0), composerImpl), composerImpl, 196608, 24)
                    val purchasable = product.selected
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(fillMaxWidth, 56f)
                    composerImpl.X(451169813)
                    // Kotlin's or on Booleans does not short-circuit, so i(activity),
                    // g(onPurchase) and i(product) are all called on every pass, in this order,
                    // whatever the earlier results.
                    val argsChanged = composerImpl.i(activity) or composerImpl.g(onPurchase) or composerImpl.i(product)
                    var purchase = composerImpl.L()
                    if (argsChanged || purchase == w0.k_2.a) {
                        // The purchase action holds the activity, the onPurchase callback from arg
                        // and the product, with index 2. A true result from any of the three
                        // checks rebuilds it.
                        purchase = EditorCallbacks(activity, onPurchase, product, 2)
                        composerImpl.i0(purchase)
                    }
                    composerImpl.p(false)
                    // purchasable (the product is still to buy) is passed straight into the button
                    // call, so the button follows the product's own flag.
                    cc.w0_2.a(purchase as () -> Unit, buttonModifier, purchasable, null,
                            e1.k_2.d(776248599, BillingCardLambda(product, 1), composerImpl), composerImpl, 24624)
                    composerImpl.p(true)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    // data must be a BatchResult and arg a List; both go to ContentLambda
                    // with index 14.
                    e9_2.a(androidx.compose.foundation.layout.c_2.a, h0.e_2.a(24f), 0L, 0L, 2f, 0.0f, null,
                            e1.k_2.d(-1925436341, ContentLambda(this.data as BatchResult, 14, this.arg as List<*>),
                                    composer), composer, 12607494, 108)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    // The switch shows useDynamicColor, and arg must be a (Boolean) -> Unit.
                    SettingsScreens.SettingsSwitchItem(ea_2.b(composer, R.string.dynamic_color_preference),
                            (this.data as BlurConfig).useDynamicColor, this.arg as (Boolean) -> Unit,
                            composer, 0)
                }
            }
            else -> {
                // Both casts run before the skip test, so arg must be a Context and data a
                // (String) -> Unit on every pass of this branch.
                val context = this.arg as Context
                val onOpen = this.data as (String) -> Unit
                if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
                    (composer as w0.o_2).R()
                } else {
                    val editorTitle = ea_2.b(composer, R.string.app_screenshot_editor)
                    val editorIcon = fa_2.b(composer, R.drawable.icon_blurtext)
                    val composerImpl = composer as w0.o_2
                    composerImpl.X(734560957)
                    // Both checks always run because or does not short-circuit. The action is
                    // rebuilt when either check returns true or on the sentinel.
                    val editorArgsChanged = composerImpl.g(onOpen) or composerImpl.i(context)
                    var openEditor = composerImpl.L()
                    val empty = w0.k_2.a
                    if (editorArgsChanged || openEditor == empty) {
                        // Index 0 goes with the editor title and icon, and index 1 below goes with
                        // the text-behind-image ones; both actions share onOpen and context.
                        openEditor = OpenAppAction(onOpen, context, 0)
                        composerImpl.i0(openEditor)
                    }
                    composerImpl.p(false)
                    SettingsScreens.SettingsPainterItem(editorTitle, openEditor as () -> Unit, editorIcon, composerImpl, 0)
                    SettingsScreens.SettingsDivider(composerImpl, 0)
                    val textBehindTitle = ea_2.b(composerImpl, R.string.app_text_behind_image)
                    val textBehindIcon = fa_2.b(composerImpl, R.drawable.icon_text_behind_image)
                    composerImpl.X(734574603)
                    val textBehindArgsChanged = composerImpl.g(onOpen) or composerImpl.i(context)
                    var openTextBehind = composerImpl.L()
                    if (textBehindArgsChanged || openTextBehind == empty) {
                        openTextBehind = OpenAppAction(onOpen, context, 1)
                        composerImpl.i0(openTextBehind)
                    }
                    composerImpl.p(false)
                    SettingsScreens.SettingsPainterItem(textBehindTitle, openTextBehind as () -> Unit, textBehindIcon,
                            composerImpl, 0)
                }
            }
        }
        return Unit
    }
}
