@file:JvmMultifileClass
@file:JvmName("DiagFormatter")

package unnamed

import androidx.compose.runtime.Composer

/*
 * A part of the DiagFormatter facade (see DiagFormatterText.kt): the Compose runtime's key-hash
 * step of a node's update under the names the lowered code calls it by (see
 * ComposeNodeUpdater.setKeyHash) and Updater.set's step, and a remembered interaction source.
 */

fun setCompositeHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
    ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

fun updateHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
    ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

fun applyKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
    ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

fun composeNode(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
    ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

fun setCompositeKey(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
    ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

fun updateWithHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
    ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

fun updateKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
    ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)

/** remember { MutableInteractionSource() } as the search rows make it: a new source, kept in the composer's slot. */
fun rememberInteractionEvents(composer: Composer): InteractionEvents {
    val events: InteractionEvents = InteractionEventSource(androidx.compose.foundation.interaction.MutableInteractionSource())
    composer.updateRememberedValue(events)
    return events
}

private class InteractionEventSource(source: androidx.compose.foundation.interaction.MutableInteractionSource) :
    InteractionEvents, androidx.compose.foundation.interaction.MutableInteractionSource by source

/**
 * Updater.set's step as the Material 3 pieces (ComposableLambdaWrapper2) call it once its check
 * (inserting, or a remembered value that differs) has passed: the value is remembered, then the
 * setter is applied to the node with it.
 */
fun setWithUpdater(value: Int, composer: Composer, applied: Int, setter: ComposeNodeSetter) {
    composer.updateRememberedValue(value)
    composer.apply(applied, setter)
}
