/*
 * Copies the five touch and progress fields of a BackNavigationEvent into an immutable value and
 * prints them for debugging.
 */
package unnamed;

public final class BackEventData {
  public final float touchX;
  public final float touchY;
  public final float progress;
  public final int swipeEdge;
  public final long frameTimeMillis;

  public BackEventData(final BackNavigationEvent event) {
    // Forces a NullPointerException on a null event before any field is read.
    event.getClass();
    this.touchX = event.touchX;
    this.touchY = event.touchY;
    this.progress = event.progress;
    this.swipeEdge = event.swipeEdge;
    this.frameTimeMillis = event.frameTimeMillis;
  }

  @Override
  public final String toString() {
    return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
  }
}
