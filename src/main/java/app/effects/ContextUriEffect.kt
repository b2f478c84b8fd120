/*
 * Wraps an editor action as a one-argument function: variant 0 returns an EffectDisposable for the
 * view model and context, and any other variant launches LoadImageLambda in viewModelScope with
 * arg as the Uri.
 */
package app.effects

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import effects.EffectDisposable
import kotlinx.coroutines.launch

internal class ContextUriEffect(private val viewModel: EditorViewModel, private val context: Context, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> EffectDisposable(viewModel, 13, context)
        else -> { viewModel.viewModelScope.launch(block = LoadImageLambda(viewModel, arg as Uri?, context)); Unit }
    }
}
