/*
 * Holds one protobuf-lite style message with a count, a name, a nested message and three flags.
 * bitField tracks whether the name and the nested message are present. The static block creates
 * the shared default instance and registers it with GeneratedMessageBase. dynamicMethod then gives
 * the base class that instance, fresh instances, builders or the parser on request.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {

   private int bitField;
   private int count;
   private String name;
   private NestedConfigMessage subMessage;

   private boolean activeFlag;
   private boolean enabledFlag;
   private boolean visibleFlag;


   private static final ConfigMessage2 DEFAULT_INSTANCE;

   public ConfigMessage2() {
      this.name = "";
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke) {
      // The request code is shifted down by one, so code 1 reaches case 0. Code 2 has no case and
      // returns null, like any other unknown code.
      int op = methodToInvoke - 1;
      switch (op) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] arr = {"", "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
"",
arr);
         case 3:
            return new ConfigMessage2();
         case 4:
            return new ScopedFactory(ConfigMessage2.DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return GeneratedMessageBase.parserFor(ConfigMessage2.class);
         default:
            return null;
      }
   }

   public final int getCount() {
      return this.count;
   }
      public final String getName() {
      return this.name;
   }

   public final boolean hasName() {
      return (2 & this.bitField) != 0;
   }

   public final boolean isActive() {
      return this.activeFlag;
   }

   public final boolean isEnabled() {
      return this.enabledFlag;
   }

      public final boolean isVisible() {
      return this.visibleFlag;
   }

   public final NestedConfigMessage getSubMessage() {
      NestedConfigMessage str = this.subMessage;
      // Never returns null: an unset nested message reads as the nested type's default instance.
      return str == null ? NestedConfigMessage.getDefaultInstance() : str;
   }

   public final void setName(String value) {
      // Bit 2 is the same bit hasName tests, so after any setName call hasName is true, even for
      // an empty string.
      this.bitField |= 2;
      this.name = value;
   }

   static {
      ConfigMessage2 configMessage = new ConfigMessage2();
      DEFAULT_INSTANCE = configMessage;
      GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, configMessage);
   }


   public final boolean hasSubMessage() {
      return (32 & this.bitField) != 0;
   }

   public static ScopedFactory newBuilder() {
      return (ScopedFactory)ConfigMessage2.DEFAULT_INSTANCE.createBuilder();
   }
}
