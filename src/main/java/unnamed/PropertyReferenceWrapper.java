/*
 * Property reference whose invoke reads the value through get, and whose delegate and getter
 * lookups go through getReflected. computeReflected returns this object itself after a null check
 * on ClassNames.instance.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class PropertyReferenceWrapper extends PropertyReferenceBase implements KPropertyAccessor {
   public PropertyGetter getGetterAccessor() {
      this.getGetter();
      return null;
   }

   @Override
   public KCallable computeReflected() {
      ClassNames.instance.getClass();
      return this;
   }

   @Override
   public Object getDelegate(Object receiver) {
      // The reflected object is cast to KPropertyAccessor; a ClassCastException results if
      // getReflected returns another type.
      return ((KPropertyAccessor)this.getReflected()).getDelegate(receiver);
   }

   @Override
   public SingleArgGetter getGetter() {
      ((KPropertyAccessor)this.getReflected()).getGetter();
      return null;
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }

   public PropertyReferenceWrapper(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
