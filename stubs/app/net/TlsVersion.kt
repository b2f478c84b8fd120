// okhttp's TlsVersion under app.net (okhttp 4.12 is on the class path).
package app.net

typealias TlsVersion = okhttp3.TlsVersion
