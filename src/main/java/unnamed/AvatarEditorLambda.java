/*
 * Renders one of three composable bodies, chosen by the variant byte that each constructor fixes.
 * The same Object fields hold different captured values in each variant. Variant 0 remembers two
 * AlbumActionLambda actions and passes them to PlaylistComponents.actionButtons. Variant 1 emits a
 * full-size box holding a padded lazy column of TrackListContent and a fading scroll-to-top
 * button. Variant 2 draws a profile header, a size hint, an optional error line, and edit/remove
 * avatar buttons that are stacked or side by side depending on screen width. Each branch skips its
 * work and keeps prior output when the composer reports nothing to recompose.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.res.Configuration;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

/**
 * Every field is final and is set once by a constructor, and the casts in invoke depend on
 * variant, so a field's meaning must be read together with the constructor that set it.
 */
public final class AvatarEditorLambda implements Function3 {
    /**
     * Picks the branch in invoke: the first constructor sets 0, the second sets 2 and the third
     * sets 1, so constructor order does not match variant order.
     */
    public final byte variant;
    public final Object stateHolder;
    public final Object content;
    /**
     * In variant 0 its value is read as an AlbumUiState whose track list gates the action buttons;
     * in variant 2 it is read as the typed name String.
     */
    public final MutableState nameState;
    /**
     * In variant 2 its value is read as a CodeHolder that supplies the fallback name and handle.
     */
    public final MutableState pictureState;
    /**
     * In variant 2 this holds the handle text shown by the header, despite the field name.
     */
    public final MutableState errorState;
    public final Object listState;
    public final Object dialogState;
    public final Object apiState;
    public final Object uploadState;
    public final Object textState;
    public final Object extraState;
    public final Object onClick;

    /**
     * Variant 0 constructor: stores everything the two AlbumActionLambda instances capture; every
     * one of the thirteen final fields is assigned.
     */
    public AvatarEditorLambda(CoroutineScope coroutineScope, MutableState nameState, MutableState pictureState, String contentText, BackendApi api, LibraryStore libraryStore, ClientConfig clientConfig, String listText, PlaybackController audioPlayer, String dialogText, Function0 onClick, MutableState errorState) {
        this.variant = 0;
        this.stateHolder = coroutineScope;
        this.nameState = nameState;
        this.pictureState = pictureState;
        this.content = contentText;
        this.apiState = api;
        this.uploadState = libraryStore;
        this.textState = clientConfig;
        this.listState = listText;
        this.extraState = audioPlayer;
        this.dialogState = dialogText;
        this.onClick = onClick;
        this.errorState = errorState;
    }

    /**
     * Variant 2 constructor: previewValue goes straight to ProfileHeader, and the MutableStates
     * are read by the header and written through the preview, edit and remove lambdas.
     */
    public AvatarEditorLambda(Integer previewValue, ImagePicker navigator, MutableState nameState, MutableState pictureState, MutableState errorState, MutableState imageState, MutableState scaleState, MutableState offsetState, MutableState rotationState, MutableState cropperState, MutableState errorMessageState, MutableState resetState) {
        this.variant = 2;
        this.stateHolder = previewValue;
        this.content = navigator;
        this.nameState = nameState;
        this.pictureState = pictureState;
        this.errorState = errorState;
        this.listState = imageState;
        this.dialogState = scaleState;
        this.apiState = offsetState;
        this.uploadState = rotationState;
        this.textState = cropperState;
        this.extraState = errorMessageState;
        this.onClick = resetState;
    }

