package unnamed

import java.io.ByteArrayOutputStream

/**
 * What UiHelpers.resetBuffer takes (StateHolder there, another thing than the store holder of that
 * name): a state code and the buffer NativeStates reads from it. No caller tells more.
 */
class BufferStateHolder {
    @JvmField var state = 0
    @JvmField val buffer = ByteArrayOutputStream()

    fun setState(state: Int) {
        this.state = state
    }
}

/** The buffer a BufferStateHolder keeps. */
object NativeStates {
    @JvmStatic fun stateOf(holder: BufferStateHolder): ByteArrayOutputStream = holder.buffer
}
