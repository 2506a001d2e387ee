// Stands in for Firebase messaging's ImageDownload (not served): a notification image downloaded
// and decoded, its result handed to a completion signal (DispatchTask2's default kind).
package com.google.firebase.messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL
import unnamed.CompletionSignal

class ImageDownload(private val url: URL) {
    /** The image at the URL, decoded (null when it is no image). */
    fun blockingDownload(): Bitmap? = url.openStream().use { BitmapFactory.decodeStream(it) }

    companion object {
        /** The download's task: the image, or the failure, to the signal. */
        @JvmStatic
        fun a(download: ImageDownload, signal: CompletionSignal) {
            try {
                signal.setResult(download.blockingDownload())
            } catch (e: Exception) {
                signal.setException(e)
            }
        }
    }
}
