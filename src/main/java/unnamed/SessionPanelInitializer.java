/*
 * When invoked with a list builder, adds six items in a fixed order: settings page, auth state,
 * settings section, member role, hints and compact auth. Each item's content is a lambda object
 * built from the captured callbacks, states and flags. That object is wrapped in a
 * ComposableLambda2 with its own fixed int key and added through addItem$default. sessionState and
 * sessionController feed four of the items, and isCompact, isExpanded and onOpen feed three.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionPanelInitializer implements Function1 {
    public final MemberRole navigator;
    public final boolean showHints;
    public final CoroutineScope sessionState;
    public final AuthSessionManager sessionController;
    public final Function0 onDismiss;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final Function0 onOpen;
    public final MutableState settingsStore;
    public final MutableState uiStateHolder;
    public final Function0 onComplete;

    public SessionPanelInitializer(Function0 onDismiss, CoroutineScope sessionState, AuthSessionManager sessionController, MutableState settingsStore, boolean isCompact, boolean isExpanded, Function0 onOpen,
            MutableState uiStateHolder, MemberRole navigator, boolean showHints, Function0 onComplete) {
        this.onDismiss = onDismiss;
        this.sessionState = sessionState;
        this.sessionController = sessionController;
        this.settingsStore = settingsStore;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.onOpen = onOpen;
        this.uiStateHolder = uiStateHolder;
        this.navigator = navigator;
        this.showHints = showHints;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ListBuilder, otherwise the cast throws ClassCastException.
        ListBuilder listBuilder = (ListBuilder)obj;
        SettingsPageContent settingsContent = new SettingsPageContent(this.onDismiss, (byte)22);
        // The settings page item depends only on onDismiss.
        ListBuilder.addItem$default(listBuilder, null, new ComposableLambda2(true, 2046093979, settingsContent), 3);
        AuthStateContent authContent = new AuthStateContent(this.sessionState, this.sessionController, this.settingsStore, (byte)6);
        ListBuilder.addItem$default(listBuilder, null, new ComposableLambda2(true, 713540434, authContent), 3);
        // uiStateHolder is declared as MutableState, but it must also be a WritableState at
        // runtime or this cast throws.
        SettingsSectionLambda stateContent = new SettingsSectionLambda(this.isCompact, this.isExpanded, this.onOpen, this.sessionState, this.sessionController, (WritableState) this.uiStateHolder, (byte)1);
        ListBuilder.addItem$default(listBuilder, null, new ComposableLambda2(true, 145568211, stateContent), 3);
        // The member role item is the only one that uses navigator.
        MemberRoleContent roleContent = new MemberRoleContent(this.isCompact, this.isExpanded, this.onOpen, this.navigator, this.sessionState, this.sessionController, (byte)0);
        ListBuilder.addItem$default(listBuilder, null, new ComposableLambda2(true, -422404012, roleContent), 3);
        // The hints item depends only on showHints and onComplete.
        ComposeScreenLambda hintsContent = new ComposeScreenLambda(this.showHints, this.onComplete, (byte)9);
        ListBuilder.addItem$default(listBuilder, null, new ComposableLambda2(true, -990376235, hintsContent), 3);
        // This item takes sessionController before sessionState, the reverse of the other items
        // that use both.
        CompactAuthContent toggleContent = new CompactAuthContent(this.isCompact, this.isExpanded, this.onOpen, this.sessionController, this.sessionState, (byte)0);
        ListBuilder.addItem$default(listBuilder, null, new ComposableLambda2(true, -1558348458, toggleContent), 3);
        return Unit.INSTANCE;
    }
}
