/*
 * Single-method callback that is handed a boolean background-state flag.
 */
package unnamed;

public interface BackgroundStateListener {
  void onBackgroundStateChanged(boolean z);
}
