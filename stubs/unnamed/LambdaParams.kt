// Stands in for the library types that merged lambdas (LambdaDispatcher) take as their parameter
// and ignore: Compose's Placeable.PlacementScope (Density2), a pointer-gesture state
// (GestureState), a settings holder (SettingsHolder), and the singleton one lambda returns
// (UnitValue). Firebase encoders' ObjectEncoderContext and FieldDescriptor (DbWriter, DbTableOps,
// with its protobuf tag as ColumnInfo; ColumnKeys and ColumnRegistry hold one message's fields) are
// here too.
package unnamed

abstract class Density2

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
