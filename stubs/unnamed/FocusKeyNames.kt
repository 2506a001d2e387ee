// Stands in for Compose UI's focus and key input (not served for Android) under the names the
// lowered code gives them: RunnerHandle the screen's FocusManager (close clears the focus, as
// the import screen does before it searches), FocusController the focus owner that moves the
// focus a step in a direction, KeyInput a key event as a key-input modifier receives it, KeyTarget
// the node a D-pad centre press activates through its host (NavigationHost, Activatable). The
// stand-in's text screen has no focus: nothing implements these unless a caller provides one.
package unnamed

import android.view.KeyEvent

interface RunnerHandle {
    fun clearFocus(force: Boolean)

    companion object {
        /** focusManager.clearFocus() with its default (not forced). */
        @JvmStatic fun close(handle: RunnerHandle) = handle.clearFocus(false)
    }
}

interface FocusController : RunnerHandle {
    /** Moves the focus one step in the direction (FocusDirection's value); true when it moved. */
    fun moveFocus(direction: Int, wrapAround: Boolean): Boolean
}

class KeyInput(@JvmField val event: KeyEvent)

interface NavigationHost

interface Activatable {
    fun activate()
}

class KeyTarget(@JvmField val host: NavigationHost?)
