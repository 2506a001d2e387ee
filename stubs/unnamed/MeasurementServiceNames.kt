// Stands in for Play services measurement's binder parcels and client types (not served) under the
// short names the service proxy (MeasurementServiceProxy) and its GmsClient (zm8) give them: v09 the
// app metadata, af8 an event, cw8 a user attribute, da8 a conditional user property, hd8 the reply
// of call 21, xu8 and v88 further arguments (their fields are not told: each parcel carries none),
// um8 a callback interface; ix8 the client supervisor, vo2 the availability checker, in0 and jn0 the
// connection callbacks (named only: no member of them is called).
package unnamed

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

abstract class MeasurementParcel : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

inline fun <reified T> measurementCreator(crossinline make: () -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = make()

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

class v09 : MeasurementParcel()

class af8 : MeasurementParcel()

class xu8 : MeasurementParcel()

class v88 : MeasurementParcel()

class cw8 : MeasurementParcel() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<cw8> = measurementCreator { cw8() }
    }
}

class da8 : MeasurementParcel() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<da8> = measurementCreator { da8() }
    }
}

class hd8 : MeasurementParcel() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<hd8> = measurementCreator { hd8() }
    }
}

interface um8 : IInterface

interface ix8

interface vo2

interface in0

interface jn0
