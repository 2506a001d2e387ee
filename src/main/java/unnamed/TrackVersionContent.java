/*
 * Draws a two-step screen for picking a replacement version of a track and then reviewing its
 * lyrics, as a function object whose invoke takes a composer and a change mask. An instance with
 * caseId 0 places a full-size surface and hands it a copy of itself built with caseId 1. That copy
 * lays out a root column with a header row, a scrolling body and a bottom button row. The pager's
 * current page chooses the body: page 0 holds the version search, results, upload and share
 * options, and page 1 holds the lyrics editor and format check. Screen state lives in the shared
 * MutableStateValue holders passed in, which the remembered action objects read and write, while
 * button enablement is recomputed from busy, searching, query and trackId on each pass.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;
import music.aoi.shared.api.TrackVersionReplacementDto;

/**
 * Content of the two-step track version replacement screen. Case 0 wraps case 1 in a surface.
 */
public final class TrackVersionContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 emits only the outer surface, and any other value emits the
     * screen itself. The surface branch builds its inner copy with 1, so this value is what keeps
     * the two instances from recursing into each other.
     */
    public final byte caseId;
    public final Function0 onDismiss;
    /**
     * Unboxed as a Boolean on each pass, so it must never hold null. When true it disables the
     * close and back buttons, the search field and button, result rows, upload, the share
     * checkbox, the lyrics field, reset, and next or apply. It is also handed to the replacement
     * card, the apply action and the apply button's label lambda.
     */
    public final MutableStateValue busy;
    /**
     * Its currentPage decides the header title, the step number, which body step is drawn and
     * whether the bottom row shows next or apply. It is also passed to the header icon lambda, the
     * back label lambda and the next action.
     */
    public final PagerState pagerState;
    public final String artist;
    public final String title;
    public final ActivityLauncher uploadLauncher;
    public final String versionName;
    /**
     * Cast to String and its length read when page 1 is drawn, and passed to the lyrics parser, so
     * it needs a non-null string there. The text-change, reset, next and apply actions all receive
     * this same holder.
     */
    public final MutableStateValue lyricsText;
    /**
     * Passed together with lyricsText to the text-change, reset and next actions, and used as a
     * remember key for them, but never read directly in this file.
     */
    public final MutableStateValue lyricsDirty;
    /**
     * The replacement currently set for the track, or null. When non-null, step 1 opens with a
     * card naming it.
     */
    public final MutableStateValue replacementState;
    public final Function0 onPlayOriginal;
    public final String trackId;
    public final CoroutineScope scope;
    public final BackendApi api;
    public final String trackKey;
    public final Function0 onReplacementChanged;
    public final MutableStateValue errorMessage;
    public final MutableStateValue query;
    public final MutableStateValue searching;
    /**
     * Cast to a List and checked with isEmpty on page 0, so it must hold a non-null list whenever
     * that step is drawn. The search action receives it so results can be stored there.
     */
    public final MutableStateValue searchResults;
    /**
     * The picked search result or null. Rows compare its id with their own to mark selection, and
     * while it is non-null the no-results message stays hidden.
     */
    public final MutableStateValue selectedItem;
    public final PreviewPlayer previewPlayer;
    /**
     * Compared with each row's preview key to mark which result is playing; the preview and next
     * actions receive it.
     */
    public final MutableStateValue playingKey;
    public final MutableStateValue selectedUrl;
    public final MutableStateValue uploadedFile;
    public final MutableStateValue uploadedFileName;
    /**
     * Boolean shown by the share checkbox on page 0 and passed to the apply action.
     */
    public final MutableStateValue shareWithAll;
    /**
     * Used only as an input and remember key of the next action on page 0.
     */
    public final String initialLyrics;
    /**
     * Combined with busy and trackId to enable both the next and the apply button.
     */
    public final boolean canEdit;
    public final Function1 onReplaced;
    /**
     * Used only as an input and remember key of the apply action.
     */
    public final boolean applyDirectly;
    public final Integer startTimeSeconds;
    public final String sourceTag;

    /**
     * Only stores the arguments; all drawing happens in invoke. caseId comes last, and the surface
     * branch passes 1 there when it builds the inner content from this object's fields.
     */
    public TrackVersionContent(Function0 onDismiss, MutableStateValue busy, PagerState pagerState, String artist,
            String title, ActivityLauncher uploadLauncher, String versionName, MutableStateValue lyricsText,
            MutableStateValue lyricsDirty, MutableStateValue replacementState, Function0 onPlayOriginal,
            String trackId, CoroutineScope scope, BackendApi api, String trackKey, Function0 onReplacementChanged,
            MutableStateValue errorMessage, MutableStateValue query, MutableStateValue searching,
            MutableStateValue searchResults, MutableStateValue selectedItem, PreviewPlayer previewPlayer,
            MutableStateValue playingKey, MutableStateValue selectedUrl, MutableStateValue uploadedFile,
            MutableStateValue uploadedFileName, MutableStateValue shareWithAll, String initialLyrics,
            boolean canEdit, Function1 onReplaced, boolean applyDirectly, Integer startTimeSeconds,
            String sourceTag, byte caseId) {
        this.caseId = caseId;
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.pagerState = pagerState;
        this.artist = artist;
        this.title = title;
        this.uploadLauncher = uploadLauncher;
        this.versionName = versionName;
        this.lyricsText = lyricsText;
        this.lyricsDirty = lyricsDirty;
        this.replacementState = replacementState;
        this.onPlayOriginal = onPlayOriginal;
        this.trackId = trackId;
        this.scope = scope;
        this.api = api;
        this.trackKey = trackKey;
        this.onReplacementChanged = onReplacementChanged;
        this.errorMessage = errorMessage;
        this.query = query;
        this.searching = searching;
        this.searchResults = searchResults;
        this.selectedItem = selectedItem;
        this.previewPlayer = previewPlayer;
        this.playingKey = playingKey;
        this.selectedUrl = selectedUrl;
        this.uploadedFile = uploadedFile;
        this.uploadedFileName = uploadedFileName;
        this.shareWithAll = shareWithAll;
        this.initialLyrics = initialLyrics;
        this.canEdit = canEdit;
        this.onReplaced = onReplaced;
        this.applyDirectly = applyDirectly;
        this.startTimeSeconds = startTimeSeconds;
        this.sourceTag = sourceTag;
    }

    /**
     * Called with composerArg as a Composer and changedArg as an Integer change mask. Every path
     * returns Unit except the lyrics format check, which returns null when the parsed kind's
     * ordinal is outside 0 to 2.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (caseId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldCompose gets the low bit of the mask and whether the two low bits
                    // differ from 2. When it declines, skipToGroupEnd keeps what this group
                    // emitted on the last pass, and no state or field is read.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The surface fills the screen with the surface color from
                        // ColorSchemeLocal. Its content is a remembered holder keyed 99083864
                        // around a copy of this object with caseId 1, passing each field through
                        // unchanged, so a new field has to be added both to the constructor and to
                        // this copy.
                        Surfaces.surface(SizeModifiers.fillMaxSize(emptyModifier, 1.0F), null,
                                ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).surface, 0L, 0.0F, 0.0F, null,
                                ComposableLambda.rememberValueHolder(99083864,
                                new TrackVersionContent(this.onDismiss, this.busy, this.pagerState, artist, title,
                                uploadLauncher, versionName, lyricsText, lyricsDirty, replacementState, onPlayOriginal,
                                trackId, scope, api, trackKey, onReplacementChanged, errorMessage, query, searching,
                                searchResults, selectedItem, previewPlayer, playingKey, selectedUrl, uploadedFile,
                                uploadedFileName, shareWithAll, initialLyrics, canEdit, this.onReplaced,
                                this.applyDirectly, this.startTimeSeconds, this.sourceTag, (byte) 1), composer),
                                composer, 12582918, 122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Handles every caseId other than 0. The five node setters are read once here because
            // each layout node below writes its measure policy, locals, key hash and modifier
            // through them in the same order.
            default:
                {
                    NodeSetter setModifier = AppTheme.SET_MODIFIER;
                    KeyHashSetter applyKeyHash = AppTheme.APPLY_KEY_HASH;
                    NodeSetter setKeyHash = AppTheme.SET_KEY_HASH;
                    NodeSetter setLocals = AppTheme.SET_LOCALS;
                    NodeSetter setMeasurePolicy = AppTheme.SET_MEASURE_POLICY;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    HorizontalAlignment start = AlignmentTokens.START;
                    VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICALLY;
                    // Same skip test as the surface branch; when the composer declines, the whole
                    // screen is left as it was last emitted.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The root column fills the screen, then pads for the system bars and then
                        // for the on-screen keyboard, so the header and bottom bar stay clear of
                        // both.
                        Modifier rootModifier = WindowInsetModifiers.imePadding(
                                WindowInsetModifiers.systemBarsPadding(SizeModifiers.fillMaxSize(emptyModifier, 1.0F)));
                        VerticalArrangement top = Arrangements.TOP;
                        ColumnMeasurePolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        // Each node's key hash, local map and materialized modifier are taken
                        // before the node is started and written into it right after it is created
                        // or reused. The same sequence repeats for every row and column below.
                        int rootHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rootLocals = composer.currentLocalMap();
                        Modifier rootMaterialized = ComposeUtils.materialize(composer, rootModifier);
                        UiNode.COMPANION.getClass();
                        // Opens the root column. Only the final end(true) of this branch closes
                        // it, so every node and group opened in between must be closed before
                        // that.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
                        // On the first composition inserting is true and a new layout node is
                        // built from the shared factory; on later passes the existing node is
                        // reused and only the setters below update it.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, rootPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, rootLocals, setLocals);
                        ComposeNodeHelper.setKeyHash(rootHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdater.set(composer, rootMaterialized, setModifier);

                        // Header: close button, step title and track info
                        Modifier headerModifier = Paddings.symmetric(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                                4.0F, 4.0F);
                        HorizontalArrangement startArrangement = Arrangements.START;
                        // The header row centers its children vertically. The first mask value
                        // also depends on that alignment, so the two have to change together.
                        RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(startArrangement,
                                centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentLocalMap();
                        Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, headerLocals, setLocals);
                        ComposeNodeHelper.setKeyHash(headerHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdater.set(composer, headerMaterialized, setModifier);
                        Function0 onDismiss = this.onDismiss;
                        // The close action is remembered so the same Function0 is reused between
                        // passes. It is rebuilt only when onDismiss changes or the slot is still
                        // empty on the first pass. Remembered values are read by position, so the
                        // number and order of these remember blocks in a group must stay the same
                        // on every pass.
                        boolean dismissChanged = composer.changed(onDismiss);
                        Object dismissAction = composer.rememberedValue();
                        Object empty = ComposerEmpty.VALUE;
                        if (dismissChanged || dismissAction == empty) {
                            dismissAction = new DeferredInvoker(onDismiss, (byte) 10);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 dismissClick = (Function0) dismissAction;
                        MutableStateValue busy = this.busy;
                        PagerState pagerState = this.pagerState;
                        // The close icon button is enabled only while isTrue(busy) is false. Its
                        // icon comes from StepLambda variant 19, which is given pagerState.
                        ComposeUtils.iconButton(dismissClick, null, !MediaUtils.isTrue(busy), null, null,
                                ComposableLambda.rememberValueHolder(-1977445168,
                                new StepLambda(pagerState, (byte) 19), composer), composer, 1572864, 58);
                        // Weight 1 with fill true lets the title column take the width left over
                        // after the close button.
                        WeightModifier titleWeight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy titlePolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                        int titleHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap titleLocals = composer.currentLocalMap();
                        Modifier titleMaterialized = ComposeUtils.materialize(composer, titleWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, titlePolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, titleLocals, setLocals);
                        ComposeNodeHelper.setKeyHash(titleHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdater.set(composer, titleMaterialized, setModifier);
                        // Page 0 shows the first title string and any other page the second. The
                        // same page also feeds the step number below.
                        String stepTitle = pagerState.currentPage() == 0
                                ? "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432\u0435\u0440\u0441\u0438\u044e"
                                : "\u0422\u0435\u043a\u0441\u0442 \u043f\u0435\u0441\u043d\u0438";
                        TextStyle stepTitleStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).titleLarge;
                        Texts.text(stepTitle, null, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                                null, stepTitleStyle, composer, 1572864, 0, 131006);
                        // The step number is 1-based: page 0 gives 1 and page 1 gives 2. The total
                        // of 2 is fixed inside the string.
                        int stepNumber = pagerState.currentPage() + 1;
                        // Artist and title go into a two-element array, and blank entries are
                        // dropped before joining with " • ", so a missing part leaves no stray
                        // separator. With artist "Artist" and title "Song" the line ends in
                        // "Artist • Song"; with a blank artist it ends in "Song".
                        String[] parts = new String[2];
                        String artist = parts[0] = this.artist;
                        String title = parts[1] = this.title;
                        ArrayList partList = Lists.arrayListOf(parts);
                        ArrayList nonBlankParts = new ArrayList<>();
                        int partCount = partList.size();
                        // Walks the list by index and copies each non-blank string into
                        // nonBlankParts in order. If both are blank the joined text is empty and
                        // the line ends right after the step prefix.
                        int index = 0;
                        while (index < partCount) {
                            Object part = partList.get(index);
                            index++;
                            if (!StringUtils.isBlank((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        String stepLine = "\u0428\u0430\u0433 " + stepNumber + " \u0438\u0437 2 \u00b7 "
                                + Iterables.joinToString(nonBlankParts, " \u2022 ", null, null, null, 62);
                        TextStyle stepLineStyle = AppTheme.typography(composer).bodySmall;
                        Texts.text(stepLine, null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                null, 0L, 2, false, 1, 0, null, stepLineStyle, composer, 0, 24960, 110586);
                        // The first end(true) closes the title column and the second closes the
                        // header row. The divider that follows sits in the root column between the
                        // header and the body.
                        composer.end(true);
                        composer.end(true);
                        ComposeUtils.divider(null, 0.0F, 0L, composer, 0, 7);

                        // Scrollable body of the current step
                        Modifier bodyModifier = Paddings.symmetric(Scrolls.verticalScroll(
                                SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F),
                                Scrolls.rememberScrollState(composer), true), 16.0F, 12.0F);
                        // The body column takes the height left between header and bottom bar
                        // through weight 1, scrolls vertically with a remembered scroll state, and
                        // is padded by 16 and 12. Its children are spaced 10 apart.
                        ColumnMeasurePolicy bodyPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(10.0F, true, new AlignLambda((byte) 19)), start, composer, 6);
                        int bodyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap bodyLocals = composer.currentLocalMap();
                        Modifier bodyMaterialized = ComposeUtils.materialize(composer, bodyModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, bodyPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, bodyLocals, setLocals);
                        ComposeNodeHelper.setKeyHash(bodyHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdater.set(composer, bodyMaterialized, setModifier);
                        // The fields are copied into locals so the remembered actions below
                        // capture the same references that were used as their keys.
                        int currentPage = pagerState.currentPage();
                        MutableStateValue lyricsText = this.lyricsText;
                        MutableStateValue lyricsDirty = this.lyricsDirty;
                        String trackId = this.trackId;
                        CoroutineScope scope = this.scope;
                        BackendApi api = this.api;
                        String trackKey = this.trackKey;
                        Function0 onReplacementChanged = this.onReplacementChanged;
                        MutableStateValue errorMessage = this.errorMessage;
                        MutableStateValue selectedItem = this.selectedItem;
                        PreviewPlayer previewPlayer = this.previewPlayer;
                        MutableStateValue playingKey = this.playingKey;
                        MutableStateValue selectedUrl = this.selectedUrl;
                        MutableStateValue uploadedFile = this.uploadedFile;
                        MutableStateValue uploadedFileName = this.uploadedFileName;
                        MutableStateValue shareWithAll = this.shareWithAll;
                        // Each step opens its own replace group with a distinct key, so changing
                        // the page replaces the body's content instead of reusing slots laid out
                        // for the other step.
                        if (currentPage == 0) {
                            // Step 1: choose a replacement version
                            composer.startReplaceGroup(-1363770381);
                            TrackVersionReplacementDto replacement =
                                    (TrackVersionReplacementDto) replacementState.getValue();
                            // With no replacement, an empty group with its own key is still opened
                            // and closed, so the card's slots are never read as something else.
                            if (replacement == null) {
                                composer.startReplaceGroup(-1363873550);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1363873549);
                                // Resolves the card name in order. First comes the trimmed
                                // replacement title if it is non-empty. Next, for kind "upload", a
                                // fixed label. Next comes the replacement track id. Last, a fixed
                                // fallback label when that id is null too. For example, a title "
                                // Live  " gives "Live", while a blank title with kind "upload"
                                // gives the upload label.
                                String replacementTitle = replacement.getReplacementTitle();
                                String replacementName;
                                resolveName: {
                                    if (replacementTitle != null) {
                                        replacementName = StringUtils.trim(replacementTitle).toString();
                                        if (replacementName.length() <= 0) {
                                            replacementName = null;
                                        }
                                        if (replacementName != null) {
                                            break resolveName;
                                        }
                                    }
                                    // The kind check only runs when the title is null or trims to
                                    // nothing, since a usable title breaks out of the labelled
                                    // block first.
                                    if (ObjectUtils.areEqual(replacement.getReplacementKind(), "upload")) {
                                        replacementName = "\u0432\u0430\u0448 \u0444\u0430\u0439\u043b";
                                    } else {
                                        replacementName = replacement.getReplacementTrackId();
                                        if (replacementName == null) {
                                            replacementName = "\u0434\u0440\u0443\u0433\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f";
                                        }
                                    }
                                }
                                // The card has corners rounded at 12 and the primary color at 10%
                                // alpha. Its content, ReplacementCardContent, receives the
                                // resolved name, onPlayOriginal, trackId, scope, api, trackKey,
                                // onReplacementChanged, busy and errorMessage.
                                RoundedShape cardShape = Shapes.rounded(12.0F);
                                long cardColor = Colors.withAlpha(0.1F, AppTheme.colors(composer).primary);
                                Surfaces.surface(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), cardShape, cardColor,
                                        0L, 0.0F, 0.0F, null,
                                        ComposableLambda.rememberValueHolder(-879520657,
                                        new ReplacementCardContent(replacementName, onPlayOriginal, trackId, scope,
                                        api, trackKey, onReplacementChanged, busy, errorMessage), composer),
                                        composer, 12582918, 120);
                                composer.end(false);
                            }
                            TextStyle hintStyle = AppTheme.typography(composer).bodySmall;
                            // Hint shown under the card on every pass of step 1, in the
                            // onSurfaceVariant color.
                            Texts.text("\u041d\u0430\u0439\u0434\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0432\u0430\u0440\u0438\u0430\u043d\u0442 \u043d\u0430 SoundCloud \u0438\u043b\u0438 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0435 \u0441\u0432\u043e\u0439 \u0444\u0430\u0439\u043b \u2014 \u043e\u043d \u0431\u0443\u0434\u0435\u0442 \u0438\u0433\u0440\u0430\u0442\u044c \u0442\u043e\u043b\u044c\u043a\u043e \u0443 \u0432\u0430\u0441. \u25b6 \u2014 \u043f\u043e\u0441\u043b\u0443\u0448\u0430\u0442\u044c \u043f\u0435\u0440\u0435\u0434 \u0432\u044b\u0431\u043e\u0440\u043e\u043c.",
                                    null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                            Modifier searchRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            // The search row spaces the field and button 8 apart and centers them
                            // vertically.
                            RowMeasurePolicy searchRowPolicy = RowPolicies.rowMeasurePolicy(
                                    new SpacedArrangement(8.0F, true, new AlignLambda((byte) 19)), centerVertically,
                                    composer, 54);
                            int searchRowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap searchRowLocals = composer.currentLocalMap();
                            Modifier searchRowMaterialized = ComposeUtils.materialize(composer, searchRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(composer, searchRowPolicy, setMeasurePolicy);
                            ComposeNodeUpdater.set(composer, searchRowLocals, setLocals);
                            ComposeNodeHelper.setKeyHash(searchRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeNodeUpdater.set(composer, searchRowMaterialized, setModifier);
                            MutableStateValue query = this.query;
                            String queryValue = (String) query.getValue();
                            WeightModifier queryWeight = new WeightModifier(1.0F, true);
                            // Unboxed straight from the holder, so busy and searching must both
                            // hold a Boolean here.
                            boolean busyValue = (Boolean) busy.getValue();
                            StateValue searching = this.searching;
                            boolean queryEnabled;
                            // The query field is editable only when no operation is running and no
                            // search is in flight.
                            if (!busyValue && !(Boolean) searching.getValue()) {
                                queryEnabled = true;
                            } else {
                                queryEnabled = false;
                            }
                            // The query setter is SetStateLambda variant 7 over the query holder.
                            // It is rebuilt only when the holder itself changes.
                            boolean queryChanged = composer.changed(query);
                            Object onQueryChange = composer.rememberedValue();
                            if (queryChanged || onQueryChange == empty) {
                                onQueryChange = new SetStateLambda(query, (byte) 7);
                                composer.updateRememberedValue(onQueryChange);
                            }
                            // queryWeight makes the field take the row width that the search
                            // button leaves free.
                            TextFields.outlinedTextField(queryValue, (Function1) onQueryChange, queryWeight,
                                    queryEnabled, false, null, null, TrackVersionSingletons.queryLabel, null, null,
                                    null, false, null, null, null, true, 0, 0, null, composer, 12582912, 12582912,
                                    8257392);
                            // The checks are joined with | rather than || so that every changed
                            // and changedInstance call runs on each pass. Each one records its
                            // value in its own slot, and skipping one would shift the slots that
                            // follow.
                            boolean searchChanged = composer.changed(query) | composer.changedInstance(scope)
                                    | composer.changedInstance(api) | composer.changed(trackId);
                            Object searchAction = composer.rememberedValue();
                            StateValue results = this.searchResults;
                            if (searchChanged || searchAction == empty) {
                                // SearchAction variant 4 captures scope, query, searching,
                                // errorMessage, api, trackId, the results holder and selectedItem.
                                // Its keys are query, scope, api and trackId.
                                searchAction = new SearchAction(scope, query, searching, errorMessage, api, trackId,
                                        results, selectedItem, (byte) 4);
                                composer.updateRememberedValue(searchAction);
                            }
                            // The search button is enabled only when not busy, not already
                            // searching and the query is not blank. For example, a query of three
                            // spaces leaves it disabled.
                            TextButtons.textButton((Function0) searchAction, null,
                                    !(Boolean) busy.getValue() && !(Boolean) searching.getValue()
                                    && !StringUtils.isBlank((String) query.getValue()), null, null, null,
                                    TrackVersionSingletons.searchLabel, composer, 805306368, 506);
                            // Closes the search row. The spinner, results and upload controls that
                            // follow are direct children of the body column.
                            composer.end(true);
                            // While searching, a centered row with an 8-padded circular progress
                            // indicator is drawn. end(true) closes that row node and end(false)
                            // closes the replace group; the other case opens an empty group under
                            // a different key.
                            if ((Boolean) searching.getValue()) {
                                composer.startReplaceGroup(-1360797481);
                                Modifier progressRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                                RowMeasurePolicy progressRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.CENTER,
                                        AlignmentTokens.TOP, composer, 6);
                                int progressRowHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap progressRowLocals = composer.currentLocalMap();
                                Modifier progressRowMaterialized = ComposeUtils.materialize(composer,
                                        progressRowModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeUpdater.set(composer, progressRowPolicy, setMeasurePolicy);
                                ComposeNodeUpdater.set(composer, progressRowLocals, setLocals);
                                ComposeNodeHelper.setKeyHash(progressRowHash, composer, setKeyHash, composer,
                                        applyKeyHash);
                                ComposeNodeUpdater.set(composer, progressRowMaterialized, setModifier);
                                ProgressIndicators.circular(Paddings.all(emptyModifier, 8.0F), 0L, 0.0F, 0L, 0, 0.0F,
                                        composer, 6, 62);
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1360452482);
                                composer.end(false);
                            }
                            // Results are drawn only for a non-empty list. The list is read again
                            // for the loop, so the rows reflect the holder's value at this point
                            // of the pass.
                            if (!((List) results.getValue()).isEmpty()) {
                                composer.startReplaceGroup(-1360371386);
                                for (SearchItem item : (List<SearchItem>) results.getValue()) {
                                    // A row counts as selected when its id equals the selected
                                    // item's id. With nothing selected, the selected id is taken
                                    // as null.
                                    SearchItem selected = (SearchItem) selectedItem.getValue();
                                    boolean isSelected = ObjectUtils.areEqual(selected != null ? selected.getId() : null,
                                            item.getId());
                                    // A row is marked as playing when playingKey equals the key
                                    // previewKey derives for the item.
                                    boolean isPlaying = ObjectUtils.areEqual((String) playingKey.getValue(),
                                            MediaUtils.previewKey(item));
                                    boolean itemEnabled = !(Boolean) busy.getValue();
                                    // Each loop pass adds two remember slots in list order. A
                                    // different item at the same position makes changedInstance
                                    // rebuild its select and preview callbacks.
                                    boolean itemChanged = composer.changedInstance(item);
                                    Object onSelect = composer.rememberedValue();
                                    if (itemChanged || onSelect == empty) {
                                        // SelectItemAction variant 12 is given the item and the
                                        // selectedItem, selectedUrl, uploadedFile and
                                        // uploadedFileName holders.
                                        onSelect = new SelectItemAction(item, selectedItem, selectedUrl, uploadedFile,
                                                uploadedFileName, (byte) 12);
                                        composer.updateRememberedValue(onSelect);
                                    }
                                    Function0 selectClick = (Function0) onSelect;
                                    // The preview callback is keyed on previewPlayer, api and the
                                    // item. PreviewAction variant 19 also receives playingKey.
                                    boolean previewChanged = composer.changedInstance(previewPlayer)
                                            | composer.changedInstance(api) | composer.changedInstance(item);
                                    Object onPreview = composer.rememberedValue();
                                    if (previewChanged || onPreview == empty) {
                                        onPreview = new PreviewAction(item, previewPlayer, api, playingKey, (byte) 19);
                                        composer.updateRememberedValue(onPreview);
                                    }
                                    MediaUtils.searchResultRow(item, isSelected, isPlaying, itemEnabled, selectClick,
                                            (Function0) onPreview, composer, 0);
                                }
                                composer.end(false);
                            } else if (!(Boolean) searching.getValue() && (SearchItem) selectedItem.getValue() == null) {
                                composer.startReplaceGroup(-1359369993);
                                TextStyle emptyStyle = AppTheme.typography(composer).bodySmall;
                                Texts.text("\u041f\u043e\u0434\u0445\u043e\u0434\u044f\u0449\u0438\u0445 \u0432\u0435\u0440\u0441\u0438\u0439 \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c \u2014 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u0434\u0440\u0443\u0433\u043e\u0439 \u0437\u0430\u043f\u0440\u043e\u0441 \u0438\u043b\u0438 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u0435 \u0441\u0432\u043e\u0439 \u0444\u0430\u0439\u043b.",
                                        null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L,
                                        0, false, 0, 0, null, emptyStyle, composer, 0, 0, 131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1358999202);
                                composer.end(false);
                            }
                            // A divider separates the search section from the upload and share
                            // controls.
                            ComposeUtils.divider(null, 0.0F, 0L, composer, 0, 7);
                            boolean uploadEnabled = !(Boolean) busy.getValue();
                            Modifier uploadModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            ActivityLauncher uploadLauncher = this.uploadLauncher;
                            // The upload action wraps the launcher in LauncherAction variant 5 and
                            // is rebuilt only when the launcher instance changes.
                            boolean launcherChanged = composer.changedInstance(uploadLauncher);
                            Object onUpload = composer.rememberedValue();
                            if (launcherChanged || onUpload == empty) {
                                onUpload = new LauncherAction(uploadLauncher, (byte) 5);
                                composer.updateRememberedValue(onUpload);
                            }
                            // A full-width outlined button, disabled while busy. Its label comes
                            // from StateTextLambda variant 11, which is given the uploadedFile
                            // holder.
                            Buttons.outlinedButton((Function0) onUpload, uploadModifier, uploadEnabled, null, null,
                                    null, null, ComposableLambda.rememberValueHolder(53691892,
                                    new StateTextLambda(uploadedFile, (byte) 11), composer), composer, 12582960, 120);
                            Modifier shareRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            // The share row places the checkbox and its label side by side,
                            // centered vertically.
                            RowMeasurePolicy shareRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement,
                                    centerVertically, composer, 48);
                            int shareRowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap shareRowLocals = composer.currentLocalMap();
                            Modifier shareRowMaterialized = ComposeUtils.materialize(composer, shareRowModifier);
                            UiNode.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(composer, shareRowPolicy, setMeasurePolicy);
                            ComposeNodeUpdater.set(composer, shareRowLocals, setLocals);
                            ComposeNodeHelper.setKeyHash(shareRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeNodeUpdater.set(composer, shareRowMaterialized, setModifier);
                            boolean shareValue = (Boolean) shareWithAll.getValue();
                            Object onShareChange = composer.rememberedValue();
                            // Unlike the other remembered callbacks, this one has no key. It is
                            // built once from shareWithAll, and a later pass with another holder
                            // keeps the first one.
                            if (onShareChange == empty) {
                                onShareChange = new SetStateLambda(shareWithAll, (byte) 8);
                                composer.updateRememberedValue(onShareChange);
                            }
                            // The checkbox is disabled while busy.
                            Checkboxes.checkbox(shareValue, (Function1) onShareChange, null,
                                    !(Boolean) busy.getValue(), null, composer, 48, 52);
                            Texts.text("\u041f\u0440\u0435\u0434\u043b\u043e\u0436\u0438\u0442\u044c \u0432\u0441\u0435\u043c \u0441\u043b\u0443\u0448\u0430\u0442\u0435\u043b\u044f\u043c (\u043d\u0430 \u043c\u043e\u0434\u0435\u0440\u0430\u0446\u0438\u0438)",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    AppTheme.typography(composer).bodySmall, composer, 6, 0, 131070);
                            // end(true) closes the share row node and end(false) closes the step-1
                            // replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // Step 2: review the lyrics of the new version
                            composer.startReplaceGroup(-1357506521);
                            String versionName = this.versionName;
                            // The version line is only drawn when versionName is non-null. concat
                            // appends it to the fixed prefix.
                            if (versionName == null) {
                                composer.startReplaceGroup(-1357555719);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1357555718);
                                String versionLine = "\u0412\u0435\u0440\u0441\u0438\u044f: ".concat(versionName);
                                TextStyle versionStyle = AppTheme.typography(composer).bodyMedium;
                                Texts.text(versionLine, null, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, versionStyle, composer, 1572864, 0, 131006);
                                composer.end(false);
                            }
                            TextStyle hintStyle = AppTheme.typography(composer).bodySmall;
                            // Step-2 hint text, drawn on every pass of that step.
                            Texts.text("\u0423 \u043d\u043e\u0432\u043e\u0439 \u0432\u0435\u0440\u0441\u0438\u0438 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u0441\u0432\u043e\u0439 \u0442\u0435\u043a\u0441\u0442. \u041f\u043e\u043f\u0440\u0430\u0432\u044c\u0442\u0435 \u0435\u0433\u043e, \u0435\u0441\u043b\u0438 \u043d\u0443\u0436\u043d\u043e, \u2014 \u043e\u043d \u0443\u0439\u0434\u0451\u0442 \u043d\u0430 \u043c\u043e\u0434\u0435\u0440\u0430\u0446\u0438\u044e. \u0411\u0435\u0437 \u043f\u0440\u0430\u0432\u043e\u043a \u0437\u0430\u043c\u0435\u043d\u0438\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u0437\u0432\u0443\u043a.",
                                    null, AppTheme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                            String lyricsValue = (String) lyricsText.getValue();
                            // The lyrics change handler, TextChangeLambda variant 16, is given
                            // both lyricsText and lyricsDirty. It is rebuilt when either holder
                            // changes.
                            boolean lyricsChanged = composer.changed(lyricsText) | composer.changed(lyricsDirty);
                            Object onLyricsChange = composer.rememberedValue();
                            if (lyricsChanged || onLyricsChange == empty) {
                                onLyricsChange = new TextChangeLambda(lyricsText, lyricsDirty, (byte) 16);
                                composer.updateRememberedValue(onLyricsChange);
                            }
                            // The lyrics field is full width with a minimum height of 260 and is
                            // disabled while busy.
                            TextFields.outlinedTextField(lyricsValue, (Function1) onLyricsChange,
                                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 260.0F,
                                    0.0F, 2), !(Boolean) busy.getValue(), false, null, null,
                                    TrackVersionSingletons.lyricsLabel, null, null, null, false, null, null, null,
                                    false, 0, 0, null, composer, 12583296, 0, 8388464);
                            Modifier lyricsRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            // Row holding the reset button and the format label, spaced 8 apart.
                            RowMeasurePolicy lyricsRowPolicy = RowPolicies.rowMeasurePolicy(
                                    new SpacedArrangement(8.0F, true, new AlignLambda((byte) 19)), centerVertically,
                                    composer, 54);
                            int lyricsRowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap lyricsRowLocals = composer.currentLocalMap();
                            Modifier lyricsRowMaterialized = ComposeUtils.materialize(composer, lyricsRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(composer, lyricsRowPolicy, setMeasurePolicy);
                            ComposeNodeUpdater.set(composer, lyricsRowLocals, setLocals);
                            ComposeNodeHelper.setKeyHash(lyricsRowHash, composer, setKeyHash, composer, applyKeyHash);
                            ComposeNodeUpdater.set(composer, lyricsRowMaterialized, setModifier);
                            // ResetAction variant 15 is keyed and built from the same two holders
                            // as the change handler, but stored in its own slot.
                            boolean resetChanged = composer.changed(lyricsText) | composer.changed(lyricsDirty);
                            Object onReset = composer.rememberedValue();
                            if (resetChanged || onReset == empty) {
                                onReset = new ResetAction(lyricsText, lyricsDirty, (byte) 15);
                                composer.updateRememberedValue(onReset);
                            }
                            // Reset is enabled only when not busy and the lyrics are non-empty.
                            // For example, an empty string leaves it disabled even when idle.
                            Buttons.outlinedButton((Function0) onReset, null,
                                    !(Boolean) busy.getValue() && ((String) lyricsText.getValue()).length() > 0, null,
                                    null, null, null, TrackVersionSingletons.resetLyricsLabel, composer, 12582912, 122);
                            ParserConfig parserDefaults = LrcParser.DEFAULT;
                            // The current lyrics are parsed on each pass and the kind's ordinal
                            // picks the label. 1 gives "Synced (LRC)", and 0 and 2 give the two
                            // fixed localized labels.
                            int ordinal = LrcParser.parse((String) lyricsText.getValue()).kind.ordinal();
                            String formatLabel;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        // Any other ordinal is reported through
                                        // noWhenBranchMatched, and invoke returns null at that
                                        // point instead of Unit.
                                        Errors.noWhenBranchMatched();
                                        return null;
                                    }
                                    formatLabel = "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 synced";
                                } else {
                                    formatLabel = "Synced (LRC)";
                                }
                            } else {
                                formatLabel = "\u041e\u0431\u044b\u0447\u043d\u044b\u0439 \u0442\u0435\u043a\u0441\u0442";
                            }
                            TextStyle formatStyle = AppTheme.typography(composer).labelLarge;
                            // Weight 1 gives the format label the row width left after the reset
                            // button.
                            Texts.text(formatLabel, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, formatStyle, composer, 0, 0, 131068);
                            composer.end(true);
                            // The warning comes from a second parse of the same text. It is drawn
                            // in the error color only when non-null, and an empty group is kept
                            // otherwise.
                            String lyricsWarning = LrcParser.parse((String) lyricsText.getValue()).warning;
                            if (lyricsWarning == null) {
                                composer.startReplaceGroup(-1354670332);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1354670331);
                                Texts.text(lyricsWarning, null, AppTheme.colors(composer).error, 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, AppTheme.typography(composer).bodySmall,
                                        composer, 0, 0, 131066);
                                composer.end(false);
                            }
                            // Closes the step-2 replace group. The error line below is shared by
                            // both steps.
                            composer.end(false);
                        }
                        // Any non-null errorMessage is shown in semi-bold error color at the
                        // bottom of the body, whichever step is active.
                        String error = (String) errorMessage.getValue();
                        if (error == null) {
                            composer.startReplaceGroup(-1354458881);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1354458880);
                            long errorColor = AppTheme.colors(composer).error;
                            TextStyle errorStyle = AppTheme.typography(composer).bodySmall;
                            Texts.text(error, null, errorColor, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, errorStyle, composer, 1572864, 0, 131002);
                            composer.end(false);
                        }
                        // Closes the body column. The divider and bottom row that follow are
                        // children of the root column.
                        composer.end(true);
                        ComposeUtils.divider(null, 0.0F, 0L, composer, 0, 7);

                        // Bottom bar: back and next / apply
                        Modifier bottomRowModifier = Paddings.symmetric(
                                SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 10.0F);
                        HorizontalAlignment end = AlignmentTokens.END;
                        // The bottom row spaces its buttons 8 apart using END alignment through
                        // AlignmentAdapter variant 2, and centers them vertically.
                        RowMeasurePolicy bottomRowPolicy = RowPolicies.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new AlignmentAdapter(end, (byte) 2)),
                                centerVertically, composer, 54);
                        int bottomRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap bottomRowLocals = composer.currentLocalMap();
                        Modifier bottomRowMaterialized = ComposeUtils.materialize(composer, bottomRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, bottomRowPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(composer, bottomRowLocals, setLocals);
                        ComposeNodeHelper.setKeyHash(bottomRowHash, composer, setKeyHash, composer, applyKeyHash);
                        ComposeNodeUpdater.set(composer, bottomRowMaterialized, setModifier);
                        // The back action wraps onDismiss in DeferredInvoker variant 11. It uses
                        // its own slot, separate from the header's variant-10 close action.
                        boolean backChanged = composer.changed(onDismiss);
                        Object backAction = composer.rememberedValue();
                        if (backChanged || backAction == empty) {
                            backAction = new DeferredInvoker(onDismiss, (byte) 11);
                            composer.updateRememberedValue(backAction);
                        }
                        // Back is enabled while not busy. Its label is StepLabelLambda variant 13,
                        // which is given pagerState.
                        TextButtons.textButton((Function0) backAction, null, !(Boolean) busy.getValue(), null, null,
                                null, ComposableLambda.rememberValueHolder(-2144834522,
                                new StepLabelLambda(pagerState, (byte) 13), composer), composer, 805306368, 506);
                        // The page is read again here, so page 0 gets the next button and any
                        // other page gets the apply button.
                        int page = pagerState.currentPage();
                        boolean canEdit = this.canEdit;
                        if (page == 0) {
                            composer.startReplaceGroup(823374201);
                            // The next action is keyed on previewPlayer, lyricsDirty, lyricsText,
                            // initialLyrics and pagerState, all joined with | so each check runs.
                            // It also captures playingKey and errorMessage.
                            boolean nextChanged = composer.changedInstance(previewPlayer)
                                    | composer.changed(lyricsDirty) | composer.changed(lyricsText);
                            String initialLyrics = this.initialLyrics;
                            boolean nextAllChanged = nextChanged | composer.changed(initialLyrics)
                                    | composer.changed(pagerState);
                            Object nextAction = composer.rememberedValue();
                            if (nextAllChanged || nextAction == empty) {
                                nextAction = new NextStepAction(previewPlayer, playingKey, errorMessage, initialLyrics,
                                        lyricsDirty, lyricsText, pagerState);
                                composer.updateRememberedValue(nextAction);
                            }
                            // Enabled only when not busy, canEdit is true, and trackId is non-null
                            // and not blank. The null test comes first, so isBlank is only called
                            // with a non-null id.
                            Buttons.button((Function0) nextAction, null,
                                    !(Boolean) busy.getValue() && canEdit && trackId != null
                                    && !StringUtils.isBlank(trackId), null, null, null,
                                    TrackVersionSingletons.nextLabel, composer, 100663296, 250);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(823944074);
                            // The apply action has the widest key set: trackId, scope,
                            // applyDirectly (through changedBoolean, as it is a primitive),
                            // lyricsText, api, artist, trackKey, startTimeSeconds, title,
                            // sourceTag, onReplacementChanged and onReplaced. Every check runs
                            // because they are joined with |.
                            boolean applyChanged = composer.changed(trackId) | composer.changedInstance(scope);
                            boolean applyDirectly = this.applyDirectly;
                            boolean applyChanged1 = applyChanged | composer.changedBoolean(applyDirectly)
                                    | composer.changed(lyricsText) | composer.changedInstance(api)
                                    | composer.changed(artist) | composer.changed(trackKey);
                            Integer startTimeSeconds = this.startTimeSeconds;
                            boolean applyChanged2 = applyChanged1 | composer.changed(startTimeSeconds)
                                    | composer.changed(title);
                            String sourceTag = this.sourceTag;
                            boolean applyChanged3 = applyChanged2 | composer.changed(sourceTag)
                                    | composer.changed(onReplacementChanged);
                            Function1 onReplaced = this.onReplaced;
                            boolean applyChanged4 = applyChanged3 | composer.changed(onReplaced);
                            Object applyAction = composer.rememberedValue();
                            if (applyChanged4 || applyAction == empty) {
                                // ApplyReplacementAction receives the request inputs, the busy and
                                // error holders, both callbacks, and every selection holder:
                                // selectedUrl, uploadedFile, uploadedFileName, shareWithAll and
                                // selectedItem.
                                applyAction = new ApplyReplacementAction(trackId, scope, busy, applyDirectly, api,
                                        artist, trackKey, onReplacementChanged, onReplaced, errorMessage, lyricsText,
                                        selectedUrl, uploadedFile, uploadedFileName, shareWithAll, selectedItem,
                                        startTimeSeconds, title, sourceTag);
                                composer.updateRememberedValue(applyAction);
                            }
                            // Apply uses the same enable rule as next. Its label is
                            // StateTextLambda variant 10 over busy.
                            Buttons.button((Function0) applyAction, null,
                                    !(Boolean) busy.getValue() && canEdit && trackId != null
                                    && !StringUtils.isBlank(trackId), null, null, null,
                                    ComposableLambda.rememberValueHolder(130640511,
                                    new StateTextLambda(busy, (byte) 10), composer), composer, 100663296, 250);
                            composer.end(false);
                        }
                        // The first end(true) closes the bottom row and the second closes the root
                        // column opened at the start of this branch.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Skipped passes keep the whole screen as last emitted; the remembered
                        // actions and state holders are untouched.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
