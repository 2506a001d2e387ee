/*
 * A coroutine context element with two shared instances, ZERO and ONE, that differ only in
 * floatValue. Every context operation delegates to the CoroutineContext.Element default
 * implementations whatever the kind, so both behave as ordinary single elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ConstantContextElement implements CoroutineElement {
   public final byte kind;
   public static final ConstantContextElement ZERO = new ConstantContextElement((byte)0);
   public static final ConstantContextElement ONE = new ConstantContextElement((byte)1);

   public ConstantContextElement(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      switch (this.kind) {
         case 0:
            return operation.invoke(initial, this);
         case 1:
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      switch (this.kind) {
         case 0:
            return CoroutineContext.Element.DefaultImpls.get(this, key);
         case 1:
            return CoroutineContext.Element.DefaultImpls.get(this, key);
         default:
            return CoroutineContext.Element.DefaultImpls.get(this, key);
      }
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      switch (this.kind) {
         case 0:
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
         case 1:
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
         default:
            return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
      }
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      switch (this.kind) {
         case 0:
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
         case 1:
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
         default:
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
      }
   }

   @Override
   public final float floatValue() {
      switch (this.kind) {
         case 0:
            return 0.0F;
         default:
            return 1.0F;
      }
   }

}
