// Stand-in for okio's Source under the invented name stream.DataSource (okio served): the real type.
package stream

typealias DataSource = okio.Source
