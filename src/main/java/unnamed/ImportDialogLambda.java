/*
 * Three-argument composable body that draws an import dialog's content in one of two layouts,
 * chosen by the LayoutMode held in statusState. It first asks the composer whether to recompose
 * for the incoming change mask and otherwise skips the group. For each layout it compares the
 * captured inputs with the composer's earlier values and rebuilds the item callback only when one
 * changed or nothing is stored yet. It then hands that callback, the padding and the card shapes
 * to the layout's show function: mode 0 goes through MapUtils.show with a placeholder and the
 * layout scope, and mode 1 through EmptyContent.show with the grid scroll state.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.ImportJobDto;

public final class ImportDialogLambda implements Function3 {
    public final ActionHandler layoutScope;
    public final EdgeInsets padding;
    public final Function0 action;
    public final Function0 action2;
    public final ImportJobDto importJob;
    public final MutableState state;
    public final boolean flag;
    public final MutableState statusState;
    public final boolean flag2;
    public final boolean flag3;
    public final MutableState state2;
    public final int count;
    public final List items;
    public final MutableState state3;
    public final MutableState state4;
    public final Function1 callback;
    public final boolean flag4;
    public final Function0 action3;
    public final MutableState state5;
    public final MutableState state6;
    public final CoroutineScope coroutineScope;
    public final LibraryStore libraryStore;
    public final MutableState state7;
    public final MutableState state8;
    public final Function0 action4;
    public final MutableState state9;
    /**
     * Passed only in layout mode 1; mode 0 passes layoutScope to its show function instead.
     */
    public final GridScrollState actionHandler;
    /**
     * playlistEntry, entries, detailsModel, hapticFeedback, callback2 and state10 are read only in
     * mode 1, and items only in mode 0; the remaining captured values feed both modes.
     */
    public final PlaylistEntry playlistEntry;
    public final List entries;
    public final ReorderState detailsModel;
    public final FeedbackPerformer hapticFeedback;
    public final Function1 callback2;
    public final MutableState state10;

    public ImportDialogLambda(ActionHandler layoutScope, EdgeInsets padding, Function0 action, Function0 action2, ImportJobDto importJob, MutableState state, boolean flag, MutableState statusState, boolean flag2, boolean flag3, MutableState state2, int count, List items, MutableState state3, MutableState state4, Function1 callback, boolean flag4, Function0 action3, MutableState state5, MutableState state6, CoroutineScope coroutineScope, LibraryStore libraryStore, MutableState state7, MutableState state8, Function0 action4, MutableState state9, GridScrollState actionHandler, PlaylistEntry playlistEntry, List entries, ReorderState detailsModel, FeedbackPerformer hapticFeedback, Function1 callback2, MutableState state10) {
        this.layoutScope = layoutScope;
        this.padding = padding;
        this.action = action;
        this.action2 = action2;
        this.importJob = importJob;
        this.state = state;
        this.flag = flag;
        this.statusState = statusState;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.state2 = state2;
        this.count = count;
        this.items = items;
        this.state3 = state3;
        this.state4 = state4;
        this.callback = callback;
        this.flag4 = flag4;
        this.action3 = action3;
        this.state5 = state5;
        this.state6 = state6;
        this.coroutineScope = coroutineScope;
        this.libraryStore = libraryStore;
        this.state7 = state7;
        this.state8 = state8;
        this.action4 = action4;
        this.state9 = state9;
        this.actionHandler = actionHandler;
        this.playlistEntry = playlistEntry;
        this.entries = entries;
        this.detailsModel = detailsModel;
        this.hapticFeedback = hapticFeedback;
        this.callback2 = callback2;
        this.state10 = state10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope importScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // Change mask from the caller; a mask of 16 gives (16 & 17) == 16, so the second argument
        // is false, while 0 or 17 make it true, and bit 0 is passed separately as the first
        // argument.
        int intValue = ((Integer) obj3).intValue();
        importScope.getClass();
        if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
            // Reads the current LayoutMode from statusState and branches on its ordinal; any
            // ordinal other than 0 or 1 takes the default branch.
            switch (((LayoutMode) this.statusState.getValue()).ordinal()) {
                default:
                    // An unknown mode opens and immediately closes an empty group, then calls
                    // CoroutineErrors.fail and returns null rather than Unit.
                    composer.startGroup(1601674479);
                    composer.endGroup(false);
                    CoroutineErrors.fail();
                    return null;
                case 0:
                    composer.startGroup(-1887885321);
                    ImportPlaceholder importPlaceholder = new ImportPlaceholder();
                    // Two card shapes with 10 and 12 as their first arguments; the 12 one goes in
                    // the fifth argument of MapUtils.show and the 10 one in the sixth.
                    CardShape cardShape = new CardShape(10.0f, true, new BorderStroke((byte) 19));
                    CardShape cardShape2 = new CardShape(12.0f, true, new BorderStroke((byte) 19));
                    // The non-short-circuit | makes every changed call run on every pass, even
                    // after an earlier one returns true; the check covers 24 captured inputs.
                    boolean changed = composer.changedRef(this.importJob) | composer.changedState(this.state) | composer.changedBool(this.flag) | composer.changedState(this.statusState) | composer.changedBool(this.flag2) | composer.changedState(this.action) | composer.changedState(this.action2) | composer.changedBool(this.flag3) | composer.changedState(this.state2) | composer.changedInt(this.count) | composer.changedRef(this.items) | composer.changedState(this.state3) | composer.changedState(this.state4) | composer.changedState(this.callback) | composer.changedBool(this.flag4) | composer.changedState(this.action3) | composer.changedState(this.state5) | composer.changedState(this.state6) | composer.changedRef(this.coroutineScope) | composer.changedRef(this.libraryStore) | composer.changedState(this.state7) | composer.changedState(this.state8) | composer.changedState(this.action4) | composer.changedState(this.state9);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker2 = EmptyMarker.value;
                    // A new ImportJobLambda is built and stored when any compared input changed or
                    // when the slot still holds EmptyMarker.value, as on the first composition;
                    // otherwise the stored instance is reused, so passes with unchanged inputs
                    // keep the same callback object.
                    if (changed || rememberedValue == emptyMarker2) {
                        // The constructor takes the captured values in its own parameter order,
                        // not the field order, so any change to ImportJobLambda's parameters has
                        // to be matched here argument by argument.
                        rememberedValue = new ImportJobLambda(this.importJob, this.flag3, this.items, this.flag4, this.flag, this.state, this.flag2, this.statusState, this.action, this.action2, this.count, this.state2, this.callback, this.state3, this.state4, this.action3, this.state6, this.coroutineScope, this.libraryStore, this.state7, this.state8, this.action4, this.state5, this.state9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function1 before it reaches MapUtils.show,
                    // so whichever path produced it, it has to be a Function1.
                    MapUtils.show(importPlaceholder, null, this.layoutScope, this.padding, cardShape2, cardShape, null, false, null, (Function1) rememberedValue, composer, 1769472, 914);
                    composer.endGroup(false);
                    break;
                case 1:
                    composer.startGroup(-1882880681);
                    // Mode 1 uses a single card shape with 6 as its first argument.
                    CardShape cardShape3 = new CardShape(6.0f, true, new BorderStroke((byte) 19));
                    // Same compare-everything check as in mode 0, but over 28 inputs; items is
                    // replaced by playlistEntry, entries, detailsModel, hapticFeedback and
                    // callback2.
                    boolean changed2 = composer.changedRef(this.importJob) | composer.changedState(this.state) | composer.changedBool(this.flag) | composer.changedState(this.statusState) | composer.changedBool(this.flag2) | composer.changedState(this.action) | composer.changedState(this.action2) | composer.changedBool(this.flag3) | composer.changedState(this.state2) | composer.changedInt(this.count) | composer.changedRef(this.playlistEntry) | composer.changedState(this.state3) | composer.changedState(this.state4) | composer.changedState(this.callback) | composer.changedRef(this.entries) | composer.changedState(this.detailsModel) | composer.changedRef(this.hapticFeedback) | composer.changedRef(this.coroutineScope) | composer.changedRef(this.libraryStore) | composer.changedState(this.callback2) | composer.changedBool(this.flag4) | composer.changedState(this.action3) | composer.changedState(this.state5) | composer.changedState(this.state6) | composer.changedState(this.state7) | composer.changedState(this.state8) | composer.changedState(this.action4) | composer.changedState(this.state9);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyMarker.value) {
                        // Follows the same rebuild rule as mode 0 and passes the captured values
                        // in ImportCardCallback's own parameter order.
                        rememberedValue2 = new ImportCardCallback(this.importJob, this.flag3, this.playlistEntry, this.entries, this.flag4, this.flag, this.state, this.flag2, this.statusState, this.action, this.action2, this.count, this.state2, this.callback, this.state3, this.state4, this.state10, this.detailsModel, this.hapticFeedback, this.coroutineScope, this.libraryStore, this.callback2, this.action3, this.state6, this.state7, this.state8, this.action4, this.state5, this.state9);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Mode 1 passes actionHandler where mode 0 passes layoutScope, and its
                    // remembered callback is cast to Function1 the same way.
                    EmptyContent.show(null, this.actionHandler, this.padding, cardShape3, null, null, false, null, (Function1) rememberedValue2, composer, 24576, 489);
                    composer.endGroup(false);
                    break;
            }
        } else {
            // When the composer reports no need to recompose, the whole body is skipped and Unit
            // is still returned.
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
