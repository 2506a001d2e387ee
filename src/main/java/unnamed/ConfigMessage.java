/*
 * Message type whose only behaviour is the request dispatcher i; when the class loads, the static
 * block hands the class and its shared default instance to m49.g.
 */
package unnamed;

public final class ConfigMessage extends m49 {
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   private int zzb;
   private ConfigHolder3 zzf;
   private v49 zzd = s59.A;
   private v49 zze = zzd;

   static {
      m49.g(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object i(int method, m49 message) {
      // Codes map as follows: 1 gives the byte 1, 3 field info, 4 a new instance, 5 a builder and
      // 6 the default instance; any other code throws.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new ConfigMessage();
         }
         Object[] objects = new Object[]{"", "", NestedMessageType.class, "", NestedEnumType.class, ""};
         return new MessageInfoBuilder(DEFAULT_INSTANCE, "", objects);
      }
      return (byte)1;
   }
}
