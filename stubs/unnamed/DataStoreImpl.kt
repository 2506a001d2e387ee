// Stands in for the encrypted store MusicAppHelper.getEncryptedStore opens (a store of the given
// file name sealed with the given AEAD): putString seals a value (its key as associated data) and
// keeps it in the store's file; getString opens it again (null when the key is not kept).
package unnamed

import android.content.Context
import java.io.File
import java.util.Base64
import java.util.Properties

class DataStoreImpl(
    @JvmField val context: Context,
    @JvmField val aead: AeadHandle,
    @JvmField val fileName: String,
) {
    @JvmField val file: File = File(context.filesDir, "datastore/$fileName")

    @Synchronized
    fun putString(key: String, value: String) {
        val sealed = aead.encrypt(value.toByteArray(Charsets.UTF_8), key.toByteArray(Charsets.UTF_8))
        val entries = Properties()
        if (file.isFile) file.inputStream().use { entries.load(it) }
        entries.setProperty(key, Base64.getEncoder().encodeToString(sealed))
        file.parentFile?.mkdirs()
        file.outputStream().use { entries.store(it, null) }
    }

    @Synchronized
    fun getString(key: String): String? {
        if (!file.isFile) return null
        val entries = Properties()
        file.inputStream().use { entries.load(it) }
        val sealed = entries.getProperty(key) ?: return null
        return String(aead.decrypt(Base64.getDecoder().decode(sealed), key.toByteArray(Charsets.UTF_8)), Charsets.UTF_8)
    }
}
