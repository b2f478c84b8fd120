// Stand-in for a merged Firebase component factory lambda (not served) under the invented name
// factories.DispatchingFactory(name, kind, extractor). Kind 7 is LibraryVersionComponent.fromContext's
// factory: the library's version read from the container's Context. No other kind is built.
package factories

import android.content.Context

class DispatchingFactory(
    private val name: String,
    private val kind: Int,
    private val extractor: extractors.ValueExtractor,
) : dd.e_2 {
    override fun m(container: pa.o_2): Any? {
        check(kind == 7) { "DispatchingFactory kind $kind" }
        return versions.VersionInfo(name, extractor.extract(container.get(Context::class.java) as Context))
    }
}
