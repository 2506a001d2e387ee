// Stands in for the Compose runtime's states, composition locals and Updater steps under more of
// the code's names, each a view of the served runtime's own: MutableHolder (a
// MutableState), Holder (a State), MutableInt (a MutableIntState), FloatValueHolder (a
// MutableFloatState), ObservableValueList (a SnapshotStateList), ValueProducerScope (produceState's
// ProduceStateScope); RecomposerState the Recomposer's State, MonotonicClock a MonotonicFrameClock; ThemeLocal and ValueLocal the
// composition local a value is read through (AppLogTag is one); ColorsLocal the colour scheme's
// local; CompositeKeyHelper, NodeKeyUpdater, CompositeKeyHashes the node's key-hash set
// (ComposeNodeUpdater.setKeyHash).
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

typealias MutableHolder = androidx.compose.runtime.MutableState<Any?>
typealias Holder = androidx.compose.runtime.State<Any?>
typealias MutableInt = MutableIntState
typealias FloatValueHolder = MutableFloatState
typealias ObservableValueList = SnapshotStateList<Any?>
typealias ValueProducerScope = androidx.compose.runtime.ProduceStateScope<Any?>
typealias RecomposerState = androidx.compose.runtime.Recomposer.State
typealias MonotonicClock = androidx.compose.runtime.MonotonicFrameClock

/** MutableFloatState's floatValue in the accessor form AnimationLambda's kind 1 calls it by. */
fun FloatValueHolder.getFloatValue(): Float = floatValue

fun FloatValueHolder.setFloatValue(value: Float) {
    floatValue = value
}

/** A composition local as a theme value (the typography, the colour scheme) is read through. */
interface ThemeLocal : LocalKey

/** A composition local as the player's title block reads its values through. */
interface ValueLocal : LocalKey

/** Material 3's LocalColorScheme under the holder name the player's title block reads it from. */
object ColorsLocal {
    @JvmField val current: AppLogTag = u81.a.tag
}

object CompositeKeyHelper {
    @JvmStatic fun updateCompositeKey(hash: Int, composer: androidx.compose.runtime.Composer, setter: Any, composer2: androidx.compose.runtime.Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object NodeKeyUpdater {
    @JvmStatic fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, setter: Any, composer2: androidx.compose.runtime.Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}

object CompositeKeyHashes {
    @JvmStatic fun apply(hash: Int, composer: androidx.compose.runtime.Composer, setter: Any, composer2: androidx.compose.runtime.Composer, block: Any) =
        ComposeNodeUpdater.setKeyHash(hash, composer, setter, composer2, block)
}
