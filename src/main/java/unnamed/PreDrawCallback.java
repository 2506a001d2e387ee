/*
 * Pre-draw listener that blocks a view's drawing while a PlayerController is pending and removes
 * itself from the view's tree observer the first time it is not. Returning false cancels the
 * current draw pass, so the view stays held back on each later pre-draw pass until the controller
 * stops pending.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
   public final byte kind;
   public final ChannelHolder2 msgHandler;
   public final View view;

   public PreDrawCallback(ChannelHolder2 msgHandler, View view, byte kind) {
      this.kind = kind;
      this.msgHandler = msgHandler;
      this.view = view;
   }

   @Override
   public final boolean onPreDraw() {
      boolean proceed = true;
      View view = this.view;
      ChannelHolder2 msgHandler = this.msgHandler;
      switch(this.kind) {
         case 0:
            // Holds drawing back while the controller is still pending.
            if (((PlayerController)msgHandler.controller).isPending()) {
               proceed = false;
            } else {
               view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            return proceed;
         default:
            // Any kind other than 0 reads the controller from the handler cast to
            // ViewHolderAdapter.
            if (((PlayerController)((ViewHolderAdapter)msgHandler).playerController).isPending()) {
               proceed = false;
            } else {
               view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            return proceed;
      }
   }
}
