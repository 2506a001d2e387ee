// j45: the short holder the lowered player screen calls for its queue pager (a: Compose
// Foundation's HorizontalPager, handed on to the Pagers stand-in) and for the player deck's rows,
// whose bodies the first commit does not hold: b is PlayerScreens.PlayerControls' transport row,
// c PlayerScreens.LyricsSwitch's row; both are written from the arguments their callers pass
// (each flag and action in its place), as tappable buttons of the stand-in tree.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutElement

object j45 {
    @JvmStatic
    fun a(
        pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int, contentPadding: Any?, pageSize: Any?,
        content: Any?, flingBehavior: Any?, state: vq1, composer: Composer, modifier: Modifier?, key: Any?,
        verticalAlignment: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, userScrollEnabled: Boolean,
    ) = Pagers.horizontalPager(state, modifier, pageSpacing, userScrollEnabled, content, composer)

    /**
     * The transport row: shuffle, previous (while there is one), play or pause (an ellipsis while
     * loading), next (while there is one) and repeat; every button only while the controls are
     * enabled, shuffle and repeat marked selected while on.
     */
    @JvmStatic
    fun b(
        playing: Boolean, hasPrevious: Boolean, hasNext: Boolean, shuffleEnabled: Boolean, repeatEnabled: Boolean,
        controlsEnabled: Boolean, loading: Boolean, onPlayPause: Function0<Unit>, onPrevious: Function0<Unit>,
        onNext: Function0<Unit>, onShuffle: Function0<Unit>, onRepeat: Function0<Unit>, modifier: Modifier?,
        rowSpec: DeckRowSpec?, composer: Composer, changed: Int, changed1: Int,
    ) = emitNodeWith(composer, "Row", (modifier ?: Modifier).layoutElement("deckRow", rowSpec)) {
        ButtonKt.labelButton("\u21c4", Modifier.layoutElement("selected", shuffleEnabled), onShuffle, controlsEnabled, composer, 0, 0)
        ButtonKt.labelButton("\u23ee", null, onPrevious, controlsEnabled && hasPrevious, composer, 0, 0)
        ButtonKt.labelButton(if (loading) "\u2026" else if (playing) "\u23f8" else "\u25b6", null, onPlayPause, controlsEnabled, composer, 0, 0)
        ButtonKt.labelButton("\u23ed", null, onNext, controlsEnabled && hasNext, composer, 0, 0)
        ButtonKt.labelButton("\u21bb", Modifier.layoutElement("selected", repeatEnabled), onRepeat, controlsEnabled, composer, 0, 0)
    }

    /**
     * The lyrics row: the lyrics switch under its label (only for a track with lyrics, not while
     * they load; selected while shown), the sleep timer (with its mode while it runs) and the queue
     * (selected while open).
     */
    @JvmStatic
    fun c(
        label: String, visible: Boolean, loading: Boolean, hasLyrics: Boolean, timerType: TimerMode?, onToggle: Function0<Unit>,
        onTimer: Function0<Unit>, onQueue: Function0<Unit>, queueOpen: Boolean, timerActive: Boolean, content: DeckChromeSpec?,
        composer: Composer, changed: Int, changed1: Int,
    ) = emitNodeWith(composer, "Row", Modifier.layoutElement("deckChrome", content)) {
        ButtonKt.labelButton(label, Modifier.layoutElement("selected", visible), onToggle, hasLyrics && !loading, composer, 0, 0)
        ButtonKt.labelButton(if (timerActive && timerType != null) "\u23f2 " + timerType.label else "\u23f2", Modifier.layoutElement("selected", timerActive), onTimer, true, composer, 0, 0)
        ButtonKt.labelButton("\u2630", Modifier.layoutElement("selected", queueOpen), onQueue, true, composer, 0, 0)
    }
}
