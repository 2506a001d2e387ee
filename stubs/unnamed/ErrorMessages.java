// Stands in for protobuf-java's InvalidProtocolBufferException under the code's name: a decode
// error with its message, and the invalid-wire-type error (a factory package-private in the served
// library) as the served InvalidWireTypeException.
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class ErrorMessages extends InvalidProtocolBufferException {
    public ErrorMessages(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException.InvalidWireTypeException invalidWireType() {
        return new InvalidProtocolBufferException.InvalidWireTypeException("Protocol message tag had invalid wire type.");
    }
}
