// Stands in for kotlinx-coroutines' timeouts (withTimeout, withTimeoutOrNull), a progression bound,
// lifecycle-runtime's ViewTreeLifecycleOwner lookup, a material icon's cache, and the field writer of Play services' safe parcels, under the name the code uses. A parcel field
// is a header int (id in the low 16 bits, size in the high 16, or 0xFFFF there and the size in the
// next int) followed by its data, as the code's own reader (ParcelAndComposeUtils) reads it; a null
// value writes no field.
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout as realWithTimeout
import kotlinx.coroutines.withTimeoutOrNull

object Timeouts {
    /** Material icons' cache of the built PlaylistPlay vector (its file class's field). */
    @JvmField var playlistPlayIcon: LabelStyle? = null

    /** The block's result, or null when it runs longer than timeMillis. */
    @JvmStatic
    suspend fun withTimeout(timeMillis: Long, block: Function2<*, *, *>): Any? =
        withTimeoutOrNull(timeMillis) { invokeBlock(block, this) }

    /** The same for a block written in Kotlin as a suspend function class of a scope. */
    @JvmStatic
    @JvmName("withTimeoutSuspend")
    suspend fun withTimeout(timeMillis: Long, block: suspend (CoroutineScope) -> Any?): Any? =
        withTimeoutOrNull(timeMillis) { block(this) }

    /** withTimeout for a caller that passes its continuation itself: a TimeoutCancellationException after timeMillis. */
    @JvmStatic
    fun runWithTimeout(timeMillis: Long, block: Function2<*, *, *>, cont: Continuation<*>): Any? =
        callWith(cont) { realWithTimeout(timeMillis) { invokeBlock(block, this) } }

    /** The last value a progression from start towards end with this step reaches (end for an empty one). */
    @JvmStatic
    fun lastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - Math.floorMod(end - start, step)
        step < 0 -> if (start <= end) end else end + Math.floorMod(start - end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

    /** A field header of a known size. */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(-0x10000 or id)
            parcel.writeInt(size)
        } else {
            parcel.writeInt((size shl 16) or id)
        }
    }
    @JvmStatic fun writeFixedHeader(parcel: Parcel, id: Int, size: Int) = writeHeader(parcel, id, size)
    @JvmStatic fun O(parcel: Parcel, id: Int, size: Int) = writeHeader(parcel, id, size)

    /** Opens a field whose size is filled in by finishHeader; returns where its data starts. */
    @JvmStatic
    fun beginHeader(parcel: Parcel, id: Int): Int {
        parcel.writeInt(-0x10000 or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }
    @JvmStatic fun beginObject(parcel: Parcel, id: Int): Int = beginHeader(parcel, id)
    @JvmStatic fun P(parcel: Parcel, id: Int): Int = beginHeader(parcel, id)

    @JvmStatic
    fun finishHeader(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }
    @JvmStatic fun finishObject(parcel: Parcel, start: Int) = finishHeader(parcel, start)
    @JvmStatic fun endHeader(parcel: Parcel, start: Int) = finishHeader(parcel, start)
    @JvmStatic fun Q(parcel: Parcel, start: Int) = finishHeader(parcel, start)

    private inline fun field(parcel: Parcel, id: Int, value: Any?, write: () -> Unit) {
        if (value == null) return
        val start = beginHeader(parcel, id)
        write()
        finishHeader(parcel, start)
    }

    @JvmStatic fun writeString(parcel: Parcel, id: Int, value: String?) = field(parcel, id, value) { parcel.writeString(value) }
    @JvmStatic fun H(parcel: Parcel, id: Int, value: String?) = writeString(parcel, id, value)
    @JvmStatic fun z(parcel: Parcel, id: Int, value: ByteArray?) = field(parcel, id, value) { parcel.writeByteArray(value) }
    @JvmStatic fun writeBundle(parcel: Parcel, id: Int, value: Bundle?) = field(parcel, id, value) { parcel.writeBundle(value) }
    @JvmStatic fun y(parcel: Parcel, id: Int, value: Bundle?) = writeBundle(parcel, id, value)
    @JvmStatic fun writeList(parcel: Parcel, id: Int, value: List<*>?) = field(parcel, id, value) { parcel.writeList(value) }
    @JvmStatic fun D(parcel: Parcel, id: Int, value: List<*>?) = writeList(parcel, id, value)
    @JvmStatic
    fun <T : Parcelable> writeTypedArray(parcel: Parcel, id: Int, value: Array<T>?, flags: Int) =
        field(parcel, id, value) { parcel.writeTypedArray(value, flags) }
    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) =
        field(parcel, id, value) { value!!.writeToParcel(parcel, flags) }

    /** The lifecycle owner set on the view or the nearest ancestor holding one, or null. */
    @JvmStatic
    fun findLifecycleOwner(view: android.view.View): Any? {
        var current: android.view.View? = view
        while (current != null) {
            current.getTag(com.talvador.music.R.id.view_tree_lifecycle_owner)?.let { return it }
            current = current.parent as? android.view.View
        }
        return null
    }
}
