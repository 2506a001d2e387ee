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

/** Kind 0 is registered on the hidden path, kind 1 after the dialog; both restart the same call. */
class ReportDialogRestart(
    val visible: Boolean,
    val onDismiss: () -> Any?,
    val api: BackendApi,
    val provider: String?,
    val externalId: String?,
    val title: String?,
    val artist: String?,
    val album: String?,
    val sourceUrl: String?,
    val duration: Int?,
    val hasLyrics: Boolean,
    val plainLyrics: String?,
    val syncedLyrics: String?,
    val allowPlain: Boolean,
    val onSubmitted: (() -> Any?)?,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        lyricsReportDialog(
            visible, onDismiss, api, provider, externalId, title, artist, album, sourceUrl, duration, hasLyrics,
            plainLyrics, syncedLyrics, allowPlain, onSubmitted, composer as UiComposer, Bits.updateChangedFlags(changed or 1),
        )
    }
}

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
