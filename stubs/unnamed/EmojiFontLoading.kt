// Stands in for emoji2's font-request loading as RunnableTask3 kind 28 runs it (androidx.emoji2 and
// androidx.core, not served): the loader's request (EmojiFontRequest: FontsContractCompat's fetch from
// the font provider named by the FontRequest), the loader callback (RepoLoaderCallback), TypefaceCompat's
// factory (TypefaceFactory) and the loaded MetadataRepo (EmojiMetadataRepo: the typeface and the
// font's emoji metadata, which MetadataListReader finds: BatchFileParser.parse).
package unnamed

import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import java.nio.ByteBuffer

/** EmojiCompat.MetadataRepoLoaderCallback. */
interface RepoLoaderCallback {
    fun onLoaded(repo: EmojiMetadataRepo)
    fun onFailed(error: Throwable?)
}

/** MetadataRepo: the emoji typeface and its metadata. */
class EmojiMetadataRepo(@JvmField val typeface: Typeface, @JvmField val metadata: ByteBuffer)

/** FontRequestMetadataLoader: the request being loaded and whom to tell; cleanup drops the callback. */
class EmojiFontRequest(context: Context, @JvmField val request: FontRequest, callback: RepoLoaderCallback?) {
    @JvmField val context: Context = context.applicationContext ?: context
    @JvmField val lock = Any()
    @JvmField var callback: RepoLoaderCallback? = callback

    /** FontsContractCompat.fetchFonts: the provider's answer for the query, its first font. */
    fun fetchFont(): FontInfo {
        val provider = context.packageManager.resolveContentProvider(request.providerAuthority, 0)
            ?: throw PackageManager.NameNotFoundException("No package found for authority: " + request.providerAuthority)
        if (provider.packageName != request.providerPackage) {
            throw PackageManager.NameNotFoundException("Found content provider " + request.providerAuthority + ", but package was not " + request.providerPackage)
        }
        val uri = Uri.Builder().scheme("content").authority(request.providerAuthority).build()
        val fileBaseUri = Uri.Builder().scheme("content").authority(request.providerAuthority).appendPath("file").build()
        context.contentResolver.query(uri, arrayOf("_id", "file_id", "result_code"), "query = ?", arrayOf(request.query), null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val code = cursor.getColumnIndex("result_code").let { if (it == -1) 0 else cursor.getInt(it) }
                val fileIdColumn = cursor.getColumnIndex("file_id")
                val fontUri = if (fileIdColumn == -1) {
                    ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndex("_id")))
                } else {
                    ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn))
                }
                return FontInfo(code, fontUri)
            }
        }
        // No font for the query: the provider's "font not found" status.
        return FontInfo(1, null)
    }

    fun cleanup() {
        synchronized(lock) { callback = null }
    }
}

/** TypefaceCompat's factory: a typeface from the first fetched font's file. */
class TypefaceFactory private constructor() {
    fun createFromFontInfo(context: Context, fonts: Array<FontInfo>): Typeface? {
        val uri = fonts.firstOrNull()?.uri ?: return null
        return context.contentResolver.openFileDescriptor(uri, "r", null)?.use { Typeface.Builder(it.fileDescriptor).build() }
    }

    companion object {
        @JvmField val instance = TypefaceFactory()
    }
}
