// Stands in for Kotlin and Compose library statics under the names the playlist and provider screens
// (MusicHelpers, ImportPreviewContent2, ActionButtonsContent) call: string templates (StringJoin), array
// deep equality, a count with its suffix, Kotlin's empty list and set (EmptyListHolder, EmptySetHolder),
// Modifier.clip, RoundedCornerShape, BorderStroke, and painterResource (ResourcePainter: the drawable's id,
// which the text screen does not draw).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object StringJoin {
    @JvmStatic fun join(builder: StringBuilder, a: String?, b: String?, c: String?): String =
        builder.append(a).append(b).append(c).toString()

    @JvmStatic fun join(value: Int, suffix: String?): String = value.toString() + suffix
}

object ArrayEquality {
    @JvmStatic fun deepEquals(a: Array<Any?>?, b: Array<Any?>?): Boolean = java.util.Arrays.deepEquals(a, b)
}

object CountFormat {
    /** A count followed by its text ("12 треков"). */
    @JvmStatic fun withSuffix(count: Int, suffix: String?): String = count.toString() + suffix
}

/** Kotlin's EmptyList as a class of its own (a List with nothing in it). */
class EmptyListHolder private constructor() : java.util.AbstractList<Any?>(), java.util.RandomAccess, java.io.Serializable {
    override val size: Int get() = 0
    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField val INSTANCE = EmptyListHolder()
        @JvmField val EMPTY = INSTANCE
    }
}

/** Kotlin's EmptySet as a class of its own. */
class EmptySetHolder private constructor() : java.util.AbstractSet<Any?>(), java.io.Serializable {
    override val size: Int get() = 0
    override fun iterator(): MutableIterator<Any?> = java.util.Collections.emptyIterator()

    companion object {
        @JvmField val INSTANCE = EmptySetHolder()
    }
}

object ClipKt {
    @JvmStatic fun clip(modifier: Modifier, shape: Any?): Modifier2 = modifier.layoutElement("clip", shape) as Modifier2
}

object RoundedCornerShapeKt {
    /** RoundedCornerShape(size in dp). */
    @JvmStatic fun RoundedCornerShape(size: Float): CornerShape = CornerShape(size, 0)
}

object BorderStrokeKt {
    @JvmStatic fun BorderStroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke = Borders.stroke(width, color)
}

/** painterResource's painter: the drawable it paints. */
class ResourcePainter(@JvmField val id: Int) : a65

/** Compose UI's Painter under the short name a65. */
interface a65

object RememberSaveableKt {
    @JvmStatic fun painterResource(id: Int, composer: androidx.compose.runtime.Composer): ResourcePainter = ResourcePainter(id)
}
