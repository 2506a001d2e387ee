// Stands in for Compose's legacy text input (not served for Android) under the names MultiCaseLambda
// case 6 uses: JobHolderState the text field's input state (whether a session should start, its
// edit processor, value and action callbacks, and the session it holds), ChannelHolder the
// TextInputService (its platform service and current session), ChannelResult the TextInputSession,
// ObserverCallback the edit-command callback (the processor turns the commands into the new value,
// which goes to the value callback), InputOptions the ImeOptions.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class InputOptions

class JobHolderState(
    @JvmField val processor: (Any?) -> Any?,
    @JvmField val valueCallback: (Any?) -> Any?,
    @JvmField val actionCallback: (Any?) -> Any?,
) {
    @JvmField var hasFocus = false
    @JvmField var session: ChannelResult? = null

    /** A session starts while the field has focus. */
    fun shouldStart(): Boolean = hasFocus
}

class ChannelHolder(@JvmField val platform: InputServiceAdapter) {
    @JvmField val currentSession = AtomicReference<ChannelResult?>(null)
}

class ChannelResult(@JvmField val holder: ChannelHolder, @JvmField val platform: InputServiceAdapter)

class ObserverCallback(
    @JvmField val processor: (Any?) -> Any?,
    @JvmField val valueCallback: (Any?) -> Any?,
    @JvmField val sessionRef: Ref.ObjectRef<ChannelResult>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(commands: Any?): Any? {
        valueCallback(processor(commands))
        return Unit
    }
}
