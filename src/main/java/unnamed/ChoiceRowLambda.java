/*
 * Adapts several unrelated composable bodies to one two-argument function. Each constructor stores
 * a kind byte and packs its arguments into five shared untyped slots plus an enabled flag, and
 * invoke switches on that byte, casts the slots back and calls the matching UI routine. The first
 * invoke argument is cast to xm2 and passed along as c, and kinds 0 to 2 also read the second as
 * an Integer of flags. Kinds 0 and 1 keep a click callback in a value read from c and rebuild it
 * only when an input changed. Kind 2 lays out its row inline, and kinds 3 to 5 each delegate to a
 * single call.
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

public final class ChoiceRowLambda implements Function2 {
    /**
     * Selects the branch in invoke. Each constructor fixes it to one value from 0 to 5, and it
     * decides how each slot below must be cast.
     */
    public final byte kind;
    /**
     * The five Object slots hold different types per kind, so a constructor's assignments and the
     * casts in its invoke branch must change together; for example, onAction holds a LibraryStore
     * in kinds 0 and 1 but a String id in kind 2.
     */
    public final Object onAction;
    public final Object onSelect;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean enabled;

    /**
     * Kind 0: primary is a TrackItem that may be null, onSelect is a Function1, secondary is the
     * SearchItem, onAction is the store and tertiary is the string.
     */
    public ChoiceRowLambda(boolean enabled, TrackItem trackEntry, Function1 function1, SearchItem item, LibraryStore store, String string) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.primary = trackEntry;
        this.onSelect = function1;
        secondary = item;
        onAction = store;
        tertiary = string;
    }

    /**
     * Kind 1: primary is TrackInfo, secondary is PlaylistEntry, tertiary is scope, onAction is
     * store and onSelect is the Function1.
     */
    public ChoiceRowLambda(TrackInfo trackInfo, PlaylistEntry playlistEntry, boolean enabled, CoroutineScope scope, LibraryStore store, Function1 function1) {
        this.kind = (byte) 1;
        this.primary = trackInfo;
        secondary = playlistEntry;
        this.enabled = enabled;
        tertiary = scope;
        onAction = store;
        onSelect = function1;
    }

    /**
     * Kind 2: secondary is the SearchItem, tertiary is the prompt text, primary is the list handed
     * to SearchSection, onAction is the selected id and onSelect is the Function1.
     */
    public ChoiceRowLambda(SearchItem item, String text, List list, String selectedId, boolean enabled, Function1 function1) {
        this.kind = (byte) 2;
        secondary = item;
        tertiary = text;
        primary = list;
        onAction = selectedId;
        this.enabled = enabled;
        onSelect = function1;
    }

    /**
     * Kind 3: primary is the session manager, onSelect is the BackendApi, and secondary, onAction
     * and tertiary hold the three Function0 values in argument order.
     */
    public ChoiceRowLambda(AuthSessionManager sessionManager, BackendApi api, boolean enabled, Function0 function0, Function0 onActivate, Function0 function02, int flags) {
        this.kind = (byte) 3;
        this.primary = sessionManager;
        this.onSelect = api;
        this.enabled = enabled;
        secondary = function0;
        onAction = onActivate;
        tertiary = function02;
    }

    /**
     * Kind 4: the strings go to tertiary, primary, onSelect and secondary in argument order, and
     * invoke reads them back as title, text, confirm text and dismiss text; onAction is the click
     * callback.
     */
    public ChoiceRowLambda(String str, String string, String string2, String string3, boolean enabled, Function0 onClick, int flags) {
        this.kind = (byte) 4;
        this.tertiary = str;
        this.primary = string;
        this.onSelect = string2;
        secondary = string3;
        this.enabled = enabled;
        onAction = onClick;
    }

    /**
     * Kind 5: the positioner goes to primary, the first content to onSelect, the handler to
     * secondary, the modifier to onAction and the second content to tertiary.
     */
    public ChoiceRowLambda(OffsetPositioner positioner, ComposableLambda2 content, Handler2 handler, Modifier2 modifier, boolean enabled, ComposableLambda2 content2, int flags) {
        this.kind = (byte) 5;
        this.primary = positioner;
        this.onSelect = content;
        secondary = handler;
        onAction = modifier;
        this.enabled = enabled;
        tertiary = content2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // EMPTY is the marker that c.O() is compared against; when it is seen, no callback has
        // been stored yet, so one is built.
        Object empty = ComposeDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object onAction = this.onAction;
        Object secondary = this.secondary;
        Object onSelect = this.onSelect;
        Object primary = this.primary;

        switch (kind) {
            case 0: {
                TrackItem trackEntry = (TrackItem) primary;
                Function1 function1 = (Function1) onSelect;
                SearchItem item = (SearchItem) secondary;
                LibraryStore store = (LibraryStore) onAction;
                String text = (String) tertiary;
                xm2 c = (xm2) object;
                int i = (Integer) object2;
                // The row is built only when c.R accepts the low bit of i together with whether i
                // & 3 differs from 2; otherwise c.U() is called and nothing else happens.
                if (c.R(i & 1, (i & 3) != 2)) {
                    boolean enabled = this.enabled;
                    LabelStyle icon = enabled ? ActiveStateIcon.get() : InactiveStateIcon.get();
                    // The row counts as having an entry when a track entry exists or the choice is
                    // enabled, so only a disabled choice with a null entry gives false.
                    boolean hasTrackEntry = trackEntry != null || enabled;
                    // The non-short-circuit | makes all six checks run on every call, even after
                    // one has reported true.
                    boolean changed = c.g(enabled) | c.f(function1) | c.h(item) | c.h(store) | c.f(text) | c.h(trackEntry);
                    Object remembered = c.O();
                    // The callback is rebuilt when any input changed or nothing is stored yet;
                    // otherwise the stored SearchRowsCallback is reused, so SearchRows gets the
                    // same instance across calls with unchanged inputs.
                    if (changed || remembered == empty) {
                        SearchRowsCallback callback = new SearchRowsCallback((byte) 0, function1, item, store, text, trackEntry, enabled);
                        c.j0(callback);
                        remembered = callback;
                    }
                    SearchRowsKt.SearchRows(icon, null, enabled, hasTrackEntry, (Function0) remembered, c, 48);
                } else {
                    c.U();
                }
                return unit;
            }
            case 1: {
                TrackInfo trackInfo = (TrackInfo) primary;
                PlaylistEntry playlistEntry = (PlaylistEntry) secondary;
                CoroutineScope scope = (CoroutineScope) tertiary;
                LibraryStore store = (LibraryStore) onAction;
                Function1 function1 = (Function1) onSelect;
                xm2 c = (xm2) object;
                int i = (Integer) object2;
                if (c.R(i & 1, (i & 3) != 2)) {
                    // When the conversion returns null, no row is drawn. Each branch pairs a c.a0
                    // call, carrying its own integer key, with a c.p(false), so the same calls
                    // happen whichever branch runs.
                    TrackItem trackEntry = TrackUtils.toTrackEntry(trackInfo, playlistEntry.id);
                    if (trackEntry != null) {
                        c.a0(1596812206);
                        boolean enabled = this.enabled;
                        // When enabled, the check icon is shown, with true passed as enabled and
                        // false as the third argument; when disabled, both flags swap and the
                        // default icon is used.
                        LabelStyle labelStyle = enabled ? MusicUiHelpers.getCheckIcon() : EmptyContent.getDefaultIcon();
                        boolean changed0 = c.h(scope) | c.h(store) | c.h(playlistEntry) | c.h(trackEntry) | c.f(function1);
                        Object remembered = c.O();
                        if (changed0 || remembered == empty) {
                            // The BackgroundAction tagged 7 is stored and reused like the kind 0
                            // callback, and it is rebuilt only when the scope, store, playlist
                            // entry, track entry or function changes.
                            BackgroundAction action = new BackgroundAction(scope, store, playlistEntry, trackEntry, function1, (byte) 7);
                            c.j0(action);
                            remembered = action;
                        }
                        SearchUiUtils.renderTrackRow(labelStyle, enabled, !enabled, (Function0) remembered, c, 48);
                        c.p(false);
                    } else {
                        c.a0(1597639627);
                        c.p(false);
                    }
                } else {
                    c.U();
                }
                return unit;
            }
            case 2: {
                SearchItem item = (SearchItem) secondary;
                String text = (String) tertiary;
                List list = (List) primary;
                String selectedId = (String) onAction;
                Function1 function1 = (Function1) onSelect;
                xm2 c = (xm2) object;
                int i = (Integer) object2;
                if (c.R(i & 1, (i & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier2 rowModifier = EnumNames.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 10.0F);
                    SearchScreen rowPolicy = i86.a(new CardShape(10.0F, true, new a9((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, c, 54);
                    // The key hash comes from c.T before the node is opened and is applied later
                    // through SET_KEY_HASH.
                    int rowKeyHash = Long.hashCode(c.T);
                    ContextSource rowLocals = c.l();
                    Modifier2 rowResolved = SharedUiUtils.resolveModifier(c, rowModifier);
                    // Emit the row layout node
                    c.d0();
                    // c.S chooses between c.k with the shared node factory and c.m0. The setters
                    // that follow apply policy, locals, key hash, reuse callback and resolved
                    // modifier, in the same order for both the row and the column.
                    boolean inserting = c.S;
                    NodeFactory nodeFactory = ScopeSupervisor.nodeFactory;
                    if (inserting) {
                        c.k(nodeFactory);
                    } else {
                        c.m0();
                    }
                    NodeSetter setMeasurePolicy = MusicAppHelper.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(c, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = MusicAppHelper.SET_LOCALS;
                    ComposeNodeUpdater.set(c, rowLocals, setLocals);
                    Integer boxedKeyHash = rowKeyHash;
                    NodeSetter setKeyHash = MusicAppHelper.SET_KEY_HASH;
                    ComposeNodeUpdater.set(c, boxedKeyHash, setKeyHash);
                    NodeCallback onReuse = MusicAppHelper.ON_REUSE;
                    ComposeNodeUpdater.setDefault(c, onReuse);
                    NodeSetter setModifier = MusicAppHelper.SET_MODIFIER;
                    ComposeNodeUpdater.set(c, rowResolved, setModifier);
                    SearchUiUtils.renderSearchPrompt(item, 46.0F, text, c, 48);

                    // Emit the weighted column holding the texts
                    ModifierCompanionWeight modifierCompanionWeight = new ModifierCompanionWeight(1.0F, true);
                    d91 columnPolicy = BoxPolicyFactory.create(new CardShape(4.0F, true, new a9((byte) 19)), AlignmentTokens.START, c, 6);
                    int columnKeyHash = Long.hashCode(c.T);
                    ContextSource columnLocals = c.l();
                    Modifier2 columnResolved = SharedUiUtils.resolveModifier(c, modifierCompanionWeight);
                    c.d0();
                    if (c.S) {
                        c.k(nodeFactory);
                    } else {
                        c.m0();
                    }
                    ComposeNodeUpdater.set(c, columnPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(c, columnLocals, setLocals);
                    // NodeKeyHashes.update applies the column's key hash and reuse callback in one
                    // call, where the row used two separate setter calls.
                    NodeKeyHashes.update(columnKeyHash, c, setKeyHash, c, onReuse);
                    ComposeNodeUpdater.set(c, columnResolved, setModifier);
                    String title = item.getTitle();
                    Modifier2 titleModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    ThemeLocal typographyLocal = ThemeColors.LocalColors;
                    TextStyle titleStyle = ((SessionState) c.j(typographyLocal)).titleStyle;
                    ThemeLocal colorsLocal = ColorSchemeLocal.LOCAL;
                    // Title and subtitle each take full width. The title uses the title style,
                    // primary text colour and TITLE weight, and the subtitle uses the subtitle
                    // style and secondary text colour.
                    SearchUiUtils.renderText(title, titleModifier, titleStyle, ((ColorValues) c.j(colorsLocal)).primaryText, FontWeights.TITLE, c, 24624, 0);
                    SearchUiUtils.renderText(SearchUiUtils.subtitleOf(item), SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), ((SessionState) c.j(typographyLocal)).subtitleStyle, ((ColorValues) c.j(colorsLocal)).secondaryText, null, c, 48, 16);
                    // SearchSection appears only for a non-empty list and receives the selected
                    // id, the enabled flag and the function; an empty list emits only the keyed
                    // pair with nothing between.
                    if (!list.isEmpty()) {
                        c.a0(521354145);
                        SearchUiUtils.SearchSection(list, selectedId, this.enabled, function1, null, c, 0, 16);
                        c.p(false);
                    } else {
                        c.a0(521673197);
                        c.p(false);
                    }
                    // These two closing calls pair with the two c.d0() openings, column first and
                    // then row, so moving content across them changes which node it lands in.
                    c.p(true);
                    c.p(true);
                } else {
                    c.U();
                }
                return unit;
            }
            case 3: {
                AuthSessionManager sessionManager = (AuthSessionManager) primary;
                BackendApi api = (BackendApi) onSelect;
                Function0 play = (Function0) secondary;
                Function0 seekTo = (Function0) onAction;
                Function0 prev = (Function0) tertiary;
                xm2 c = (xm2) object;
                // The flags passed on here come from a fixed constant through changedBits rather
                // than from the second invoke argument; kinds 4 and 5 do the same.
                int bits = BitMaskHelper.changedBits(9);
                SettingsScreensKt.SettingsTogglePanel(sessionManager, api, this.enabled, play, seekTo, prev, c, bits);
                return unit;
            }
            case 4: {
                // Slots are read back in the kind 4 constructor's order: tertiary is the title,
                // primary the text, onSelect the confirm text, secondary the dismiss text and
                // onAction the click.
                String title = (String) tertiary;
                String text = (String) primary;
                String confirmText = (String) onSelect;
                String dismissText = (String) secondary;
                Function0 onClick = (Function0) onAction;
                xm2 c = (xm2) object;
                int bits = BitMaskHelper.changedBits(439);
                SettingsScreensKt.PreferenceDialog(title, text, confirmText, dismissText, this.enabled, onClick, c, bits);
                return unit;
            }
            // Any kind other than 0 to 4 lands here, and only the kind 5 constructor produces one.
            default: {
                OffsetPositioner target = (OffsetPositioner) primary;
                ComposableLambda2 content = (ComposableLambda2) onSelect;
                Handler2 handler = (Handler2) secondary;
                Modifier2 modifier = (Modifier2) onAction;
                ComposableLambda2 content2 = (ComposableLambda2) tertiary;
                xm2 c = (xm2) object;
                int bits = BitMaskHelper.changedBits(100663345);
                PositionedContent.render(target, content, handler, modifier, this.enabled, content2, c, bits);
                return unit;
            }
        }
    }
}
