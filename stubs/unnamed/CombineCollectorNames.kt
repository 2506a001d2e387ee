// Stands in for two pieces of androidx.paging (not served) as ChannelForwardingCollector's kinds reach
// them: the combiner of combineWithoutBatching (IndexedEmitter: each collected value handed on with
// the index of the flow it came from) and GenerationalViewportHint (TaggedValue: a viewport hint with
// the generation it was sent for; ln2 is its short name).
package unnamed

interface IndexedEmitter {
    suspend fun emit(index: Int, value: Any?)
}

class TaggedValue(@JvmField val generationId: Int, @JvmField val hint: SourceItem) : ln2
