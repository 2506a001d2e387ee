// Stands in for the merged CBOR library's exception for a value of another type than asked for
// (Asn1Object.castTo throws it). Not served.
package unnamed;

public final class UnexpectedTypeException extends Exception {
    public UnexpectedTypeException(String message) {
        super(message);
    }
}
