/*
 * Contract for a check that takes one X509 certificate and returns a certificate.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateChecker {
  X509Certificate checkCertificate(X509Certificate x509Certificate);
}
