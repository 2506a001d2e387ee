package unnamed

import android.net.Uri

/** A file the user picked, copied into the app's cache: its file URI and path, type and size (null when unknown). */
data class PickedFile(val uri: Uri, val path: String, val mimeType: String, val sizeBytes: Long?)
