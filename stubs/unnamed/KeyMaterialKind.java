package unnamed;

import com.google.crypto.tink.proto.KeyData;

/** Tink's KeyData.KeyMaterialType (served) under the code's name: the kinds the code names. */
public final class KeyMaterialKind {
    public static final KeyData.KeyMaterialType SYMMETRIC = KeyData.KeyMaterialType.SYMMETRIC;
    public static final KeyData.KeyMaterialType REMOTE = KeyData.KeyMaterialType.REMOTE;

    private KeyMaterialKind() {
    }
}
