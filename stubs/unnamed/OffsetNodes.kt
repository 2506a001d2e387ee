// Stands in for Compose foundation's offset modifier nodes (Modifier.offset(x, y) and
// Modifier.offset { IntOffset }, not served for Android) and the packed IntOffset and IntSize values
// they and the layout callbacks pass: x or width in the high 32 bits, y or height in the low 32.
package unnamed

/** Modifier.offset(x, y) in dp; rtlAware places relative to the layout direction. */
open class OffsetNode(@JvmField var offsetX: Float, @JvmField var offsetY: Float, @JvmField var rtlAware: Boolean)

/** Modifier.absoluteOffset/offset(x, y) in dp, the node of the other overload. */
open class PositionOffsetNode(@JvmField var offsetX: Float, @JvmField var offsetY: Float, @JvmField var rtlAware: Boolean)

/** Modifier.offset { ... }: [offset] is called with the density scope and gives an IntOffsetValue. */
open class OffsetProviderNode(@JvmField var offset: Function1<Any?, Any?>, @JvmField var rtlAware: Boolean)

/** IntOffset, packed. */
class IntOffsetValue(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is IntOffsetValue && packed == other.packed
    override fun hashCode() = packed.hashCode()
}

/** IntSize, packed. */
class IntSizeValue(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is IntSizeValue && packed == other.packed
    override fun hashCode() = packed.hashCode()
}
