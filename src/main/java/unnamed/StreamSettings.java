/*
 * Message type with five optional fields whose presence is tracked in bitField0. dynamicMethod
 * answers runtime requests for a default instance, a new instance, a builder, a parser or message
 * info. newBuilder starts from the shared default instance.
 */
package unnamed;

public final class StreamSettings extends GeneratedMessageBase {
   private static final StreamSettings DEFAULT_INSTANCE;
   private int bitField0;
   private boolean enabled;
   private long endTime;
   private String label = "";
   private String name = "";
   private long startTime;

   static {
      // The default instance is registered with the base class when the class loads, before
      // newBuilder or dynamicMethod can hand it out.
      StreamSettings defaultInstance = new StreamSettings();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefaultInstance(StreamSettings.class, defaultInstance);
   }

   public static StreamSettingsBuilder newBuilder() {
      return (StreamSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      Object result;
      Object[] objects;
      // Cases are keyed on method minus one; a code outside the handled cases yields null.
      switch(method - 1) {
      case 0:
         result = (byte) 1;
         break;
      case 2:
         objects = new Object[]{"", "", "", "", "", ""};
         StreamSettings defaultInstance = DEFAULT_INSTANCE;
         result = new RawMessageInfo(defaultInstance, "", objects);
         break;
      case 3:
         result = new StreamSettings();
         break;
      case 4:
         result = new StreamSettingsBuilder(DEFAULT_INSTANCE);
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = GeneratedMessageBase.parserFor(StreamSettings.class);
         break;
      default:
         result = null;
      }

      return result;
   }

   public final void setName(String name) {
      // Each setter marks its own presence bit: name 1, enabled 2, label 4, startTime 8 and
      // endTime 16, so setting name and endTime gives 17.
      this.bitField0 |= 1;
      this.name = name;
   }

   /**
    * Takes no argument, so it can only set enabled to true.
    */
   public final void setEnabled() {
      this.bitField0 |= 2;
      this.enabled = true;
   }

   public final void setLabel(String label) {
      this.bitField0 |= 4;
      this.label = label;
   }

   public final void setStartTime(long startTime) {
      this.bitField0 |= 8;
      this.startTime = startTime;
   }

   public final void setEndTime(long endTime) {
      this.bitField0 |= 16;
      this.endTime = endTime;
   }
}
