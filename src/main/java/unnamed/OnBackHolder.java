package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a fixed cancellable flag, an atomic slot for a pending callback that starts empty, and a
 * b75 created from 0.0F.
 */
public final class OnBackHolder {
  public final boolean cancellable;
  public final AtomicReference pendingCallback;
  public final b75 progressState;

  public OnBackHolder(final boolean cancellable) {
    this.cancellable = cancellable;
    this.pendingCallback = new AtomicReference(null);
    this.progressState = new b75(0.0F);
  }
}
