package unnamed

/** A picked image read for upload: its bytes in Base64 (one line) and its MIME type. */
data class ImageData(val base64: String, val mimeType: String) {
    /** The picture's bytes, as the avatar upload sends them. */
    val bytes: ByteArray get() = android.util.Base64.decode(base64, android.util.Base64.NO_WRAP)
}
