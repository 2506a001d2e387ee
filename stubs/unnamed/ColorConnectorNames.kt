// Stands in for Compose UI's colour space connectors (not served for Android) as CharMappingTable, the table of
// connectors made ahead of time, builds it: CharSet is a ColorSpace with its id (count), CharSets the two spaces it
// connects (sRGB, id 0, and Oklab, id 17), PairMapping a Connector from a source to a destination space with a
// render intent, CharMapping the identity connector of one space, and MappingTable the IntObjectMap of connectors
// by key (Defaults.FALLBACK is the empty one).
package unnamed

class CharSet(@JvmField val name: String, @JvmField val count: Int) {
    override fun toString() = "$name (id=$count)"
}

object CharSets {
    @JvmField val PRIMARY = CharSet("sRGB IEC61966-2.1", 0)
    @JvmField val SECONDARY = CharSet("Oklab", 17)
}

open class PairMapping(@JvmField val source: CharSet, @JvmField val destination: CharSet, @JvmField val intent: Int)

class CharMapping(source: CharSet, destination: CharSet, intent: Int) : PairMapping(source, destination, intent)

class MappingTable {
    private val entries = HashMap<Int, Any?>()

    fun put(key: Int, value: Any?) {
        entries[key] = value
    }
}
