/*
 * Draws one entry of a paged track list per call, taking a scope, the item index, the composer and
 * change flags. It looks up the TrackItem in items by index and uses the hiddenKeys set to decide
 * whether the item is visible. It then packs the item and every captured field into a
 * TrackListScreen and shows that through SectionCards. Nothing is drawn when the index holds no
 * item or when the composer skips the call. The constructor only stores values; all the work
 * happens in invoke.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;

public final class PlaylistHeaderContent implements kotlin.jvm.functions.Function4 {
    public final PagedItems items;
    /**
     * Holds a Set of identity keys; a track whose key is in the set is shown with visible false.
     */
    public final StateValue hiddenKeys;
    public final boolean firstOption;
    public final PlaybackController controller;
    public final StateValue firstState;
    public final StateValue secondState;
    public final StateValue thirdState;
    public final Context context;
    public final StateValue fourthState;
    public final StateValue fifthState;
    public final ActionHandler actionHandler;
    public final StateValue sixthState;
    public final String firstText;
    public final CoroutineScope scope;
    public final LibraryStore library;
    public final BackendApi api;
    public final Function1 firstCallback;
    public final ArrayList entries;
    public final boolean secondOption;
    public final int number;
    public final StateValue seventhState;
    public final Function0 action;
    public final CoroutineScope secondScope;
    public final PlaylistEntry entry;
    public final Function1 secondCallback;
    public final boolean thirdOption;
    public final Function1 thirdCallback;
    public final boolean fourthOption;
    public final boolean fifthOption;
    public final boolean sixthOption;
    public final Map firstMap;
    public final String secondText;
    public final Map secondMap;
    public final String thirdText;
    public final Integer extraValue;
    public final StateValue lastState;

    public PlaylistHeaderContent(PagedItems items, StateValue hiddenKeys, boolean firstOption,
                                 PlaybackController controller, StateValue firstState, StateValue secondState,
                                 StateValue thirdState, Context context, StateValue fourthState, StateValue fifthState,
                                 ActionHandler actionHandler, StateValue sixthState, String firstText, CoroutineScope scope,
                                 LibraryStore library, BackendApi api, Function1 firstCallback, ArrayList entries,
                                 boolean secondOption, int number, StateValue seventhState, Function0 action,
                                 CoroutineScope secondScope, PlaylistEntry entry, Function1 secondCallback,
                                 boolean thirdOption, Function1 thirdCallback, boolean fourthOption, boolean fifthOption,
                                 boolean sixthOption, Map firstMap, String secondText, Map secondMap, String thirdText,
                                 Integer extraValue, StateValue lastState) {
        this.items = items;
        this.hiddenKeys = hiddenKeys;
        this.firstOption = firstOption;
        this.controller = controller;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.context = context;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.actionHandler = actionHandler;
        this.sixthState = sixthState;
        this.firstText = firstText;
        this.scope = scope;
        this.library = library;
        this.api = api;
        this.firstCallback = firstCallback;
        this.entries = entries;
        this.secondOption = secondOption;
        this.number = number;
        this.seventhState = seventhState;
        this.action = action;
        this.secondScope = secondScope;
        this.entry = entry;
        this.secondCallback = secondCallback;
        this.thirdOption = thirdOption;
        this.thirdCallback = thirdCallback;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.firstMap = firstMap;
        this.secondText = secondText;
        this.secondMap = secondMap;
        this.thirdText = thirdText;
        this.extraValue = extraValue;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        UiComposer composer = (UiComposer) obj3;
        int intValue2 = (Integer) obj4;
        composeScope.getClass();
        // When bits 0x30 are both clear, the caller has left the index's change state open, so it
        // is worked out here: 32 if the composer sees the index as changed, 16 if not. Example:
        // flags 0 with an unchanged index become 16.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The second argument is false only when (flags & 0x91) is 0x90, that is, bits 0x80 and
        // 0x10 set and bit 0x01 clear. Continuing the example, 16 & 0x91 is 16, so the argument is
        // true, while 0x80 with an unchanged index gives 0x90 and false.
        boolean shouldRun = composer.shouldExecute(intValue2 & 1, (intValue2 & 0x91) != 144);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            // itemAt is called for every index drawn, and a null result returns Unit at once,
            // without drawing and without skipping the group.
            TrackItem trackItem = (TrackItem) this.items.itemAt(intValue);
            if (trackItem == null) {
                return unit;
            }
            // hiddenKeys is read on each call, so a changed set takes effect the next time this
            // index is drawn.
            boolean visible = !((Set) this.hiddenKeys.getValue()).contains(TrackMatchingKt.identityKey(trackItem));
            // The StateValue fields are cast to wm4 here, so each one passed in must also be a wm4
            // or the cast throws ClassCastException.
            TrackListScreen trackListScreen = new TrackListScreen(trackItem, intValue, this.firstOption, this.controller,
                    (wm4) this.firstState, (wm4) this.secondState, (wm4) this.thirdState, this.context, (wm4) this.fourthState, (wm4) this.fifthState,
                    this.actionHandler, (wm4) this.sixthState, this.firstText, this.scope, this.library, this.api,
                    this.firstCallback, this.entries, this.secondOption, this.number, (wm4) this.seventhState, this.action,
                    this.secondScope, this.entry, this.secondCallback, this.thirdOption, this.thirdCallback,
                    this.fourthOption, this.fifthOption, this.sixthOption, this.firstMap, this.secondText,
                    this.secondMap, this.thirdText, this.extraValue, (wm4) this.lastState);
            // A hidden track is still passed on, with visible false, rather than left out; the
            // screen object goes through rememberValueHolder before SectionCards shows it.
            SectionCards.show(384, LyricsUiHelpers.rememberValueHolder(452209328, trackListScreen, composer), composer, null, visible);
            return unit;
        }
        // Skipped pass: nothing is drawn, and the composer moves past what it already holds for
        // this index.
        composer.skipToGroupEnd();
        return unit;
    }
}
