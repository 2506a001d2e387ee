// Stands in for a position-tracking buffer of grouped entries (merged under lyrics names; DispatchLambda4
// kind 21 builds a trace from it): LyricsBuffer keeps its entries and a cursor, moved by moveBy; a
// LyricsAnchor marks an offset in it (offsetOf); a LineEntry starts at an offset and belongs to a
// group (an id, boxed, may be null); EdData is the result: whether the provider's part is complete
// and the entries collected. AudioConfig.lines reads the entries up to an offset.
package unnamed

data class LyricsAnchor(@JvmField val offset: Int)

data class LineEntry(@JvmField val start: Int, @JvmField val value: Any?, @JvmField val group: Int?)

data class EdData(@JvmField val complete: Boolean, @JvmField val entries: List<Any?>)

class LyricsBuffer(@JvmField val entries: List<LineEntry>) {
    @JvmField var cursor = 0

    fun moveBy(delta: Int) {
        cursor += delta
    }

    fun offsetOf(anchor: LyricsAnchor): Int = anchor.offset
}
