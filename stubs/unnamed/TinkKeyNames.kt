// Stands in for Tink's Key as PlaybackItem (a key whose kind is not told) extends it: PlayerItemBase the
// key base over the served Key (its parameters as getMapping, id requirement as getPosition, output prefix
// as getConfig), ItemConfig the output prefix and ItemSource the key material (no members read).
package unnamed

import com.google.crypto.tink.Key
import com.google.crypto.tink.Parameters

abstract class PlayerItemBase : Key() {
    abstract fun getMapping(): ItemMapping

    abstract fun getConfig(): ItemConfig

    abstract fun getPosition(): Int?

    override fun getParameters(): Parameters = getMapping()

    override fun getIdRequirementOrNull(): Int? = getPosition()

    /** The base can't read a key's material (ItemSource), so only the same key is told equal. */
    override fun equalsKey(other: Key): Boolean = other === this
}

class ItemConfig

class ItemSource
