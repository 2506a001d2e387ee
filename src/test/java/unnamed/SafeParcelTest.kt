/*
 * Round-trips three Parcelable classes through an Android Parcel under Robolectric and compares
 * each field read back with what was written. roundTrip writes the value, rewinds the parcel to
 * position 0 and builds the copy with the creator, then recycles the parcel. The cases cover a
 * null string, a byte array, a Bundle, a long above the int range (1 shl 40 = 1 099 511 627 776)
 * and a list passed as null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeParcelTest {
    private fun <T> roundTrip(value: android.os.Parcelable, creator: android.os.Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without the rewind, createFromParcel would start reading at the end of the written data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun fieldsComeBackUnderTheirIdsAndNullsStayNull() {
        val extras = Bundle().apply { putString("k", "v") }
        val record = roundTrip(ParcelableRecord(7L, byteArrayOf(1, 2), null, extras, 3, 1L shl 40, "l"), ParcelableRecord.CREATOR)
        assertEquals(7L, record.position)
        assertArrayEquals(byteArrayOf(1, 2), record.data)
        assertNull(record.mimeType)
        assertEquals("v", record.extras.getString("k"))
        assertEquals(listOf(3, 1L shl 40, "l"), listOf(record.flags, record.sequence, record.label))

        val selection = roundTrip(ImportSelectionParcel(4, true, arrayListOf("a", "b"), 2, "x", false), ImportSelectionParcel.CREATOR)
        assertEquals(listOf(4, true, listOf("a", "b"), 2, "x", false),
            listOf(selection.selectionId, selection.enabled, selection.items, selection.position, selection.label, selection.isChecked))
        // A list given as null is read back empty, as the constructor makes it.
        val tracks = roundTrip(TrackListParcel("n", null, null), TrackListParcel.CREATOR)
        assertEquals(TrackListParcel("n", null, arrayListOf<Any>()), tracks)
    }
}
