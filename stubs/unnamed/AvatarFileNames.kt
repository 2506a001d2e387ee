// Stands in for Kotlin standard library statics under the names AvatarFileLoader calls them by:
// Closeable.use's closeFinally (CloseableUtils), CharSequence.trim (CharSequenceUtils) and a string
// template around a number (StringFormatUtils).
package unnamed

object CloseableUtils {
    /** Closes [closeable]; a failure while closing after [cause] is added to it as suppressed. */
    @JvmStatic fun closeFinally(closeable: java.io.Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

object CharSequenceUtils {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}

object StringFormatUtils {
    /** "$prefix$number$suffix". */
    @JvmStatic fun wrapNumber(prefix: String, suffix: String, number: Long): String = prefix + number + suffix
}
