package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/** What a range load (CacheLoadBlock) read: the bytes of the stream from offset. */
class MediaResponse(@JvmField val offset: Long, @JvmField val bytes: ByteArray)

/**
 * The block CacheLoadCoroutine runs on the IO dispatcher (worked out from its arguments, as its body
 * is lost): reads size bytes of the stream at path from offset into the controller's audio cache
 * (under the stream's URI, as CacheWriter2 keeps a spec without a key), puts what was read in
 * resultRef and sets callback once the whole range was read.
 */
class CacheLoadBlock(
    private val store: PlaybackController,
    @Suppress("UNUSED_PARAMETER") request: TrackInfo2,
    private val offset: Long,
    private val resultRef: Ref.ObjectRef<MediaResponse?>,
    private val path: String,
    private val size: Long,
    private val callback: ResultCallback6,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val load: suspend () -> Any? = {
            val spec = am1(Uri.parse(path), 0L, 1, null, emptyMap<String, String>(), offset, size, null, 0)
            CacheWriter2(store.dataSourceFactory.createDataSource(), spec, null, null).execute()
            val bytes = store.dataSourceFactory.cache.get(path) ?: ByteArray(0)
            resultRef.element = MediaResponse(offset, bytes)
            callback.element = bytes.size.toLong() == size
            Unit
        }
        return load.startCoroutineUninterceptedOrReturn(continuation)
    }
}
