package unnamed;

public final class VisibilityController {
   public final ViewModelOwner owner;
   public final ListenerProxy listener;
   public final ByteBuffer2 buffer;
   public final f75 enabledState;

   public VisibilityController(ViewModelOwner owner) {
      this.owner = owner;
      this.listener = new ListenerProxy(this);
      this.buffer = new ByteBuffer2();
      this.enabledState = AppHelpers2.wrapInState(Boolean.FALSE);
   }
}
