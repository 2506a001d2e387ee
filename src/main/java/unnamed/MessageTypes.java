package unnamed;

import com.google.protobuf.Internal;

/** The enum of StatusMessage's type field: its numbers are 0 to 6, as getTypeNumber reads them. */
public final class MessageTypes {
    public static final Internal.EnumVerifier ENUM_TYPE = number -> number >= 0 && number <= 6;

    private MessageTypes() {
    }
}
