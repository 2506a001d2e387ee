// A kind-byte holder the app keeps under the name CacheMapper (AoiMiscUtils holds one, Presets makes
// kind 10), and OkHttp's Platform.alpnProtocolNames under the same name.
package unnamed;

public final class CacheMapper {
    public final byte kind;

    public CacheMapper(byte kind) {
        this.kind = kind;
    }

    /** The ALPN names of the given protocols, leaving out HTTP/1.0 (which ALPN does not name). */
    public static java.util.List<String> protocolNames(java.util.List<?> protocols) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!name.equals("http/1.0")) {
                names.add(name);
            }
        }
        return names;
    }
}
