// Stands in for Play services' BaseGmsClient pieces (not served; GmsClient, its subclass, is
// ServiceClientBase) as its post-init callback
// (ArgsLoaderCallbacks) reaches them: ln0 the client (k its connection-progress callbacks, told of
// a service binding's result; s its onConnectionFailed, which keeps the failure's code and time),
// ProgressReportCallbacks those callbacks (c: onReportServiceBinding), ff1 ConnectionResult (B its
// RESULT_SUCCESS), r48 the callback base (the client, a status code and a resolution bundle; a the
// step on success, b on failure).
package unnamed

import android.os.Bundle

class ff1(@JvmField val statusCode: Int) {
    companion object {
        @JvmField val B = ff1(0)
    }
}

fun interface ProgressReportCallbacks {
    fun c(result: ff1)
}

abstract class ln0 {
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
