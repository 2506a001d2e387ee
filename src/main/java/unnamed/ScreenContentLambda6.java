/*
 * UI content and callbacks that share one Function2 class. Each constructor either fixes kind or
 * takes it from the caller, stores up to seven values in the generic slots first to seventh, and
 * invoke casts them back to the types the selected case expects. Cases 0, 2, 3, 4, 6, 7, 8 and the
 * default take a composer in p1 and an Integer in p2. Cases 1 and 5 take data arguments and start
 * coroutines through CoroutineLauncher.launch. Slot order differs between constructors, so a value
 * stored where its case does not expect it fails with ClassCastException only when invoke runs.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

// Shared body for several composable and callback lambdas; kind selects which one runs.
public final class ScreenContentLambda6 implements Function2 {
    /**
     * Chooses the branch in invoke: 1, 3, 5, 7, 8 and 9 come from the typed constructors, and
     * other values come from the two constructors that take kind; any value outside 0 to 8 runs
     * the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 7: a filled button whose click action is built from the session manager, scope, store,
     * secondState as the busy holder, firstState, thirdState and callback, and whose enabled flag
     * is the negation of secondState.
     */
    public ScreenContentLambda6(AuthSessionManager authSessionManager, CoroutineScope scope, LibraryStore libraryStore, wm4 firstState, wm4 secondState, wm4 thirdState, Function1 callback) {
        this.kind = (byte) 7;
        this.first = scope;
        this.fifth = firstState;
        this.third = libraryStore;
        this.second = authSessionManager;
        this.fourth = callback;
        this.sixth = secondState;
        this.seventh = thirdState;
    }

    /**
     * Kind 9, served by the default branch, which calls EqualizerScreensKt.AuthScreen;
     * otherCallback is stored in first and callback in fourth, and the branch reads them back in
     * that arrangement.
     */
    public ScreenContentLambda6(AuthSessionManager authSessionManager, BackendApi backendApi, Function0 callback, Function0 otherCallback, Function0 thirdCallback, Function0 fourthCallback, Function1 resultCallback, int i) {
        this.kind = (byte) 9;
        this.second = authSessionManager;
        this.third = backendApi;
        this.fourth = callback;
        this.first = otherCallback;
        this.fifth = thirdCallback;
        this.sixth = fourthCallback;
        this.seventh = resultCallback;
    }

    /**
     * Kind 5: a callback taking a PlaylistEntry and a Boolean, which starts PlaylistEntryCoroutine
     * with all seven captured values.
     */
    public ScreenContentLambda6(CoroutineScope scope, LibraryStore libraryStore, PlaylistState2 playlistState, AuthSessionManager authSessionManager, wm4 firstState, wm4 secondState, wm4 thirdState) {
        this.kind = (byte) 5;
        this.first = scope;
        this.third = libraryStore;
        this.fourth = playlistState;
        this.second = authSessionManager;
        this.fifth = firstState;
        this.sixth = secondState;
        this.seventh = thirdState;
    }

    /**
     * Kind 1: a callback taking two Strings; cardState in fifth supplies the SearchCard to save,
     * and busyState in sixth and errorState in seventh are updated before the save starts.
     */
    public ScreenContentLambda6(CoroutineScope scope, wm4 cardState, wm4 busyState, wm4 errorState, LibraryStore libraryStore, wm4 extraState, wm4 otherState) {
        this.kind = (byte) 1;
        this.first = scope;
        this.fifth = cardState;
        this.sixth = busyState;
        this.seventh = errorState;
        this.second = libraryStore;
        this.third = extraState;
        this.fourth = otherState;
    }

    /**
     * Kind comes from the caller and the slots are stored in parameter order, so each value must
     * sit where its case casts it; for example, kind 0 wants a CoroutineScope in first, an
     * AuthSessionManager in second, a BackendApi in third, a Function0 in fourth and wm4 holders
     * in fifth to seventh.
     */
    public ScreenContentLambda6(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Kind comes from the caller, for cases whose first two slots are Strings; callback goes to
     * the fourth slot although it is the fifth parameter. The case decides how the other slots are
     * read: kind 2 casts third and fifth to BackendApi and PlaybackController and seventh to
     * Function1, while kind 6 casts them to String and LibraryStore and reads seventh as
     * Function0.
     */
    public ScreenContentLambda6(String text, String otherText, Object third, Object fifth, Function0 callback, FunctionDelegate delegate, FunctionDelegate otherDelegate, int i, byte kind) {
        this.kind = kind;
        this.first = text;
        this.second = otherText;
        this.third = third;
        this.fifth = fifth;
        this.fourth = callback;
        this.sixth = delegate;
        this.seventh = otherDelegate;
    }

    /**
     * Kind 3: renders NewReleasesScreen, with the store in first, settings in second, the API in
     * third and the player in fifth.
     */
    public ScreenContentLambda6(BackendApi backendApi, LibraryStore libraryStore, Settings2 settings, PlaybackController audioPlayer, Function0 callback, Function0 otherCallback, TrackItem track, int i) {
        this.kind = (byte) 3;
        this.third = backendApi;
        this.first = libraryStore;
        this.second = settings;
        this.fifth = audioPlayer;
        this.fourth = callback;
        this.sixth = otherCallback;
        this.seventh = track;
    }

    /**
     * Kind 8: a button built like kind 7, except that text is stored in seventh and goes into the
     * click action.
     */
    public ScreenContentLambda6(AuthSessionManager authSessionManager, CoroutineScope scope, LibraryStore libraryStore, wm4 firstState, wm4 busyState, String text, Function1 callback) {
        this.kind = (byte) 8;
        this.first = scope;
        this.fifth = firstState;
        this.third = libraryStore;
        this.second = authSessionManager;
        this.fourth = callback;
        this.seventh = text;
        this.sixth = busyState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every slot is copied to a local before the switch, and each case recasts only the slots
        // it uses, so a wrong type fails only for the kind that is selected.
        byte kind = this.kind;
        // Compared with the stored value from composer.O(); a match forces a new click action to
        // be built and stored.
        Object empty = EmptyMarker.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    AuthSessionManager authSessionManager = (AuthSessionManager) second;
                    BackendApi api = (BackendApi) third;
                    Function0 callback = (Function0) fourth;
                    wm4 firstState = (wm4) fifth;
                    wm4 secondState = (wm4) sixth;
                    wm4 thirdState = (wm4) seventh;
                    xm2 composer = (xm2) p1;
                    int changed = (Integer) p2;
                    // When composer.R returns false, the body is skipped and only composer.U()
                    // runs; cases 4, 7 and 8 use the same guard.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The non-short-circuit | makes every composer.h and composer.f call run
                        // on each pass, even after one of them returns true.
                        boolean invalid = composer.h(scope) | composer.h(authSessionManager) | composer.h(api) | composer.f(callback);
                        Object remembered = composer.O();
                        // A new ButtonClickAction is built and passed to composer.j0 when any
                        // check is true or the stored value is the empty marker; otherwise the
                        // stored action is reused, so the button keeps the same Function0 while
                        // all checks return false.
                        if (invalid || remembered == empty) {
                            ButtonClickAction action = new ButtonClickAction(firstState, callback, scope, secondState, authSessionManager, api, thirdState);
                            composer.j0(action);
                            remembered = action;
                        }
                        ComposeContentScreen.ActionButton((Function0) remembered, null, false, null, null, null, ComposableLabels.actionLabel, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    wm4 cardState = (wm4) fifth;
                    wm4 busyState = (wm4) sixth;
                    wm4 errorState = (wm4) seventh;
                    LibraryStore libraryStore = (LibraryStore) second;
                    wm4 extraState = (wm4) third;
                    wm4 otherState = (wm4) fourth;
                    String text = (String) p1;
                    String otherText = (String) p2;
                    // A null card means there is nothing to save, so the callback returns Unit
                    // without touching any state or starting a coroutine.
                    SearchCard value = (SearchCard) cardState.getValue();
                    if (value != null) {
                        // busyState is set true and errorState cleared before launch, so both
                        // already hold their new values when launch returns; the coroutine also
                        // receives cardState, busyState, errorState and the two extra holders.
                        busyState.setValue(Boolean.TRUE);
                        errorState.setValue(null);
                        CoroutineLauncher.launch(scope, null, null, new SaveCardCoroutine(value, text, libraryStore, otherText, errorState, extraState, cardState, otherState, busyState, null), 3);
                    }
                    return unit;
                }
            case 2:
                {
                    String text = (String) first;
                    String otherText = (String) second;
                    BackendApi api = (BackendApi) third;
                    PlaybackController player = (PlaybackController) fifth;
                    Function0 callback = (Function0) fourth;
                    Function0 otherCallback = (Function0) sixth;
                    Function1 resultCallback = (Function1) seventh;
                    xm2 composer = (xm2) p1;
                    ((Integer) p2).getClass();
                    // p2 takes part only through the null check made by getClass above; the screen
                    // gets a fixed flag value from BitMaskHelper.updateFlags instead of the
                    // incoming bits.
                    RadioButtons.HomeCollectionScreen(text, otherText, api, player, callback, otherCallback, resultCallback, composer, BitMaskHelper.updateFlags(4097));
                    return unit;
                }
            case 3:
                {
                    BackendApi api = (BackendApi) third;
                    LibraryStore libraryStore = (LibraryStore) first;
                    Settings2 settings = (Settings2) second;
                    PlaybackController player = (PlaybackController) fifth;
                    Function0 callback = (Function0) fourth;
                    Function0 otherCallback = (Function0) sixth;
                    TrackItem track = (TrackItem) seventh;
                    xm2 composer = (xm2) p1;
                    ((Integer) p2).getClass();
                    // As in case 2, p2 only takes part through its null check, and
                    // NewReleasesScreen gets a fixed flag value.
                    ComposeContentScreen.NewReleasesScreen(api, libraryStore, settings, player, callback, otherCallback, track, composer, BitMaskHelper.updateFlags(4673));
                    return unit;
                }
            case 4:
                {
                    String imageKey = (String) first;
                    SearchItem item = (SearchItem) second;
                    DisplayInfo info = (DisplayInfo) third;
                    String caption = (String) fourth;
                    List list = (List) fifth;
                    String selected = (String) sixth;
                    Function1 onSelect = (Function1) seventh;
                    xm2 composer = (xm2) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier2 rowModifier = RowsKt.padding(SizeModifiers.fillWidth(modifier, 1.0F), 12.0F, 11.0F);
                        j86 rowPolicy = i86.a(new BorderParams(14.0F, true, new a9((byte) 19)), AlignmentTokens.rowAlignment, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        w95 locals = composer.l();
                        Modifier2 resolvedRowModifier = ComposeUtils.resolveModifier(composer, rowModifier);
                        AppScope.INSTANCE.getClass();
                        // Each node is emitted in a fixed sequence: d0, then k(factory) when
                        // composer.S is true or m0 when it is not, then the policy, locals, key
                        // hash, key-hash update and modifier are applied; the column below repeats
                        // this, with ComposeNodeHelper.updateKeyHash taking over the two key-hash
                        // steps.
                        composer.d0();
                        boolean inserting = composer.S;
                        NodeFactory factory = vd3.p0;
                        if (inserting) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        NodeSetter setPolicy = AppTheme.setPolicy;
                        ComposeNodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeSetter setLocals = AppTheme.setLocals;
                        ComposeNodeUpdater.set(composer, locals, setLocals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = AppTheme.setKeyHash;
                        ComposeNodeUpdater.set(composer, keyHash, setKeyHash);
                        NodeUpdate applyKeyHash = AppTheme.applyKeyHash;
                        ComposeNodeUpdater.update(composer, applyKeyHash);
                        NodeSetter setModifier = AppTheme.setModifier;
                        ComposeNodeUpdater.set(composer, resolvedRowModifier, setModifier);
                        // Cover art comes first in the row, sized with
                        // SizeModifiers.size(modifier, 84.0F) and marked as TrackKind.Album,
                        // followed by a column built with WeightModifier(1.0F, true).
                        PreloadImages.CoverArt(imageKey, item.getProvider(), item.getTitle(), SizeModifiers.size(modifier, 84.0F), 16.0F, true, TrackKind.Album, composer,
                                14380032, 0);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        d91 columnPolicy = BoxPolicyFactory.create(new BorderParams(5.0F, true, new a9((byte) 19)), AlignmentTokens.columnAlignment, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        w95 columnLocals = composer.l();
                        Modifier2 columnModifier = ComposeUtils.resolveModifier(composer, weight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        ComposeNodeUpdater.set(composer, columnPolicy, setPolicy);
                        ComposeNodeUpdater.set(composer, columnLocals, setLocals);
                        ComposeNodeHelper.updateKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdater.set(composer, columnModifier, setModifier);
                        // Badge container with the shape from Dp2.of(100.0F) and the colorKey
                        // theme colour at 0.14 alpha, holding ComposeContentScreen.badgeContent.
                        ComposeState shape = Dp2.of(100.0F);
                        v12 colorKey = u81.a;
                        BoxUtils.Container(null, shape, Color2.withAlpha(0.14F, ((s81) composer.j(colorKey)).a), 0L, 0.0F, 0.0F, null, ComposeContentScreen.badgeContent, composer, 12582912,
                                121);
                        String title = item.getTitle();
                        Modifier2 titleModifier = SizeModifiers.fillWidth(modifier, 1.0F);
                        v12 typographyKey = ThemeKey.KEY;
                        SearchUiUtils.LabelText(title, titleModifier, ((SessionState) composer.j(typographyKey)).titleStyle, ((s81) composer.j(colorKey)).q, Alignment2.TITLE, composer, 24624, 0);
                        // A non-blank subtitle from the display info wins over the item's own subtitle.
                        String subtitle = info.subtitle;
                        // Worked cases: a null info.subtitle goes straight to
                        // SearchUiUtils.normalize(item.getSubtitle()); a value for which o47.q0
                        // returns true is set to null and then replaced the same way; any other
                        // value is kept as it is.
                        if (subtitle != null) {
                            if (o47.q0(subtitle)) {
                                subtitle = null;
                            }
                            if (subtitle == null) {
                                subtitle = SearchUiUtils.normalize(item.getSubtitle());
                            }
                        } else {
                            subtitle = SearchUiUtils.normalize(item.getSubtitle());
                        }
                        // The subtitle line is drawn only for a non-null value that o47.q0 returns
                        // false for; both branches call composer.a0 with their own key and then
                        // composer.p(false), so these calls stay paired whichever branch runs.
                        if (subtitle != null && !o47.q0(subtitle)) {
                            composer.a0(-951880576);
                            SearchUiUtils.LabelText(subtitle, SizeModifiers.fillWidth(modifier, 1.0F), ((SessionState) composer.j(typographyKey)).subtitleStyle, ((s81) composer.j(colorKey)).s, null, composer, 48, 16);
                            composer.p(false);
                        } else {
                            composer.a0(-951551914);
                            composer.p(false);
                        }
                        // The caption is drawn with captionStyle at 0.88 alpha only when o47.q0
                        // returns false for it; otherwise only the paired a0 and p(false) calls
                        // run.
                        if (!o47.q0(caption)) {
                            composer.a0(-951476212);
                            se7 captionStyle = ((SessionState) composer.j(typographyKey)).captionStyle;
                            ud7.b(caption, null, Color2.withAlpha(0.88F, ((s81) composer.j(colorKey)).s), 0L, null, null, 0L, null, 0L, 2, false, 1,
                                    0, null, captionStyle, composer, 0, 24960, 110586);
                            composer.p(false);
                        } else {
                            composer.a0(-951141226);
                            composer.p(false);
                        }
                        // list.isEmpty() makes a null list fail with NullPointerException; TagList
                        // is emitted only when the list has elements, and gets selected and
                        // onSelect with it.
                        if (!list.isEmpty()) {
                            composer.a0(-951082853);
                            SearchUiUtils.TagList(list, selected, true, onSelect, null, composer, 384, 16);
                            composer.p(false);
                        } else {
                            composer.a0(-950780138);
                            composer.p(false);
                        }
                        // There is one p(true) for each of the two d0 node openings above: the
                        // column first, then the row.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    LibraryStore libraryStore = (LibraryStore) third;
                    PlaylistState2 playlistState = (PlaylistState2) fourth;
                    AuthSessionManager authSessionManager = (AuthSessionManager) second;
                    wm4 firstState = (wm4) fifth;
                    wm4 secondState = (wm4) sixth;
                    wm4 thirdState = (wm4) seventh;
                    PlaylistEntry entry = (PlaylistEntry) p1;
                    boolean checked = (Boolean) p2;
                    // entry.getClass() makes a null entry fail with NullPointerException before
                    // any coroutine starts.
                    entry.getClass();
                    CoroutineLauncher.launch(scope, null, null, new PlaylistEntryCoroutine(checked, libraryStore, entry, playlistState, authSessionManager, firstState, secondState, thirdState, null), 3);
                    return unit;
                }
            case 6:
                {
                    String text = (String) first;
                    String otherText = (String) second;
                    String thirdText = (String) third;
                    LibraryStore libraryStore = (LibraryStore) fifth;
                    Function0 callback = (Function0) fourth;
                    Function1 resultCallback = (Function1) sixth;
                    Function0 otherCallback = (Function0) seventh;
                    xm2 composer = (xm2) p1;
                    ((Integer) p2).getClass();
                    // As in case 2, p2 is only null-checked, and showConfirmation gets a fixed
                    // flag value from BitMaskHelper.updateFlags.
                    EqualizerScreensKt.showConfirmation(text, otherText, thirdText, libraryStore, callback, resultCallback, otherCallback, composer, BitMaskHelper.updateFlags(4097));
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    wm4 firstState = (wm4) fifth;
                    LibraryStore libraryStore = (LibraryStore) third;
                    AuthSessionManager authSessionManager = (AuthSessionManager) second;
                    Function1 callback = (Function1) fourth;
                    wm4 busyState = (wm4) sixth;
                    wm4 otherState = (wm4) seventh;
                    xm2 composer = (xm2) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Unboxing the Boolean from busyState makes the button enabled only while
                        // busyState holds false; a null value fails with NullPointerException.
                        boolean enabled = !(Boolean) busyState.getValue();
                        ScaleSpec defaults = ScaleProvider.DEFAULT;
                        ColorSet colors = ScaleProvider.colorSet(((s81) composer.j(u81.a)).w, 0L, 0L, 0L, composer, 14);
                        ComposeState shape = Dp2.of(12.0F);
                        // Only scope, firstState, libraryStore, authSessionManager and callback
                        // feed the check; busyState and otherState are only passed into the
                        // action, and busyState also into the label.
                        boolean invalid = composer.h(scope) | composer.f(firstState) | composer.h(libraryStore) | composer.h(authSessionManager) | composer.f(callback);
                        Object remembered = composer.O();
                        wm4 labelState;
                        // labelState ends up as busyState on both paths; in the else branch it is
                        // assigned inside the constructor arguments.
                        if (!invalid && remembered != empty) {
                            labelState = busyState;
                        } else {
                            ButtonClickAction action = new ButtonClickAction(authSessionManager, scope, libraryStore, labelState = busyState, firstState, otherState, callback);
                            composer.j0(action);
                            remembered = action;
                        }
                        // The label content is built by im0.W from StateLabelLambda(labelState,
                        // 1).
                        CollectAsState.FilledButton((Function0) remembered, null, enabled, shape, colors, null, im0.W(133033613, new StateLabelLambda(labelState, (byte) 1), composer), composer,
                                100663296, 226);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    wm4 firstState = (wm4) fifth;
                    LibraryStore libraryStore = (LibraryStore) third;
                    AuthSessionManager authSessionManager = (AuthSessionManager) second;
                    Function1 callback = (Function1) fourth;
                    String text = (String) seventh;
                    wm4 busyState = (wm4) sixth;
                    xm2 composer = (xm2) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ScaleSpec defaults = ScaleProvider.DEFAULT;
                        ColorSet colors = ScaleProvider.colorSet(((s81) composer.j(u81.a)).w, 0L, 0L, 0L, composer, 14);
                        ComposeState shape = Dp2.of(12.0F);
                        // Unlike case 7, text is also passed to composer.f, so it takes part in
                        // deciding whether the action is rebuilt.
                        boolean invalid = composer.h(scope) | composer.f(firstState) | composer.h(libraryStore) | composer.h(authSessionManager) | composer.f(callback) | composer.f(text);
                        Object remembered = composer.O();
                        if (invalid || remembered == empty) {
                            ButtonClickAction action = new ButtonClickAction(authSessionManager, scope, libraryStore, busyState, firstState, text, callback);
                            composer.j0(action);
                            remembered = action;
                        }
                        // The enabled argument is fixed at false here, where case 7 passes its
                        // busy-based flag, and the label is the fixed ActionText.label.
                        CollectAsState.FilledButton((Function0) remembered, null, false, shape, colors, null, ActionText.label, composer, 100663296, 230);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    AuthSessionManager authSessionManager = (AuthSessionManager) second;
                    BackendApi api = (BackendApi) third;
                    Function0 callback = (Function0) fourth;
                    // Reached for kind 9 and for any other value outside 0 to 8; p2 is only
                    // null-checked, and AuthScreen gets a fixed flag value from
                    // BitMaskHelper.updateFlags.
                    Function0 otherCallback = (Function0) first;
                    Function0 thirdCallback = (Function0) fifth;
                    Function0 fourthCallback = (Function0) sixth;
                    Function1 resultCallback = (Function1) seventh;
                    xm2 composer = (xm2) p1;
                    ((Integer) p2).getClass();
                    EqualizerScreensKt.AuthScreen(authSessionManager, api, callback, otherCallback, thirdCallback, fourthCallback, resultCallback, composer, BitMaskHelper.updateFlags(9));
                    return unit;
                }
        }
    }
}
