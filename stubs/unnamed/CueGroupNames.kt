// Stands in for the pieces media3's CueGroup (TrackSequence) is built with (androidx.media3 and
// Guava's collections as media3 merges them; not dependencies here), under the short names the code
// gives them: Guava's ByFunctionOrdering (fv0: compares the function's results by an ordering),
// the merged lambda class whose kind 1 is CueGroup's priority key, a cue's z-index (wu0), ImmutableList's
// list iterator (a23; e23.x is the empty list's), and media3's Cue as that key reads it (its
// z-index only); called members only.
package unnamed

/** Guava's Ordering.onResultOf: orders values by what function gives for them. */
class fv0(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val ordering: java.util.Comparator<Any?>,
) : SortOrdering(0) {
    override fun compare(left: Any?, right: Any?): Int = ordering.compare(function.invoke(left), function.invoke(right))
}

/** media3's Cue, as CueGroup's priority key reads it: its z-index (cues of a higher one are drawn over). */
class Cue(@JvmField val zIndex: Int)

/** A lambda class of several kinds; kind 1 is CueGroup's priority key, a cue's z-index. */
class wu0(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        1 -> (value as Cue).zIndex
        else -> throw UnsupportedOperationException("wu0 kind $kind is not told")
    }
}

/** Guava's ImmutableList.Itr: a list iterator over an immutable list from a start index. */
class a23(list: List<Any?>, index: Int) : ListIterator<Any?> by list.listIterator(index)
