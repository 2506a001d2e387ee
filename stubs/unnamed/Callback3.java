// Stands in for the Compose runtime's RememberObserver under the name the lowered code uses: the
// served interface, so the runtime tells the object when it is remembered, forgotten or abandoned.
package unnamed;

import androidx.compose.runtime.RememberObserver;

public interface Callback3 extends RememberObserver {
}
