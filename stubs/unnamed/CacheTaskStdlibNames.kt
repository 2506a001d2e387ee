// Stands in for the Kotlin standard library pieces the player's cache jobs (CacheTask) call under
// other names: Result.exceptionOrNull (ResultErrors), File.writeText (File2) and
// Iterable.take (CollectionsUtil), each handing on to the served library.
package unnamed

import java.io.File

object ResultErrors {
    /** The failure a result value holds, or null for a success. */
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = ResultUtils.exceptionOrNull(result)
}

object File2 {
    @JvmStatic fun write(file: File, text: String) = file.writeText(text)
}

object CollectionsUtil {
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
}
