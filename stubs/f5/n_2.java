// Stand-in for media3's ObuParser.SequenceHeader (shrunk f5.n_2; newer than the served 1.4.1): the
// parsed AV1 sequence header a frame header is read against. Its only user checks it is there.
package f5;

public final class n_2 {
}
