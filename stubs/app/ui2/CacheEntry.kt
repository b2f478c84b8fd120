// Stand-in for a disk cache's private entry type (library internal with no public counterpart):
// a plain minimal stand-in; FileSnapshot only holds and hands it back.
package app.ui2

open class CacheEntry
