package app.editor

import app.ui2.ImagePicker

/** ImagePicker's restart block: composes it again with the same arguments. */
class ImagePickerRetry(
    private val onSelectImage: () -> Unit,
    private val modifier: i1.r_2,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        ImagePicker(w0.b_2.C(changed or 1), modifier, onSelectImage, composer as w0.l_2)
        return Unit
    }
}
