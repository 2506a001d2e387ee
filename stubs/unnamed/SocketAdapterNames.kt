// Stands in for OkHttp's Android platform socket adapters as BouncyCastleAlpnProvider (OkHttp's
// BouncyCastleSocketAdapter) names them; the served OkHttp keeps them internal and in another
// form: SocketAdapter (TlsSocketAdapter), DeferredSocketAdapter.Factory (SocketAdapterFactory),
// the Platform companion (TlsPlatform) and the ALPN protocol choice handed to the adapter
// (ProtocolSelector); the last three have no member called.
package unnamed

import javax.net.ssl.SSLSocket

/** OkHttp's SocketAdapter: ALPN on the sockets of one TLS provider. */
interface TlsSocketAdapter {
    fun isSupported(): Boolean

    fun isApplicable(socket: SSLSocket): Boolean

    fun selectedProtocol(socket: SSLSocket): String?

    fun setupAlpn(socket: SSLSocket, hostname: String?, supportedProtocols: List<*>, selector: ProtocolSelector?)
}

/** OkHttp's DeferredSocketAdapter.Factory, held by the adapter's companion. */
class SocketAdapterFactory

/** OkHttp's Platform companion. */
object TlsPlatform

/** The protocol choice an adapter is handed with the protocols (no member is called). */
class ProtocolSelector
