/*
 * Keeps a shared registry as one it5 snapshot held in an AtomicReference, and changes it by
 * replacement. Each synchronized method builds a qn0 from the current snapshot, alters that
 * builder, wraps it in a new it5 and sets it as the snapshot. Writers are serialized by the
 * instance lock, while a reader of a gets whichever snapshot was last set.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class jm4 {
   public static final jm4 b = new jm4();
   public final AtomicReference a;

   public jm4() {
      qn0 builder = new qn0((byte) 1);
      it5 snapshot = new it5(builder);
      a = new AtomicReference<>(snapshot);
   }

   public final synchronized void a(et5 entry) {
      it5 snapshot = (it5) a.get();
      qn0 builder = new qn0(snapshot);
      builder.a(entry);
      it5 updated = new it5(builder);
      a.set(updated);
   }

   public final synchronized void b(y6 wrapper) {
      try {
         it5 snapshot = (it5) a.get();
         qn0 builder = new qn0(snapshot);
         HashMap wrappers = builder.b;
         Class primitiveClass;
         // wrapper.a picks the class key: 0, 1 and 2 map to o6, w51 and r14, and any other value
         // to e47.
         switch (wrapper.a) {
            case 0:
               primitiveClass = o6.class;
               break;
            case 1:
               primitiveClass = w51.class;
               break;
            case 2:
               primitiveClass = r14.class;
               break;
            default:
               primitiveClass = e47.class;
               break;
         }

         if (wrappers.containsKey(primitiveClass)) {
            y6 existing = (y6) wrappers.get(primitiveClass);
            // Registering again under an existing key passes only if both wrappers are equal in
            // both directions. Otherwise GeneralSecurityException aborts before the snapshot is
            // replaced.
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
               throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                  .concat(String.valueOf(primitiveClass)));
            }
         } else {
            wrappers.put(primitiveClass, wrapper);
         }

         // A new snapshot is set even when an equal wrapper was already present.
         it5 updated = new it5(builder);
         a.set(updated);
      } catch (Throwable thrown) {
         // The checked GeneralSecurityException leaves through sneakyThrow, so method b needs no
         // throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
