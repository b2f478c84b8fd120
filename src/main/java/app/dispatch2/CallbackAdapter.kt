/*
 * Routes one-argument callbacks to job nodes, focus search, key handling and several view models,
 * choosing the handler by the integer kind fixed at construction. invoke casts both the argument
 * and the stored target to the types that kind expects, runs one step, and returns Unit, a Boolean
 * saying whether an event was handled, or a newly built object. Settings callbacks start work only
 * when the current settings state is not loading, and two of them clamp numeric input first. Apart
 * from kind, the adapter holds no state of its own; everything it changes belongs to the target or
 * its flows.
 */
package app.dispatch2

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.daldelin.blurface.navigation.TopLevelDestination
import com.daldelin.storage.preferences.models.DarkThemeConfig
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.OutputFormat
import com.daldelin.storage.preferences.models.ThemeBrand
import app.ui.home.MainViewModel
import app.batch.BoundaryShape as BatchSetting
import app.batch.BatchEffectSettings
import app.batch.BatchUiState
import app.batch.PhotoPrepViewModel
import app.batch.SettingsUpdater
import app.functions.SwitchLambda
import app.settings.SettingsViewModel
import uistate.UiStateWrapper as SettingsUiState
import app.bitmap.ImageProcessingCoroutine
import r0.o8_2

/**
 * All constructor arguments except kind go unchanged to the superclass; kind picks the branch in
 * invoke, so one instance always runs the same branch. Implementing (Any?) -> Any? lets an
 * instance be passed wherever a one-argument function is expected.
 */
class CallbackAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, options: Int, val kind: Int) : kotlin.jvm.internal.i_2(arity, receiver, owner, name, signature, flags, options), (Any?) -> Any? {

