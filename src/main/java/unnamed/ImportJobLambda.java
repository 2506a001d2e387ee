/*
 * Fills lazy content for an import job view, as a Function1 whose variant byte depends on which
 * constructor built it. The constructor taking an ImportJobDto sets variant 0. That variant adds
 * to a ContentBuilder, in this order: an optional job banner, a header, placeholder or real items
 * with an optional create-playlist tile, an optional service import card and an optional message
 * row. The other constructor sets variant 1, which adds four or five items to a ListBuilder. Both
 * constructors write into the same fields, so several fields hold different types per variant, and
 * invoke casts them back.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.ImportJobDto;

public final class ImportJobLambda implements Function1 {
    /**
     * Only 0 or 1 is set by the constructors; 0 takes the first branch of invoke and 1 takes the
     * default branch.
     */
    public final byte variant;
    /**
     * Holds an ImportJobDto in variant 0 and a Function0 in variant 1; invoke casts it to the type
     * its branch expects.
     */
    public final Object job;
    public final boolean loading;
    /**
     * Holds a List of entries in variant 0 and a String in variant 1.
     */
    public final Object items;
    public final boolean showCreateTile;
    public final boolean hideImportCard;
    public final MutableState jobIdState;
    public final boolean flag;
    public final MutableState headerState;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int count;
    public final MutableState headerExtraState;
    public final Function1 onItem;
    public final MutableState itemState;
    public final MutableState itemExtraState;
    public final Function0 onCreatePlaylist;
    public final MutableState cardState;
    /**
     * cardScope, cardStore, cardInputState, cardResultState and messageState are retyped in the
     * same way. In variant 0 they hold a CoroutineScope, a LibraryStore and three MutableStates;
     * in variant 1 they hold Integer, Function0, Integer, Function0 and Function0.
     */
    public final Object cardScope;
    public final Object cardStore;
    public final MutableState cardExtraState;
    public final Object cardInputState;
    public final Function0 onCardAction;
    public final Object cardResultState;
    public final Object messageState;

    /**
     * Sets variant 1. Arguments land in fields named for variant 0's roles, so the names do not
     * describe the values here; e.g. the String goes into items and the last Function0 into
     * cardStore.
     */
    public ImportJobLambda(boolean z, boolean z2, Function0 function0, Function0 function02, MutableState mutableState, boolean z3, Function0 function03, Function0 function04, MutableState mutableState2, Function1 function1, Function0 function05, String str, Integer num, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Function0 function06, int i, Function0 function07, boolean z4, MutableState mutableState7, Integer num2, Function0 function08) {
        this.variant = (byte) 1;
        this.loading = z;
        this.showCreateTile = z2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.jobIdState = mutableState;
        this.hideImportCard = z3;
        this.onCreatePlaylist = function03;
        this.onCardAction = function04;
        this.headerState = mutableState2;
        this.onItem = function1;
        this.job = function05;
        this.items = str;
        this.cardInputState = num;
        this.headerExtraState = mutableState3;
        this.itemState = mutableState4;
        this.itemExtraState = mutableState5;
        this.cardState = mutableState6;
        this.cardResultState = function06;
        this.count = i;
        this.messageState = function07;
        this.flag = z4;
        this.cardExtraState = mutableState7;
        this.cardScope = num2;
        this.cardStore = function08;
    }

    /**
     * Sets variant 0. The list must be non-null whenever loading is false, because invoke then
     * calls list.size().
     */
    public ImportJobLambda(ImportJobDto importJobDto, boolean z, List list, boolean z2, boolean z3, MutableState mutableState, boolean z4, MutableState mutableState2, Function0 function0, Function0 function02, int i, MutableState mutableState3, Function1 function1, MutableState mutableState4, MutableState mutableState5, Function0 function03, MutableState mutableState6, CoroutineScope coroutineScope3, LibraryStore libraryStore, MutableState mutableState7, MutableState mutableState8, Function0 function04, MutableState mutableState9, MutableState mutableState10) {
        this.variant = (byte) 0;
        this.job = importJobDto;
        this.loading = z;
        this.items = list;
        this.showCreateTile = z2;
        this.hideImportCard = z3;
        this.jobIdState = mutableState;
        this.flag = z4;
        this.headerState = mutableState2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.count = i;
        this.headerExtraState = mutableState3;
        this.onItem = function1;
        this.itemState = mutableState4;
        this.itemExtraState = mutableState5;
        this.onCreatePlaylist = function03;
        this.cardState = mutableState6;
        this.cardScope = coroutineScope3;
        this.cardStore = libraryStore;
        this.cardExtraState = mutableState7;
        this.cardInputState = mutableState8;
        this.onCardAction = function04;
        this.cardResultState = mutableState9;
        this.messageState = mutableState10;
    }

    /**
     * Each branch casts obj to the builder type its variant expects, ContentBuilder for 0 and
     * ListBuilder for 1, so another type fails with ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ImportJobDto importJobDto = (ImportJobDto) this.job;
                List list = (List) this.items;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.cardScope;
                LibraryStore libraryStore = (LibraryStore) this.cardStore;
                MutableState mutableState = (MutableState) this.cardInputState;
                MutableState mutableState2 = (MutableState) this.cardResultState;
                MutableState mutableState3 = (MutableState) this.messageState;
                ContentBuilder contentBuilder = (ContentBuilder) obj;
                // The job banner is added only for a non-null job whose id differs from the id in
                // jobIdState. For example, job id "a" with state "a" adds nothing, while state
                // null adds it, since areEqual treats null as unequal to "a".
                if (importJobDto != null && !Intrinsics.areEqual(importJobDto.getId(), (String) this.jobIdState.getValue())) {
                    ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5((byte) 0);
                    ImportJobItemLambda importJobItemLambda = new ImportJobItemLambda(importJobDto, this.jobIdState, (byte) 1);
                    ContentBuilder.addChild$default(contentBuilder, (Object) null, actionDispatcher5, new ComposableLambdaImpl(true, -1854838547, importJobItemLambda), 5);
                }
                ActionDispatcher5 actionDispatcher52 = new ActionDispatcher5((byte) 1);
                // The header is always added, after the optional banner and before the list body.
                ToggleContent2 toggleContent = new ToggleContent2(this.hideImportCard, this.flag, this.headerState, this.onPrimary, this.onSecondary, this.loading, this.count, this.headerExtraState, (byte) 1);
                ContentBuilder.addChild$default(contentBuilder, (Object) null, actionDispatcher52, new ComposableLambdaImpl(true, 421079181, toggleContent), 5);
                // While loading, a fixed batch of 6 entries drawn by the shared placeholder lambda
                // stands in for the list. The create-playlist tile is then not added, even if
                // showCreateTile is set.
                if (this.loading) {
                    ComposableLambdaImpl obj4 = ComposableSingletons$RootNavigationKt.lambda$483470708;
                    contentBuilder.insertChild(6, null, LazyListKeyProvider.EMPTY_PLACEHOLDER, obj4);
                } else {
                    ActionDispatcher5 actionDispatcher53 = new ActionDispatcher5((byte) 2);
                    // The entry count comes from list.size(). The key, type and content lambdas
                    // each capture the same list, and the content lambda also receives onItem and
                    // the two item states.
                    int size = list.size();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(actionDispatcher53, list, (byte) 25);
                    ItemTypeLambda itemTypeLambda = new ItemTypeLambda(list, (byte) 23);
                    ImportItemContent importItemContent = new ImportItemContent(list, this.onItem, this.itemState, this.itemExtraState, (byte) 0);
                    contentBuilder.insertChild(size, itemKeyLambda, itemTypeLambda, new ComposableLambdaImpl(true, -1117249557, importItemContent));
                    if (this.showCreateTile) {
                        TileContentLambda tileContentLambda = new TileContentLambda(this.onCreatePlaylist, this.flag, (byte) 6);
                        // Added after the items, under the fixed key "create_playlist_tile".
                        ContentBuilder.addChild$default(contentBuilder, "create_playlist_tile", (ActionDispatcher5) null, new ComposableLambdaImpl(true, -842614354, tileContentLambda), 6);
                    }
                }
                // The service import card is added in both the loading and loaded states unless
                // hideImportCard is true. It captures the coroutine scope and LibraryStore along
                // with its states and onCardAction.
                if (!this.hideImportCard) {
                    ActionDispatcher5 actionDispatcher54 = new ActionDispatcher5((byte) 3);
                    ImportCardLambda importCardLambda = new ImportCardLambda(this.flag, this.cardState, coroutineScope3, libraryStore, this.cardExtraState, mutableState, this.onCardAction, mutableState2, (byte) 1);
                    ContentBuilder.addChild$default(contentBuilder, "service_import_card", actionDispatcher54, new ComposableLambdaImpl(true, 1918976635, importCardLambda), 4);
                }
                String str = (String) mutableState3.getValue();
                // The message row appears only for a non-null, non-blank string in messageState;
                // e.g. null or "  " adds nothing, while "x" adds it.
                if (str != null && !StringsKt__StringsKt.isBlank(str)) {
                    ActionDispatcher5 actionDispatcher55 = new ActionDispatcher5((byte) 4);
                    ActionButtonsContent actionButtonsContent = new ActionButtonsContent(mutableState3, (byte) 23);
                    ContentBuilder.addChild$default(contentBuilder, (Object) null, actionDispatcher55, new ComposableLambdaImpl(true, 887515418, actionButtonsContent), 5);
                }
                return Unit.INSTANCE;
            // Variant 1 branch, reached only by instances made with the first constructor.
            default:
                Function0 function0 = (Function0) this.job;
                String str2 = (String) this.items;
                Integer num = (Integer) this.cardInputState;
                Function0 function02 = (Function0) this.cardResultState;
                Function0 function03 = (Function0) this.messageState;
                Integer num2 = (Integer) this.cardScope;
                Function0 function04 = (Function0) this.cardStore;
                ListBuilder listBuilder = (ListBuilder) obj;
                // The first four items are always added in this order. Field names do not match
                // what they carry here; e.g. jobIdState and showCreateTile hold the first
                // constructor's first MutableState and its second boolean.
                Lambda3Dispatcher lambda3Dispatcher = new Lambda3Dispatcher(this.onPrimary, this.onSecondary, this.showCreateTile, this.jobIdState, (byte) 2);
                ListBuilder.addItem$default(listBuilder, (Object) null, new ComposableLambdaImpl(true, -1920034048, lambda3Dispatcher), 3);
                ComposeContentLambda composeContentLambda = new ComposeContentLambda(this.hideImportCard, this.onCreatePlaylist, this.onCardAction, this.headerState, this.onItem, function0, str2, num, this.showCreateTile, this.headerExtraState, this.itemState, this.itemExtraState, this.cardState);
                ListBuilder.addItem$default(listBuilder, (Object) null, new ComposableLambdaImpl(true, -742812809, composeContentLambda), 3);
                ListBuilder.addItem$default(listBuilder, (Object) null, new ComposableLambdaImpl(true, -640335816, new ComposableInvoker(this.showCreateTile, this.count, function02)), 3);
                ListBuilder.addItem$default(listBuilder, (Object) null, new ComposableLambdaImpl(true, -537858823, new ProgressLambda(function03, this.flag, this.showCreateTile, this.cardExtraState)), 3);
                // A fifth item appears only when loading is true and showCreateTile is false. For
                // example, true and false gives five items, and any other pair gives four.
                if (this.loading && !this.showCreateTile) {
                    ListBuilder.addItem$default(listBuilder, (Object) null, new ComposableLambdaImpl(true, -806451045, new PlatformHintTextLambda(num2, function04, (byte) 12)), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
