/*
 * Renders one item of a playlist collection, picked by index, inside a composable. Mode 0 emits a
 * PlaylistRow and any other mode emits a PlaylistCard. Both branches read the entry from items and
 * derive a display count from the entry's trackCount and the badgeCounts map keyed by entry id.
 * They mark the entry selected when selectedKeys holds its id and pass a click handler cached in
 * the composer. The branches differ in which count source wins and in the mode byte given to
 * ItemLongPressHandler.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlbumItemsRenderer implements ComposableLambda {
    public final MutableState badgeCounts;
    public final List items;
    public final Function1 onClick;
    public final MutableState selectedKeys;
    public final byte mode;

    public AlbumItemsRenderer(List list, Function1 function1, MutableState badgeCounts, MutableState selectedKeys, byte mode) {
        this.mode = mode;
        this.items = list;
        this.onClick = function1;
        this.badgeCounts = badgeCounts;
        this.selectedKeys = selectedKeys;
    }

    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        PlaylistEntry playlistEntry;
        int count;
        Object clickAction;
        PlaylistEntry playlistEntry2;
        switch (this.mode) {
            case 0:
                FlowScope2 flowScope2 = (FlowScope2) scopeArg;
                int index = ((Integer) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                int i2 = flags;
                // When the caller left the scope's change bits unset, the composer is asked and
                // the answer is recorded in i2. The index is handled the same way just below.
                if ((flags & 6) == 0)
                    i2 = flags | (composer.changed(flowScope2) ? 4 : 2);

                if ((flags & 48) == 0)
                    i2 |= composer.changedInt(index) ? 32 : 16;

                // When shouldExecute returns false, skipToGroupEnd keeps the previous output for
                // this item and none of the body runs.
                if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    playlistEntry = (PlaylistEntry) this.items.get(index);
                    composer.startReplaceGroup(1893177777);
                    PlaylistEntry playlistEntry3 = playlistEntry;
                    Map map = (Map) this.badgeCounts.getValue();
                    String str = playlistEntry3.id;
                    Integer num = (Integer) map.get(str);
                    // In row mode the badge map wins, and trackCount is used only when the id has
                    // no map entry. For example, map {id: 3} with trackCount 10 gives 3, while no
                    // map entry with trackCount -1 gives 0.
                    if (num != null) {
                        count = num.intValue();
                    } else {
                        int entryCount = playlistEntry3.trackCount;
                        Integer positiveCount = Integer.valueOf(entryCount);
                        if (entryCount <= 0)
                            positiveCount = null;

                        count = positiveCount != null ? positiveCount.intValue() : 0;
                    }
                    boolean isSelected = ((Set) this.selectedKeys.getValue()).contains(str);
                    // The non-short-circuit | makes both change checks run on every pass.
                    boolean inputsChanged = composer.changed(this.onClick) | composer.changedInstance(playlistEntry3);
                    // Reuse the remembered click handler unless its inputs changed
                    clickAction = composer.rememberedValue();
                    if (inputsChanged || clickAction == ComposeDefaults.EMPTY) {
                        // Byte 1 selects the row variant of ItemLongPressHandler; the card branch
                        // passes 2.
                        clickAction = new ItemLongPressHandler(this.onClick, playlistEntry3, (byte) 1);
                        composer.updateRememberedValue(clickAction);
                    }

                    PlaylistComposablesKt.PlaylistRow(playlistEntry3, count, (Function0) clickAction, null, isSelected, composer, 0);
                    // Closes the replace group opened by startReplaceGroup above, so the two calls
                    // must stay paired.
                    composer.endGroup(false);
                } else
                    composer.skipToGroupEnd();

                return Unit.INSTANCE;
            default:
                ComposeScope composeScope = (ComposeScope) scopeArg;
                int index2 = ((Integer) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) flagsArg).intValue();
                int i4 = flags2;
                if ((flags2 & 6) == 0)
                    i4 = flags2 | (composer2.changed(composeScope) ? 4 : 2);

                if ((flags2 & 48) == 0)
                    i4 |= composer2.changedInt(index2) ? 32 : 16;

                if (composer2.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
                    playlistEntry2 = (PlaylistEntry) this.items.get(index2);
                    composer2.startReplaceGroup(541454365);
                    PlaylistEntry playlistEntry4 = playlistEntry2;
                    int entryCount2 = playlistEntry4.trackCount;
                    String str2 = playlistEntry4.id;
                    Integer positiveCount2 = entryCount2 > 0 ? Integer.valueOf(entryCount2) : null;
                    int count2 = positiveCount2 != null ? positiveCount2.intValue() : 0;
                    // In card mode trackCount wins, and the badge map is read only when trackCount
                    // is zero or negative. For example, trackCount 0 with map {id: 5} gives 5,
                    // while trackCount 7 gives 7 whatever the map holds.
                    if (count2 <= 0) {
                        Integer num2 = (Integer) ((Map) this.badgeCounts.getValue()).get(str2);
                        count2 = num2 != null ? num2.intValue() : 0;
                    }
                    boolean isSelected2 = ((Set) this.selectedKeys.getValue()).contains(str2);
                    boolean inputsChanged2 = composer2.changed(this.onClick) | composer2.changedInstance(playlistEntry4);
                    clickAction = composer2.rememberedValue();
                    if (inputsChanged2 || clickAction == ComposeDefaults.EMPTY) {
                        clickAction = new ItemLongPressHandler(this.onClick, playlistEntry4, (byte) 2);
                        composer2.updateRememberedValue(clickAction);
                    }

                    PlaylistComposablesKt.PlaylistCard(playlistEntry4, count2, (Function0) clickAction, null, null, isSelected2, composer2, 0, 24);
                    composer2.endGroup(false);
                } else
                    composer2.skipToGroupEnd();

                return Unit.INSTANCE;
        }
    }
}
