// Stands in for Tink's Android keyset manager (AndroidKeysetManager and its Builder, tink-android;
// the served Tink is the JVM build) under the names the encrypted store's set-up uses, over the
// served Tink: Aead is AeadHandle, AeadConfig.register is AeadRegistry.register. The keyset is kept
// in the named shared preferences file; with no Android keystore here it is stored unwrapped, the
// master key URI only recorded.
package unnamed

import android.content.Context
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.TinkProtoKeysetFormat
import com.google.crypto.tink.aead.AeadConfig

typealias AeadHandle = com.google.crypto.tink.Aead

object AeadRegistry {
    @JvmStatic fun register() = AeadConfig.register()
}

/** The keystore client the manager wraps keysets with: none here, so there is nothing to register. */
object KeysetManagerRegistry {
    @JvmStatic fun register() = Unit
}

class KeysetManager(@JvmField val keyManager: KeysetHandle)

/** AndroidKeysetManager.Builder; type is the code's kind byte. */
class KeyManagerFactory(@JvmField val type: Byte) {
    @JvmField var context: Context? = null
    @JvmField var keysetName: String? = null
    @JvmField var prefFileName: String? = null
    @JvmField var keyTemplate: KeyTemplate? = null
    @JvmField var masterKeyUri: String? = null

    /** Reads the stored keyset, or makes one from the key template and stores it. */
    @Synchronized
    fun build(): KeysetManager {
        val prefs = context!!.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
        val stored = prefs.getString(keysetName, null)
        if (stored != null) {
            val bytes = stored.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            return KeysetManager(TinkProtoKeysetFormat.parseKeyset(bytes, InsecureSecretKeyAccess.get()))
        }
        val handle = KeysetHandle.generateNew(keyTemplate!!)
        val bytes = TinkProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get())
        prefs.edit().putString(keysetName, bytes.joinToString("") { "%02x".format(it) }).commit()
        return KeysetManager(handle)
    }
}
