package player

import android.content.Context
import androidx.media3.common.MediaItem
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer

/** Holds the preview player of the video editor; the player is made on first use and released with the holder. */
class PlayerHolder(private val context: Context) {
    var player: ExoPlayer? = null
        private set

    fun obtain(): ExoPlayer = player ?: ExoPlayer.Builder(context).build().also { player = it }

    /** Loads [uri] into the player, ready to play from the start. */
    fun load(uri: Uri) {
        val p = obtain()
        p.setMediaItem(MediaItem.fromUri(uri))
        p.prepare()
    }

    fun pause() { player?.pause() }

    fun release() {
        player?.release()
        player = null
    }
}
