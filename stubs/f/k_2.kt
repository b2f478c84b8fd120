// Stand-in for androidx.activity.result.PickVisualMediaRequest as R8 left its builder (shrunk f.k_2:
// field a = the media type, default ImageAndVideo); build() makes the real request.
@file:Suppress("ClassName")
package f

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class k_2 {
    @JvmField var a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
    fun build(): PickVisualMediaRequest = PickVisualMediaRequest(a)
}
