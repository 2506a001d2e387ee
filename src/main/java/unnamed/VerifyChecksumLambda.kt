package unnamed

import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.Continuation

/**
 * The update download's checksum step, run on the IO dispatcher through CoroutineLauncher.runInContext:
 * the SHA-256 of [file] as lower-case hex, the form the expected checksum is matched in. It never
 * suspends; [completion] and [kind] are the suspend lambda's slots and are not read.
 */
internal class VerifyChecksumLambda(
    private val file: File,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
