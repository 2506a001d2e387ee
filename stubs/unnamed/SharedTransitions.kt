// Stands in for Compose animation's shared element transitions (not served for Android) under the
// short names the lowered player screens keep for them: hs.a and hs.b the composition locals of the
// shared transition scope (jt6) and the animated visibility scope (hl) a screen is shown in (none
// unless provided; hs.M is EnterTransition.None), jt6.d rememberSharedContentState (et6, a key), jt6.e Modifier.sharedElement,
// kept on the node as given: the stand-in moves nothing between screens; jt6.E its registry of shared
// elements (SharedElementObserver, SharedElementTable, SharedElementEntry), empty here.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object hs {
    @JvmField val a = v12({ null }, 0)
    @JvmField val b = v12({ null }, 0)

    /** EnterTransition.None (merged under this name): a transition of no parts. */
    @JvmStatic fun M(): r42 = r42(emptyList())
}

/** SharedTransitionScope. */
open class jt6 {
    /** Its shared elements as the transition-activeness check (StateCheckAction kind 1) walks them: E.e().c by key (none registered here). */
    @JvmField val E = SharedElementObserver()

    companion object {
        /** rememberSharedContentState(key). */
        @JvmStatic fun d(key: Any, composer: Composer): et6 {
            composer.startReplaceGroup(-1307286457)
            val changed = composer.changed(key)
            var state = composer.rememberedValue()
            if (changed || state === Composer.Empty) {
                state = et6(key)
                composer.updateRememberedValue(state)
            }
            composer.endReplaceGroup()
            return state as et6
        }

        /** modifier.sharedElement(state, animatedVisibilityScope) in scope. */
        @JvmStatic fun e(scope: jt6, modifier: Modifier, state: et6, animatedVisibilityScope: hl): Modifier2 =
            modifier.layoutElement("sharedElement", state.key) as Modifier2
    }
}

/** The shared transition scope's element registry (E.e()). */
class SharedElementObserver {
    private val table = SharedElementTable()
    fun e(): SharedElementTable = table
}

/** The shared elements by key (c). */
class SharedElementTable {
    @JvmField val c: MutableMap<Any, SharedElementEntry> = LinkedHashMap()
}

/** SharedElement: d() whether it found its match on the other screen, e() whether its bounds are animating. */
class SharedElementEntry(@JvmField var foundMatch: Boolean, @JvmField var animating: Boolean) {
    fun d(): Boolean = foundMatch
    fun e(): Boolean = animating
}

/** SharedTransitionScope.SharedContentState: the key the shared element is matched by. */
class et6(@JvmField val key: Any)

/** AnimatedVisibilityScope. */
interface hl : androidx.compose.animation.AnimatedVisibilityScope {
    /** The transition the scope's content runs. */
    fun a(): pj7
}

/**
 * The shared transition of a playlist cover between the library and the playlist screen, as the
 * playlist cards reach it: LOCAL the composition local of the shared transition scope (hs.a; none
 * unless provided), register the cover's modifier taking part in it (the stand-in moves nothing
 * between screens, so nothing is registered).
 */
object SharedTransitions {
    @JvmField val LOCAL = hs.a

    @JvmStatic fun register(composer: Composer, modifier: Modifier) {
    }
}