    /**
     * Variant 1 constructor: visibleState drives the scroll-to-top button, and coroutineScope is
     * captured by that button's lambda.
     */
    public AvatarEditorLambda(ActionHandler listHandler, MutableState nameState, MutableState pictureState, Function0 onClick, LibraryStore libraryStore, MutableState errorState, List items, ResultCallback resultCallback, UrlOpener urlOpener, MutableState selectionState, ReadableState visibleState, CoroutineScope coroutineScope) {
        this.variant = 1;
        this.content = listHandler;
        this.nameState = nameState;
        this.pictureState = pictureState;
        this.onClick = onClick;
        this.uploadState = libraryStore;
        this.errorState = errorState;
        this.listState = items;
        this.dialogState = resultCallback;
        this.apiState = urlOpener;
        this.textState = selectionState;
        this.extraState = visibleState;
        this.stateHolder = coroutineScope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Compared against rememberedValue to detect a slot that holds nothing yet, so each
        // remembered lambda is built on first composition even when no key changed.
        Object empty = ComposeDefaults.EMPTY;
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) stateHolder;
                String contentText = (String) content;
                BackendApi api = (BackendApi) apiState;
                LibraryStore libraryStore = (LibraryStore) uploadState;
                ClientConfig clientConfig = (ClientConfig) textState;
                String listText = (String) listState;
                PlaybackController audioPlayer = (PlaybackController) extraState;
                String dialogText = (String) dialogState;
                Function0 callback = (Function0) onClick;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Example: changed = 16 gives 16 & 0x11 = 16, so the second argument is false and
                // the composer may skip; changed = 17 gives 17, so the second argument is true and
                // the body runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Compose's changed compares by equality and changedInstance by identity; any
                    // true result forces a rebuild of the confirm action so it never captures
                    // stale values.
                    boolean confirmInvalid = composer.changedInstance(coroutineScope) | composer.changed(nameState)
                            | composer.changed(pictureState) | composer.changed(contentText) | composer.changedInstance(api)
                            | composer.changedInstance(libraryStore) | composer.changedInstance(clientConfig)
                            | composer.changed(listText) | composer.changedInstance(audioPlayer) | composer.changed(dialogText)
                            | composer.changed(callback) | composer.changed(errorState);
                    // Remembered slots are positional, so this read pairs with the write below and
                    // the confirm block must always run before the dismiss block.
                    Object confirmAction = composer.rememberedValue();
                    if (confirmInvalid || confirmAction == empty) {
                        // Byte 0 here and byte 1 below pick the two AlbumActionLambda behaviours;
                        // both capture identical values.
                        confirmAction = new AlbumActionLambda(coroutineScope, contentText, api, libraryStore, clientConfig,
                                audioPlayer, dialogText, callback, nameState, pictureState, listText, errorState, (byte) 0);
                        composer.updateRememberedValue(confirmAction);
                    }
                    Function0 onConfirm = (Function0) confirmAction;
                    // The same keys are checked again because each changed call also consumes and
                    // updates its own slot, so the first check cannot be reused for this block.
                    boolean dismissInvalid = composer.changedInstance(coroutineScope) | composer.changed(nameState)
                            | composer.changed(pictureState) | composer.changed(contentText) | composer.changedInstance(api)
                            | composer.changedInstance(libraryStore) | composer.changedInstance(clientConfig)
                            | composer.changed(listText) | composer.changedInstance(audioPlayer) | composer.changed(dialogText)
                            | composer.changed(callback) | composer.changed(errorState);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissInvalid || dismissAction == empty) {
                        dismissAction = new AlbumActionLambda(coroutineScope, contentText, api, libraryStore, clientConfig,
                                audioPlayer, dialogText, callback, nameState, pictureState, listText, errorState, (byte) 1);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The fourth argument is true only when nameState holds an AlbumUiState with
                    // at least one track; an empty track list makes it false.
                    PlaylistComponents.actionButtons(null, onConfirm, (Function0) dismissAction,
                            !((AlbumUiState) nameState.getValue()).tracks.isEmpty(), composer, 0);
                } else {
                    // No input changed and skipping is allowed, so the previously emitted buttons
                    // stay as they are.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ActionHandler listHandler = (ActionHandler) content;
                Function0 callback = (Function0) onClick;
                LibraryStore libraryStore = (LibraryStore) uploadState;
                List items = (List) listState;
                ResultCallback resultCallback = (ResultCallback) dialogState;
                UrlOpener urlOpener = (UrlOpener) apiState;
                MutableState selectionState = (MutableState) textState;
                ReadableState visibleState = (ReadableState) extraState;
                CoroutineScope coroutineScope = (CoroutineScope) stateHolder;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The box node is emitted by hand: start a reusable node, create or reuse it,
                    // write measure policy, locals, key hash and modifier, and close it with
                    // end(true) at the bottom of this branch.
                    Modifier2 boxModifier = SizeModifiers.fillMaxSize(modifierBase, 1.0F);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocals();
                    Modifier2 materialized = SharedUiUtils.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    // inserting is true the first time this node enters the composition, so a node
                    // is built from the factory; otherwise the existing node is reused and
                    // NodeUpdater.set only writes values that changed.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.apply(composer, NodeSetters.APPLY);
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                    Modifier2 listModifier = SizeModifiers.fillMaxSize(modifierBase, 1.0F);
                    WeakHashMap insetViews = InsetViews.VIEWS;
                    // Top padding comes from the status-bar insets, with 16 passed to
                    // InsetPadding.topPadding.
                    float topPadding = InsetPadding.topPadding(WindowInsetsAccess.current(composer).statusBars, composer, 16.0F);
                    LocalKey insetsLocal = AppLocals.LOCAL_INSETS;
                    // Bottom padding adds 16 to the LOCAL_INSETS bottom value, for example 48 + 16
                    // = 64, so the last item can scroll clear of that inset.
                    float bottomPadding = ((InsetValues) composer.consume(insetsLocal)).bottom + 16.0F;
                    EdgeInsets contentPadding = new EdgeInsets(16.0F, topPadding, 16.0F, bottomPadding);
                    // Consecutive list items are placed 14 apart.
                    SpacedArrangement arrangement = new SpacedArrangement(14.0F, true, new AlignLambda((byte) 19));
                    // Rebuilds the item-content lambda only when one of these inputs changes, so
                    // the lazy column receives the same instance across unchanged recompositions.
                    boolean contentInvalid = composer.changed(nameState) | composer.changed(pictureState)
                            | composer.changed(callback) | composer.changedInstance(libraryStore) | composer.changed(errorState)
                            | composer.changedInstance(items) | composer.changed(resultCallback)
                            | composer.changedInstance(urlOpener);
                    Object listContent = composer.rememberedValue();
                    if (contentInvalid || listContent == empty) {
                        listContent = new TrackListContent(items, callback, libraryStore, nameState, pictureState, errorState,
                                resultCallback, urlOpener, selectionState, (byte) 1);
                        composer.updateRememberedValue(listContent);
                    }
                    // The two trailing ints are Compose bit masks describing the arguments passed,
                    // so they must be kept in step if arguments are added or switched to null.
                    LazyListLayout.lazyColumn(listModifier, listHandler, contentPadding, arrangement, null, null, false, null,
                            (Function1) listContent, composer, 24582, 488);
                    // visibleState is read here, inside the box, so a change to it recomposes this
                    // scope and shows or hides the button.
                    boolean visible = (Boolean) visibleState.getValue();
                    Alignment bottomEnd = Alignments.BOTTOM_END;
                    // The button is aligned to the box's bottom-end corner, 16 from the right edge
                    // and 16 plus the bottom inset from the bottom (an inset of 48 gives 64), and
                    // it fades in and out.
                    VisibilityAnimations.animatedVisibility(visible,
                            PaddingModifiers.padding(BoxScopeImpl.INSTANCE.align(modifierBase, bottomEnd), 0.0F, 0.0F, 16.0F,
                                    16.0F + ((InsetValues) composer.consume(insetsLocal)).bottom, 3),
                            FadeTransitions.fadeIn(null, 3), FadeTransitions.fadeOut(null, 3), null,
                            ComposableLambdas.rememberLambda(1063983776,
                                    new ScrollToTopButton(coroutineScope, listHandler, (byte) 0), composer),
                            composer, 200064, 16);
                    // Closes the reusable box node opened by startReusableNode above; leaving it
                    // open would nest later siblings inside the box.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The node setters are hoisted into locals because both the column and the row
                // layout below write through them.
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeAction applyNode = NodeSetters.APPLY;
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                Integer previewValue = (Integer) stateHolder;
                ImagePicker navigator = (ImagePicker) content;
                MutableState imageState = (MutableState) listState;
                MutableState scaleState = (MutableState) dialogState;
                MutableState offsetState = (MutableState) apiState;
                MutableState rotationState = (MutableState) uploadState;
                MutableState cropperState = (MutableState) textState;
                MutableState errorMessageState = (MutableState) extraState;
                MutableState resetState = (MutableState) onClick;
                xm2 composer = (xm2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A typed name that StringUtils.isBlank reports as blank is replaced by the
                    // profile's CodeHolder.name.
                    String nameValue = (String) nameState.getValue();
                    boolean nameBlank = StringUtils.isBlank(nameValue);
                    ReadableState profileState = pictureState;
                    String displayName = nameBlank ? ((CodeHolder) profileState.getValue()).name : nameValue;
                    // The handle falls back the same way, and a null profile handle becomes an
                    // empty string, so ProfileHeader always receives a non-null handle.
                    String handle = (String) errorState.getValue();
                    if (StringUtils.isBlank(handle)) {
                        handle = ((CodeHolder) profileState.getValue()).handle;
                        if (handle == null) {
                            handle = "";
                        }
                    }
                    String imageUri = (String) imageState.getValue();
                    float scale = ((Number) scaleState.getValue()).floatValue();
                    float offset = ((Number) offsetState.getValue()).floatValue();
                    // Rotation is read through AvatarEditor.getFloatValue, whereas scale and
                    // offset are cast to Number directly.
                    float rotation = AvatarEditor.getFloatValue(rotationState);
                    // The image is read again to choose the preview action; a null or blank value
                    // leaves onPreviewClick null.
                    String currentImage = (String) imageState.getValue();
                    Function0 onPreviewClick;
                    if (currentImage != null && !StringUtils.isBlank(currentImage)) {
                        // Each branch opens a replace group with its own key, and the empty else
                        // group keeps the group structure in place, so the slot table stays
                        // aligned whichever branch ran last.
                        composer.startReplaceGroup(1830725438);
                        Object previewAction = composer.rememberedValue();
                        // No keys are checked, so the StateLambda over cropperState is built once
                        // and reused for as long as this group stays in the composition.
                        if (previewAction == empty) {
                            previewAction = new StateLambda(cropperState, (byte) 25);
                            composer.updateRememberedValue(previewAction);
                        }
                        onPreviewClick = (Function0) previewAction;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1830713657);
                        composer.end(false);
                        onPreviewClick = null;
                    }
                    // onPreviewClick is null whenever there is no non-blank image URI, and
                    // previewValue is passed through unchanged.
                    AvatarEditor.ProfileHeader(displayName, handle, imageUri, scale, offset, rotation, previewValue,
                            onPreviewClick, composer, 0);
                    LocalKey typographyLocal = ThemeColors.LocalColors;
                    // Only the caption's font size is changed, to 10sp; the remaining copy
                    // arguments are left at their defaults.
                    TextStyle hintStyle = TextStyle.copy(((SessionState) composer.consume(typographyLocal)).caption,
                            0L, TextUnits.sp(10), null, null, null, 0L, 0L, null, null, 0, 16777213);
                    LocalKey colorsLocal = ColorSchemeLocal.LOCAL;
                    // A fixed hint line drawn in the secondaryText colour with the 10sp style
                    // built above.
                    TextComponents.text("\u0424\u043e\u0440\u043c\u0430\u0442: JPG, PNG \u0438\u043b\u0438 GIF, \u0434\u043e 10 \u041c\u0411.",
                            null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
                    // The error line is emitted only for a non-null, non-blank message; the second
                    // read maps null to an empty string before text is called.
                    String message = (String) errorMessageState.getValue();
                    if (message != null && !StringUtils.isBlank(message)) {
                        composer.startReplaceGroup(1831070096);
                        String currentMessage = (String) errorMessageState.getValue();
                        TextComponents.text(currentMessage == null ? "" : currentMessage, null,
                                ((AppColors) composer.consume(colorsLocal)).errorText, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, ((SessionState) composer.consume(typographyLocal)).caption, composer, 0,
                                0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1831268062);
                        composer.end(false);
                    }
                    // Read once and passed to every ActionIconButton below.
                    boolean buttonFlag = (Boolean) composer.consume(AppLocals.LOCAL_FLAG);
                    // Narrow screens stack the avatar buttons in a column instead of a row.
                    boolean narrowScreen = ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp < 380;
                    // Only null counts as no image here, whereas the preview check above also
                    // treats blank as no image, so a blank URI still gets the edit and remove
                    // pair.
                    if ((String) imageState.getValue() != null) {
                        composer.startReplaceGroup(1831546225);
                        if (narrowScreen) {
                            composer.startReplaceGroup(1831544830);
                            // Stacked layout: full width, 8 between the buttons, start-aligned,
                            // with each button filling the width.
                            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                    new SpacedArrangement(8.0F, true, new AlignLambda((byte) 19)), Alignments.START, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocals();
                            Modifier2 materialized = SharedUiUtils.materializeModifier(composer, columnModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, locals, setLocals);
                            // KeyHashUpdater.update writes the key hash and applies the node in
                            // one call, where variant 1 uses a separate set call and apply call.
                            KeyHashUpdater.update(keyHash, composer, setKeyHash, composer, applyNode);
                            NodeUpdater.set(composer, materialized, setModifier);
                            // The edit lambda is rebuilt only when the navigator instance changes;
                            // bytes 2, 3 and 4 pick the column, row and no-image versions.
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object editAction = composer.rememberedValue();
                            if (navigatorChanged || editAction == empty) {
                                editAction = new NavigatorLambda(navigator, (byte) 2);
                                composer.updateRememberedValue(editAction);
                            }
                            Function0 onEdit = (Function0) editAction;
                            AvatarEditor.ActionIconButton(24960, composer, EditIcons.edit(), SizeModifiers.fillMaxWidth(modifierBase, 1.0F),
                                    "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0430\u0432\u0430\u0442\u0430\u0440",
                                    onEdit, buttonFlag);
                            // The remove lambda is rebuilt when any avatar state it resets
                            // changes; ClearAvatarLambda uses byte 0 in the column and byte 1 in
                            // the row.
                            boolean statesChanged = composer.changed(imageState) | composer.changed(scaleState)
                                    | composer.changed(offsetState) | composer.changed(rotationState)
                                    | composer.changed(errorMessageState);
                            Object removeAction = composer.rememberedValue();
                            if (statesChanged || removeAction == empty) {
                                removeAction = new ClearAvatarLambda(resetState, imageState, scaleState, offsetState,
                                        rotationState, errorMessageState, (byte) 0);
                                composer.updateRememberedValue(removeAction);
                            }
                            Function0 onRemove = (Function0) removeAction;
                            AvatarEditor.ActionIconButton(24960, composer, DeleteIcons.delete(), SizeModifiers.fillMaxWidth(modifierBase, 1.0F),
                                    "\u0423\u0431\u0440\u0430\u0442\u044c \u0430\u0432\u0430\u0442\u0430\u0440",
                                    onRemove, buttonFlag);
                            // end(true) closes the column node, then end(false) closes the replace
                            // group opened for the narrow branch.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1832756775);
                            // Side-by-side layout: full width, 8 between the buttons, items
                            // centred vertically.
                            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                                    new SpacedArrangement(8.0F, true, new AlignLambda((byte) 19)), Alignments.CENTER_VERTICALLY,
                                    composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocals();
                            Modifier2 materialized = SharedUiUtils.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, locals, setLocals);
                            KeyHashUpdater.update(keyHash, composer, setKeyHash, composer, applyNode);
                            NodeUpdater.set(composer, materialized, setModifier);
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object editAction = composer.rememberedValue();
                            if (navigatorChanged || editAction == empty) {
                                editAction = new NavigatorLambda(navigator, (byte) 3);
                                composer.updateRememberedValue(editAction);
                            }
                            Function0 onEdit = (Function0) editAction;
                            IconVector editIcon = EditIcons.edit();
                            if (!(1.0F > 0.0)) {
                                Preconditions.illegalArgument("invalid weight; must be greater than zero");
                            }
                            float maxWeight = Float.MAX_VALUE;
                            // The weight is clamped to Float.MAX_VALUE, so 1.0 passes unchanged;
                            // with weight 1 on both buttons, edit and remove split the row width
                            // equally.
                            AvatarEditor.ActionIconButton(384, composer, editIcon,
                                    new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                    "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0430\u0432\u0430\u0442\u0430\u0440",
                                    onEdit, buttonFlag);
                            boolean statesChanged = composer.changed(imageState) | composer.changed(scaleState)
                                    | composer.changed(offsetState) | composer.changed(rotationState)
                                    | composer.changed(errorMessageState);
                            Object removeAction = composer.rememberedValue();
                            if (statesChanged || removeAction == empty) {
                                removeAction = new ClearAvatarLambda(resetState, imageState, scaleState, offsetState,
                                        rotationState, errorMessageState, (byte) 1);
                                composer.updateRememberedValue(removeAction);
                            }
                            Function0 onRemove = (Function0) removeAction;
                            IconVector deleteIcon = DeleteIcons.delete();
                            if (!(1.0F > 0.0)) {
                                Preconditions.illegalArgument("invalid weight; must be greater than zero");
                            }
                            // Same clamp for the remove button; maxWeight is reassigned to the
                            // clamped value, which is 1.0.
                            AvatarEditor.ActionIconButton(384, composer, deleteIcon,
                                    new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true),
                                    "\u0423\u0431\u0440\u0430\u0442\u044c \u0430\u0432\u0430\u0442\u0430\u0440",
                                    onRemove, buttonFlag);
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the group opened for the image-present case, after whichever
                        // layout group ran inside it.
                        composer.end(false);
                    } else {
                        // With no image, a single full-width edit button is shown, backed by
                        // NavigatorLambda byte 4.
                        composer.startReplaceGroup(1833942928);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object editAction = composer.rememberedValue();
                        if (navigatorChanged || editAction == empty) {
                            editAction = new NavigatorLambda(navigator, (byte) 4);
                            composer.updateRememberedValue(editAction);
                        }
                        Function0 onEdit = (Function0) editAction;
                        AvatarEditor.ActionIconButton(24960, composer, EditIcons.edit(), SizeModifiers.fillMaxWidth(modifierBase, 1.0F),
                                "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u0430\u0432\u0430\u0442\u0430\u0440",
                                onEdit, buttonFlag);
                        composer.end(false);
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the header, texts and buttons
                    // from the last composition are kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