    /**
     * The value read from x is cast separately in each branch, so a target or argument of the
     * wrong type for the kind fails with a ClassCastException. Kinds 3 and 4 return a Boolean,
     * kind 1 returns a new object, and every other kind returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        val adaptee = x
        when (kind) {
            0 -> {
                (adaptee as JobNode).onCancelled(arg as Throwable)
                return Unit
            }

            1 -> {
                // A null argument skips all timeout handling, so the result keeps whatever the
                // prototype copy and config.y produced.
                val timeout = arg as hh.g0_2?
                val config = (adaptee as fh.e_2).y
                val prototype = fh.e_2.E.value as xj.s_2
                // copy every setting of the prototype client into a fresh builder
                val builder = xj.r_2()
                builder.a = prototype.w
                builder.b = prototype.x
                builder.c.addAll(prototype.y)
                builder.d.addAll(prototype.z)
                builder.e = prototype.A
                builder.f = prototype.B
                builder.g = prototype.C
                builder.h = prototype.D
                builder.i = prototype.E
                builder.j = prototype.F
                builder.k = prototype.G
                builder.l = prototype.H
                builder.m = prototype.I
                builder.n = prototype.J
                builder.o = prototype.K
                builder.p = prototype.L
                builder.q = prototype.M
                builder.r = prototype.N
                builder.s = prototype.O
                builder.t = prototype.P
                builder.u = prototype.Q
                builder.v = prototype.R
                builder.w = prototype.S
                builder.x = prototype.T
                builder.y = prototype.U
                builder.z = prototype.V
                builder.a = xj.k_2()
                (config.y as fh.a_2).invoke(builder)
                if (timeout != null) {
                    // Long.MAX_VALUE means no timeout and is stored as 0
                    val primaryTimeout = timeout.b
                    // Each timeout is applied only when present. For example, a value of 5000 goes
                    // through yj.b_2.b as 5000, while Long.MAX_VALUE becomes 0.
                    if (primaryTimeout != null) {
                        val millis = primaryTimeout.toLong()
                        builder.v = yj.b_2.b(if (millis == Long.MAX_VALUE) 0L else millis)
                    }
                    val secondaryTimeout = timeout.c
                    if (secondaryTimeout != null) {
                        val millis = secondaryTimeout.toLong()
                        builder.w = yj.b_2.b(if (millis == Long.MAX_VALUE) 0L else millis)
                        builder.x = yj.b_2.b(if (millis != Long.MAX_VALUE) millis else 0L)
                    }
                }
                // A fresh object is built from the builder on every call, so the prototype itself
                // is never modified here.
                return xj.s_2(builder)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = arg as () -> Unit
                val listeners = (adaptee as h2.w_2).Q0
                // The listener is added with a only when f returns a negative value; otherwise the
                // list is left as it is.
                if (listeners.f(listener) < 0) {
                    listeners.a(listener)
                }
                return Unit
            }

            3 -> {
                val value = (arg as n1.d_2).a
                val view = adaptee as h2.w_2
                var handled = false
                // 7 and 8 are not moves between views, so nothing is searched for them
                if (value != 7 && value != 8) {
                    // Any other value that D cannot convert ends the call with an
                    // IllegalStateException rather than returning false.
                    val direction = n1.f_2.D(value) ?: throw IllegalStateException("Invalid focus direction")
                    val androidDirection = direction.toInt()
                    var highlightedRect: Rect? = null
                    val bounds = view.A()
                    if (bounds != null) {
                        highlightedRect = p1.f0_2.x(bounds)
                    }
                    val finder = FocusFinder.getInstance()
                    // When the view reports bounds, the search starts from that rectangle;
                    // otherwise it starts from the view's currently focused descendant.
                    val nextFocus: View? = if (highlightedRect == null) {
                        finder.findNextFocus(view, view.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(view, highlightedRect, androidDirection)
                    }
                    if (nextFocus != null) {
                        // The result of z becomes the return value. If no next view is found, the
                        // callback reports false.
                        handled = n1.f_2.z(nextFocus, androidDirection, highlightedRect)
                    }
                }
                return handled
            }

            4 -> {
                val event: KeyEvent = (arg as y1.b_2).a
                val keyInput = adaptee as i0.b1_2
                val selectionState = keyInput.f
                val editable = keyInput.d
                var command: w2.a_2? = null
                // Only key-down events (action 0) whose character is not a control character can
                // produce text.
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val combiner = keyInput.i
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // a dead key: remember the accent and wait for the next character
                        combiner.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val deadChar = combiner.a
                        if (deadChar != null) {
                            combiner.a = null
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            // getDeadChar returns 0 when the pair has no combined form, so the
                            // plain character is typed and the stored accent is dropped. For
                            // example, an acute accent followed by e gives é.
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    if (codePoint != null) {
                        command = w2.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    }
                }
                val handled: Boolean
                if (command != null) {
                    // Text is delivered only to an editable target, and selectionState.a is
                    // cleared afterwards. On a read-only target the event is reported as
                    // unhandled.
                    if (editable) {
                        keyInput.a(listOf(command))
                        selectionState.a = null
                        handled = true
                    } else {
                        handled = false
                    }
                } else if (y1.c_2.b(event) == 2) {
                    val keyCommand = keyInput.j.a(event)
                    // When the mapped command has w set, it runs only on an editable target;
                    // otherwise the key is reported as unhandled.
                    if (keyCommand != null && (!keyCommand.w || editable)) {
                        // The holder starts as true and is handed to the action. Whatever value it
                        // holds after the action runs becomes the return value, so the action
                        // decides whether the key counts as consumed.
                        val consumed = kotlin.jvm.internal.r_2()
                        consumed.w = true
                        val action = a0.j1_2(keyCommand, keyInput, consumed, 9)
                        val fieldValue = keyInput.c
                        val selection = m0.e0_2(fieldValue, keyInput.g, keyInput.a.d(), selectionState)
                        action.invoke(selection)
                        val sameSelection = r2.k0_2.a(selection.f, fieldValue.b)
                        val text = selection.g
                        // keyInput.k is called only when the selection or the text actually
                        // changed, so a command with no effect produces no update.
                        if (!sameSelection || text != fieldValue.a) {
                            keyInput.k.invoke(w2.u_2.b(fieldValue, text, selection.f, 4))
                        }
                        keyInput.h?.e = true
                        handled = consumed.w
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }

            5 -> {
                val focused = arg as Boolean
                val node = adaptee as u.o_2
                val interactions = node.X
                // Gaining focus only calls S0. Losing focus walks the stored interactions, but
                // only when node.M is set, and interactions.a() runs in both of those cases.
                if (focused) {
                    node.S0()
                } else {
                    if (node.M != null) {
                        val array = interactions.c
                        val keyArray = interactions.a
                        val size = keyArray.size - 2
                        if (size >= 0) {
                            var i = 0
                            // walk the hash set's metadata groups, 8 slots per long
                            while (true) {
                                var value = keyArray[i]
                                // The group is skipped only when every metadata byte is empty
                                // (0x80) or deleted (0xFE); full slots have their top bit clear.
                                if (((value.inv() shl 7) and value and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // When i is below size, i - size is negative and its inverse
                                    // is non-negative, so slots = 8. On the last group, i - size
                                    // is 0 and its inverse has the sign bit set, so slots = 7.
                                    val slots = 8 - (i - size).inv().ushr(31)
                                    for (j in 0 until slots) {
                                        if ((value and 0xffL) < 128L) {
                                            // A byte below 128 marks a full slot, and the element
                                            // sits at i * 8 + j; for example, i = 1 and j = 2 read
                                            // index 10. Each such element is passed to
                                            // Launcher.launch on the scope from B0.
                                            val interaction = array[(i shl 3) + j] as y.l_2
                                            Launcher.launch(node.B0(), null, null, u.b_2(node, interaction, null, 0), 3)
                                        }
                                        value = value shr 8
                                    }
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (i == size) {
                                    break
                                }
                                i++
                            }
                        }
                    }
                    interactions.a()
                }
                return Unit
            }

            // Kinds 6 and 7 perform the same navigation call.
            6 -> {
                (adaptee as MainViewModel).navigateToTopLevelDestination(arg as TopLevelDestination)
                return Unit
            }

            7 -> {
                (adaptee as MainViewModel).navigateToTopLevelDestination(arg as TopLevelDestination)
                return Unit
            }

            8 -> {
                val floatValue = (arg as Number).toFloat()
                val viewModel = adaptee as PhotoPrepViewModel
                // Each batch setting change in kinds 8 to 13 updates the settings first and then
                // calls deletePhotos. Kinds 8 and 11, 9 and 12, and 10 and 13 run the same steps.
                viewModel.updateSettings(SettingsUpdater(1, floatValue))
                viewModel.deletePhotos()
                return Unit
            }

            9 -> {
                val floatValue = (arg as Number).toFloat()
                val viewModel = adaptee as PhotoPrepViewModel
                viewModel.updateSettings(SettingsUpdater(0, floatValue))
                viewModel.deletePhotos()
                return Unit
            }

            10 -> {
                val setting = arg as BatchSetting
                val viewModel = adaptee as PhotoPrepViewModel
                viewModel.updateSettings(SwitchLambda(16, setting) as (BatchEffectSettings) -> BatchEffectSettings)
                viewModel.deletePhotos()
                return Unit
            }

            11 -> {
                val floatValue = (arg as Number).toFloat()
                val viewModel = adaptee as PhotoPrepViewModel
                viewModel.updateSettings(SettingsUpdater(1, floatValue))
                viewModel.deletePhotos()
                return Unit
            }

            12 -> {
                val floatValue = (arg as Number).toFloat()
                val viewModel = adaptee as PhotoPrepViewModel
                viewModel.updateSettings(SettingsUpdater(0, floatValue))
                viewModel.deletePhotos()
                return Unit
            }

            13 -> {
                val setting = arg as BatchSetting
                val viewModel = adaptee as PhotoPrepViewModel
                viewModel.updateSettings(SwitchLambda(16, setting) as (BatchEffectSettings) -> BatchEffectSettings)
                viewModel.deletePhotos()
                return Unit
            }

            14 -> {
                val enabled = arg as Boolean
                val viewModel = adaptee as PhotoPrepViewModel
                val targetState = viewModel.uiState
                var target: Any?
                do {
                    target = targetState.value
                } while (!targetState.compareAndSet(target, (target as BatchUiState).copy(reviewEnabled = enabled)))
                viewModel.analyticsManager.logEvent(if (enabled) "batch_edit_review_enabled" else "batch_edit_review_disabled", null)
                return Unit
            }

            15 -> {
                val brand = arg as ThemeBrand
                val viewModel = adaptee as SettingsViewModel
                val uiStateFlow = viewModel.uiState
                val coroutineScope = viewModel.viewModelScope
                // While the settings state is loading, the choice is dropped and nothing is
                // launched or retried. The same check guards kinds 16 to 21.
                if (!(uiStateFlow.value as SettingsUiState).isLoading) {
                    Launcher.launch(coroutineScope, null, null, ImageProcessingCoroutine(uiStateFlow, null, viewModel, brand, 12), 3)
                }
                return Unit
            }

            16 -> {
                val enabled = arg as Boolean
                val viewModel = adaptee as SettingsViewModel
                val uiStateFlow = viewModel.uiState
                val coroutineScope = viewModel.viewModelScope
                if (!(uiStateFlow.value as SettingsUiState).isLoading) {
                    Launcher.launch(coroutineScope, null, null, o8_2(uiStateFlow, null, viewModel, enabled), 3)
                }
                return Unit
            }

            17 -> {
                val config = arg as DarkThemeConfig
                val viewModel = adaptee as SettingsViewModel
                val uiStateFlow = viewModel.uiState
                val coroutineScope = viewModel.viewModelScope
                if (!(uiStateFlow.value as SettingsUiState).isLoading) {
                    Launcher.launch(coroutineScope, null, null, ImageProcessingCoroutine(uiStateFlow, null, viewModel, config, 9), 3)
                }
                return Unit
            }

            18 -> {
                val format = arg as OutputFormat
                val viewModel = adaptee as SettingsViewModel
                val uiStateFlow = viewModel.uiState
                val coroutineScope = viewModel.viewModelScope
                if (!(uiStateFlow.value as SettingsUiState).isLoading) {
                    Launcher.launch(coroutineScope, null, null, ImageProcessingCoroutine(uiStateFlow, null, viewModel, format, 11), 3)
                }
                return Unit
            }

            19 -> {
                val shape = arg as EffectShape
                val viewModel = adaptee as SettingsViewModel
                val uiStateFlow = viewModel.uiState
                val coroutineScope = viewModel.viewModelScope
                if (!(uiStateFlow.value as SettingsUiState).isLoading) {
                    Launcher.launch(coroutineScope, null, null, ImageProcessingCoroutine(uiStateFlow, null, viewModel, shape, 10), 3)
                }
                return Unit
            }

            20 -> {
                val floatValue = (arg as Number).toFloat()
                val viewModel = adaptee as SettingsViewModel
                // Out-of-range input is clamped rather than rejected. For example, 150 becomes 100
                // and 2 becomes 5.
                val value = floatValue.coerceIn(5.0f, 100.0f)
                val uiStateFlow = viewModel.uiState
                val coroutineScope = viewModel.viewModelScope
                if (!(uiStateFlow.value as SettingsUiState).isLoading) {
                    Launcher.launch(coroutineScope, null, null, ImageProcessingCoroutine(uiStateFlow, null, viewModel, value, 13), 3)
                }
                return Unit
            }

            21 -> {
                val intValue = (arg as Number).toInt()
                val viewModel = adaptee as SettingsViewModel
                // toInt truncates before clamping. For example, 6.9 becomes 6, and 50 is clamped
                // to 40.
                val value = intValue.coerceIn(6, 40)
                val uiStateFlow = viewModel.uiState
                val coroutineScope = viewModel.viewModelScope
                if (!(uiStateFlow.value as SettingsUiState).isLoading) {
                    Launcher.launch(coroutineScope, null, null, hh.f_2(uiStateFlow, null, viewModel, value), 3)
                }
                return Unit
            }

            else -> {
                // Any kind above 21, or a negative kind, takes this branch. An argument of
                // "gallery" is tracked as "my_apps_gallery_click".
                val app = arg as String
                val viewModel = adaptee as SettingsViewModel
                viewModel.analyticsManager.track("my_apps_" + app + "_click")
                return Unit
            }
        }
    }
}
