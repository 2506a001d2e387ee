/*
 * Value pairing a normalized host with a port, where 443 is the default. Equality and hashing use
 * both parts, and toString leaves the port out when it is 443.
 */
package unnamed;

public final class HostPort {
    public final String host;
    public final int port;

    /**
     * A host that HostNormalizer maps to null is rejected through ArgumentErrors.fail, with
     * unexpected hostname prefixed to it. A port of -1 means 443; any other port must lie between
     * 1 and 65535, so 0 and 65536 are rejected.
     */
    public HostPort(String string, int n) {
        String string2 = HostNormalizer.normalize(string);
        if (string2 != null) {
            string = string2;
        } else {
            String string3 = "unexpected hostname: ";
            ArgumentErrors.fail(string = string3.concat(string));
            throw null;
        }
        this.host = string;
        if (n != -1) {
            if (1 <= n && n < 65536) {
                this.port = n;
            } else {
                ArgumentErrors.fail(TextFormat.format(n, "unexpected port: "));
                throw null;
            }
        } else {
            this.port = 443;
        }
    }

    public final boolean equals(Object object) {
        if (object instanceof HostPort) {
            HostPort hostPort = (HostPort) object;
            if (hostPort.host.equals(this.host)) {
                int n = hostPort.port;
                int n2 = this.port;
                if (n == n2) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int n = this.host.hashCode();
        return 31 * n + this.port;
    }

    /**
     * Port 8443 on host h prints h:8443, while a port given as -1 or 443 prints just h.
     */
    public final String toString() {
        String string = this.host;
        int n = this.port;
        if (n != 443) {
            StringBuilder stringBuilder = new StringBuilder(string);
            stringBuilder.append(':');
            stringBuilder.append(n);
            return stringBuilder.toString();
        }
        return string;
    }
}
