// Stand-in for androidx.activity.result.ActivityResultLauncher (shrunk d.k_2; a(input) = launch): a
// view of the real launcher. A picker request built as f.k_2 is handed on as the real
// PickVisualMediaRequest.
@file:Suppress("ClassName")
package d

import androidx.activity.result.ActivityResultLauncher

class k_2(@JvmField val real: ActivityResultLauncher<Any?>) {
    fun a(input: Any?) = real.launch(if (input is f.k_2) input.build() else input)
}
