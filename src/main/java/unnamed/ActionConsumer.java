/*
 * Delivers one ScreenEntry to a target object, chosen by the type code. Type 0 calls onScreen on a
 * ScreenListener, type 1 calls detach on a NavigationSink, and any other value calls attach on it.
 * The target must implement the matching interface, or the cast fails.
 */
package unnamed;

public final class ActionConsumer implements EventConsumer {
   public final byte type;
   public final ScreenEntry screen;

   public ActionConsumer(ScreenEntry screen, byte type) {
      this.type = type;
      this.screen = screen;
   }

   /**
    * The ListenerHost argument is not stored, and this constructor always gives type 0, the
    * onScreen path.
    */
   public ActionConsumer(ListenerHost host, ScreenEntry screen) {
      this.type = 0;
      this.screen = screen;
   }

   @Override
   public final void invoke(Object target) {
      byte type = this.type;
      ScreenEntry screen = this.screen;
      switch(type) {
      case 0:
         ((ScreenListener)target).onScreen(screen);
         return;
      case 1:
         ((NavigationSink)target).detach(screen);
         return;
      default:
         ((NavigationSink)target).attach(screen);
         return;
      }
   }
}
