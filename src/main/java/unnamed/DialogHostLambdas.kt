package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList

// navigation-compose's DialogHost pieces that a dialog's content (ItemLambda kind 4) builds.

/**
 * The entry's DisposableEffect (kind 12): while its dialog is shown the entry is among the dialogs
 * to dispose; when it leaves, its transition is marked complete on the navigator's state and it is
 * dropped from them.
 */
class w3(
    @JvmField val dialogsToDispose: SnapshotStateList<Any?>,
    @JvmField val entry: eo4,
    @JvmField val navigator: DialogNavigator,
    @JvmField val kind: Byte,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        dialogsToDispose.add(entry)
        return object : DisposableEffectResult {
            override fun dispose() {
                navigator.getState().markTransitionComplete(entry)
                dialogsToDispose.remove(entry)
            }
        }
    }
}

/** The dialog destination's content composed with its entry (kind 19). */
class w4(
    @JvmField val destination: ViewHolderHost,
    @JvmField val entry: eo4,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        ContentCalls.invoke(destination.defaultTheme, entry, composer, 0)
}
