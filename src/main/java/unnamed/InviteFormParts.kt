package unnamed

import androidx.compose.ui.node.emitLeaf

/**
 * The family invite form's field change (ProfileInviteLambda remembers it as the field's
 * onValueChange; kind 15 is the one kind the first commit builds), worked out from that call: the
 * typed text goes into the input state and clears the error the last submit left.
 */
class InviteNameAction(private val input: MutableState<Any?>, private val error: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        input.value = text
        error.value = null
    }
}

/**
 * The invite form field's label and placeholder (ProfileInviteLambda hands them to the field under the
 * name ErrorMapper, the app's file-error mapper, which is another thing): their words are not in the
 * first commit, so each is an empty text leaf.
 */
object InviteFieldTexts {
    @JvmField val fieldLabel = ComposableLambda2(false, 0x5b1e0d31, { composer: Any?, _: Any? ->
        emitLeaf(composer as androidx.compose.runtime.Composer, "Text", null, null)
    })
    @JvmField val fieldHint = ComposableLambda2(false, 0x5b1e0d32, { composer: Any?, _: Any? ->
        emitLeaf(composer as androidx.compose.runtime.Composer, "Text", null, null)
    })

    /** The settings slots' field placeholder (SlotContent names it under ErrorMapper too): likewise no words. */
    @JvmField val defaultLabel = ComposableLambda2(false, 0x5b1e0d33, { composer: Any?, _: Any? ->
        emitLeaf(composer as androidx.compose.runtime.Composer, "Text", null, null)
    })
}

/** A field's onValueChange that writes the typed text into its state (SlotContent's, kind 29; worked out from that call). */
class StateChangeLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text
    }
}

/** A remembered boolean state's value, as the settings slots read it (SlotContent). */
object StateReaders {
    @JvmStatic fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean
}
