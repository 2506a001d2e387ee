/*
 * Each class keeps a composable's arguments as fields, and its invoke casts the first argument to
 * UiComposer, ignores the second and calls an AppHelpers2 composable. The restarting calls pass
 * changed or 1 through Bits.updateChangedFlags. TextLambda alone chooses its work by kind, and one
 * of its kinds draws text instead of restarting anything.
 */
package unnamed

// Restart blocks of AppHelpers2's settings composables: on recomposition of their scope alone each
// runs its composable again with the arguments it captured, the changed flags forced to re-run.

class LockedItemRestart(
    val title: String,
    val subtitle: String?,
    val icon: LabelStyle,
    val locked: Boolean,
    val lockedMessage: String?,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        // defaults is handed back exactly as captured, so optional parameters the first call left
        // out stay at their defaults on a restart.
        AppHelpers2.lockedItem(
            title, subtitle, icon, locked, lockedMessage, onClick, composer as UiComposer,
            Bits.updateChangedFlags(changed or 1), defaults
        )
    }
}

class AccountCardRestart(
    val primaryText: String,
    val secondaryText: String,
    val highlighted: Boolean,
    val expanded: Boolean,
    val onClick: () -> Unit,
    val onEdit: () -> Unit,
    val onSwitch: () -> Unit,
    val onSignOut: () -> Unit,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        AppHelpers2.accountCard(
            primaryText, secondaryText, highlighted, expanded, onClick, onEdit, onSwitch, onSignOut,
            composer as UiComposer, Bits.updateChangedFlags(changed or 1)
        )
    }
}

class SettingsScreenRestart(
    val store: AuthSessionManager,
    val api: music.aoi.shared.api.BackendApi,
    val enabled: Boolean,
    val onOpenAccount: () -> Unit,
    val onOpenPlans: () -> Unit,
    val onOpenFamily: () -> Unit,
    val onOpenTheme: () -> Unit,
    val onOpenAppearance: () -> Unit,
    val onOpenPlayback: () -> Unit,
    val onOpenSources: () -> Unit,
    val onOpenDownloads: () -> Unit,
    val onOpenStorage: () -> Unit,
    val onOpenNotifications: () -> Unit,
    val onOpenPrivacy: () -> Unit,
    val onOpenAbout: () -> Unit,
    val onOpenSupport: () -> Unit,
    val onNavigateBack: (() -> Unit)?,
    val onConfirmDialog: () -> Unit,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        // All sixteen callbacks share the type () -> Unit, so swapping two of them still compiles
        // but sends a row to the wrong screen; keep the order settingsScreen declares.
        AppHelpers2.settingsScreen(
            store, api, enabled, onOpenAccount, onOpenPlans, onOpenFamily, onOpenTheme, onOpenAppearance,
            onOpenPlayback, onOpenSources, onOpenDownloads, onOpenStorage, onOpenNotifications, onOpenPrivacy,
            onOpenAbout, onOpenSupport, onNavigateBack, onConfirmDialog, composer as UiComposer,
            Bits.updateChangedFlags(changed or 1)
        )
    }
}

/**
 * title and message may be null and reach confirmDialog unchanged.
 */
class ConfirmDialogRestart(
    val title: String?,
    val message: String?,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val changed: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        AppHelpers2.confirmDialog(title, message, onDismiss, onConfirm, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
    }
}

/**
 * A text block of AppHelpers2 by kind: 18 restarts sectionTitle with [text]; 20 is a dialog's text,
 * [text] in the palette's main colour (nothing when null).
 */
class TextLambda(
    val text: String?,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * For the text use: changed becomes 0, and only the kind 18 branch ever reads it.
     */
    constructor(text: String?, kind: Int) : this(text, 0, kind)

    override fun invoke(composer: Any?, flags: Any?) {
        val uiComposer = composer as UiComposer
        // Kind 18 needs a text: a null one throws NullPointerException at the !! below.
        if (kind == 18) {
            AppHelpers2.sectionTitle(text!!, uiComposer, Bits.updateChangedFlags(changed or 1))
            return
        }
        // Every kind other than 18, not only 20, reaches this branch, and a null text then draws
        // nothing.
        if (text == null) return
        // The colour is read through consume from the palette provided at this point of
        // composition, each time the block runs.
        TextViews.text(
            text, null, (uiComposer.consume(PaletteLocals.palette) as ColorPalette).mainColor, 0L,
            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, uiComposer, 0, 0, 131066
        )
    }
}

/** Restarts AppHelpers2.iconRow with the row content it captured. */
class RowRestart(
    val content: RowContent,
    val changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        // kind plays no part here: every RowRestart restarts iconRow with the content it captured.
        AppHelpers2.iconRow(content, composer as UiComposer, Bits.updateChangedFlags(changed or 1))
    }
}
