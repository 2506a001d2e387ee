package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import java.io.File
import java.net.URL

/** A playlist cover prepared for upload (SavePlaylistCoroutine, UploadCoroutine): its file's uri, name, type and bytes. */
data class CoverInfo(val uri: String, val fileName: String, val mimeType: String, val bytes: ByteArray)

/**
 * A playlist cover as the editor crops it (AvatarFileLoader kinds 0 to 2, reached as
 * MusicUiUtils.loadCoverImage; worked out from the avatar's kind 3): the picture at [url] (file,
 * content or http(s)) fit to a 512 px square, zoomed and moved by the normalized offsets, as a JPEG
 * in the cache dir; null when it can't be read.
 */
internal fun prepareCoverImage(context: Context, url: String, offsetX: Float, offsetY: Float, zoom: Float): CoverInfo? {
    val source = url.trim()
    val bitmap = runCatching {
        when {
            source.startsWith("file://") -> Uri.parse(source).path?.let { BitmapFactory.decodeFile(it) }
            source.startsWith("content://") -> context.contentResolver.openInputStream(Uri.parse(source))?.use { BitmapFactory.decodeStream(it) }
            source.startsWith("http://") || source.startsWith("https://") -> URL(source).openStream().use { BitmapFactory.decodeStream(it) }
            else -> null
        }
    }.getOrNull() ?: return null
    val output = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
    val width = bitmap.width.coerceAtLeast(1).toFloat()
    val height = bitmap.height.coerceAtLeast(1).toFloat()
    val factor = maxOf(512f / width, 512f / height) * zoom.coerceAtLeast(1f)
    val matrix = Matrix().apply {
        postScale(factor, factor)
        postTranslate(
            (512f - width * factor) / 2f - FavoriteFilter.normalizeOffset(offsetX) * (width * factor - 512f).coerceAtLeast(0f) / 2f,
            (512f - height * factor) / 2f - FavoriteFilter.normalizeOffset(offsetY) * (height * factor - 512f).coerceAtLeast(0f) / 2f,
        )
    }
    Canvas(output).drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG))
    val file = File(context.cacheDir, "playlist_cover_${System.currentTimeMillis()}.jpg")
    file.outputStream().use { output.compress(Bitmap.CompressFormat.JPEG, 92, it) }
    return CoverInfo("file://${file.absolutePath}", file.name, "image/jpeg", file.readBytes())
}
