// Stand-in name for androidx.media3.common.VideoFrameProcessingException (served in media3-common).
package app.error

typealias FrameProcessingException = androidx.media3.common.VideoFrameProcessingException
