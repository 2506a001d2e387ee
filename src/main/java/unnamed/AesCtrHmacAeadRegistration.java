/*
 * Builds the shared static objects for the AES-CTR-HMAC AEAD key type once, at class load: a
 * converter from o6 keys to o7 primitives, key-type info tagged symmetric with its type URL, a
 * format registry and parser, and version 2.
 */
package unnamed;

public abstract class AesCtrHmacAeadRegistration {

   public static final et5 keyConverter;
   public static final pi3 keyTypeInfo;
   public static final r7 keyFormatRegistry;
   public static final p6 keyFormatParser;
   public static final int keyVersion;

   static {
      Class<o7> primitiveClass = o7.class;
      Class<o6> keyClass = o6.class;
      PrimitiveFactory converterFactory = new PrimitiveFactory((byte) 16);
      keyConverter = new et5(primitiveClass, keyClass, converterFactory);
      n7.D();
      keyTypeInfo = new pi3("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", o6.class, qa3.SYMMETRIC);
      keyFormatRegistry = new r7();
      keyFormatParser = new p6((byte) 8);
      keyVersion = 2;
   }
}
