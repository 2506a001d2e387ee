/*
 * Message type with five private int fields. Its dynamicMethod dispatches on an operation number
 * to return an init flag, a schema builder, a new instance, a wrapper, or the shared default
 * registered in the static block.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage {
   private static final ProtoMessage2 DEFAULT_INSTANCE;
   private int presenceBits;
   private int primaryValue;
   private int secondaryValue;
   private int tertiaryValue;
   private int quaternaryValue;

   static {
      ProtoMessage2 instance = new ProtoMessage2();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ProtoMessage2.class, instance);
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessage argument) {
      // Method 1 returns byte 1, 3 schema info, 4 a fresh instance, 5 a wrapper and 6 the default;
      // any other, including 2, throws NullPointerException via throw null.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] fieldInfo = new Object[]{"", "", "", "", ""};
         return new MessageInfoBuilder(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new ProtoMessage2();
      case 4:
         return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
