package unnamed

// The names only LambdaAdapter's kinds name, kinds that nothing in this commit builds (Room insert
// lambdas of DAOs not in this commit, a placement, a change listener, dispose targets); each is
// written from its one call site in its plainest form.

/**
 * Room DAOs whose insert lambdas LambdaAdapter kinds 2, 12, 17 and its default hold. Their tables
 * and entities are not in this commit: each is the DAO with its entity's insert adapter, and the
 * entity a class of its own.
 */
interface CachedRowDao {
    val insertAdapter: EntityInsertAdapter<CachedRow>
}

class CachedRow

interface StoredItemDao {
    val insertAdapter: EntityInsertAdapter<StoredItem>
}

class StoredItem

interface SavedRecordDao {
    val insertAdapter: EntityInsertAdapter<SavedRecord>
}

class SavedRecord

interface PersistedEntryDao {
    val insertAdapter: EntityInsertAdapter<PersistedEntry>
}

class PersistedEntry

/** A change as kind 6's listener gets it: its value. */
interface EventPayload {
    val value: Any?
}

/** Where kind 6 reads the current value from: its snapshot, with the value. */
interface SnapshotSource {
    fun snapshot(): EventPayload
}

/** Places a layout's children (kind 7): each at the parent's origin, as nothing tells another position. */
class ChildPlacer(@JvmField val children: List<*>, @JvmField val kind: Byte) : (PlacingScope) -> Unit {
    override fun invoke(scope: PlacingScope) {
        for (child in children) scope.place(child as PlaceableItem, 0, 0, 0.0f)
    }
}

/** The targets kinds 23 and 24 hand to ScopedDisposeAction (kinds 13 and 14); no member of theirs is called. */
interface KeyedTarget

interface ValueWatcher

/** A screen preset (kind 27): the layer block its content is placed with. */
class PresetScreen(@JvmField val layerBlock: Function1<Any?, Unit>?)
