package unnamed

import music.aoi.shared.api.BackendApi

// Restart blocks of the lyrics screen's composables in LyricsUiHelpers.kt: on recomposition of
// their scope alone each runs its composable again with the arguments it captured, the changed
// flags forced to re-run; and the mode selector's chip callbacks.

class OptionCardRestart(
    val title: String,
    val subtitle: String,
    val selected: Boolean,
    val onSelect: (Any?) -> Any?,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        lyricsOptionCard(title, subtitle, selected, onSelect, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
    }
}

/** Kind 0 is registered on the hidden path, kind 1 after the dialog; both restart the same call (the first commit's MusicScreenContent). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ReportDialogRestart(
    visible: Boolean, onDismiss: () -> Any?, api: BackendApi, provider: String?, externalId: String?, title: String?,
    artist: String?, album: String?, sourceUrl: String?, duration: Int?, hasLyrics: Boolean, plainLyrics: String?,
    syncedLyrics: String?, allowPlain: Boolean, onSubmitted: (() -> Any?)?, changed: Int, kind: Byte,
): (androidx.compose.runtime.Composer, Int) -> Unit = MusicScreenContent(
    visible, onDismiss, api, provider, externalId, title, artist, album, sourceUrl, duration, hasLyrics,
    plainLyrics, syncedLyrics, allowPlain, onSubmitted, changed, kind,
) as (androidx.compose.runtime.Composer, Int) -> Unit

class ModeChipRestart(
    val label: String,
    val selected: Boolean,
    val modifier: UiModifier,
    val onClick: () -> Any?,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        modeChip(Bits.updateChangedFlags(changed or 1), composer as UiComposer, modifier, label, onClick, selected)
    }
}

class ModeSelectorRestart(
    val selected: Int,
    val onSelect: (Any?) -> Any?,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        modeSelector(selected, onSelect, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
    }
}

/** A mode chip's click: kind 3 (the first chip) selects mode 0, kind 4 (the second) mode 1. */
class SelectCallback(val onSelect: (Any?) -> Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onSelect(if (kind.toInt() == 3) 0 else 1)
}
