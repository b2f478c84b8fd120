// Stand-ins for PickVisualMedia's media types as shrunk objects (g.d_2.a = ImageOnly, g.e_2.a =
// VideoOnly): the real ones.
@file:Suppress("ClassName")
package g

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object d_2 { @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly }

object e_2 { @JvmField val a: PickVisualMedia.VisualMediaType = PickVisualMedia.VideoOnly }
