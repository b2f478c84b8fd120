// Stand-in for media3's ObuParser.NotYetImplementedException (shrunk f5.o_2; newer than the served
// 1.4.1): thrown for AV1 frame headers the parser does not read.
package f5;

public final class o_2 extends Exception {
}
