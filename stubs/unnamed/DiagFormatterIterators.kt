@file:JvmMultifileClass
@file:JvmName("DiagFormatter")

package unnamed

/*
 * DiagFormatter is a facade of several parts (Kotlin multifile class). This part: the iterator of an
 * enum's entries (Kotlin's AbstractList iterator, its constructor given the list twice, as the lyrics
 * settings' loops call it).
 */

/** An iterator over [list]'s entries in order. */
@Suppress("UNUSED_PARAMETER")
fun iterate(entries: EnumEntries2, list: EnumEntries2): EnumIterator = EnumIterator(list.toTypedArray())
