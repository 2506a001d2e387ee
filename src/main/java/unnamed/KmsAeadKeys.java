package unnamed;

public abstract class KmsAeadKeys {
  public static final et5 primitiveFactory;

  public static final KeyTypeDescriptor kmsAeadKeyType;

  public static final KeyFormatLambda kmsAeadKeyFormat;

  static {
    // All three fields are assigned once here. register() runs after primitiveFactory is set and
    // before both descriptors are built.
    Class<KmsKey> keyClass = KmsKey.class;
    Class<KmsAeadPrimitive> primitiveClass = KmsAeadPrimitive.class;
    PrimitiveLambda creator = new PrimitiveLambda((byte) 9);
    primitiveFactory = new et5(keyClass, primitiveClass, creator);
    KeysetRegistry.register();
    kmsAeadKeyType =
        new KeyTypeDescriptor(
            "type.googleapis.com/google.crypto.tink.KmsAeadKey",
            KmsAeadPrimitive.class,
            KeyMaterialKind.REMOTE);
    kmsAeadKeyFormat = new KeyFormatLambda((byte) 16);
  }

}
