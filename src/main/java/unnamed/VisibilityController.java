/*
 * Holds a ViewModelStoreOwner with a ListenerProxy built around this controller, a new
 * ByteArrayBuffer and an enabled state that starts as false.
 */
package unnamed;

public final class VisibilityController {
   public final androidx.lifecycle.ViewModelStoreOwner owner;
   public final ListenerProxy listener;
   public final ByteArrayBuffer buffer;
   public final f75 enabledState;

   public VisibilityController(androidx.lifecycle.ViewModelStoreOwner owner) {
      this.owner = owner;
      this.listener = new ListenerProxy(this);
      this.buffer = new ByteArrayBuffer();
      this.enabledState = AppHelpers2.wrapInState(Boolean.FALSE);
   }
}
