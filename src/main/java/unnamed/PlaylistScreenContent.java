/*
 * Composable body with two layouts, chosen by kind. Kind 0 draws a new-playlist card: a heading, a
 * name field with swipe handling, and cancel and create buttons. Kind 1 draws a profile header: an
 * avatar with a badge, the name with an optional bio, an optional ID row with a copy action, a
 * stats toggle, and track and playlist counts. Each constructor fixes the kind and maps its
 * arguments onto the shared fields, whose meaning depends on the kind. Every layout node is
 * emitted the same way: build the measure policy, capture the key hash and local map, resolve the
 * modifier, start a reusable node, create or reuse it, then write the policy, locals, hash and
 * modifier. Each start is closed by end(true).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaylistScreenContent implements Function3 {
    public final byte kind;
    public final Object state;
    public final Object session;
    public final Object viewModel;
    public final String title;
    public final kotlin.Function onAction;
    public final Function0 onRetry;
    public final Function0 onStats;
    public final boolean statsVisible;

    /**
     * Sets kind 1, the profile header. title is the artwork used when the profile has no imageUrl.
     * session is the public id, and a null id hides the ID row. statsVisible and onStats drive the
     * stats toggle. onRetry is the badge action, and onAction handles taps on the playlist count.
     */
    public PlaylistScreenContent(CodeHolder what, String when, Function0 error, Integer how, boolean size, Function0 mimeType, ProfileCounts fallback, Function0 onDismiss) {
        this.kind = 1;
        this.state = what;
        this.title = when;
        this.onRetry = error;
        this.session = how;
        this.statsVisible = size;
        this.onStats = mimeType;
        this.viewModel = fallback;
        this.onAction = onDismiss;
    }

    /**
     * Sets kind 0, the new-playlist card. title is the current name text and onAction receives
     * edits. onRetry cancels, and onStats creates. statsVisible enables the create button.
     * viewModel is the MutableState handed to swipeToDismiss together with the dismiss state.
     */
    public PlaylistScreenContent(DismissState state, ColorScheme isDialog, MutableState connectedTimestamp, String onDispose, Function1 artworkChanged, Function0 syncLyrics, Function0 trackTapped, boolean disposable) {
        this.kind = 0;
        this.state = state;
        this.session = isDialog;
        this.viewModel = connectedTimestamp;
        this.title = onDispose;
        this.onAction = artworkChanged;
        this.onRetry = syncLyrics;
        this.onStats = trackTapped;
        this.statsVisible = disposable;
    }

    @Override
    public final Object invoke(Object first, Object message, Object timestamp) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = ScopeSupervisor.nodeFactory;
        ContentSlot emptyModifier = ContentSlot.instance;
        kotlin.Function action = onAction;
        Object viewModelValue = viewModel;
        Object sessionValue = session;
        Object stateValue = state;
        switch (kind) {
            case 0: {
                DismissState dismissState = (DismissState) stateValue;
                ColorScheme colorScheme = (ColorScheme) sessionValue;
                MutableState mutableState = (MutableState) viewModelValue;
                Function1 onNameChange = (Function1) action;
                BoxScope boxScope = (BoxScope) first;
                Composer $composer = (Composer) message;
                int $dirty = (Integer) timestamp;
                boxScope.getClass();
                // The first argument is bit 0 of $dirty. The second is true unless ($dirty & 0x11)
                // equals 16, meaning bit 4 is set and bit 0 is clear. For example, $dirty 16 gives
                // false, and 17 or 0 gives true. When shouldExecute returns false, the whole body
                // is replaced by skipToGroupEnd.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    // The card is full width, with a background taken from the dismiss state's
                    // anchor, two decoration layers and symmetric padding of 20 and 16.
                    Modifier cardModifier = PaddingModifiers.paddingSymmetric(UiDefaults.decorateOuter(UiDefaults.decorateInner(BackgroundModifiers.background(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), dismissState.anchor, true))), 20.0F, 16.0F);
                    ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new CardShape(16.0F, true, new Border((byte) 19)), AlignmentTokens.columnAlignment, $composer, 6);
                    // The key hash and local map are captured before the node starts, because they
                    // are written onto that node right after it is created or reused.
                    int columnHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext columnLocals = $composer.currentLocalMap();
                    Modifier resolvedColumn = SharedUiUtils.resolveModifier($composer, cardModifier);
                    UiNodeSupport.companion.getClass();
                    $composer.startReusableNode();
                    // A new node is created from nodeFactory only while the composer is inserting.
                    // Otherwise the existing node is reused, and the updates below rewrite its
                    // properties.
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = MusicAppHelper.setMeasurePolicy;
                    ItemFilter.updateNode($composer, columnPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = MusicAppHelper.setLocalMap;
                    ItemFilter.updateNode($composer, columnLocals, setLocalMap);
                    Integer columnHashValue = columnHash;
                    ComposeNodeSetter setCompositeKeyHash = MusicAppHelper.setCompositeKeyHash;
                    ItemFilter.updateNode($composer, columnHashValue, setCompositeKeyHash);
                    NodeAction nodeCallback = MusicAppHelper.nodeCallback;
                    // The apply callback runs between the hash and the modifier writes. The row
                    // and the later nodes get the same two steps combined in updateHashAndApply.
                    ItemFilter.applyNode($composer, nodeCallback);
                    ComposeNodeSetter setModifier = MusicAppHelper.setModifier;
                    ItemFilter.updateNode($composer, resolvedColumn, setModifier);
                    TextStyle titleStyle = ((SessionState) $composer.consume(ThemeColors.LocalColors)).titleStyle;
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    TextComponents.text("Новый плейлист", null, colorScheme.textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1572870, 0, 131002);
                    // The field gets swipe-to-dismiss behaviour bound to the same dismiss state as
                    // the card background, plus the MutableState from the constructor.
                    Modifier fieldModifier = SwipeToDismissKt.swipeToDismiss(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), dismissState, mutableState);
                    RoundedShape fieldShape = Shapes.rounded(14.0F);
                    ComposableContent label = UiDefaults.nameFieldLabel;
                    ComposableContent placeholder = UiDefaults.nameFieldPlaceholder;
                    // The field always shows this.title. Typing only calls onNameChange, so the
                    // shown text changes only when the caller supplies a new instance with the new
                    // title.
                    TextFields.outlinedTextField(this.title, onNameChange, fieldModifier, false, false, null, label, placeholder, null, null, null, false, null, null, null, true, 0, 0, fieldShape, $composer, 14155776, 12582912, 6160184);
                    CardShape buttonSpacing = new CardShape(10.0F, true, new Border((byte) 19));
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(buttonSpacing, AlignmentTokens.rowAlignment, $composer, 6);
                    int rowHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext rowLocals = $composer.currentLocalMap();
                    Modifier resolvedRow = SharedUiUtils.resolveModifier($composer, rowModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ItemFilter.updateNode($composer, rowPolicy, setMeasurePolicy);
                    ItemFilter.updateNode($composer, rowLocals, setLocalMap);
                    NodeUpdates.updateHashAndApply(rowHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
                    ItemFilter.updateNode($composer, resolvedRow, setModifier);
                    // The weight is the constant 1.0, so the check passes and the Float.MAX_VALUE
                    // cap leaves it at 1.0. Both buttons therefore split the row width equally.
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier cancelWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    RoundedShape cancelShape = Shapes.rounded(14.0F);
                    ComposableContent cancelLabel = UiDefaults.cancelLabel;
                    // Cancel runs onRetry and is always enabled.
                    BaseListScope.outlinedButton(this.onRetry, cancelWeight, false, cancelShape, null, null, null, cancelLabel, $composer, 12582912, 116);
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    WeightModifier confirmWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    RoundedShape confirmShape = Shapes.rounded(14.0F);
                    ComposableContent createLabel = UiDefaults.createLabel;
                    // Create runs onStats and is enabled only when statsVisible is true.
                    BaseListScope.filledButton(onStats, confirmWeight, this.statsVisible, confirmShape, null, null, createLabel, $composer, 100663296, 240);
                    // The first end closes the button row and the second closes the card column.
                    // Both must match the two startReusableNode calls.
                    $composer.end(true);
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // These casts hold only for fields set by the profile constructor. Fields from the
                // card constructor would fail here.
                CodeHolder profile = (CodeHolder) stateValue;
                Integer publicId = (Integer) sessionValue;
                ProfileCounts counts = (ProfileCounts) viewModelValue;
                Function0 onPlaylistsClick = (Function0) action;
                BoxScope boxScope = (BoxScope) first;
                Composer $composer = (Composer) message;
                int $dirty = (Integer) timestamp;
                boxScope.getClass();
                if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    // The outer full-width box holds the avatar-and-info row and the stats toggle,
                    // with the stats toggle aligned separately inside the box.
                    Modifier outerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    BoxAlignment boxAlignment = AlignmentTokens.boxAlignment;
                    BoxMeasurePolicy outerPolicy = BoxUtils.boxMeasurePolicy(boxAlignment, false);
                    int outerHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext outerLocals = $composer.currentLocalMap();
                    Modifier resolvedOuter = SharedUiUtils.resolveModifier($composer, outerModifier);
                    UiNodeSupport.companion.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = MusicAppHelper.setMeasurePolicy;
                    ItemFilter.updateNode($composer, outerPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = MusicAppHelper.setLocalMap;
                    ItemFilter.updateNode($composer, outerLocals, setLocalMap);
                    Integer outerHashValue = outerHash;
                    ComposeNodeSetter setCompositeKeyHash = MusicAppHelper.setCompositeKeyHash;
                    ItemFilter.updateNode($composer, outerHashValue, setCompositeKeyHash);
                    NodeAction nodeCallback = MusicAppHelper.nodeCallback;
                    ItemFilter.applyNode($composer, nodeCallback);
                    ComposeNodeSetter setModifier = MusicAppHelper.setModifier;
                    ItemFilter.updateNode($composer, resolvedOuter, setModifier);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    CardShape rowSpacing = new CardShape(10.0F, true, new Border((byte) 19));
                    VerticalAlignment rowAlignment = AlignmentTokens.rowAlignment;
                    RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowSpacing, rowAlignment, $composer, 6);
                    int rowHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext rowLocals = $composer.currentLocalMap();
                    Modifier resolvedRow = SharedUiUtils.resolveModifier($composer, rowModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ItemFilter.updateNode($composer, rowPolicy, setMeasurePolicy);
                    ItemFilter.updateNode($composer, rowLocals, setLocalMap);
                    NodeUpdates.updateHashAndApply(rowHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
                    ItemFilter.updateNode($composer, resolvedRow, setModifier);
                    // An inner box stacks the 68-unit avatar and the 24-unit badge, so the badge
                    // can be aligned over the avatar.
                    BoxMeasurePolicy avatarPolicy = BoxUtils.boxMeasurePolicy(boxAlignment, false);
                    int avatarHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext avatarLocals = $composer.currentLocalMap();
                    Modifier resolvedAvatar = SharedUiUtils.resolveModifier($composer, emptyModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ItemFilter.updateNode($composer, avatarPolicy, setMeasurePolicy);
                    ItemFilter.updateNode($composer, avatarLocals, setLocalMap);
                    NodeUpdates.updateHashAndApply(avatarHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
                    ItemFilter.updateNode($composer, resolvedAvatar, setModifier);
                    String name = profile.name;
                    String subtitle = profile.bio;
                    String artworkUrl = profile.imageUrl;
                    // When the profile has no imageUrl, the card's title string is used as the
                    // image source. name, slider and scale values come straight from the profile.
                    Avatars.avatar(name, artworkUrl == null ? this.title : artworkUrl, null, profile.sliderValue, profile.scaleValue, 0.0F, SizeModifiers.size(emptyModifier, 68.0F), null, $composer, 1572864, 164);
                    BoxAlignment badgeAlignment = AlignmentTokens.badgeAlignment;
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.instance;
                    // Circular badge in the primary colour with a 1-unit border of the surface
                    // colour at 0.88 alpha. Its icon content is a remembered lambda that wraps
                    // onRetry, so tapping the badge runs that action.
                    Surfaces.surface(SizeModifiers.size(boxScopeInstance.align(emptyModifier, badgeAlignment), 24.0F), Shapes.circle, MusicAppHelper.colors($composer).primaryColor, 0L, 0.0F, 0.0F, UiDefaults.border(1.0F, Colors.withAlpha(0.88F, MusicAppHelper.colors($composer).surfaceColor)), ComposableLambdas.rememberLambda(435269329, new IconContent(this.onRetry, (byte) 11), $composer), $composer, 12582912, 56);
                    // Closes the avatar box only. The row stays open for the info column.
                    $composer.end(true);
                    WeightScopeHolder rowScope = WeightScopeHolder.instance;
                    // Weight 1 lets the info column take all row width left after the avatar.
                    Modifier infoModifier = rowScope.weight(emptyModifier, 1.0F);
                    ColumnMeasurePolicy infoPolicy = Columns.columnMeasurePolicy(new CardShape(3.0F, true, new Border((byte) 19)), AlignmentTokens.columnAlignment, $composer, 6);
                    int infoHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext infoLocals = $composer.currentLocalMap();
                    Modifier resolvedInfo = SharedUiUtils.resolveModifier($composer, infoModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ItemFilter.updateNode($composer, infoPolicy, setMeasurePolicy);
                    ItemFilter.updateNode($composer, infoLocals, setLocalMap);
                    NodeUpdates.updateHashAndApply(infoHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
                    ItemFilter.updateNode($composer, resolvedInfo, setModifier);
                    // The bio appears under the name only when it is non-null and not blank. A bio
                    // of "  " shows the name alone. The two branches use different replace-group
                    // keys, so switching between them swaps the group instead of mixing its
                    // contents.
                    if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                        $composer.startReplaceGroup(-583327407);
                        String titleText = profile.name;
                        TextStyle titleStyle = MusicAppHelper.typography($composer).titleStyle;
                        TextComponents.text(titleText, null, MusicAppHelper.colors($composer).primaryColor, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 1572864, 24960, 110522);
                        TextComponents.text(subtitle, null, MusicAppHelper.colors($composer).secondaryTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, MusicAppHelper.typography($composer).bodyStyle, $composer, 0, 24960, 110586);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-583757997);
                        String titleText = profile.name;
                        TextStyle titleStyle = MusicAppHelper.typography($composer).titleStyle;
                        TextComponents.text(titleText, null, MusicAppHelper.colors($composer).primaryColor, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, $composer, 1572864, 24960, 110522);
                        $composer.end(false);
                    }
                    // The ID row is emitted only for a non-null public id. The else branch still
                    // opens and closes an empty group with its own key.
                    if (publicId != null) {
                        $composer.startReplaceGroup(-582452060);
                        Context context = (Context) $composer.consume(CompositionLocals.localContext);
                        VerticalAlignment idAlignment = AlignmentTokens.rowCenterAlignment;
                        RowMeasurePolicy idPolicy = Rows.rowMeasurePolicy(new CardShape(2.0F, true, new Border((byte) 19)), idAlignment, $composer, 54);
                        int idHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionContext idLocals = $composer.currentLocalMap();
                        Modifier resolvedId = SharedUiUtils.resolveModifier($composer, emptyModifier);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ItemFilter.updateNode($composer, idPolicy, setMeasurePolicy);
                        ItemFilter.updateNode($composer, idLocals, setLocalMap);
                        NodeUpdates.updateHashAndApply(idHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
                        ItemFilter.updateNode($composer, resolvedId, setModifier);
                        // Shows the id after a fixed prefix; for example, 42 is shown as "ID 42".
                        TextComponents.text("ID " + publicId, null, TextFields.dimmedColor($composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MusicAppHelper.typography($composer).captionStyle, $composer, 0, 0, 131066);
                        VectorIcon copyIcon = BaseListScope.copyIcon();
                        Modifier iconModifier = ClipModifiers.clipToShape(SizeModifiers.size(emptyModifier, 10.0F), Shapes.rounded(2.0F));
                        // Bitwise | evaluates both changed checks every time. The copy action is
                        // rebuilt when the public id or the context changes, or when the slot is
                        // empty.
                        boolean changed = $composer.changed(publicId) | $composer.changedInstance(context);
                        Object onCopy = $composer.rememberedValue();
                        if (changed || onCopy == ComposeDefaults.empty) {
                            onCopy = new ActionTask(publicId, context, (byte) 0);
                            $composer.updateRememberedValue(onCopy);
                        }
                        // The 10-unit icon is clipped to a rounded shape and made clickable with
                        // the remembered copy action.
                        IconViews.icon(copyIcon, null, ClickModifiers.clickable(iconModifier, false, null, null, (Function0) onCopy, 15), TextFields.dimmedColor($composer), $composer, 48, 0);
                        // end(true) closes the ID row node, and end(false) closes the replace
                        // group opened for it.
                        $composer.end(true);
                        $composer.end(false);
                    } else {
                        $composer.startReplaceGroup(-581014404);
                        $composer.end(false);
                    }
                    // Closes the info column and then the avatar-and-info row, in that order.
                    $composer.end(true);
                    $composer.end(true);
                    // The stats toggle sits in its own box aligned at statsAlignment within the
                    // outer box.
                    Modifier statsModifier = boxScopeInstance.align(emptyModifier, AlignmentTokens.statsAlignment);
                    BoxMeasurePolicy statsPolicy = BoxUtils.boxMeasurePolicy(boxAlignment, false);
                    int statsHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext statsLocals = $composer.currentLocalMap();
                    Modifier resolvedStats = SharedUiUtils.resolveModifier($composer, statsModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ItemFilter.updateNode($composer, statsPolicy, setMeasurePolicy);
                    ItemFilter.updateNode($composer, statsLocals, setLocalMap);
                    NodeUpdates.updateHashAndApply(statsHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
                    ItemFilter.updateNode($composer, resolvedStats, setModifier);
                    boolean expanded = this.statsVisible;
                    // The icon follows statsVisible, showing the expanded icon when true and the
                    // collapsed one otherwise. A tap calls onStats, and the same flag is passed as
                    // the toggle's checked state.
                    ProfileComponents.iconToggleButton(expanded ? ExpandedIcons.expandedIcon() : CollapsedIcons.collapsedIcon(), "Статистика", false, onStats, expanded, $composer, 432, 0);
                    $composer.end(true);
                    // After the stats box, this closes the outer box. The counts row below is
                    // emitted beside the box in the caller's scope, not inside it.
                    $composer.end(true);
                    Modifier countsModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13);
                    RowMeasurePolicy countsPolicy = Rows.rowMeasurePolicy(new CardShape(4.0F, true, new Border((byte) 19)), rowAlignment, $composer, 6);
                    int countsHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionContext countsLocals = $composer.currentLocalMap();
                    Modifier resolvedCounts = SharedUiUtils.resolveModifier($composer, countsModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ItemFilter.updateNode($composer, countsPolicy, setMeasurePolicy);
                    ItemFilter.updateNode($composer, countsLocals, setLocalMap);
                    NodeUpdates.updateHashAndApply(countsHash, $composer, setCompositeKeyHash, $composer, nodeCallback);
                    ItemFilter.updateNode($composer, resolvedCounts, setModifier);
                    int trackCount = counts.trackCount;
                    int playlistCount = counts.playlistCount;
                    // Each stat shows the number as text, with a word form chosen by pluralForm
                    // from the three forms given for that count. Both stats have weight 1 and
                    // split the row. Only the playlist stat gets a click handler; the track stat
                    // passes null.
                    ProfileComponents.statItem(String.valueOf(trackCount),
                            PlaylistComponents.pluralForm(counts.trackCount, "трек", "трека", "треков"),
                            rowScope.weight(emptyModifier, 1.0F), null, $composer, 0, 8);
                    ProfileComponents.statItem(String.valueOf(playlistCount),
                            PlaylistComponents.pluralForm(playlistCount, "плейлист", "плейлиста", "плейлистов"),
                            rowScope.weight(emptyModifier, 1.0F), onPlaylistsClick, $composer, 0, 0);
                    $composer.end(true);
                } else {
                    // Skipping reuses everything this group emitted last time, so nothing in the
                    // profile header updates on this pass.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
