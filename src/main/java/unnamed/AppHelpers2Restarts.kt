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
        AppHelpers2.settingsScreen(
            store, api, enabled, onOpenAccount, onOpenPlans, onOpenFamily, onOpenTheme, onOpenAppearance,
            onOpenPlayback, onOpenSources, onOpenDownloads, onOpenStorage, onOpenNotifications, onOpenPrivacy,
            onOpenAbout, onOpenSupport, onNavigateBack, onConfirmDialog, composer as UiComposer,
            Bits.updateChangedFlags(changed or 1)
        )
    }
}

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
