/*
 * Renders the import preview screen as a Compose lambda, and `switchingId` picks one of two roles
 * for the same class. With id 0 it draws a full-size surface in the scheme's background colour.
 * Its content is a second instance of this class with id 1, built from the same state objects.
 * With id 1 it lays out a column. The column holds a header with a title, a subtitle and the
 * source URL, then a row with a back/cancel chip and an import chip, then a scrollable body. The
 * body shows import progress, the preview content or an error text. Screen state lives in the
 * `MutableState` fields supplied by the caller. Click handlers and selection callbacks are built
 * as action objects that receive those states. Each is stored with the composer's remember
 * mechanism and rebuilt only when one of its listed inputs reports a change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportPreviewDto;
import music.aoi.shared.api.ImportPreviewProgressDto;

/**
 * Acts as a two-argument function taking a `Composer` and an `Integer` of change flags, as Compose
 * expects for composable content lambdas.
 */
public final class ImportPreviewScreen2 implements Function2 {
    /**
     * Value 0 selects the surface wrapper and every other value selects the content body; the
     * wrapper itself creates its content with 1.
     */
    public final byte switchingId;
    public final MutableState previewState;
    public final MutableState urlState;
    public final CoroutineScope actions;
    public final LibraryStore handler;
    public final Function1 onItemSelected;
    public final MutableState cancelState;
    public final List tracks;
    public final MutableState searchQuery;
    public final String title;
    public final ImportSourceType sourceType;
    public final MutableState filterState;
    public final ImportTab tab;
    public final String playlistName;
    public final PlaylistEntry selectedPlaylist;
    public final List playlistOptions;
    public final MutableState selectedPlaylistId;
    public final Function2 onPlaylistChanged;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final MutableState showCancel;
    public final MutableState isSubmitting;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState progressState;
    public final ImportProviderEnum previewMeta;
    public final List trackList;
    public final MutableState pageTitle;
    public final Integer maxCount;
    public final Set favorites;
    public final Set selectedKeys;
    public final MutableState totalCount;
    public final MutableState trackMatches;
    public final MutableState artistMap;
    public final MutableState albumMap;
    public final MutableState selectedIds;
    public final MutableState isSearching;
    public final MutableState resultsState;

    /**
     * Only stores its arguments, but the parameter order differs from the field order, and the
     * role byte comes last. Callers must match the positional order exactly, because many
     * neighbouring parameters share the type `MutableState`.
     */
    public ImportPreviewScreen2(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutinescope3, LibraryStore libraryStore, Function1 function1, MutableState mutableState3, List list, MutableState mutableState4, String str, ImportSourceType importsourcetype, MutableState mutableState5, ImportTab importtab, String str2, PlaylistEntry playlistentry, List list2, MutableState mutableState6, Function2 function2, Function0 function0, boolean z, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, ImportProviderEnum importProviderEnum, List list3, MutableState mutableState12, Integer num, Set set, Set set2, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, byte b) {
        this.switchingId = b;
        this.previewState = mutableState;
        this.urlState = mutableState2;
        this.actions = coroutinescope3;
        this.handler = libraryStore;
        this.onItemSelected = function1;
        this.cancelState = mutableState3;
        this.tracks = list;
        this.searchQuery = mutableState4;
        this.title = str;
        this.sourceType = importsourcetype;
        this.filterState = mutableState5;
        this.tab = importtab;
        this.playlistName = str2;
        this.selectedPlaylist = playlistentry;
        this.playlistOptions = list2;
        this.selectedPlaylistId = mutableState6;
        this.onPlaylistChanged = function2;
        this.onDismiss = function0;
        this.isEnabled = z;
        this.showCancel = mutableState7;
        this.isSubmitting = mutableState8;
        this.errorState = mutableState9;
        this.loadingState = mutableState10;
        this.progressState = mutableState11;
        this.previewMeta = importProviderEnum;
        this.trackList = list3;
        this.pageTitle = mutableState12;
        this.maxCount = num;
        this.favorites = set;
        this.selectedKeys = set2;
        this.totalCount = mutableState13;
        this.trackMatches = mutableState14;
        this.artistMap = mutableState15;
        this.albumMap = mutableState16;
        this.selectedIds = mutableState17;
        this.isSearching = mutableState18;
        this.resultsState = mutableState19;
    }

