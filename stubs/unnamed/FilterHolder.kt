// Stands in for OkHttp's CertificatePinner under the code's names: FilterHolder holds the
// certificate chain cleaner the pins are checked against, ProviderSource is the TLS handshake the
// peer certificates come from, and Resolver is the address whose url names the host. The work is
// OkHttp's own (served).
package unnamed

import java.security.cert.Certificate
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.tls.CertificateChainCleaner

class FilterHolder(@JvmField val cleaner: CertificateChainCleaner?)

/** The code passes the host first and the chain second. */
@Suppress("UNCHECKED_CAST")
fun CertificateChainCleaner.clean(hostname: String, chain: List<*>): List<Certificate> =
    clean(chain as List<Certificate>, hostname)

class ProviderSource(private val handshake: Handshake) {
    fun certificates(): List<Certificate> = handshake.peerCertificates
}

class Resolver(@JvmField val url: HttpUrl)
