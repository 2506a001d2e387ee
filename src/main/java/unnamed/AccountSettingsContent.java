/*
 * Acts as a three-argument composable body in one of two forms, fixed by the constructor that
 * built it and recorded in mode. With mode 0 it registers a remembered PageSizeAction effect, then
 * provides a list item scope and a spring state as locals to a remembered ProfileSection lambda.
 * With mode 1 it reads a Boolean from loggedInState and shows a switch row whose action is a
 * LaunchTask, rebuilt whenever any of its thirteen inputs changes. The same Object fields hold
 * different types per mode, so each branch casts them back to what its constructor stored.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class AccountSettingsContent implements Function3 {
    /**
     * Set to 1 by the string-based constructor and 0 by the controller-based one; invoke switches
     * on it, and any value other than 0 takes the switch-row branch.
     */
    public final byte mode;
    public final Object title;
    public final Object subtitle;
    public final Object linkText;
    public final CoroutineScope scope;
    public final Object footer;
    public final LibraryStore callbackOwner;
    public final Object message;
    public final MutableCell loggedInState;
    public final String linkUrl;
    public final MutableCell stateB;
    public final Object api;
    public final MutableCell stateC;
    public final Object tracker;

    /**
     * Builds the switch-row form: the five strings go into title, subtitle, linkText, footer and
     * message, the API into api and the config into tracker.
     */
    public AccountSettingsContent(MutableCell mutableState, CoroutineScope coroutineScope3, String str, MutableCell mutableState2, String str2, MutableCell mutableState3, String str3, String str4, String str5, String str6, LibraryStore libraryStore, BackendApi backendApi, ClientConfig settings2) {
        this.mode = (byte) 1;
        this.loggedInState = mutableState;
        this.scope = coroutineScope3;
        this.linkUrl = str;
        this.stateB = mutableState2;
        this.title = str2;
        this.stateC = mutableState3;
        this.subtitle = str3;
        this.linkText = str4;
        this.footer = str5;
        this.message = str6;
        this.callbackOwner = libraryStore;
        this.api = backendApi;
        this.tracker = settings2;
    }

    /**
     * Builds the list-item form: spring state, page sizer and sheet style take title, subtitle and
     * linkText, the player takes footer, the callback message, the session manager api and the
     * lock tracker.
     */
    public AccountSettingsContent(PlaybackController audioPlayer, AuthSessionManager artworkCacheStore, CoroutineScope coroutineScope3, LibraryStore libraryStore, MutableCell mutableState, MutableCell mutableState2, MutableCell mutableState3, Options pageSizer, SpringState springState, SheetStyle sheetStyle, SessionLock clientHolder, String str, Function0 function0) {
        this.mode = (byte) 0;
        this.title = springState;
        this.subtitle = pageSizer;
        this.linkText = sheetStyle;
        this.scope = coroutineScope3;
        this.footer = audioPlayer;
        this.callbackOwner = libraryStore;
        this.message = function0;
        this.loggedInState = mutableState;
        this.linkUrl = str;
        this.stateB = mutableState2;
        this.api = artworkCacheStore;
        this.stateC = mutableState3;
        this.tracker = clientHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                SpringState springState = (SpringState) this.title;
                Options pageSizer = (Options) this.subtitle;
                SheetStyle sheetStyle = (SheetStyle) this.linkText;
                PlaybackController audioPlayer = (PlaybackController) this.footer;
                Function0 function0 = (Function0) this.message;
                AuthSessionManager artworkCacheStore = (AuthSessionManager) this.api;
                SessionLock clientHolder = (SessionLock) this.tracker;
                ListItemScope listItemScope = (ListItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                listItemScope.getClass();
                // When bits 1 and 2 are both clear, the caller has not said whether the list item
                // scope changed, so the composer is asked; bit 3 picks changedInstance over
                // changed, and the answer adds 4 if changed, else 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(listItemScope) : composer.changedInstance(listItemScope)) ? 4 : 2;
                }
                // The second argument is false only when the flags masked by 0x13 equal 18, e.g.
                // intValue 18 or 22 (22 & 0x13 = 18); when shouldExecute returns false the whole
                // group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The PageSizeAction is created only while the remembered slot is still
                    // EmptyMarker.empty, so later passes reuse the same instance.
                    Object objO = composer.rememberedValue();
                    if (objO == EmptyMarker.empty) {
                        objO = new PageSizeAction(pageSizer, (byte) 0);
                        composer.updateRememberedValue(objO);
                    }
                    // The key is the constant Unit.INSTANCE, so nothing in this call changes
                    // between passes.
                    BaseRead.effect(Unit.INSTANCE, (Function1) objO, composer);
                    // Exposes the list item scope and spring state as locals to the ProfileSection
                    // content, whose lambda is remembered under the fixed key 1018455272 and
                    // receives every field except mode.
                    ObjectUtils.provide(new ProviderEntry[]{ListScopeLocals.scope.withValue(listItemScope), SpringLocals.spring.withValue(springState)},
                            LambdaHolders.rememberLambda(1018455272, new ProfileSection(audioPlayer, artworkCacheStore, this.scope, this.callbackOwner, this.loggedInState, this.stateB, this.stateC, pageSizer, springState, sheetStyle, clientHolder, this.linkUrl, function0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.title;
                String str3 = (String) this.subtitle;
                String str4 = (String) this.linkText;
                String str5 = (String) this.footer;
                String str6 = (String) this.message;
                BackendApi backendApi = (BackendApi) this.api;
                ClientConfig settings2 = (ClientConfig) this.tracker;
                BoxScope2 boxScope2 = (BoxScope2) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                boxScope2.getClass();
                // Same skip rule as mode 0 but with mask 0x11 against 16, since this branch
                // computes no change bits of its own.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    MutableCell mutableState = this.loggedInState;
                    // The cell must hold a Boolean; its current value is the state handed to the
                    // switch row.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    CoroutineScope coroutineScope32 = this.scope;
                    String str7 = this.linkUrl;
                    MutableCell mutableState2 = this.stateB;
                    MutableCell mutableState3 = this.stateC;
                    LibraryStore libraryStore = this.callbackOwner;
                    // Uses | instead of || so every changed call runs on each pass, even after one
                    // has returned true.
                    boolean zFf =
                            composer.changed(mutableState) | composer.changedInstance(coroutineScope32) | composer.changed(str7) | composer.changed(mutableState2) | composer.changed(str) | composer.changed(mutableState3) | composer.changed(str3) | composer.changed(str4) | composer.changed(str5) | composer.changed(str6) | composer.changedInstance(libraryStore) | composer.changedInstance(backendApi) | composer.changedInstance(settings2);
                    Object objO2 = composer.rememberedValue();
                    // A new LaunchTask replaces the remembered one when any input differs, so its
                    // captured values match the current ones.
                    if (zFf || objO2 == EmptyMarker.empty) {
                        // The three cells are cast to MutableState here, so they must be
                        // MutableState instances when this branch runs.
                        objO2 = new LaunchTask(coroutineScope32, (MutableState) mutableState, str7, str, (MutableState) mutableState2, (MutableState) mutableState3, str3, str4, str5, str6, libraryStore, backendApi, settings2, (byte) 1);
                        composer.updateRememberedValue(objO2);
                    }
                    AlbumPlaylistKt.showSwitchRow(zBooleanValue, (Function0) objO2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
