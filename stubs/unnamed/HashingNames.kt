// Stands in for Guava's hashing base as the merged Murmur3 function names it (Guava's
// AbstractHashFunction is package-private, so it can't be extended from here): the base class it
// extends, and Hashing's GOOD_FAST_HASH_SEED (HashingDefaults.seed), fixed from the clock at load.
package unnamed

abstract class AbstractHashFunction

object HashingDefaults {
    @JvmField val seed: Int = System.currentTimeMillis().toInt()
}
