// Stand-ins for media3 DefaultTrackSelector internals under shrunk names: l_2 = TrackInfo.Factory
// (a = create), o_2 = DefaultTrackSelector, i_2 = its Parameters, d_2 = the audio channel-count
// predicate, e_2 = AudioTrackInfo (the candidate track with its support flags). The real predicate
// and track-info classes are private, so d_2/e_2 redo their plain parts on the real Format.
@file:Suppress("ClassName")
package s5

import androidx.media3.common.Format
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

interface l_2 {
    fun a(rendererIndex: Int, trackGroup: b5.e1_2, formatSupport: IntArray): sc.b1_2
}

typealias o_2 = DefaultTrackSelector
typealias i_2 = DefaultTrackSelector.Parameters

class d_2(@JvmField val selector: o_2, @JvmField val parameters: i_2) : com.google.common.base.Predicate<Format> {
    override fun apply(format: Format?): Boolean =
        format == null || format.channelCount == Format.NO_VALUE || format.channelCount <= parameters.maxAudioChannelCount
}

class e_2(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: b5.e1_2,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: i_2,
    @JvmField val formatSupport: Int,
    @JvmField val hasMappedVideoTracks: Boolean,
    @JvmField val withinChannelConstraints: d_2,
    @JvmField val adaptiveSupport: Int,
) {
    @JvmField val format: Format = trackGroup.real.getFormat(trackIndex)
    @JvmField val isWithinConstraints: Boolean = withinChannelConstraints.apply(format)
}
