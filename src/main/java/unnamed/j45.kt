// j45: the short holder the lowered player screen calls for its queue pager (a: Compose
// Foundation's HorizontalPager, handed on to the Pagers stand-in) and for the player deck's rows,
// whose bodies the first commit does not hold: b is PlayerScreens.PlayerControls' deck row,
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
     * The deck's row, as the player's body (PlayerScreenContent) hands it its flags and actions one
     * by one: shuffle (selected while on), play or pause, repeat (selected while on), the dislike
     * (selected while the track is among the turned-down ones) and the favourite (a filled heart
     * while in the favourites; only for a track, with a favourites playlist known).
     */
    @JvmStatic
    fun b(
        playing: Boolean, shuffleOn: Boolean, repeatOn: Boolean, turnedDown: Boolean, hasTrack: Boolean,
        favorite: Boolean, favoritesKnown: Boolean, onPlayPause: Function0<Unit>, onShuffle: Function0<Unit>,
        onRepeat: Function0<Unit>, onDislike: Function0<Unit>, onFavorite: Function0<Unit>, modifier: Modifier?,
        rowSpec: DeckRowSpec?, composer: Composer, changed: Int, changed1: Int,
    ) = emitNodeWith(composer, "Row", (modifier ?: Modifier).layoutElement("deckRow", rowSpec)) {
        ButtonKt.labelButton("\u21c4", Modifier.layoutElement("selected", shuffleOn), onShuffle, true, composer, 0, 0)
        ButtonKt.labelButton(if (playing) "\u23f8" else "\u25b6", null, onPlayPause, true, composer, 0, 0)
        ButtonKt.labelButton("\u21bb", Modifier.layoutElement("selected", repeatOn), onRepeat, true, composer, 0, 0)
        ButtonKt.labelButton("\ud83d\udc4e", Modifier.layoutElement("selected", turnedDown), onDislike, hasTrack, composer, 0, 0)
        ButtonKt.labelButton(if (favorite) "\u2665" else "\u2661", Modifier.layoutElement("selected", favorite), onFavorite, hasTrack && favoritesKnown, composer, 0, 0)
    }

    /**
     * The lyrics row, as the player's body hands it its actions: previous, the lyrics toggle under
     * its label (selected while the lyrics show, not while they are looked up) and next.
     */
    @JvmStatic
    fun c(
        label: String, visible: Boolean, loading: Boolean, buffering: Boolean, timerType: TimerMode?, onPrevious: Function0<Unit>,
        onNext: Function0<Unit>, onLyrics: Function0<Unit>, guest: Boolean, compact: Boolean, content: DeckChromeSpec?,
        composer: Composer, changed: Int, changed1: Int,
    ) = emitNodeWith(composer, "Row", Modifier.layoutElement("deckChrome", content)) {
        ButtonKt.labelButton("\u23ee", null, onPrevious, true, composer, 0, 0)
        ButtonKt.labelButton(label, Modifier.layoutElement("selected", visible && !loading), onLyrics, !loading, composer, 0, 0)
        ButtonKt.labelButton("\u23ed", null, onNext, true, composer, 0, 0)
    }
}
