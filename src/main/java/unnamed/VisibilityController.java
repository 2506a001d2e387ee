package unnamed;

public final class VisibilityController {
   public final ViewModelOwner owner;
   public final ListenerProxy listener;
   public final ByteArrayBuffer buffer;
   public final f75 enabledState;

   public VisibilityController(ViewModelOwner owner) {
      this.owner = owner;
      this.listener = new ListenerProxy(this);
      this.buffer = new ByteArrayBuffer();
      this.enabledState = AppHelpers2.wrapInState(Boolean.FALSE);
   }
}
