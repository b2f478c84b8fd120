// Stand-in for Firebase's LibraryVersion (not served) under the invented name versions.VersionInfo:
// a library's name and version, a value (the registration puts it into a set).
package versions

data class VersionInfo(val libraryName: String, val version: String)
