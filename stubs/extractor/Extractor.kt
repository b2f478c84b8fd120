// Stand-in names for media3-extractor's output types (served 1.4.1): the real classes.
package extractor

typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput
typealias SeekMap = androidx.media3.extractor.SeekMap
typealias TrackOutput = androidx.media3.extractor.TrackOutput
typealias DummyTrackOutput = androidx.media3.extractor.DummyTrackOutput
