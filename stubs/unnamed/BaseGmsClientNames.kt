// Stands in for Play services' BaseGmsClient pieces (not served; GmsClient, its subclass, is
// ServiceClientBase) as its post-init callback
// (ArgsLoaderCallbacks) reaches them: ln0 the client (k its connection-progress callbacks, told of
// a service binding's result; s its onConnectionFailed, which keeps the failure's code and time),
// ProgressReportCallbacks those callbacks (c: onReportServiceBinding), ff1 ConnectionResult (B its
// RESULT_SUCCESS), r48 the callback base (the client, a status code and a resolution bundle; a the
// step on success, b on failure). ln0's constructor and b/j/n/o are the ones the measurement client
// (zm8) gives: its service interface, version, descriptor and action.
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper

class ff1(@JvmField val statusCode: Int) {
    companion object {
        @JvmField val B = ff1(0)
    }
}

fun interface ProgressReportCallbacks {
    fun c(result: ff1)
}

abstract class ln0() {
    /** BaseGmsClient(context, looper, supervisor, availability, service id, callbacks, package name), as zm8 makes one (nothing here connects it, so none is kept). */
    constructor(
        context: Context, looper: Looper, supervisor: ix8?, availability: vo2?, serviceId: Int,
        connectedCallbacks: in0?, failedCallbacks: jn0?, packageName: String?,
    ) : this()

    /** createServiceInterface: the service's interface over its binder. */
    abstract fun b(binder: IBinder?): IInterface?

    /** getMinApkVersion. */
    abstract fun j(): Int

    /** getServiceDescriptor. */
    abstract fun n(): String

    /** getStartServiceAction. */
    abstract fun o(): String

    @JvmField var k: ProgressReportCallbacks? = null
    @JvmField var lastFailedStatus = 0
    @JvmField var lastFailedTime = 0L

    open fun s(result: ff1) {
        lastFailedStatus = result.statusCode
        lastFailedTime = System.currentTimeMillis()
    }
}

abstract class r48(@JvmField val client: ln0, @JvmField val statusCode: Int, @JvmField val resolution: Bundle?) {
    abstract fun a(): Boolean

    abstract fun b(result: ff1)
}
