// Stands in for library helpers ImportJobUiKt calls under invented names: Guava's
// Strings.lenientFormat (TextFormats), media3's Log.w and its "prefix + value" form (Logs,
// CompositeKeys.warnWithValue), media3's full-box version (BoxHeaders), and Compose's inlined
// Updater.set of a node's composite key hash (CompositeKeys.update).
package unnamed

import androidx.compose.runtime.Composer

object TextFormats {
    /** Each %s takes the next argument; arguments left over are appended in square brackets. */
    @JvmStatic fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var used = 0
        while (used < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[used++].toString())
            start = at + 2
        }
        out.append(text, start, text.length)
        if (used < args.size) {
            out.append(" [").append(args[used++].toString())
            while (used < args.size) out.append(", ").append(args[used++].toString())
            out.append(']')
        }
        return out.toString()
    }
}

object Logs {
    @JvmStatic fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}

object BoxHeaders {
    /** The version byte of a full box's version-and-flags word. */
    @JvmStatic fun fullBoxVersion(versionAndFlags: Int): Int = versionAndFlags ushr 24 and 0xFF
}

object CompositeKeys {
    /** Stores the node's composite key hash through the setter (the composer remembers it as well). */
    @JvmStatic fun update(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Function2<Any?, Any?, Unit>)
    }

    /** The key-hash step in its five-argument form: sets the node's composite key hash, then runs the block on the node (ComposeNodeUpdater.setKeyHash). */
    @JvmStatic fun update(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

    @JvmStatic fun warnWithValue(prefix: String, value: Int, tag: String) {
        Logs.warn(tag, prefix + value)
    }
}

/** Compose foundation's Orientation under the name ImportJobUiKt reads (ordinal 0 vertical). */
enum class Axis { Vertical, Horizontal }

/** The direction of the reorderable grid's auto-scroll. */
enum class ScrollAxis { VERTICAL, HORIZONTAL }

/** derivedStateOf: a state computed by the calculation from the states it reads, read through the code's state names. */
class DerivedValue(private val state: androidx.compose.runtime.State<Any?>) : ValueState<Any?> {
    override var value: Any?
        get() = state.value
        set(_) = throw UnsupportedOperationException("a derived state is not written")

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}

object DerivedStates {
    @JvmStatic fun derive(calculation: Function0<*>): DerivedValue =
        DerivedValue(androidx.compose.runtime.derivedStateOf { calculation.invoke() })
}

/** Material 3's LocalContentColor as the lowered code provides it: a boxed colour (ColorValue), black without a provider. */
object ContentColorLocal {
    @JvmField val LOCAL = AppLogTag({ ColorValue(ColorValue.BLACK) }, 1)
}

/** Material 3's LocalTextStyle as the lowered code provides it: a TextStyle, none without a provider. */
object TextStyleLocal {
    @JvmField val LOCAL = AppLogTag({ null }, 1)
}
