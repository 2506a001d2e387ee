/*
 * Indexes certificates by subject name so that an issuer can be found for a certificate by its
 * issuer name and then confirmed by signature. The constructor builds an insertion-ordered map
 * from each subject principal to an insertion-ordered set of certificates with that subject.
 * checkCertificate looks up the set for the given certificate's issuer and returns the first
 * member whose public key verifies its signature. Equality and hashing depend only on the map.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements CertificateChecker {
    public final LinkedHashMap index;

    public CertificateIssuerIndex(X509Certificate... certificates) {
        super();
        LinkedHashMap indexBuilder = new LinkedHashMap();
        int i = 0;
        int count = certificates.length;
        while (i < count) {
            var trustedCertificate = certificates[i];
            X500Principal subject = trustedCertificate.getSubjectX500Principal();
            // Certificates with the same subject share one set, and a certificate equal to one
            // already added is kept only once.
            Object certificateSet = indexBuilder.get(subject);
            if (certificateSet == null) {
                LinkedHashSet createdSet = new LinkedHashSet();
                indexBuilder.put(subject, createdSet);
                certificateSet = createdSet;
            }
            ((Set)certificateSet).add(trustedCertificate);
            ++i;
        }

        this.index = indexBuilder;
    }

    // Returns the indexed certificate that issued and signed the given one, or null.
    @Override
    public final X509Certificate checkCertificate(X509Certificate certificate) {
        // A null set means no indexed certificate has the issuer's name as its subject.
        Set candidates = (Set) index.get(certificate.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        } else {
            Object issuer = null;
            Iterator iterator = ((Set)candidates).iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                try {
                    certificate.verify(((X509Certificate)candidate).getPublicKey());
                    issuer = candidate;
                }
                catch (Exception e) {
                    // A failed verification moves on to the next candidate, and the break stops at
                    // the first success, so if two candidates verify, the one inserted first is
                    // returned.
                    continue;
                }
                break;
            }

            return (X509Certificate)issuer;
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof CertificateIssuerIndex && ((CertificateIssuerIndex)o).index.equals(index);
    }

    @Override
    public final int hashCode() {
        return index.hashCode();
    }
}
