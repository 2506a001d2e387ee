/*
 * Runs an action once, just before the view's next draw, then unregisters itself as both the
 * pre-draw and the attach-state listener. It keeps the last ViewTreeObserver it saw and refreshes
 * it on attach, because a stored observer can stop being alive. Removal falls back to the view's
 * current observer in that case. Detaching before a draw unregisters without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawOnce implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
  public final View view;
  public ViewTreeObserver observer;
  public final Runnable action;

  public OnPreDrawOnce(View view, Runnable action) {
    this.view = view;
    observer = view.getViewTreeObserver();
    this.action = action;
  }

  @Override
  public final boolean onPreDraw() {
    if (observer.isAlive()) observer.removeOnPreDrawListener(this);
    else view.getViewTreeObserver().removeOnPreDrawListener(this);
    view.removeOnAttachStateChangeListener(this);
    action.run();
    // Returning true lets the current draw go ahead.
    return true;
  }

  @Override
  public final void onViewAttachedToWindow(View v) {
    observer = v.getViewTreeObserver();
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    if (observer.isAlive()) observer.removeOnPreDrawListener(this);
    else view.getViewTreeObserver().removeOnPreDrawListener(this);
    view.removeOnAttachStateChangeListener(this);
  }
}
