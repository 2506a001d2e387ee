package unnamed;

/**
 * A merged holder of statics under the name UploadUtils; so far the menu's Wi-Fi icon, built once by
 * its caller and kept here, and the CBOR library's decode of one value (read by CborReader).
 */
public final class UploadUtils {
    public static VectorIcon cachedIconAlt;

    private UploadUtils() {
    }

    public static Asn1Object decodeCbor(CborReader reader) throws CborDecodeException {
        return reader.readValue();
    }
}
