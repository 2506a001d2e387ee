package unnamed

/** A picked image read for upload: its bytes in Base64 (one line) and its MIME type. */
data class ImageData(val base64: String, val mimeType: String)
