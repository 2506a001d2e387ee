// Stands in for small library helpers under the holder names the code calls them by: media3's
// named thread factory (NamedThreadFactory), the stdlib's string templates (ConcatHelper) and
// ranges (RangeUtils), Compose's precondition and text checks (Requirements, TextErrors,
// LineValidation), Guava's preconditions and throw helpers (ArgChecks, SharedHelpers), Compose
// UI's LocalContext and LocalConfiguration (AndroidLocals), Material 3's shape key (ShapeToken) and androidx.lifecycle's
// Lifecycle.State (LifecycleStage, served).
package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import java.util.concurrent.ThreadFactory

typealias LifecycleStage = androidx.lifecycle.Lifecycle.State

/** Threads named [name]; the byte only picks this constructor. */
class NamedThreadFactory(private val name: String, marker: Byte) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name)
}

object ConcatHelper {
    @JvmStatic fun concatWithInt(a: String, value: Int, b: String): String = a + value + b

    @JvmStatic fun concatFive(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e
}

object Requirements {
    @JvmStatic fun argument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic fun fail(message: String) {
        throw IllegalArgumentException(message)
    }
}

object TextErrors {
    /** A text element asked for on a host that overrides text, which this text does not support. */
    @JvmStatic fun unsupported() {
        throw UnsupportedOperationException("This text is not supported where the text host is overridden")
    }
}

object LineValidation {
    /** Both line counts must be at least 1 and minLines no more than maxLines. */
    @JvmStatic fun validate(minLines: Int, maxLines: Int) {
        require(minLines > 0 && maxLines > 0) { "both minLines $minLines and maxLines $maxLines must be greater than zero" }
        require(minLines <= maxLines) { "minLines $minLines must be less than or equal to maxLines $maxLines" }
    }
}

object RangeUtils {
    /**
     * Whether [aStart, aEnd) and [bStart, bEnd) share a character, or one lies within the other
     * (so an empty range inside the other counts).
     */
    @JvmStatic fun intersects(aStart: Int, aEnd: Int, bStart: Int, bEnd: Int): Boolean =
        maxOf(aStart, bStart) < minOf(aEnd, bEnd) || (aStart <= bStart && bEnd <= aEnd) || (bStart <= aStart && aEnd <= bEnd)

    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

object ArgChecks {
    /** The template with each "%s" replaced by the next argument. */
    @JvmStatic fun format(template: String, vararg args: Any?): String {
        val out = StringBuilder()
        var from = 0
        var next = 0
        while (next < args.size) {
            val at = template.indexOf("%s", from)
            if (at < 0) break
            out.append(template, from, at).append(args[next++])
            from = at + 2
        }
        return out.append(template, from, template.length).toString()
    }

    @JvmStatic fun <T> requireNonNull(value: T?, name: String): T = value ?: throw NullPointerException("$name == null")

    /** The string, when it is neither null nor empty; else IllegalArgumentException. */
    @JvmStatic fun checkNotEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
        return value
    }
}

object SharedHelpers {
    /** WindowInsets.asPaddingValues().calculateTopPadding() + margin, in dp. */
    @JvmStatic fun topPadding(insets: EdgeInsets, composer: androidx.compose.runtime.Composer, margin: Float): Float =
        FormatHelpers.topPadding(insets, composer, margin)

    @JvmStatic fun nullPointer(message: String) {
        throw NullPointerException(message)
    }

    /** A compiled string template's appends: the four parts in order. */
    @JvmStatic fun appendAll(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    /** A branch that can't be reached was. */
    @JvmStatic fun unreachable() {
        throw AssertionError()
    }
}

object AndroidLocals {
    @JvmField val context: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val localContext: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val CONTEXT: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val LOCAL_CONFIGURATION: ProvidableCompositionLocal<android.content.res.Configuration> = androidx.compose.ui.platform.LocalConfiguration
}

/** Material 3's shape keys (ShapeKeyTokens). */
enum class ShapeToken { CornerLarge, CornerExtraSmall }
