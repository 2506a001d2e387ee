// Stands in for OkHttp's Android socket adapters under the short names the code uses, as views
// onto the served OkHttp (okhttp3.internal.platform.android): f07 is a SocketAdapter, ni the
// AndroidSocketAdapter for one socket class, xc0 a DeferredSocketAdapter.Factory whose b and e are
// matchesSocket and create.
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

interface f07 : SocketAdapter

@Suppress("UNCHECKED_CAST")
class ni(sslSocketClass: Class<*>) : AndroidSocketAdapter(sslSocketClass as Class<in SSLSocket>), f07

interface xc0 : DeferredSocketAdapter.Factory {
    fun b(socket: SSLSocket): Boolean
    fun e(socket: SSLSocket): f07

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = b(sslSocket)
    override fun create(sslSocket: SSLSocket): SocketAdapter = e(sslSocket)
}
