package unnamed;

/**
 * A kind-byte class the code builds under the name KeyMap. Kind 14 is OkHttp's StatusLine: the
 * protocol, code and message of an HTTP response's first line.
 */
public final class KeyMap {
    public final byte kind;
    public final HttpProtocol protocol;
    public final int code;
    public final String message;

    public KeyMap(HttpProtocol protocol, int code, String message, byte kind) {
        this.kind = kind;
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return (protocol == HttpProtocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1") + ' ' + code + ' ' + message;
    }
}
