/*
 * A PrivilegedExceptionAction that finds the sun.misc.Unsafe instance by scanning the declared
 * fields of Unsafe, making each one accessible and reading it with get(null), and returns the
 * first value that is an Unsafe. Mode sets what happens when no field matches: modes 0 and any
 * value above 4 throw NoSuchFieldError, while 1 to 4 return null. The shared UNSAFE_ACCESSOR uses
 * mode 5.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookup implements PrivilegedExceptionAction {
   /**
    * Mode 5 matches no numbered case, so run takes the default branch and throws if no Unsafe is
    * found.
    */
   public static final UnsafeLookup UNSAFE_ACCESSOR = new UnsafeLookup((byte)5);
   public final byte mode;

   public UnsafeLookup(byte mode) {
      this.mode = mode;
   }

   @Override
   public Object run() throws IllegalAccessException {
      byte mode = this.mode;
      Unsafe unsafe = null;
      int i = 0;
      switch (mode) {
         case 0: {
            // Fields are tried in the order getDeclaredFields returns them; the first whose value
            // is an Unsafe wins.
            Field[] declaredFields = Unsafe.class.getDeclaredFields();
            int length = declaredFields.length;
            for (; i < length; i++) {
               Field field = declaredFields[i];
               field.setAccessible(true);
               Class<Unsafe> unsafeClass = Unsafe.class;
               Object value = field.get(null);
               if (unsafeClass.isInstance(value)) {
                  return Unsafe.class.cast(value);
               }
            }
            // Reached only when no declared field holds an Unsafe.
            throw new NoSuchFieldError("the Unsafe");
         }
         case 1: {
            Field[] declaredFields = Unsafe.class.getDeclaredFields();
            int length = declaredFields.length;
            for (; i < length; i++) {
               Field field = declaredFields[i];
               field.setAccessible(true);
               Class<Unsafe> unsafeClass = Unsafe.class;
               Object value = field.get(null);
               if (unsafeClass.isInstance(value)) {
                  // break leaves the loop with the match; with no match unsafe keeps its initial
                  // null, which is returned.
                  unsafe = Unsafe.class.cast(value);
                  break;
               }
            }
            return unsafe;
         }
         case 2: {
            Field[] declaredFields = Unsafe.class.getDeclaredFields();
            int length = declaredFields.length;
            for (; i < length; i++) {
               Field field = declaredFields[i];
               field.setAccessible(true);
               Class<Unsafe> unsafeClass = Unsafe.class;
               Object value = field.get(null);
               if (unsafeClass.isInstance(value)) {
                  unsafe = Unsafe.class.cast(value);
                  break;
               }
            }
            return unsafe;
         }
         case 3: {
            Field[] declaredFields = Unsafe.class.getDeclaredFields();
            int length = declaredFields.length;
            for (; i < length; i++) {
               Field field = declaredFields[i];
               field.setAccessible(true);
               Class<Unsafe> unsafeClass = Unsafe.class;
               Object value = field.get(null);
               if (unsafeClass.isInstance(value)) {
                  unsafe = Unsafe.class.cast(value);
                  break;
               }
            }
            return unsafe;
         }
         case 4: {
            Field[] declaredFields = Unsafe.class.getDeclaredFields();
            int length = declaredFields.length;
            for (; i < length; i++) {
               Field field = declaredFields[i];
               field.setAccessible(true);
               Class<Unsafe> unsafeClass = Unsafe.class;
               Object value = field.get(null);
               if (unsafeClass.isInstance(value)) {
                  unsafe = Unsafe.class.cast(value);
                  break;
               }
            }
            return unsafe;
         }
         // Apart from reading Platform.UNSAFE, this behaves like case 0, returning the first match
         // or throwing NoSuchFieldError.
         default: {
            Unsafe platformUnsafe = Platform.UNSAFE;
            Field[] declaredFields = Unsafe.class.getDeclaredFields();
            int length = declaredFields.length;
            for (; i < length; i++) {
               Field field = declaredFields[i];
               field.setAccessible(true);
               Class<Unsafe> unsafeClass = Unsafe.class;
               Object value = field.get(null);
               if (unsafeClass.isInstance(value)) {
                  return Unsafe.class.cast(value);
               }
            }
            throw new NoSuchFieldError("the Unsafe");
         }
      }
   }
}
