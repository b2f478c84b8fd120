package picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks one video from the system photo picker (the photo picker's video-only mode); the result
 * is the picked video's uri, or null when the user backs out. [persistable] asks for a read grant
 * that outlives the activity.
 */
class PickVideoContract(private val persistable: Boolean) : ActivityResultContract<PickVisualMediaRequest, Uri?>() {
    private val picker = ActivityResultContracts.PickVisualMedia()

    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        val intent = picker.createIntent(context, input)
        if (persistable) intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = picker.parseResult(resultCode, intent)
}
