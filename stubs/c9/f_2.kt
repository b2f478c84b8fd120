// Stand-in for coil's DiskLruCache (shrunk c9.f_2; library internal): G = hasJournalErrors, set
// when writing the journal fails, so the cache rebuilds its journal.
@file:Suppress("ClassName")
package c9

class f_2 {
    @JvmField var G: Boolean = false
}
