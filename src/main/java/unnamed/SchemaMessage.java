/*
 * A message class keeps one shared default instance, created in the static block and handed to
 * m49.g with the class, and answers method codes through i.
 */
package unnamed;

public final class SchemaMessage extends m49 {
   private static final SchemaMessage DEFAULT_INSTANCE;

   static {
      m49.g(SchemaMessage.class, DEFAULT_INSTANCE = new SchemaMessage());
   }
   private int bitField0;
   private ElementList unknownFields;
   private int intField1;
   private int intField2;
   private int intField3;

   public SchemaMessage() {
      // unknownFields starts as the shared ObjectArrayList.EMPTY_LIST.
      this.unknownFields = ObjectArrayList.EMPTY_LIST;
   }

   @Override
   public final Object i(int method, m49 args) {
      // Code 1 returns 1, 3 a MessageInfoBuilder over the default instance with an object array
      // ending in ProtoMessage2.class, 4 a new instance, 5 a DefaultInstanceWrapper and 6 the
      // default instance; code 2 and any other code throw NullPointerException through throw null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2: {
            Object[] objects = new Object[]{"", "", "", "", "", ProtoMessage2.class};
            SchemaMessage defaultInstance = SchemaMessage.DEFAULT_INSTANCE;
            return new MessageInfoBuilder(defaultInstance, "", objects);
         }
         case 3:
            return new SchemaMessage();
         case 4:
            return new DefaultInstanceWrapper(SchemaMessage.DEFAULT_INSTANCE);
         case 5:
            return SchemaMessage.DEFAULT_INSTANCE;
      }
   }
}
