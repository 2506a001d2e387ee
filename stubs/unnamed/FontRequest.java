// Stands in for androidx.core's FontRequest: which downloadable font to ask a font provider for.
package unnamed;

import java.util.List;

public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final Object certificatesArray;
    public final String identifier;
    public final List certificates;

    /**
     * Keeps every argument as given, with no null checks, unlike androidx.core's FontRequest,
     * whose constructor rejects a null authority, package, query or certificates.
     */
    public FontRequest(String providerAuthority, String providerPackage, String query, Object certificatesArray, String identifier, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificatesArray = certificatesArray;
        this.identifier = identifier;
        this.certificates = certificates;
    }
}
