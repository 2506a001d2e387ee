package unnamed

import android.content.Context
import android.os.Debug
import java.io.File

/**
 * Keeps one snapshot of where the process's memory goes (Java heap, native heap, and the system's
 * breakdown by kind), for the next crash report to carry.
 */
object HeapHistogramUtil {
    private fun histogramFile(context: Context) = File(context.filesDir, "heap-histogram.txt")

    /** Writes a fresh snapshot; returns its path, or null when it could not be written. */
    @JvmStatic
    fun saveHistogram(context: Context): String? = runCatching {
        val rt = Runtime.getRuntime()
        val info = Debug.MemoryInfo()
        Debug.getMemoryInfo(info)
        val text = buildString {
            append("capturedAtEpochMs=").append(System.currentTimeMillis()).append('\n')
            append("java.used=").append((rt.totalMemory() - rt.freeMemory()) / 1024).append("KB\n")
            append("java.max=").append(rt.maxMemory() / 1024).append("KB\n")
            append("native.allocated=").append(Debug.getNativeHeapAllocatedSize() / 1024).append("KB\n")
            for ((name, value) in info.memoryStats.toSortedMap()) append(name).append('=').append(value).append("KB\n")
        }
        val file = histogramFile(context)
        file.parentFile?.mkdirs()
        file.writeText(text)
        file.path
    }.getOrNull()

    /** The last saved snapshot, or null when there is none. */
    @JvmStatic
    fun readHistogram(context: Context): String? =
        histogramFile(context).takeIf { it.exists() }?.readText()?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun captureOnOutOfMemory(context: Context) {
        saveHistogram(context)
    }
}
