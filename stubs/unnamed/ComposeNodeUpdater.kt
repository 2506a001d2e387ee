// Stands in for the Compose runtime's Updater as the lowered code calls it (ComposeNodeUpdater and
// NodeUpdater, statics taking the composer): a value is handed to a node's setter when the node
// is new or the value changed; a one-argument block runs on the node.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp

open class ComposeNodeUpdater {
    companion object {
        /** The artist-order icon the sort menu asks for by this getter (its vector is not given). */
        @JvmStatic fun icon(): LabelStyle = NamedIcons.of("ComposeNodeUpdater.icon")
        @JvmStatic fun topArtistsIcon(): LabelStyle = NamedIcons.of("Rounded.Star")
        /** Updater.set: on insert, and whenever the value differs from the one remembered. */
        @JvmStatic fun set(composer: Composer, value: Any?, setter: Any) {
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                @Suppress("UNCHECKED_CAST")
                composer.apply(value, setter as Function2<Any?, Any?, Unit>)
            }
        }

        /**
         * Updater.update in name; the lowered code calls it for the values a new node must get too
         * (its modifier, its measure policy), so it hands the value on as set does.
         */
        @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: Any) = set(composer, value, setter)

        /** The profile label's action, a lambda singleton of the code's with no body in the first commit: it does nothing. */
        @JvmStatic fun trailingIcon(): Function0<Unit> = {}

        @JvmStatic fun update(composer: Composer, value: Any?, setter: Any) = set(composer, value, setter)

        /** Updater.reconcile / update(block): runs the block on the node every time (a setter given no value sets nothing). */
        @JvmStatic fun update(composer: Composer, block: Any) {
            @Suppress("UNCHECKED_CAST")
            if (block is Function1<*, *>) composer.apply<Unit, Any?>(Unit) { _ -> (block as Function1<Any?, Unit>).invoke(this) }
        }

        @JvmStatic fun apply(composer: Composer, block: Any) = update(composer, block)
        @JvmStatic fun run(composer: Composer, block: Any) = update(composer, block)
        @JvmStatic fun reconcile(composer: Composer, block: Any) = update(composer, block)
        @JvmStatic fun applyUpdate(composer: Composer, block: Any) = update(composer, block)
        @JvmStatic fun runHook(composer: Composer, block: Any) = update(composer, block)

        /** Updater.init: runs the block on the node when it is new. */
        @JvmStatic fun init(composer: Composer, block: Any) {
            if (composer.inserting) update(composer, block)
        }

        @JvmStatic fun setDefault(composer: Composer, block: Any) = init(composer, block)
        @JvmStatic fun initialize(composer: Composer, block: Any) = init(composer, block)

        /** Sets the key hash, then runs the block: the two steps the lowered code folds into one call. */
        @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) {
            set(composer, hash, setter)
            update(composer2, block)
        }
    }
}

object NodeUpdater {
    /** A saved state's missing key (savedstate's keyOrValueNotFoundError). */
    @JvmStatic fun throwMissingKey(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")

    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun update(composer: Composer, value: Any?, setter: Any) = ComposeNodeUpdater.set(composer, value, setter)
    @JvmStatic fun update(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun apply(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun run(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun runHook(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun reconcile(composer: Composer, block: Any) = ComposeNodeUpdater.update(composer, block)
    @JvmStatic fun initialize(composer: Composer, block: Any) = ComposeNodeUpdater.init(composer, block)
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Any, composer2: Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
    @JvmStatic fun changedToUp(change: PointerInputChange) = change.changedToUp()
    @JvmStatic fun changedToDownIgnoreConsumed(change: PointerInputChange) = change.changedToDownIgnoreConsumed()
}
