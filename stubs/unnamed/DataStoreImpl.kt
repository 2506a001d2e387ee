// Stands in for the encrypted store MusicAppHelper.getEncryptedStore opens (a store of the given
// file name sealed with the given AEAD); no caller reads from it yet, so it holds what it is
// opened with.
package unnamed

import android.content.Context
import java.io.File

class DataStoreImpl(
    @JvmField val context: Context,
    @JvmField val aead: AeadHandle,
    @JvmField val fileName: String,
) {
    @JvmField val file: File = File(context.filesDir, "datastore/$fileName")
}
