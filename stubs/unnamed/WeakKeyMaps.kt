// Stands in for Guava's MapMaker and its internal map (Guava is not served) under the names the
// code builds a weak-key map with: the maker's settings (MapMakerConfig), key strengths
// (KeyStrength, WEAK and STRONG), key equivalences (EquivalenceRule, IdentityRule), the map itself
// (InternalMap, with the entry helper that holds each key strongly or weakly) and the interner
// that keeps it (WeakKeyMapHolder). SharedConstants also holds the shared alignments the lowered code reads there, and Job's context key.
package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

abstract class KeyStrength {
    companion object {
        @JvmField val STRONG: KeyStrength = StrongKeyStrength()
        @JvmField val WEAK: KeyStrength = WeakKeyStrength()
    }
}

class StrongKeyStrength : KeyStrength() {
    override fun toString() = "STRONG"
}

class WeakKeyStrength : KeyStrength() {
    override fun toString() = "WEAK"
}

/** When two keys count as the same key, and the hash that goes with it. */
interface EquivalenceRule {
    fun equivalent(a: Any?, b: Any?): Boolean

    fun hash(value: Any?): Int
}

object IdentityRule {
    @JvmField val instance: EquivalenceRule = object : EquivalenceRule {
        override fun equivalent(a: Any?, b: Any?) = a === b
        override fun hash(value: Any?) = System.identityHashCode(value)
        override fun toString() = "Equivalence.identity()"
    }
}

/** The settings a map is made with; unset until chosen. The arguments only pick this constructor. */
class MapMakerConfig(marker: Byte, unused: Boolean) {
    @JvmField var keyStrength: KeyStrength? = null
    @JvmField var keyEquivalence: EquivalenceRule? = null
}

/** Makes the key a map stores for a key it is given. */
interface EntryHelper {
    fun wrap(key: Any, equivalence: EquivalenceRule, queue: ReferenceQueue<Any>): Any
}

private class StrongKey(val key: Any, val equivalence: EquivalenceRule) {
    override fun hashCode() = equivalence.hash(key)
    override fun equals(other: Any?) = other is StrongKey && equivalence.equivalent(key, other.key)
}

private class WeakKey(key: Any, val equivalence: EquivalenceRule, queue: ReferenceQueue<Any>) : WeakReference<Any>(key, queue) {
    private val hash = equivalence.hash(key)
    override fun hashCode() = hash
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        val mine = get() ?: return false
        return other is WeakKey && equivalence.equivalent(mine, other.get() ?: return false)
    }
}

object EntryHelpers {
    @JvmField val strongKeyHelper: EntryHelper = object : EntryHelper {
        override fun wrap(key: Any, equivalence: EquivalenceRule, queue: ReferenceQueue<Any>): Any = StrongKey(key, equivalence)
    }
}

object SharedConstants {
    @JvmField val weakKeyHelper: EntryHelper = object : EntryHelper {
        override fun wrap(key: Any, equivalence: EquivalenceRule, queue: ReferenceQueue<Any>): Any = WeakKey(key, equivalence, queue)
    }

    @JvmField val centerVertically = AlignmentTokens.centerVertically
    @JvmField val CenterHorizontally = AlignmentTokens.centerHorizontally

    /** Job's context key. */
    @JvmField val JobKey: kotlinx.coroutines.Job.Key = kotlinx.coroutines.Job
}

/** A map whose keys are held as the helper holds them and compared by the maker's key equivalence. */
class InternalMap(maker: MapMakerConfig, @JvmField val helper: EntryHelper) {
    @JvmField val keyEquivalence: EquivalenceRule? = maker.keyEquivalence
}

/** Guava's weak interner: one instance kept for each distinct key. */
class WeakKeyMapHolder {
    @JvmField var map: InternalMap? = null
}
