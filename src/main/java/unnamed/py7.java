/*
 * Value kinds, each with its zero default: 0, 0L, 0.0f, 0.0d, false, an empty string,
 * ArrayCollection.EMPTY, and null for ENUM and MESSAGE.
 */
package unnamed;

import java.io.Serializable;

public enum py7 {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ArrayCollection.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Serializable defaultValue;

    py7(Serializable serializable) {
        this.defaultValue = serializable;
    }
}
