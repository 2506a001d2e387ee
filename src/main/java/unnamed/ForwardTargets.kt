package unnamed

/**
 * The two receivers of one forwarded emission: sink (an ItemSink) gets the item first, then
 * handler (an ItemHandler).
 */
class ForwardTargets(@JvmField val sink: Any?, @JvmField val handler: Any?)

/** Handles one indexed item after the sink has taken it. */
fun interface ItemHandler {
    suspend fun handle(item: IndexedItem)
}
