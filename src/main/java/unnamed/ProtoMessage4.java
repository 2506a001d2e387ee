/*
 * Message type with three list fields and a millis long. Its single default instance is created
 * and registered with GeneratedMessageBase when the class loads. The constructor points all three
 * lists at EmptyProtoList.EMPTY.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessageBase {
   private static final ProtoMessage4 defaultInstance;
   private int bitField0;
   private ProtoList listOne;
   private ProtoList listTwo;
   private ProtoList listThree;
   private long valueMillis;

   static {
      ProtoMessage4 instance = new ProtoMessage4();
      defaultInstance = instance;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, instance);
   }

   public ProtoMessage4() {
      this.listOne = EmptyProtoList.EMPTY;
      this.listTwo = this.listOne;
      this.listThree = this.listTwo;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // method is shifted down by one. So 1 gives the byte 1, 3 the la8 descriptor, 4 a new
      // message, 5 a builder around the default instance, 6 the default instance and 7 the parser.
      // 2 and every other value give null.
      int index = method - 1;
      Object result = null;
      switch (index) {
         default:
            break;
         case 0: {
            result = (byte) 1;
            break;
         }
         case 2: {
            result = new la8(
               defaultInstance,
               "",
               new Object[]{"", "", "", "", ProtoEnumType.class, ""}
            );
            break;
         }
         case 3: {
            result = new ProtoMessage4();
            break;
         }
         case 4: {
            result = new ProtoInstanceBuilder(defaultInstance);
            break;
         }
         case 5: {
            result = defaultInstance;
            break;
         }
         case 6: {
            result = GeneratedMessageBase.parserFor(ProtoMessage4.class);
         }
      }

      return result;
   }
}
