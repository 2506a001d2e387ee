// Stands in for Compose UI's TextAlign in its boxed form (not served for Android) under the name the
// lowered code gives it: the alignment's int value (1 left, 2 right, 3 center, 4 justify, 5 start,
// 6 end), handed to Text, which keeps it as given.
package unnamed

class TextAlignValue(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is TextAlignValue && value == other.value
    override fun hashCode() = value
    override fun toString() = "TextAlign($value)"
}
