package unnamed

import music.aoi.shared.api.SearchItem

// Restart blocks of the import screens' lowered composables (ImportPreviewKt): on recomposition of
// their scope alone each runs its composable again with the arguments it captured, the changed
// flags forced to re-run.

class StepHeaderRestart(
    val number: Int,
    val changed: Int,
    val title: String,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        renderStepHeader(number, title, composer as xm2, Bits.updateChangedFlags(changed or 1))
    }
}

class SearchResultCardRestart(
    val item: SearchItem,
    val selected: Boolean,
    val onClick: () -> Unit,
    val onAction: () -> Unit,
    val actionEnabled: Boolean,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        renderSearchResultCard(
            item, selected, onClick, onAction, actionEnabled, composer as xm2, Bits.updateChangedFlags(changed or 1)
        )
    }
}

/** Kind 20, the one kind the code builds, restarts the section header. */
class RestartLambdaGroup(
    val title: String,
    val step: Int?,
    val onTap: () -> Unit,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        renderSectionHeader(title, step, onTap, composer as xm2, Bits.updateChangedFlags(changed or 1))
    }
}

class ProgressPreviewRestart(
    val progress: Float?,
    val color: Long,
    val leadIcon: String,
    val primaryText: String,
    val secondaryText: String,
    val progressText: String?,
    val modifier: vi4,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        renderProgressPreview(
            progress, color, leadIcon, primaryText, secondaryText, progressText, modifier, composer as xm2,
            Bits.updateChangedFlags(changed or 1)
        )
    }
}

/** Kind 9, the one kind the code builds, restarts the selectable playlist card. */
class ToggleRestartLambdaGroup(
    val option: PlaylistEntry,
    val selected: Boolean,
    val onTap: () -> Unit,
    val changed: Int,
    val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        renderSelectableCard(option, selected, onTap, composer as xm2, Bits.updateChangedFlags(changed or 1))
    }
}
