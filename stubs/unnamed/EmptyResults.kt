// Kotlin's empty set (kotlin.collections.EmptySet, served by the standard library) under the name
// SearchPlaylistJob gives it: what a selection's ids are reset to once the picked tracks went in.
package unnamed

@JvmField val EmptyResults: Set<Nothing> = emptySet()
