// Stands in for the library types that merged lambdas (LambdaDispatcher) take as their parameter
// and ignore: Compose's Placeable.PlacementScope (Density2, also PlacingScope, which places a Placeable, IntSize), a
// pointer-gesture state (GestureState), a settings holder (SettingsHolder), and the singleton one
// lambda returns (UnitValue). Compose's semantics receiver and property keys are here too
// (DbWriter sets a property; DbTableOps is a property key; ColumnInfo a delegated property's
// reference, ColumnRegistry.COLUMNS the delegated properties): the stand-in tree keeps no
// semantics, so the receiver is an interface whose holders decide what to keep. ValueHolder3 is
// the int value one such key is set to.
package unnamed

abstract class Density2 {
    /** True only while a layout's children are being placed. */
    @JvmField var inPlacementBlock: Boolean = false

    /** Pixels per dp of the screen being placed on. */
    open val density: Float get() = 1.0f

    fun roundToPx(dp: Float): Int = Math.round(dp * density)

    /** Places [placeable] at (x, y), on top of its siblings by [zIndex]. */
    fun place(placeable: IntSize, x: Int, y: Int, zIndex: Float) = place(this, placeable, x, y)

    /** placeWithLayer(placeable, x, y, layerBlock): placed at (x, y) in a layer the block sets up; the stand-in draws no layers. */
    fun placeAt(placeable: IntSize, x: Int, y: Int, layerBlock: Any?) = placeWithLayer(this, placeable, x, y, layerBlock, 0)

    companion object {
        /** Places [placeable] with its top-left corner at (x, y) of the parent. */
        @JvmStatic fun place(scope: Density2, placeable: IntSize, x: Int, y: Int) {
            placeable.placedX = x
            placeable.placedY = y
        }

        /** Places [placeable] at a packed position (x in the high 32 bits, y in the low 32). */
        @JvmStatic fun applyValue(scope: Density2, placeable: IntSize, position: Long) =
            place(scope, placeable, (position shr 32).toInt(), position.toInt())

        /** Places [placeable] at (x, y), mirrored in a right-to-left layout (the stand-in lays out left to right). */
        @JvmStatic fun placeRelative(scope: Density2, placeable: IntSize, x: Int, y: Int) = place(scope, placeable, x, y)

        /** Places [placeable] at (x, y) in a graphics layer; the stand-in draws no layers. */
        @JvmStatic fun placeRelativeWithLayer(scope: Density2, placeable: IntSize, x: Int, y: Int) = place(scope, placeable, x, y)

        /** The same with the layer's block and the default-argument mask of the lowered call. */
        @JvmStatic fun placeWithLayer(scope: Density2, placeable: IntSize, x: Int, y: Int, layerBlock: Any?, mask: Int) =
            place(scope, placeable, x, y)
    }
}

/** The placement scope under its other name. */
typealias PlacingScope = Density2

/** Compose's Placeable: a measured child, its size (packed too, width in the high 32 bits) and where it was placed. */
open class IntSize(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField val packedSize: Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
    @JvmField var placedX: Int = 0
    @JvmField var placedY: Int = 0
}

open class GestureState

class SettingsHolder {
    /** The opt-in options a usage reporting callback (UsageReportingCallbackStub) delivers. */
    @JvmField var settings: SettingsData? = null
}

object UnitValue

/** A semantics property key: its name, and the delegated property it is set through. */
open class DbTableOps(@JvmField val name: String, @JvmField val column: ColumnInfo) {
    companion object {
        /** The delegated semantics properties of the setters below, in order. */
        @JvmField val columns: Array<ColumnInfo> = Array(12) { ColumnInfo(it) }
        @JvmField val ID = DbTableOps("id", columns[0])
        @JvmField val NAME = DbTableOps("name", columns[1])
        @JvmField val STATE = DbTableOps("state", columns[2])
        @JvmField val CONTENT_DESCRIPTION = DbTableOps("contentDescription", columns[3])

        /** Sets the node's id property. */
        @JvmStatic fun putId(writer: DbWriter, id: String) { writer.write(ID, id) }

        /** Sets the node's name property. */
        @JvmStatic fun putName(writer: DbWriter, name: String) { writer.write(NAME, name) }

        /** Sets the node's state property. */
        @JvmStatic fun putState(writer: DbWriter, state: Int) { writer.write(STATE, state) }

        /** Sets the node's state property (the same setter under its other name). */
        @JvmStatic fun write(writer: DbWriter, state: Int) { writer.write(STATE, state) }

        /** Sets the node's content description. */
        @JvmStatic fun setDescription(writer: DbWriter, description: String) { writer.write(CONTENT_DESCRIPTION, description) }

        /** SemanticsProperties.Shape, which a background node sets to its shape. */
        @JvmField val SHAPE = ColumnKey("Shape", false) { parent, child -> parent ?: child }

        /** Sets the node's shape property (a background node's applySemantics, PainterNode). */
        @JvmStatic fun dispatchTo(writer: DbWriter, shape: ContentBlock?) { writer.set(SHAPE, shape) }
    }
}

/** The reference of a delegated semantics property, by its index among the delegated properties. */
class ColumnInfo(@JvmField val index: Int)

/** SemanticsPropertyReceiver: sets one semantics property of a node. */
interface DbWriter {
    fun write(field: DbTableOps, value: Any?): DbWriter

    /** Sets the property of a plain key. */
    fun set(key: ColumnKey, value: Any?)
}

object ColumnRegistry {
    /** The delegated semantics properties, in order. */
    @JvmField val COLUMNS: Array<ColumnInfo> = Array(6) { ColumnInfo(it) }
}

object ColumnKeys {
    /** The key set through the sixth delegated property. */
    @JvmField val KEY = DbTableOps("key", ColumnRegistry.COLUMNS[5])
    /** The status and progress keys; where both a parent and a child set one, the parent's value stands. */
    @JvmField val statusKey = ColumnKey("status", false) { parent, child -> parent ?: child }
    @JvmField val progressKey = ColumnKey("progress", false) { parent, child -> parent ?: child }
    /** SemanticsProperties.ProgressBarRangeInfo, which progressSemantics sets (ActionDispatcher5 kind 12). */
    @JvmField val DEFAULT_KEY = ColumnKey("ProgressBarRangeInfo", false) { parent, child -> parent ?: child }
}

/** A semantics property set to Unit (a marker; ValueConverter kind 21): which one is not told, so it is named for what it is. */
object PropertyKeys {
    @JvmField val MARKER = ColumnKey("Marker", false) { parent, child -> parent ?: child }
}

/** ProgressBarRangeInfo: a progress indicator's value within its range, in steps; DEFAULT is Indeterminate. */
class ColumnValue(@JvmField val current: Float, @JvmField val range: ClosedFloatingPointRange<Float>, @JvmField val steps: Int) {
    companion object {
        @JvmField val DEFAULT = ColumnValue(0f, 0f..0f, 0)
    }
}

/** An int value set to a semantics key (WorkerQueryTask sets the status key to one). */
class ValueHolder3(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is ValueHolder3 && other.value == value
    override fun hashCode() = value
}
