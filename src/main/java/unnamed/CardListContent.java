/*
 * Item-content lambda for a lazy list: invoke receives the item scope, the row index, the composer
 * and the caller's change flags, then reads items at that index and draws one row. The kind byte
 * picks the row type: friend rows for 0, home cards for 1, playlist rows for 2 and auth sessions
 * for any other kind. The three Object fields change meaning with the kind. Each branch first
 * completes the change flags, then either skips the group or opens a replace group, rebuilds
 * cached click lambdas only when their inputs changed, draws the row and closes the group.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import music.aoi.shared.api.AuthSessionDto;
import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.HomeCardDto;

public final class CardListContent implements Function4 {

    /**
     * Fixed per constructor: the two typed constructors set 0 and 2, and the general one takes it
     * from the caller.
     */
    public final byte kind;

    /**
     * Row source read by index. Each branch casts the element to its own type, so for the chosen
     * kind the list must hold only that type.
     */
    public final List items;

    public final Object scopeState;

    public final Object callback;

    public final Object extra;

    /**
     * Lets the caller choose any kind. The three Object arguments must match the casts in that
     * kind's branch of invoke, or invoke fails with a ClassCastException.
     */
    public CardListContent(List items, Object scopeState, Object callback, Object extra, byte kind) {
        this.kind = kind;
        this.items = items;
        this.scopeState = scopeState;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Friend rows: scopeState is the CoroutineScope and extra the SocialRepository that the row actions
     * use.
     */
    public CardListContent(List items, Function1 callback, CoroutineScope scopeState, SocialRepository extra) {
        this.kind = 0;
        this.items = items;
        this.callback = callback;
        this.scopeState = scopeState;
        this.extra = extra;
    }

    /**
     * Playlist rows: scopeState maps item ids to Integer counts that override each entry's
     * trackCount, and extra is the id compared against every row.
     */
    public CardListContent(List items, Map scopeState, String extra, Function1 callback) {
        this.kind = 2;
        this.items = items;
        this.scopeState = scopeState;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        byte b = this.kind;
        final Object LocalDetailStopMenu = ComposeDefaults.EMPTY;
        final Unit visibleV = Unit.INSTANCE;
        Object extraArg = this.extra;
        Object optJsonArray = this.callback;
        Object configPrefs = this.scopeState;
        List accountNames = this.items;
        switch (b) {
            case 0: {
                ComposeScope itemScope = (ComposeScope) arg1;
                int index = ((Number) arg2).intValue();
                UiComposer composer = (UiComposer) arg3;
                int changedFlags = ((Number) arg4).intValue();
                Function1 onClick = (Function1) optJsonArray;
                SocialRepository repository = (SocialRepository) extraArg;
                CoroutineScope scope = (CoroutineScope) configPrefs;
                int flags = changedFlags;
                // The bits in 6 hold the scope's change state. When the caller left them zero, the
                // composer is asked and 4 (changed) or 2 (same) is recorded. The bits in 48 do the
                // same for the index, with 32 or 16.
                if ((changedFlags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // A skip is only offered when flags & 147 equals 146, which means bits 2, 16 and
                // 128 are set and bit 1 is clear. For example, flags of 18 mask to 18, so no skip
                // is offered.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    FriendDto item = (FriendDto) accountNames.get(index);
                    composer.startReplaceGroup(-1242224175);
                    boolean clickChanged = composer.changed(onClick) | composer.changedInstance(item);
                    // A remembered value equal to ComposeDefaults.EMPTY means nothing was stored
                    // yet, so the lambda is built on the first pass as well as after any input
                    // change.
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == LocalDetailStopMenu) {
                        clickValue = new SwitchTask(onClick, item, (byte) 0);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 pedalLayer = (Function0) clickValue;
                    // The action and task lambdas depend on the same three inputs (scope,
                    // repository and item). Each is read and then stored in this fixed order after
                    // the click lambda.
                    boolean actionChanged = composer.changedInstance(scope) | composer.changedInstance(repository)
                            | composer.changedInstance(item);
                    Object actionValue = composer.rememberedValue();
                    if (actionChanged || actionValue == LocalDetailStopMenu) {
                        actionValue = new ActionTask2(scope, repository, item, (byte) 0);
                        composer.updateRememberedValue(actionValue);
                    }
                    Function0 pedalLayer2 = (Function0) actionValue;
                    boolean taskChanged = composer.changedInstance(scope) | composer.changedInstance(repository)
                            | composer.changedInstance(item);
                    Object taskValue = composer.rememberedValue();
                    if (taskChanged || taskValue == LocalDetailStopMenu) {
                        taskValue = new TaskLambda(scope, repository, item, (byte) 1);
                        composer.updateRememberedValue(taskValue);
                    }
                    Function1 currentProvider1 = (Function1) taskValue;
                    FriendRows.renderFriendRow(item, pedalLayer, pedalLayer2, currentProvider1, composer, 0);
                    // endGroup closes the replace group opened above for this row; the skip path
                    // calls skipToGroupEnd instead.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return visibleV;
            }
            case 1: {
                ComposeScope itemScope = (ComposeScope) arg1;
                int index = ((Number) arg2).intValue();
                UiComposer composer = (UiComposer) arg3;
                int changedFlags = ((Number) arg4).intValue();
                Function2 onCardAction = (Function2) extraArg;
                Function1 onCardClick = (Function1) optJsonArray;
                int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    HomeCardDto item = (HomeCardDto) accountNames.get(index);
                    composer.startReplaceGroup(51875178);
                    // Here scopeState is a list of cards searched by id, separate from items,
                    // which supplies the row itself.
                    List fetchedItems = (List) configPrefs;
                    Iterator cardIterator = fetchedItems.iterator();
                    // Position of the card with the same id, or -1 when it is missing
                    int cardIndex = 0;
                    while (true) {
                        if (!cardIterator.hasNext()) {
                            cardIndex = -1;
                            break;
                        }
                        if (Objects2.areEqual(((HomeCardDto) cardIterator.next()).getId(), item.getId())) {
                            break;
                        }
                        cardIndex++;
                    }
                    // A card missing from the list gets position 0 instead of -1. For example,
                    // with cards a, b and c, an item with b's id gets 1, and an item found nowhere
                    // gets 0.
                    int position = cardIndex < 0 ? 0 : cardIndex;
                    // Each tile is 156 in height and fills the full width.
                    Modifier2 modifier = BaseRead.fillWidth(SizeModifiers.height(ContentSlot.INSTANCE, 156.0F), 1.0F);
                    boolean cardChanged = composer.changedInstance(item) | composer.changed(onCardClick)
                            | composer.changed(onCardAction);
                    Object cardValue = composer.rememberedValue();
                    if (cardChanged || cardValue == LocalDetailStopMenu) {
                        // The click lambda captures the card and both callbacks, so it is rebuilt
                        // when any of them changes.
                        cardValue = new ActionTask2(item, onCardClick, onCardAction, (byte) 1);
                        composer.updateRememberedValue(cardValue);
                    }
                    MusicUiHelpers.HomeCardTile(item, position, modifier, (Function0) cardValue, composer, 384);
                    composer.endGroup(false);
                    return visibleV;
                }
                composer.skipToGroupEnd();
                return visibleV;
            }
            case 2: {
                ComposeScope itemScope = (ComposeScope) arg1;
                int index = ((Number) arg2).intValue();
                UiComposer composer = (UiComposer) arg3;
                int changedFlags = ((Number) arg4).intValue();
                Function1 onItemLongPress = (Function1) optJsonArray;
                int flags = changedFlags;
                if ((changedFlags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    PlaylistEntry item1 = (PlaylistEntry) accountNames.get(index);
                    composer.startReplaceGroup(-2001080234);
                    // A count stored under the item id overrides item1.trackCount. When the map has no
                    // entry, get returns null and the item's own count is used.
                    Integer modeValue = (Integer) ((Map) configPrefs).get(item1.id);
                    int count = modeValue != null ? modeValue.intValue() : item1.trackCount;
                    // player is true only for the row whose id equals the extra string.
                    boolean player = Objects2.areEqual(item1.id, (String) extraArg);
                    boolean itemChanged = composer.changed(onItemLongPress) | composer.changedInstance(item1);
                    Object pressValue = composer.rememberedValue();
                    if (itemChanged || pressValue == LocalDetailStopMenu) {
                        // The long-press lambda is rebuilt when the callback or the item changes,
                        // or on the first pass.
                        pressValue = new ItemLongPressHandler(onItemLongPress, item1, (byte) 0);
                        composer.updateRememberedValue(pressValue);
                    }
                    PlaylistRows.PlaylistRow(item1, count, player, (Function0) pressValue, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return visibleV;
            }
            default: {
                ComposeScope itemScope = (ComposeScope) arg1;
                int index = ((Number) arg2).intValue();
                UiComposer composer = (UiComposer) arg3;
                int changedFlags = ((Number) arg4).intValue();
                int flags;
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // This kind requires items to be an ArrayList; another List type fails this
                    // cast.
                    AuthSessionDto item3 = (AuthSessionDto) ((ArrayList) accountNames).get(index);
                    composer.startReplaceGroup(-456144039);
                    // The session row is built from the item, the scope in scopeState, the
                    // BackendApi in callback and the ValueState in extra, and reaches SketchPanel
                    // through rememberValueHolder.
                    SketchComponentsKt.SketchPanel(null, null, null,
                            LyricsUiHelpers.rememberValueHolder(-22609487, new AuthSessionContent(item3,
                                    (CoroutineScope) configPrefs, (BackendApi) optJsonArray, (ValueState) extraArg, (byte) 1),
                                    composer),
                            xm2.of(composer), 3072, 7);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return visibleV;
            }
        }
    }
}
