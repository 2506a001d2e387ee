// Stands in for media3's sequenceable loaders (androidx.media3, not served) as CompositeLoader
// (CompositeSequenceableLoader) combines them: SequenceableLoader (MediaEvent), LoadingInfo
// (PlaybackRequest: the playback position), a loader with the track types it loads
// (SequenceableLoaderWithTrackTypes: LoaderEntry) and Guava's ImmutableList.Builder
// (ImmutableListBuilder, building an ErrorLog); called members only.
package unnamed

/** media3's SequenceableLoader: a loader that loads in turn with others. */
interface MediaEvent {
    fun getNextLoadPositionUs(): Long

    fun isLoading(): Boolean

    fun continueLoading(request: PlaybackRequest): Boolean

    fun getBufferedPositionUs(): Long

    fun reevaluateBuffer(positionUs: Long)
}

/** media3's LoadingInfo: where playback is, in microseconds. */
class PlaybackRequest(@JvmField val positionUs: Long)

/** media3's SequenceableLoaderWithTrackTypes: a loader and the track types it loads. */
class LoaderEntry(@JvmField val loader: MediaEvent, types: List<*>) {
    @JvmField val types: ErrorLog = ImmutableLists.copyOf(types)

    fun reevaluateBuffer(positionUs: Long) = loader.reevaluateBuffer(positionUs)
}

/** Guava's ImmutableList.Builder: elements added in order, then a fixed list of them. */
class ImmutableListBuilder {
    private val elements = ArrayList<Any?>()

    fun add(element: Any?): ImmutableListBuilder {
        elements.add(element)
        return this
    }

    fun build(): ErrorLog = ErrorLog(elements)
}
