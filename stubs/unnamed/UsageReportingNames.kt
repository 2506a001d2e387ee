// Stands in for Play services' AIDL stub base and parcel helpers and the usage reporting client's
// types as UsageReportingCallbackStub (IUsageReportingCallbacks' stub) uses them: BaseStub is a
// Binder that checks the caller's interface token and hands each call to dispatchTransaction (its
// kind is the merged stub's), ParcelHelper reads a typed parcelable behind its presence flag and
// checks that a call's data was read to its end, CallbackOwner is the usage reporting client the
// callbacks are made for (no member is called), ReportingState, ReportingInfo and ReportingResult
// are the parcelables the not-implemented calls bring (their fields are not told: their creators
// step over the object's safe-parcel block), SettingsData the opt-in options result holding the
// options parcel; ParcelableEntry and ParcelableExtra, Feature and ConnectionTelemetryConfiguration
// as ConnectionInfo (ParcelableSessionState) carries them, are such parcelables too.
package unnamed

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

abstract class BaseStub(descriptor: String, @JvmField val kind: Byte) : BinderStubBase() {
    init {
        attachInterface(this, descriptor)
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) return true
        } else {
            data.enforceInterface(interfaceDescriptor!!)
        }
        return dispatchTransaction(code, data, reply)
    }

    abstract fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?): Boolean
}

object ParcelHelper {
    @JvmStatic
    fun <T> readTyped(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    @JvmStatic
    fun finishRead(parcel: Parcel) {
        val unread = parcel.dataAvail()
        if (unread > 0) throw BadParcelableException("Parcel data not fully consumed, unread size: $unread")
    }
}

open class CallbackOwner

/** A parcelable whose fields are not told: written as an empty safe-parcel object, read by stepping over its block. */
abstract class UntoldParcel : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        Timeouts.finishHeader(dest, Timeouts.beginHeader(dest, 20293))
    }

    class Creator<T : UntoldParcel>(private val type: Class<T>, private val make: () -> T) : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T {
            source.setDataPosition(ParcelAndComposeUtils.readObjectHeader(source))
            return make()
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
    }
}

class ReportingState : UntoldParcel() {
    companion object {
        @JvmField val CREATOR = Creator(ReportingState::class.java) { ReportingState() }
    }
}

class ReportingInfo : UntoldParcel() {
    companion object {
        @JvmField val CREATOR = Creator(ReportingInfo::class.java) { ReportingInfo() }
    }
}

class ReportingResult : UntoldParcel() {
    companion object {
        @JvmField val CREATOR = Creator(ReportingResult::class.java) { ReportingResult() }
    }
}

class SettingsData(@JvmField val options: ImportSelectionParcel)

/** Play services' Feature as ConnectionInfo (ParcelableSessionState) carries it; its fields are not told. */
class ParcelableEntry : UntoldParcel() {
    companion object {
        @JvmField val CREATOR = Creator(ParcelableEntry::class.java) { ParcelableEntry() }
    }
}

/** Play services' ConnectionTelemetryConfiguration as ConnectionInfo carries it; its fields are not told. */
class ParcelableExtra : UntoldParcel() {
    companion object {
        @JvmField val CREATOR = Creator(ParcelableExtra::class.java) { ParcelableExtra() }
    }
}
