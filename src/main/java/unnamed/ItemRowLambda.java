/*
 * Builds list rows as a two-argument function that takes a composer and an Integer of change
 * flags. Each constructor stores a fixed kind and packs its arguments into the shared data,
 * callback and extra fields, and invoke switches on that kind to cast them back. Kinds 0, 1 and 5
 * lay out their rows inline, emitting nested layout nodes through a repeated start,
 * create-or-reuse, update and end sequence. Kinds 2, 3 and 4 hand their arguments to row
 * composables elsewhere. The casts in invoke must match what that kind's constructor stored, or
 * they throw ClassCastException.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.PlaylistItemDto;
import music.aoi.shared.api.SearchItem;

public final class ItemRowLambda implements Function2 {
    /**
     * Selects the branch of invoke and is fixed by which constructor ran, from 0 to 5.
     */
    public final byte kind;
    /**
     * Untyped slots whose contents depend on kind: for kind 0 callback holds the label string, and
     * for kind 4 all three hold a Function0, so each branch casts them back in its own way.
     */
    public final Object callback, data, extra;
    /**
     * Both flags reach every branch: in the inline rows highlighted switches emphasis, and compact
     * goes to indicators and remembered actions.
     */
    public final boolean highlighted, compact;

    /**
     * Kind 5, handled by the default branch of invoke: a search-result row whose callback is given
     * to the expanding panel.
     */
    public ItemRowLambda(Function0 callback, boolean highlighted, SearchItem extra, ColorScheme data, boolean compact) {
        this.kind = 5;
        this.callback = callback;
        this.highlighted = highlighted;
        this.extra = extra;
        this.data = data;
        this.compact = compact;
    }

    /**
     * Kind 2: a playlist track row handed to MusicHelpers.PlaylistTrackRow.
     */
    public ItemRowLambda(PlaylistItemDto data, boolean highlighted, boolean compact, Function0 callback, Function0 extra, int mask) {
        this.kind = 2;
        this.data = data;
        this.highlighted = highlighted;
        this.compact = compact;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 3: a search item row handed to ImportPreviewKt.renderSearchItemRow.
     */
    public ItemRowLambda(SearchItem data, boolean highlighted, Function0 callback, Function0 extra, boolean compact, int mask) {
        this.kind = 3;
        this.data = data;
        this.highlighted = highlighted;
        this.callback = callback;
        this.extra = extra;
        this.compact = compact;
    }

    /**
     * Kind 4: three callbacks handed to AppHelpers2.ActionPairRow, with data passed first.
     */
    public ItemRowLambda(boolean highlighted, boolean compact, Function0 data, Function0 callback, Function0 extra, int mask) {
        this.kind = 4;
        this.highlighted = highlighted;
        this.compact = compact;
        this.data = data;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 1: a playlist entry row; callback is the two-argument action that is bound with the
     * entry into a remembered BoundAction.
     */
    public ItemRowLambda(boolean highlighted, boolean compact, Function2 callback, PlaylistEntry entry, ColorScheme data) {
        this.kind = 1;
        this.highlighted = highlighted;
        this.compact = compact;
        this.callback = callback;
        this.extra = entry;
        this.data = data;
    }

    /**
     * Kind 0: a track row whose callback slot carries the trailing label text, not a function.
     */
    public ItemRowLambda(ColorScheme data, boolean highlighted, String callback, TrackInfo extra, boolean compact) {
        this.kind = 0;
        this.data = data;
        this.highlighted = highlighted;
        this.callback = callback;
        this.extra = extra;
        this.compact = compact;
    }

    /**
     * Every branch returns Unit except kinds 2 to 4, which also return Unit after delegating; the
     * inline kinds first ask the composer whether to compose at all.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        boolean highlighted = this.highlighted, compact = this.compact;
        // The node factory passed to createNode whenever the composer is inserting, for every node
        // in every inline branch.
        Alignment3 alignment3 = Arrangement.nodeFactory;
        ContentSlot baseModifier = ContentSlot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object data = this.data, extra = this.extra, callback = this.callback;
        switch (kind) {
            case 0: {
                ColorScheme colors = (ColorScheme)data; String text = (String)callback; TrackInfo trackInfo = (TrackInfo)extra; Composer composer = (Composer)composerObj; int changed = (Integer)changedObj;
                // When shouldCompose returns false the branch ends with skipGroup and emits
                // nothing; for changed = 2 it receives 0 and false, for changed = 3 it receives 1
                // and true.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Outer row: full width, padded by 8 and 6, with CardShape(10) arrangement and
                    // centred children.
                    Modifier2 modifier = EnumNames.padding(ModifierFactory.fillWidth(baseModifier, 1.0f), 8.0f, 6.0f);
                    Alignment alignment = AlignmentTokens.rowCenter;
                    BoxMeasurePolicy boxPolicy = BoxKt.rowPolicy(new CardShape(10.0f, true, new BorderStroke((byte) 19)), alignment, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source = composer.currentContext();
                    Modifier2 modifier1 = SharedUiUtils.resolveModifier(composer, modifier);
                    AppScope.companion.getClass();
                    // Every node follows the same order: capture the key hash and context, resolve
                    // the modifier, start the node, create it when inserting or reuse it
                    // otherwise, then set policy, context, hash, dispatcher and modifier. Each
                    // later endGroup(true) closes the most recent open node, so start and end
                    // calls must stay paired.
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ComposeNodeSetter setPolicy = MusicAppHelper.policyFourteen;
                    ItemFilter.update(composer, boxPolicy, setPolicy);
                    ComposeNodeSetter setSource = MusicAppHelper.policyThirteen;
                    ItemFilter.update(composer, source, setSource);
                    Integer hashBoxed = hashCode;
                    ComposeNodeSetter setHash = MusicAppHelper.neverEqualPolicy;
                    ItemFilter.update(composer, hashBoxed, setHash);
                    ActionDispatcher3 actionDispatcher = MusicAppHelper.structuralEqualityPolicy;
                    ItemFilter.applyDispatcher(composer, actionDispatcher);
                    ComposeNodeSetter setModifier = MusicAppHelper.policyTwelve;
                    ItemFilter.update(composer, modifier1, setModifier);
                    Modifier2 modifier2 = ModifierFactory.size(baseModifier, 56.0f);
                    // The 56-sized artwork box holds the track card filling it, plus a playing
                    // indicator overlay only when highlighted.
                    BoxAlignment boxAlignment = BoxLayouts.boxPolicy(AlignmentTokens.boxCenter, false);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source2 = composer.currentContext();
                    Modifier2 modifier3 = SharedUiUtils.resolveModifier(composer, modifier2);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ItemFilter.update(composer, boxAlignment, setPolicy);
                    ItemFilter.update(composer, source2, setSource);
                    DiagFormatter.updateHash(hashCode1, composer, setHash, composer, actionDispatcher);
                    ItemFilter.update(composer, modifier3, setModifier);
                    // The artwork's second value is the track's platform, as ImportPreviewVariantRow gives it.
                    ViewUtils.ShowTrackCard(trackInfo.artworkUrl, trackInfo.provider, trackInfo.title, ModifierFactory.fillSize(baseModifier, 1.0f), 14.0f, true, null, composer, 12807168, 64);
                    if (highlighted) {
                        // The two branches use different group keys so their slot layouts differ;
                        // the plain branch still opens and closes an empty group.
                        composer.startGroup(461340279);
                        MetadataParserBase.playingIndicator(ModifierFactory.fillSize(baseModifier, 1.0f), 14.0f, compact, 0.0f, composer, 54, 8);
                        composer.endGroup(false);
                    } else { composer.startGroup(461571880); composer.endGroup(false); }
                    // Closes the artwork box node.
                    composer.endGroup(true);
                    // The constant weight 1.0 always passes this check and stays under the
                    // Float.MAX_VALUE clamp, so the column gets weight 1.0.
                    if (!(1.0f > 0.0)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    WeightModifier weight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // Text column with CardShape(2) arrangement: the title row first, then the
                    // artists line.
                    MeasurePolicy measurePolicy = BoxPolicyFactory.columnPolicy(new CardShape(2.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.columnStart, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source3 = composer.currentContext();
                    Modifier2 modifier5 = SharedUiUtils.resolveModifier(composer, weight);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ItemFilter.update(composer, measurePolicy, setPolicy);
                    ItemFilter.update(composer, source3, setSource);
                    DiagFormatter.updateHash(hashCode2, composer, setHash, composer, actionDispatcher);
                    ItemFilter.update(composer, modifier5, setModifier);
                    // Title row inside the column: the optional explicit badge, then the title.
                    BoxMeasurePolicy boxPolicy1 = BoxKt.rowPolicy(new CardShape(6.0f, true, new BorderStroke((byte) 19)), alignment, composer, 54);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source4 = composer.currentContext();
                    Modifier2 modifier6 = SharedUiUtils.resolveModifier(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ItemFilter.update(composer, boxPolicy1, setPolicy);
                    ItemFilter.update(composer, source4, setSource);
                    DiagFormatter.updateHash(hashCode3, composer, setHash, composer, actionDispatcher);
                    ItemFilter.update(composer, modifier6, setModifier);
                    // Explicit tracks get the explicit badge before the title (SketchComponentsKt's
                    // badge of the same shape: modifier, composer, changed). The empty else group
                    // keeps the slot layout the same shape either way.
                    if (trackInfo.explicit) { composer.startGroup(-146422147); SketchComponentsKt.ExplicitBadge(null, xm2.of(composer), 0); composer.endGroup(false); }
                    else { composer.startGroup(-146361604); composer.endGroup(false); }
                    String title = trackInfo.title;
                    AppLogTag localColors = ThemeColors.LocalColors;
                    TextStyle textStyle = ((SessionState)composer.read(localColors)).titleStyle;
                    long color; Alignment2 alignment2;
                    // Highlighted rows draw the title in the accent colour with bold weight;
                    // others use primaryText and regular.
                    if (highlighted) {
                        color = colors.accent; alignment2 = Alignment2.bold;
                    } else { color = colors.primaryText; alignment2 = Alignment2.regular; }
                    if (!(1.0f > 0.0)) Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    MemoryWatchdogUtil.weightedText(title, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), textStyle, color, alignment2, 18.0f, composer, 196608, 0);
                    // Closes the title row, so the artists text becomes the column's second child.
                    composer.endGroup(true);
                    String artists = TrackUtils.joinArtists(trackInfo);
                    // A null result from joinArtists is replaced by the fixed literal.
                    MemoryWatchdogUtil.weightedText(artists == null ? "\u0411\u0435\u0437 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044f" : artists, null, ((SessionState)composer.read(localColors)).bodyStyle, colors.secondaryText, null, 16.0f, composer, 196608, 18);
                    // Closes the text column, so the label below lands in the outer row after it.
                    composer.endGroup(true);
                    TextStyle textStyle2 = ((SessionState)composer.read(localColors)).labelStyle;
                    // The label uses secondaryText with alpha 0.88 when highlighted and 0.72
                    // otherwise.
                    long alphaColor = HashSeed.withAlpha(highlighted ? 0.88f : 0.72f, colors.secondaryText);
                    // The label string from the constructor's callback slot, in a fixed 44-wide
                    // box.
                    TextComposable.text(text, ModifierFactory.width(baseModifier, 44.0f), alphaColor, 0L, null, null, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 130040);
                    // Closes the outer row.
                    composer.endGroup(true);
                } else composer.skipGroup();
                return unit;
            }
            case 1: {
                // Casts the composer to ComposerImpl here, where the other inline branches use
                // Composer.
                Function2 function = (Function2)callback; PlaylistEntry entry = (PlaylistEntry)extra; ColorScheme colors = (ColorScheme)data; ComposerImpl composer = (ComposerImpl)composerObj; int changed = (Integer)changedObj;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = EnumNames.padding(ModifierFactory.fillWidth(baseModifier, 1.0f), 12.0f, 10.0f);
                    BoxMeasurePolicy boxPolicy = BoxKt.rowPolicy(new CardShape(12.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.rowCenter, composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source = composer.currentContext();
                    Modifier2 modifier1 = SharedUiUtils.resolveModifier(composer, modifier);
                    AppScope.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ComposeNodeSetter setPolicy = MusicAppHelper.policyFourteen;
                    ItemFilter.update(composer, boxPolicy, setPolicy);
                    ComposeNodeSetter setSource = MusicAppHelper.policyThirteen;
                    ItemFilter.update(composer, source, setSource);
                    Integer hashBoxed = hashCode;
                    ComposeNodeSetter setHash = MusicAppHelper.neverEqualPolicy;
                    ItemFilter.update(composer, hashBoxed, setHash);
                    ActionDispatcher3 actionDispatcher = MusicAppHelper.structuralEqualityPolicy;
                    ItemFilter.applyDispatcher(composer, actionDispatcher);
                    ComposeNodeSetter setModifier = MusicAppHelper.policyTwelve;
                    ItemFilter.update(composer, modifier1, setModifier);
                    // Cover box: a 48 square clipped to rounded 12 corners, showing an image or
                    // placeholder for entry.coverUrl.
                    Modifier2 modifier2 = SearchRepository.clip(ModifierFactory.size(baseModifier, 48.0f), Dp2.rounded(12.0f));
                    BoxAlignment boxAlignment = BoxLayouts.boxPolicy(AlignmentTokens.boxCenter, false);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source2 = composer.currentContext();
                    Modifier2 modifier3 = SharedUiUtils.resolveModifier(composer, modifier2);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ItemFilter.update(composer, boxAlignment, setPolicy);
                    ItemFilter.update(composer, source2, setSource);
                    DiagFormatter.updateHash(hashCode1, composer, setHash, composer, actionDispatcher);
                    ItemFilter.update(composer, modifier3, setModifier);
                    String detail = entry.coverUrl;
                    PlaylistComponents.imageOrPlaceholder(48, composer, ModifierFactory.fillSize(baseModifier, 1.0f), detail);
                    composer.endGroup(true);
                    // The column weight is 1.0 here without the clamp check used in kind 0.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    MeasurePolicy measurePolicy = BoxPolicyFactory.columnPolicy(new CardShape(2.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.columnStart, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source3 = composer.currentContext();
                    Modifier2 modifier5 = SharedUiUtils.resolveModifier(composer, weight);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ItemFilter.update(composer, measurePolicy, setPolicy);
                    ItemFilter.update(composer, source3, setSource);
                    DiagFormatter.updateHash(hashCode2, composer, setHash, composer, actionDispatcher);
                    ItemFilter.update(composer, modifier5, setModifier);
                    String title = entry.title;
                    AppLogTag localColors = ThemeColors.LocalColors;
                    TextStyle textStyle = ((SessionState)composer.read(localColors)).titleStyle;
                    TextComposable.text(title, null, colors.primaryText, 0L, Alignment2.bold, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 1572864, 24960, 110522);
                    // Status line: the first fixed label when the entry is favourites, otherwise a
                    // public or a private label by isPublic, then " • " and the track count text.
                    String text = new StringBuilder(PlaylistEntryKt.isFavorites(entry) ? "\u0418\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435" : entry.isPublic ? "\u041f\u0443\u0431\u043b\u0438\u0447\u043d\u044b\u0439" : "\u041f\u0440\u0438\u0432\u0430\u0442\u043d\u044b\u0439").append(" \u2022 ").append(PlaylistComponents.trackCountText(entry.trackCount)).toString();
                    TextStyle textStyle2 = ((SessionState)composer.read(localColors)).caption;
                    TextComposable.text(text, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 110586);
                    composer.endGroup(true);
                    // The BoundAction is rebuilt when the function instance, the entry or compact
                    // changed, or when the slot still holds the ComposeDefaults.empty sentinel on
                    // first composition; otherwise the cached one is reused, so the indicator gets
                    // a stable Function0. highlighted is passed to the indicator directly rather
                    // than bound into the action.
                    boolean changedFlag = composer.changedInstance(function) | composer.changedValue(entry) | composer.changedBoolean(compact);
                    Object cached = composer.rememberedValue();
                    if (changedFlag || cached == ComposeDefaults.empty) { cached = new BoundAction(function, entry, compact, (byte) 1); composer.updateRememberedValue(cached); }
                    UiHelpers.PlaylistActionIndicator(0, composer, (Function0)cached, highlighted, compact);
                    // Closes the outer row.
                    composer.endGroup(true);
                } else composer.skipGroup();
                return unit;
            }
            case 2: {
                // getClass only forces a null check on the boxed flags; the value itself is
                // dropped and replaced by Bits.changedFlags(1) for the delegate.
                PlaylistItemDto dto = (PlaylistItemDto)data; Function0 function = (Function0)callback; Function0 function1 = (Function0)extra; Composer composer = (Composer)composerObj; ((Integer)changedObj).getClass();
                int n = Bits.changedFlags(1);
                MusicHelpers.PlaylistTrackRow(dto, highlighted, compact, function, function1, composer, n);
                return unit;
            }
            case 3: {
                // Same flag handling as kind 2.
                SearchItem item = (SearchItem)data; Function0 function = (Function0)callback; Function0 function1 = (Function0)extra; Composer composer = (Composer)composerObj; ((Integer)changedObj).getClass();
                int n = Bits.changedFlags(1);
                ImportPreviewKt.renderSearchItemRow(item, highlighted, function, function1, compact, composer, n);
                return unit;
            }
            case 4: {
                // Here data, callback and extra are all Function0 and are passed in that order
                // after the two flags.
                Function0 function = (Function0)data; Function0 function1 = (Function0)callback; Function0 function2 = (Function0)extra; UiComposer composer = (UiComposer)composerObj; ((Integer)changedObj).getClass();
                int n = Bits.changedFlags(1);
                AppHelpers2.ActionPairRow(highlighted, compact, function, function1, function2, composer, n);
                return unit;
            }
            default: {
                // Kind 5 lands here, along with any kind value not matched above.
                Function0 function = (Function0)callback; SearchItem item = (SearchItem)extra; ColorScheme colors = (ColorScheme)data; Composer composer = (Composer)composerObj; int changed = (Integer)changedObj;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Row with different padding on each side (12, 8, 4, 8 in paddingEach's order)
                    // and the standard arrangement.
                    Modifier2 modifier = EnumNames.paddingEach(baseModifier, 12.0f, 8.0f, 4.0f, 8.0f);
                    Alignment alignment = AlignmentTokens.rowCenter;
                    BoxMeasurePolicy boxPolicy = BoxKt.rowPolicy(BoxScope3.standard, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source = composer.currentContext();
                    Modifier2 modifier1 = SharedUiUtils.resolveModifier(composer, modifier);
                    AppScope.companion.getClass();
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ComposeNodeSetter setPolicy = MusicAppHelper.policyFourteen;
                    ItemFilter.update(composer, boxPolicy, setPolicy);
                    ComposeNodeSetter setSource = MusicAppHelper.policyThirteen;
                    ItemFilter.update(composer, source, setSource);
                    Integer hashBoxed = hashCode;
                    ComposeNodeSetter setHash = MusicAppHelper.neverEqualPolicy;
                    ItemFilter.update(composer, hashBoxed, setHash);
                    ActionDispatcher3 actionDispatcher = MusicAppHelper.structuralEqualityPolicy;
                    ItemFilter.applyDispatcher(composer, actionDispatcher);
                    ComposeNodeSetter setModifier = MusicAppHelper.policyTwelve;
                    ItemFilter.update(composer, modifier1, setModifier);
                    // Title and subtitle column, weighted 1.0 with CardShape(1) arrangement.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    MeasurePolicy measurePolicy = BoxPolicyFactory.columnPolicy(new CardShape(1.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.columnStart, composer, 6);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    ContextSource source2 = composer.currentContext();
                    Modifier2 modifier2 = SharedUiUtils.resolveModifier(composer, weight);
                    composer.startNode();
                    if (composer.inserting) composer.createNode(alignment3); else composer.reuseNode();
                    ItemFilter.update(composer, measurePolicy, setPolicy);
                    ItemFilter.update(composer, source2, setSource);
                    DiagFormatter.updateHash(hashCode1, composer, setHash, composer, actionDispatcher);
                    ItemFilter.update(composer, modifier2, setModifier);
                    String title = item.getTitle();
                    AppLogTag localColors = ThemeColors.LocalColors;
                    TextStyle textStyle = ((SessionState)composer.read(localColors)).bodyStyle;
                    TextComposable.text(title, null, 0L, 0L, Alignment2.medium, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 1572864, 24576, 114622);
                    String subtitle = item.getSubtitle();
                    // A blank subtitle is treated like a missing one, so only non-blank text
                    // reaches the joined line.
                    if (subtitle != null && StringUtils.isBlank(subtitle)) subtitle = null;
                    Number durationSeconds = item.getDurationSeconds();
                    String duration;
                    // Minutes and zero-padded seconds: 245 gives "4:05" and 3600 gives "60:00".
                    // Zero or negative gives null, and a null duration stays
                    // null.
                    if (durationSeconds != null) {
                        int seconds = durationSeconds.intValue();
                        if (seconds <= 0) duration = null;
                        else {
                            // Integer division and remainder: 125 seconds gives minutes 2 and secs
                            // 5.
                            Object[] parts = new Object[2]; int minutes = seconds / 60, secs = seconds % 60; parts[0] = minutes; parts[1] = secs;
                            duration = String.format("%d:%02d", Arrays.copyOf(parts, 2));
                        }
                    } else duration = null;
                    // listOfNotNull drops null parts before joining: subtitle "Live" with 59
                    // seconds gives "Live • 0:59", and a null subtitle leaves just the duration.
                    String subtitleLine = CollectionUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{subtitle, duration}), " \u2022 ", null, null, null, 62);
                    TextStyle textStyle2 = ((SessionState)composer.read(localColors)).caption;
                    TextComposable.text(subtitleLine, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle2, composer, 0, 24576, 114682);
                    composer.endGroup(true);
                    Modifier2 modifier3 = ModifierFactory.size(baseModifier, 40.0f);
                    // The trailing panel content is a remembered composable lambda built from
                    // compact and the colours; the callback and highlighted go to
                    // drawExpandingPanel directly.
                    ComposableLambda2 content = LyricsUiHelpers.rememberValueHolder(-926127458, new PlayerContent(compact, colors, (byte) 8), composer);
                    SharedUiUtils.drawExpandingPanel(function, modifier3, highlighted, null, null, content, composer, 1572912, 56);
                    // Closes the outer row.
                    composer.endGroup(true);
                } else composer.skipGroup();
                return unit;
            }
        }
    }
}
