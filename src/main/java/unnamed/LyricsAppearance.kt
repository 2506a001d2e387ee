package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/*
 * lyrics-appearance-settings: its header (SettingsPageContent 26) and the first commit's body,
 * PaywallScreenContent kind 0, over the stored lyrics settings. The body is open on a plan of Plus
 * and above (plus or pro, the paid plans) and asks to sign in without a profile; locked,
 * its switch, sliders and rows change nothing. A row's tap moves its setting to the next value: the
 * lyrics animation (SettingsUpdater kind 5) and colour; the fonts to choose from are not told, so the
 * font row shows its key only. The reset puts the blur and the sizes back to their defaults. Its lost
 * pieces (the change callbacks, the reset button's content, the switch row's texts and the text size
 * slider) are written from their calls.
 */

@Composable
internal fun LyricsAppearancePage(session: AuthSessionManager, navigator: Navigator) {
    val scope = rememberCoroutineScope()
    val signedOut = session.profileFlow.collectAsState(null).value == null
    val tier = session.tierFlow.collectAsState("free").value
    val locked = signedOut || !AppUiHelpers.isPlusOrPro(tier)
    val animation = DummyMediaDrm.parseEffectType(session.transitionFlow.collectAsState("fade_scale").value)
    val palette = session.paletteFlow.collectAsState(ColorMode.Monochrome).value
    fun store(block: suspend () -> Unit): () -> Unit = { if (!locked) scope.launch { block() } }
    SettingsPage(
        SettingsPageContent(back(navigator), 26),
        PaywallScreenContent(
            locked, signedOut, NavigationAction(navigator, 17), session.showArtworkFlow.collectAsState(true).value, locked,
            session.cornerRadiusFlow.collectAsState(20).value, { size: Any? -> scope.launch { session.storeSecondaryLevel(size as Int) } },
            { scope.launch { session.storePrimaryLevel(80); session.storeSecondaryLevel(20); session.storeTertiaryLevel(16) } },
            animation, store { session.dataStore.edit(lyricsSetting(LyricsAnimation.entries[(animation.ordinal + 1) % LyricsAnimation.entries.size].key, 5)) },
            xn0.m(session.layoutFlow.collectAsState("default").value), {},
            palette, store { session.setLyricsPalette(ColorMode.entries[((palette?.ordinal ?: -1) + 1) % ColorMode.entries.size]) },
            if (locked) 0.5f else 1f, { on: Any? -> scope.launch { session.setShowLyricsBackground(on as Boolean) } },
            session.artworkSizeFlow.collectAsState(80).value, { level: Any? -> scope.launch { session.storePrimaryLevel(level as Int) } }, 0,
        ),
    )
}

/** SettingsUpdater's [kind] storing [value] (5 the lyrics animation's key), as DataStore's edit takes it. */
@Suppress("UNCHECKED_CAST")
private fun lyricsSetting(value: String, kind: Int) = SettingsUpdater(value, null, kind.toByte()) as suspend (MutablePreferences) -> Unit

/**
 * PaywallScreenContent's change callbacks: the value goes on unless the page is [locked]; kind 0 the
 * background switch's Boolean, kinds 1 and 2 a slider's value rounded (the blur's percent, the text size in sp).
 */
class SettingChangeLambda(private val kind: Byte, private val onChange: Function1<Any?, Any?>, private val locked: Boolean) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!locked) onChange(if (kind.toInt() == 0) value else (value as Float).roundToInt())
    }
}

/** PaywallScreenContent's reset button's click: runs [onClick] unless the page is [locked]. */
class LockedClick(private val locked: Boolean, private val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        if (!locked) onClick()
    }
}

/** The reset button's content (its text at the page's content [alpha]). */
class BlurAmountLambda(private val alpha: Float) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        TextComposable.text("Сбросить", null, HashSeed.withAlpha(alpha, HashSeed.Black), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer as androidx.compose.runtime.Composer, 0, 0, 131070)
        return Unit
    }
}

/** The lyrics appearance's lost composables: the background switch's texts and the text size slider. */
object AppearanceSettingsKt {
    /** The switch row's title and [subtitle], in [style]. */
    @JvmStatic
    @Composable
    fun SketchRow(title: String, subtitle: String, style: Any?, alpha: Float, modifier: Any?) = Column {
        Text(title)
        Text(subtitle)
    }

    /** The active line's text size: its value in sp over the slider of [range]. */
    @JvmStatic
    @Composable
    fun TextSizeSlider(size: Int, range: FloatRange, locked: Boolean, onChange: Function1<Any?, Any?>) = Column {
        Text("$size sp")
        c98.b(size.toFloat(), onChange, range, range.endInclusive - range.start - 1, null, !locked, xm2.of(androidx.compose.runtime.currentComposer), 0, 16)
    }
}
