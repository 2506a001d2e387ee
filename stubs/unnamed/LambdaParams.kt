// Stands in for the library types that merged lambdas (LambdaDispatcher) take as their parameter
// and ignore: Compose's Placeable.PlacementScope (Density2, which places a Placeable, IntSize), a pointer-gesture state
// (GestureState), a settings holder (SettingsHolder), and the singleton one lambda returns
// (UnitValue). Firebase encoders' ObjectEncoderContext and FieldDescriptor (DbWriter, DbTableOps,
// with its protobuf tag as ColumnInfo; ColumnKeys and ColumnRegistry hold one message's fields) are
// here too.
package unnamed

abstract class Density2 {
    companion object {
        /** Places [placeable] with its top-left corner at (x, y) of the parent. */
        @JvmStatic fun place(scope: Density2, placeable: IntSize, x: Int, y: Int) {
            placeable.placedX = x
            placeable.placedY = y
        }
    }
}

/** Compose's Placeable: a measured child, its size (packed too, width in the high 32 bits) and where it was placed. */
open class IntSize(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField val packedSize: Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    @JvmField var placedX: Int = 0
    @JvmField var placedY: Int = 0
}

open class GestureState

class SettingsHolder

object UnitValue

/** A field of an encoded message: its name and its protobuf tag. */
open class DbTableOps(@JvmField val name: String, @JvmField val column: ColumnInfo)

class ColumnInfo(@JvmField val tag: Int)

/** ObjectEncoderContext: writes one field of the message being encoded. */
interface DbWriter {
    fun write(field: DbTableOps, value: Any?): DbWriter
}

object ColumnRegistry {
    /** The tags of the message's six fields, in order. */
    @JvmField val COLUMNS: Array<ColumnInfo> = Array(6) { ColumnInfo(it + 1) }
}

object ColumnKeys {
    /** The message's sixth field. */
    @JvmField val KEY = DbTableOps("key", ColumnRegistry.COLUMNS[5])
}