    /**
     * The first argument is always cast to `Composer` and the second to `Integer`; any other
     * argument types fail with a `ClassCastException` in both branches.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // 0 wraps the screen in a surface, any other id draws the preview content itself
        switch (this.switchingId) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Passes the lowest flag bit, and whether the two low bits differ from 2, so the
                // composer can decide to skip. When it declines, the whole group is skipped and
                // the previous output is kept.
                if (!composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner content is wrapped by `rememberValueHolder` under a fixed key. The
                    // new id-1 instance therefore sits in a stable slot, reading the same state
                    // objects and scope as this wrapper.
                    BoxUtils.surface(SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).background, 0L, 0.0f, 0.0f, null, ComposableLambda.rememberValueHolder(-47543385, new ImportPreviewScreen2(this.previewState, this.urlState, this.actions, handler, onItemSelected, cancelState, tracks, searchQuery, title, sourceType, filterState, tab, playlistName, selectedPlaylist, playlistOptions, selectedPlaylistId, onPlaylistChanged, onDismiss, isEnabled, showCancel, isSubmitting, errorState, loadingState, progressState, previewMeta, trackList, pageTitle, maxCount, favorites, this.selectedKeys, totalCount, trackMatches, this.artistMap, this.albumMap, this.selectedIds, this.isSearching, resultsState, (byte) 1), composer), composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Outer column filling the whole screen, top-arranged and start-aligned; the
                    // header and the body below are its two children.
                    Modifier2 modifierC = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
                    ShapeSpec shapeSpec = AlignmentTokens.columnStart;
                    MeasurePolicy measurePolicyA = BoxPolicyFactory.columnMeasurePolicy(BoxScope3.top, shapeSpec, composer2, 0);
                    // The compound key hash, local map and resolved modifier are captured before
                    // `startNode`, then written into the node after it is created or reused.
                    int i = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap persistentCompositionLocalMapL = composer2.currentLocalMap();
                    Modifier2 modifierDrawWithContent = ComposeUtils.resolveModifier(composer2, modifierC);
                    composer2.startNode();
                    // During the first insertion the layout node has to be created; on
                    // recomposition the existing node is reused. Either way the following updates
                    // apply to it.
                    if (composer2.inserting) {
                        composer2.createNode(arrangement.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The updates set measure policy, composition locals, key hash and modifier in
                    // a fixed order. The node then matches this composition even when it was
                    // reused.
                    ComposeNodeHelper.update(composer2, measurePolicyA, AppTheme.policyFourteen);
                    ComposeNodeHelper.update(composer2, persistentCompositionLocalMapL, AppTheme.policyThirteen);
                    ComposeNodeHelper.update(composer2, Integer.valueOf(i), AppTheme.neverEqualPolicy);
                    ComposeNodeHelper.applyUpdate(composer2, AppTheme.alBumTitleFormatter);
                    ComposeNodeHelper.update(composer2, modifierDrawWithContent, AppTheme.policyTwelve);
                    // Header block: full width, header insets applied, and padding of 16 and 12
                    // around it.
                    Modifier2 modifierG = CollectionWaiter.symmetricPadding(AlbumScaffold.applyHeaderInsets(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f)), 16.0f, 12.0f);
                    // Header column spacing its children 12 apart; flag 6 matches the other inner
                    // columns here.
                    MeasurePolicy boxMeasurePolicyA = BoxPolicyFactory.columnMeasurePolicy(new BorderParams(12.0f, true, new Assertions((byte) 19)), shapeSpec, composer2, 6);
                    int i2 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap persistentCompositionLocalMapL2 = composer2.currentLocalMap();
                    Modifier2 modifierDrawWithContent2 = ComposeUtils.resolveModifier(composer2, modifierG);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(arrangement.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeHelper.update(composer2, boxMeasurePolicyA, AppTheme.policyFourteen);
                    ComposeNodeHelper.update(composer2, persistentCompositionLocalMapL2, AppTheme.policyThirteen);
                    NodeKeyUpdater.updateKeyHash(i2, composer2, AppTheme.neverEqualPolicy, composer2, AppTheme.alBumTitleFormatter);
                    ComposeNodeHelper.update(composer2, modifierDrawWithContent2, AppTheme.policyTwelve);
                    MutableState mutableState = this.previewState;
                    // The title and subtitle appear only once a preview DTO is loaded. The else
                    // branch opens an empty replace group with its own key, so both branches leave
                    // a balanced group structure and Compose can tell them apart.
                    if (((ImportPreviewDto) mutableState.getValue()) != null) {
                        composer2.startReplaceGroup(-1465403049);
                        // Title and subtitle sit in their own column with only 2 spacing, keeping
                        // them tighter than the 12-spaced header items.
                        MeasurePolicy boxMeasurePolicyA2 = BoxPolicyFactory.columnMeasurePolicy(new BorderParams(2.0f, true, new Assertions((byte) 19)), shapeSpec, composer2, 6);
                        int i3 = Long.hashCode(composer2.compoundKeyHash);
                        PersistentCompositionLocalMap headerLocalMap = composer2.currentLocalMap();
                        Modifier2 modifierDrawWithContent3 = ComposeUtils.resolveModifier(composer2, ModifierCompanion.INSTANCE);
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(arrangement.nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeHelper.update(composer2, boxMeasurePolicyA2, AppTheme.policyFourteen);
                        ComposeNodeHelper.update(composer2, headerLocalMap, AppTheme.policyThirteen);
                        NodeKeyUpdater.updateKeyHash(i3, composer2, AppTheme.neverEqualPolicy, composer2, AppTheme.alBumTitleFormatter);
                        ComposeNodeHelper.update(composer2, modifierDrawWithContent3, AppTheme.policyTwelve);
                        ColorProvider colorProvider = ThemeKey.provider;
                        TextStyle textStyle = ((SessionState) composer2.consume(colorProvider)).titleStyle;
                        ColorProvider colorProvider2 = ColorSchemeLocal.LOCAL;
                        TextComposable.text("Предпросмотр импорта", null, ((ColorScheme) composer2.consume(colorProvider2)).titleColor, 0L, Alignment2.emphasized, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 1572870, 0, 131002);
                        TextStyle textStyle2 = ((SessionState) composer2.consume(colorProvider)).bodyStyle;
                        TextComposable.text("Проверь найденные треки и выбери площадку для импорта.", null, ((ColorScheme) composer2.consume(colorProvider2)).bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 6, 0, 131066);
                        // The first `endGroup` closes the title column node begun above, and the
                        // second closes the replace group.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1464580433);
                        composer2.endGroup(false);
                    }
                    MutableState mutableState2 = this.urlState;
                    String str = (String) mutableState2.getValue();
                    // The URL line is drawn only for a non-null, non-blank value; for example "
                    // " or null produce nothing.
                    if (str == null || StringUtils.isBlank(str)) {
                        composer2.startReplaceGroup(-1464111217);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1464481047);
                        // The state is read again here, so a null value falls back to an empty
                        // string rather than failing.
                        String str2 = (String) mutableState2.getValue();
                        if (str2 == null) {
                            str2 = "";
                        }
                        TextComposable.text(str2, null, ((ColorScheme) composer2.consume(ColorSchemeLocal.LOCAL)).accentColor, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, ((SessionState) composer2.consume(ThemeKey.provider)).bodyStyle, composer2, 0, 24960, 110586);
                        composer2.endGroup(false);
                    }
                    Modifier2 modifierE = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // Row holding the two action chips, spaced 12 apart and vertically centred.
                    RowMeasurePolicy boxMeasurePolicyA3 = RowPolicyFactory.rowMeasurePolicy(new BorderParams(12.0f, true, new Assertions((byte) 19)), AlignmentTokens.rowCenter, composer2, 54);
                    int i4 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap persistentCompositionLocalMapL3 = composer2.currentLocalMap();
                    Modifier2 modifierDrawWithContent4 = ComposeUtils.resolveModifier(composer2, modifierE);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(arrangement.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeHelper.update(composer2, boxMeasurePolicyA3, AppTheme.policyFourteen);
                    ComposeNodeHelper.update(composer2, persistentCompositionLocalMapL3, AppTheme.policyThirteen);
                    NodeKeyUpdater.updateKeyHash(i4, composer2, AppTheme.neverEqualPolicy, composer2, AppTheme.alBumTitleFormatter);
                    ComposeNodeHelper.update(composer2, modifierDrawWithContent4, AppTheme.policyTwelve);
                    MutableState mutableState3 = this.showCancel;
                    // When `showCancel` is true the first chip reads "Отменить", otherwise
                    // "Назад".
                    String str3 = ((Boolean) mutableState3.getValue()).booleanValue() ? "Отменить" : "Назад";
                    MutableState mutableState4 = this.isSubmitting;
                    // The back/cancel chip is enabled only while no submission is running.
                    boolean z = !((Boolean) mutableState4.getValue()).booleanValue();
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Both chips get weight 1 with fill on, so they split the row width equally.
                    // The guard above and the clamp here act on the literal 1.0, which passes
                    // unchanged.
                    WeightModifier weightModifier = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    CoroutineScope coroutineScope3 = this.actions;
                    // `NavigationAction` is rebuilt only when the scope, store, item callback or
                    // cancel state changes. The other states it captures are taken from the time
                    // it was last built.
                    boolean iH = composer2.changedInstance(coroutineScope3) | composer2.changedInstance(handler);
                    Function1 function1 = this.onItemSelected;
                    boolean iF = iH | composer2.changed(function1);
                    MutableState mutableState5 = this.cancelState;
                    boolean iF2 = iF | composer2.changed(mutableState5);
                    Object objO = composer2.rememberedValue();
                    MutableState mutableState6 = this.progressState;
                    // `EmptyMarker.EMPTY` marks a slot with nothing remembered yet, so on the
                    // first composition the action is always created.
                    if (iF2 || objO == EmptyMarker.EMPTY) {
                        objO = new NavigationAction(coroutineScope3, function1, mutableState3, errorState, loadingState, handler, mutableState6, mutableState, mutableState5);
                        composer2.updateRememberedValue(objO);
                    }
                    ImportPreviewKt.drawActionChip(str3, (Function0) objO, weightModifier, z, false, composer2, 0, 16);
                    // The import chip reads "Отправка..." while `isSubmitting` is true and
                    // "Импортировать" otherwise.
                    String str4 = ((Boolean) mutableState4.getValue()).booleanValue() ? "Отправка..." : "Импортировать";
                    if (!(1.0f > 0.0d)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier weightModifier2 = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    List list = this.tracks;
                    // The submit action's keys cover every input it captures. These are tracks,
                    // URL state, scope, store, query, title, source type, filter, tab, playlist
                    // name, selected playlist, options, selected id state and both callbacks.
                    boolean iH2 = composer2.changedInstance(list) | composer2.changed(mutableState2) | composer2.changedInstance(coroutineScope3) | composer2.changedInstance(handler);
                    MutableState mutableState7 = this.searchQuery;
                    boolean iF3 = iH2 | composer2.changed(mutableState7);
                    String str5 = this.title;
                    boolean iF4 = iF3 | composer2.changed(str5);
                    ImportSourceType importsourcetype = this.sourceType;
                    // Enums are compared through their ordinals with `changedInt`, so a change in
                    // source type or tab rebuilds the submit action.
                    boolean iD = iF4 | composer2.changedInt(importsourcetype.ordinal());
                    MutableState mutableState8 = this.filterState;
                    boolean iF5 = iD | composer2.changed(mutableState8);
                    ImportTab importtab = this.tab;
                    boolean iD2 = (iF5 | composer2.changedInt(importtab.ordinal())) | composer2.changed(this.playlistName);
                    PlaylistEntry playlistEntry = this.selectedPlaylist;
                    boolean iH3 = ((iD2 | composer2.changedInstance(playlistEntry)) | composer2.changedInstance(this.playlistOptions)) | composer2.changed(this.selectedPlaylistId);
                    Function2 function2 = this.onPlaylistChanged;
                    boolean iF6 = iH3 | composer2.changed(function2);
                    Function0 function02 = this.onDismiss;
                    boolean iF7 = iF6 | composer2.changed(function02);
                    Object objO2 = composer2.rememberedValue();
                    // The album map state is read here once and reused below by the content
                    // callbacks.
                    MutableState mutableState9 = this.albumMap;
                    if (iF7 || objO2 == EmptyMarker.EMPTY) {
                        // Byte 1 selects the submit behaviour of `ImportSubmitAction`. It gets the
                        // submitting state, so it can drive both chip labels.
                        objO2 = new ImportSubmitAction(list, coroutineScope3, mutableState2, mutableState4, handler, str5, importsourcetype, importtab, this.playlistName, mutableState7, mutableState8, playlistEntry, this.playlistOptions, function2, function02, this.selectedPlaylistId, (byte) 1);
                        composer2.updateRememberedValue(objO2);
                    }
                    // Unlike the first chip, this one's enabled state comes from the `isEnabled`
                    // field, not from `isSubmitting`.
                    ImportPreviewKt.drawActionChip(str4, (Function0) objO2, weightModifier2, this.isEnabled, true, composer2, 24576, 0);
                    // The two `endGroup` calls close the chip row node and then the header column
                    // node.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                    // Body: weight 1 takes the height left under the header. It scrolls vertically
                    // with a remembered scroll state and gets padding of 16 and 4. It adds bottom
                    // padding taken from the spacing tokens, plus content insets.
                    Modifier2 modifierV = AlbumScaffold.applyContentInsets(CollectionWaiter.edgePadding(CollectionWaiter.symmetricPadding(StringResources.withOrientedScroll(new WeightModifier(1.0f, true), StringResources.rememberScrollState(composer2), true), 16.0f, 4.0f), 0.0f, 0.0f, 0.0f, ((Dp) composer2.consume(SpacingTokens.local)).bottom, 7));
                    MeasurePolicy measurePolicyA4 = BoxPolicyFactory.columnMeasurePolicy(new BorderParams(12.0f, true, new Assertions((byte) 19)), shapeSpec, composer2, 6);
                    int i5 = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap persistentCompositionLocalMapL4 = composer2.currentLocalMap();
                    Modifier2 modifierDrawWithContent5 = ComposeUtils.resolveModifier(composer2, modifierV);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(arrangement.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeHelper.update(composer2, measurePolicyA4, AppTheme.policyFourteen);
                    ComposeNodeHelper.update(composer2, persistentCompositionLocalMapL4, AppTheme.policyThirteen);
                    NodeKeyUpdater.updateKeyHash(i5, composer2, AppTheme.neverEqualPolicy, composer2, AppTheme.alBumTitleFormatter);
                    ComposeNodeHelper.update(composer2, modifierDrawWithContent5, AppTheme.policyTwelve);
                    // Picks one of three bodies. Cancel visible with no preview yet means an
                    // import is in progress, so the progress and status cards show. A loaded
                    // preview shows the content whatever `showCancel` holds. Otherwise the error
                    // text shows. For example, `showCancel` false with a null preview falls
                    // through to the error message.
                    if (((Boolean) mutableState3.getValue()).booleanValue() && ((ImportPreviewDto) mutableState.getValue()) == null) {
                        composer2.startReplaceGroup(-1199885488);
                        ImportProviderEnum importProviderEnum = this.previewMeta;
                        String strW = importProviderEnum.label;
                        int iIntValue3 = ((Number) this.totalCount.getValue()).intValue();
                        ImportPreviewProgressDto importPreviewProgressDto = (ImportPreviewProgressDto) mutableState6.getValue();
                        // The progress card gets the provider label, playlist name, total count
                        // and the latest progress DTO held in `progressState`.
                        ImportPreviewKt.ImportPreviewProgressCard(strW, this.playlistName, iIntValue3, importPreviewProgressDto, composer2, 0);
                        ImportPreviewKt.StatusCard(composer2, 0);
                        composer2.endGroup(false);
                    } else if (((ImportPreviewDto) mutableState.getValue()) != null) {
                        composer2.startReplaceGroup(-1199062779);
                        ImportPreviewDto importPreviewDto = (ImportPreviewDto) mutableState.getValue();
                        List list2 = (List) this.trackMatches.getValue();
                        String strTrim = null;
                        // Derives the target name from the source type ordinal. Ordinal 0 takes
                        // the trimmed filter text, so "  Rock  " becomes "Rock", while a blank one
                        // leaves null. Ordinal 1 takes the selected playlist's title, falling back
                        // to "Избранное" when the playlist or its title is null. Ordinal 2 takes
                        // the title of the option whose id equals `selectedPlaylistId`, or null if
                        // none matches.
                        switch (importsourcetype.ordinal()) {
                            case 0:
                                String trimmed = StringUtils.trim((String) mutableState8.getValue()).toString();
                                if (!StringUtils.isBlank(trimmed)) {
                                    strTrim = trimmed;
                                }
                                break;
                            case 1:
                                if (playlistEntry != null) {
                                    strTrim = playlistEntry.title;
                                    if (strTrim == null) {
                                        strTrim = "Избранное";
                                        break;
                                    }
                                } else {
                                    strTrim = "Избранное";
                                    break;
                                }
                                break;
                            case 2:
                                Iterator it = this.playlistOptions.iterator();
                                Object found = null;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    // Compares the entry id with the selected id through
                                    // `areEqual`, so null ids can be compared; the loop stops at
                                    // the first match.
                                    if (ObjectUtils.areEqual(((PlaylistEntry) next).id, (String) this.selectedPlaylistId.getValue())) {
                                        found = next;
                                        break;
                                    }
                                }
                                PlaylistEntry playlistEntry2 = (PlaylistEntry) found;
                                if (playlistEntry2 != null) {
                                    strTrim = playlistEntry2.title;
                                    break;
                                }
                                break;
                            default:
                                // Any other ordinal goes to the no-match handler, and the method
                                // returns null instead of `Unit`.
                                CoroutineErrors.noWhenBranchMatched();
                                return null;
                        }
                        String str6 = strTrim;
                        Map map = (Map) this.artistMap.getValue();
                        Map map2 = (Map) mutableState9.getValue();
                        Set set = (Set) this.selectedIds.getValue();
                        // The selection scope is parsed from the current page title state together
                        // with the screen title.
                        MusicProvider musicProviderParseSelectionScope = ImportPreviewKt.parseSelectionScope((String) this.pageTitle.getValue(), this.title);
                        boolean zBooleanValue = ((Boolean) this.isSearching.getValue()).booleanValue();
                        Object objO3 = composer2.rememberedValue();
                        // Remembered without keys, so this search-toggle lambda is made once per
                        // slot. It keeps the `isSearching` state it captured then.
                        if (objO3 == EmptyMarker.EMPTY) {
                            objO3 = new ProviderLambda(this.isSearching, (byte) 18);
                            composer2.updateRememberedValue(objO3);
                        }
                        Function0 function03 = (Function0) objO3;
                        // The page-title writer is rebuilt only when the `pageTitle` state object
                        // itself changes, not when its value changes.
                        boolean iF8 = composer2.changed(this.pageTitle);
                        Object objO4 = composer2.rememberedValue();
                        if (iF8 || objO4 == EmptyMarker.EMPTY) {
                            objO4 = new StateWriterLambda(this.pageTitle, (byte) 27);
                            composer2.updateRememberedValue(objO4);
                        }
                        Function1 function12 = (Function1) objO4;
                        boolean iH4 = composer2.changedInstance(importPreviewDto);
                        Integer num = this.maxCount;
                        boolean iF9 = iH4 | composer2.changed(num) | composer2.changed(this.playlistName);
                        Set set2 = this.favorites;
                        boolean iH5 = (iF9 | composer2.changedInstance(set2)) | composer2.changed(this.title);
                        Set set3 = this.selectedKeys;
                        boolean iH6 = iH5 | composer2.changedInstance(set3);
                        Object objO5 = composer2.rememberedValue();
                        // `ResolveMatchesAction` is rebuilt when the preview, limit, playlist
                        // name, favourites, title or selected keys change. It is given the album,
                        // artist and selected-id states.
                        if (iH6 || objO5 == EmptyMarker.EMPTY) {
                            objO5 = new ResolveMatchesAction(importPreviewDto, num, this.playlistName, this.title, set3, mutableState9, this.artistMap, set2, this.selectedIds, (byte) 1);
                            composer2.updateRememberedValue(objO5);
                        }
                        Function0 function04 = (Function0) objO5;
                        boolean iH7 = composer2.changedInstance(importPreviewDto) | composer2.changedInstance(set2);
                        Object objO6 = composer2.rememberedValue();
                        // `TrackSelectionTask` depends only on the preview and the favourites set
                        // for its rebuild.
                        if (iH7 || objO6 == EmptyMarker.EMPTY) {
                            objO6 = new TrackSelectionTask(importPreviewDto, set2, this.artistMap, this.selectedIds, (byte) 1);
                            composer2.updateRememberedValue(objO6);
                        }
                        Function0 function05 = (Function0) objO6;
                        boolean iH8 = composer2.changedInstance(importPreviewDto) | composer2.changedInstance(set2) | composer2.changed(this.playlistName) | composer2.changed(this.maxCount);
                        Object objO7 = composer2.rememberedValue();
                        // `ImportPreviewAction` is keyed on the preview, favourites, playlist name
                        // and the `maxCount` limit.
                        if (iH8 || objO7 == EmptyMarker.EMPTY) {
                            objO7 = new ImportPreviewAction(importPreviewDto, this.maxCount, this.albumMap, set2, this.playlistName, this.artistMap, this.selectedIds, (byte) 1);
                            composer2.updateRememberedValue(objO7);
                        }
                        Function1 function13 = (Function1) objO7;
                        boolean iH9 = composer2.changedInstance(importPreviewDto);
                        Object objO8 = composer2.rememberedValue();
                        // `ImportSelectionAction` is rebuilt only when a different preview DTO
                        // instance arrives.
                        if (iH9 || objO8 == EmptyMarker.EMPTY) {
                            objO8 = new ImportSelectionAction(importPreviewDto, mutableState9, this.artistMap, this.selectedIds, (byte) 1);
                            composer2.updateRememberedValue(objO8);
                        }
                        Function2 function22 = (Function2) objO8;
                        Object objO9 = composer2.rememberedValue();
                        // Like the search toggle, this selection lambda and the results writer
                        // below have no keys. They keep the states captured at first composition.
                        if (objO9 == EmptyMarker.EMPTY) {
                            objO9 = new PendingSelectionLambda(this.albumMap, this.selectedIds, (byte) 6);
                            composer2.updateRememberedValue(objO9);
                        }
                        Function2 function23 = (Function2) objO9;
                        Object objO10 = composer2.rememberedValue();
                        if (objO10 == EmptyMarker.EMPTY) {
                            objO10 = new StateWriterLambda(this.resultsState, (byte) 28);
                            composer2.updateRememberedValue(objO10);
                        }
                        // Draws the preview. It passes the values read above together with the
                        // remembered callbacks, in the positional order `ImportPreviewContent`
                        // declares.
                        ImportPreviewKt.ImportPreviewContent(importPreviewDto, this.trackList, list2, str5, str6, this.playlistName, map, map2, set, musicProviderParseSelectionScope, zBooleanValue, function03, function12, function04, function05, function13, function22, function23, (Function1) objO10, composer2, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1624196157);
                        // Fallback shown when no preview loaded and no import is running.
                        TextComposable.text("Не удалось открыть предпросмотр. Попробуй проверить плейлист ещё раз.", null, ((ColorScheme) composer2.consume(ColorSchemeLocal.LOCAL)).bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((SessionState) composer2.consume(ThemeKey.provider)).bodyStyle, composer2, 6, 0, 131066);
                        composer2.endGroup(false);
                    }
                    // A 28-high spacer ends the scroll content, leaving room below the last item.
                    DividerKt.space(composer2, SizeModifiers.height(ModifierCompanion.INSTANCE, 28.0f));
                    // Closes the body column node and then the outer screen column node.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
        }
    }
}
