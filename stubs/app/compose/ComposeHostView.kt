// Stand-in for androidx.compose.ui.platform.ComposeView under the invented name
// app.compose.ComposeHostView (ComposeView is final, so this is its twin on AbstractComposeView):
// setContent(lambda) hosts a project content lambda, called with the wrapped composer (bridge.Content).
package app.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class ComposeHostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<Any?>(null)

    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false
        private set

    @Composable
    override fun Content() {
        val block = content.value ?: return
        bridge.Content.wrap2(block).invoke(currentComposer, 0)
    }

    override fun getAccessibilityClassName(): CharSequence = javaClass.name

    /** ComposeView.setContent: the content is a ComposableLambda (e1.e_2) or any project content lambda */
    fun setContent(lambda: Any?) {
        shouldCreateCompositionOnAttachedToWindow = true
        content.value = lambda
        if (isAttachedToWindow) createComposition()
    }
}
