/*
 * Bundles several composable bodies behind one Function2. The kind byte picks a branch in invoke,
 * which receives the Composer and a boxed changed-flags int, casts the captured slots arg0 to arg5
 * to the types that branch needs, and always returns Unit. Kind 0 feeds NewReleasesScreen, 1
 * toggleAnimation, 2 a clickable box around ActionButton, 3 a circular AvatarImage, 4
 * searchItemCard, and 5 a search result row; any other kind calls showActionMenu. Several branches
 * skip their work when the flags allow it, and keep callbacks in composer slots that are rebuilt
 * only when their keys change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class RenderLambda implements Function2 {
    /**
     * Fixed for the object's life, and invoke switches on it. Any value outside 0 to 5 falls to
     * the showActionMenu branch.
     */
    public final byte kind;
    /**
     * The six slots have no fixed type. Each branch casts them itself, so a slot holding the wrong
     * type for its kind fails with ClassCastException only when invoke runs that branch.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Builds a kind 2 instance. The Function0 goes to arg5, the last slot, and not to the slot
     * matching its parameter position. The kind 2 branch uses arg5 as the click action and reads
     * arg4 on every pass.
     */
    public RenderLambda(EventBus arg0, Function0 arg5, DeckChromeSpec arg1, LabelStyle arg2, String arg3, ReadableState arg4) {
        this.kind = 2;
        this.arg0 = arg0;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * General form: slots are stored in parameter order and the caller picks the kind, which must
     * match the casts that branch performs.
     */
    public RenderLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Like the general form, but the Function0 is stored in arg5 and the caller supplies the kind.
     */
    public RenderLambda(Object arg0, Function0 arg5, Object arg1, Object arg2, ActionCallback arg3, Object arg4, int flags, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Builds a kind 1 instance. arg0, arg1, arg2 and arg5 key the cached ExpandAction, arg3 is
     * passed into it, and arg4 holds the expanded flag that invoke reads on each pass.
     */
    public RenderLambda(CoroutineScope arg0, PanelState arg1, PlaylistUpdate arg2, Function0 arg5, MutableState arg3, MutableState arg4) {
        this.kind = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        // Sentinel that rememberedValue is compared against below. An equal slot means nothing is
        // cached yet, so the value is built and stored even when no key changed.
        Object s = ComposeDefaults.empty;
        Alignment3 u = ScopeSupervisor.placeholder;
        ContentSlot l = ContentSlot.defaultSlot;
        Unit res = Unit.INSTANCE;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1_ = this.arg1;
        Object arg0_ = this.arg0;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int $changed = (int) arg1;
                // Bit 0 of $changed, and whether its low two bits differ from 2, decide whether
                // this body runs. For example, $changed = 2 gives (0, false) and $changed = 3
                // gives (1, true). When shouldCompose is false, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
                    // Collects playbackStore of the captured session as state, with a fresh
                    // ClientConfig as the initial value. getValue reads the current value for this
                    // pass.
                    ClientConfig audioQuality = (ClientConfig) BaseListScope.collectAsState(((AuthSessionManager) arg0_).playbackStore, new ClientConfig(), composer, 64).getValue();
                    boolean changed = composer.changed(arg4);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == s) {
                        // The navigator's click handlers are NavigationActionLambda's kinds; kind 5 pops back.
                        rememberedValue = new NavigationActionLambda((Navigator) arg4, (byte) 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onOpenPlaylist = (Function0) rememberedValue;
                    // The second cached callback is also keyed only on the navigator in arg4, so
                    // both callbacks always wrap the same navigator.
                    boolean changed2 = composer.changed(arg4);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == s) {
                        rememberedValue2 = new AlbumDetailsSender((Navigator) arg4, (byte) 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // arg1 is the BackendApi, arg2 the LibraryStore, arg3 the PlaybackController
                    // and arg5 a further Function0. The casts fail if the instance was built with
                    // another slot layout.
                    AppHelpers3.NewReleasesScreen((BackendApi) arg1_, (LibraryStore) arg2, audioQuality, (PlaybackController) arg3, onOpenPlaylist, (Function0) arg5, (ResultCallback) rememberedValue2, composer, 4672);
                } else {
                    composer.skipToGroupEnd();
                }
                return res;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                int $changed = (int) arg1;
                if (composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
                    // The scope, panel state and playlist update are checked with changed, and
                    // arg5 with changedRef. If any of them reports a change, or nothing is cached
                    // yet, a new ExpandAction is built from them together with arg3.
                    boolean changed3 = (false | composer.changed(arg0_) | composer.changed(arg1_) | composer.changed(arg2)) | composer.changedRef(arg5);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == s) {
                        ExpandAction expandAction = new ExpandAction((CoroutineScope) arg0_, (Function0) arg5, (MutableState) arg3, (PanelState) arg1_, (PlaylistUpdate) arg2, (byte) 0);
                        composer.updateRememberedValue(expandAction);
                        rememberedValue3 = expandAction;
                    }
                    // arg4 is read on every pass, outside the cache, and the toggle receives its
                    // negation. For example, expanded = true passes false.
                    boolean expanded = (boolean) ((MutableState) arg4).getValue();
                    BaseListScope.toggleAnimation((Function0) rememberedValue3, null, !expanded, null, null, null, null, SearchRepository.defaultFilter, composer, 12582912, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return res;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                int $changed = (int) arg1;
                if (composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
                    // A full-size box is made clickable using the captured EventBus, with arg5 as
                    // the action.
                    Modifier2 modifier2 = AnimationFactory.clickable(ModifierFactory.withSize(l, 1.0f), (EventBus) arg0_, null, false, null, (Function0) arg5, 28);
                    BoxAlignment alignment = BoxLayouts.alignmentFor(AlignmentTokens.center, false);
                    // The 64-bit composite hash is folded to an int by Long.hashCode, which XORs
                    // the high and low halves. For example, 0x1_00000002 gives 1 ^ 2 = 3.
                    Integer valueOf = Integer.valueOf(Long.hashCode(composer.compositeHash));
                    ContextSource compositionContext = composer.compositionContext();
                    Modifier2 materialized = SharedUiUtils.resolveModifier(composer, modifier2);
                    AppScope.instance.getClass();
                    // Opens the box's layout node. The node is created while the composer is
                    // inserting and reused on later passes, and the updates below apply to it
                    // until endGroup(true) closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(u);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter = MusicAppHelper.policyFourteen;
                    // Each update pairs one value with its setter, in this order: alignment,
                    // composition context and hash, then a no-value update, then the resolved
                    // modifier.
                    ItemFilter.update(composer, alignment, composeNodeSetter);
                    ComposeNodeSetter composeNodeSetter2 = MusicAppHelper.policyThirteen;
                    ItemFilter.update(composer, compositionContext, composeNodeSetter2);
                    ComposeNodeSetter composeNodeSetter3 = MusicAppHelper.neverEqualPolicy;
                    ItemFilter.update(composer, valueOf, composeNodeSetter3);
                    ActionDispatcher3 anon = MusicAppHelper.structuralEqualityPolicy;
                    ItemFilter.updateNoValue(composer, anon);
                    ComposeNodeSetter composeNodeSetter4 = MusicAppHelper.policyTwelve;
                    ItemFilter.update(composer, materialized, composeNodeSetter4);
                    // arg1's flatIcon gives the aspect ratio and arg4 is read for the button's
                    // value on every pass. arg2 and arg3 supply the style and the text.
                    ActionButton.render((LabelStyle) arg2, (String) arg3, ModifierFactory.withAspect(l, ((DeckChromeSpec) arg1_).flatIcon), ((HashSeed) ((ReadableState) arg4).getValue()).value, composer, 0, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return res;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                int $changed = (int) arg1;
                if (composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
                    // The modifier is squared to aspect ratio 1 and clipped to a circle.
                    Modifier2 modifier3 = SearchRepository.clip(CoroutineActiveCheck.aspectRatio(ModifierFactory.withPadding(l, 1.0f), 1.0f), Dp2.circle);
                    // An image counts as present only when arg0 is a non-null, non-blank string.
                    // For example, "  " gives false, so no draw layer is added.
                    boolean hasImage = !(((String) arg0_) == null || StringUtils.isBlank((CharSequence) arg0_));
                    // The three sizes are read here for the draw layer and read again for
                    // AvatarImage below.
                    float firstSize = ((SizeValue) arg1_).size();
                    float secondSize = ((SizeValue) arg2).size();
                    float thirdSize = ((SizeValue) arg3).size();
                    // The draw lambda is rebuilt when any of the three SizeValue objects is
                    // replaced, since they are compared by reference.
                    boolean changed4 = composer.changedRef((SizeValue) arg1_) | false | composer.changedRef((SizeValue) arg2) | composer.changedRef((SizeValue) arg3);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == s) {
                        rememberedValue4 = new SizeLambda((SizeValue) arg1_, (SizeValue) arg2, (SizeValue) arg3, (byte) 7);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function3 onDraw = (Function3) rememberedValue4;
                    // Each getClass call throws NullPointerException if its receiver is null,
                    // before either value is used.
                    modifier3.getClass();
                    onDraw.getClass();
                    Modifier2 modifier3_2 = modifier3;
                    // The draw layer is added only when an image is present. Otherwise the plain
                    // circular modifier is used.
                    if (hasImage) {
                        modifier3_2 = SharedUiUtils.applyDrawModifier(modifier3, new PointerModifierFactory(onDraw, firstSize, secondSize, thirdSize, hasImage, (byte) 0));
                    }
                    BoxAlignment alignment2 = BoxLayouts.alignmentFor(AlignmentTokens.center, false);
                    Integer valueOf2 = Integer.valueOf(Long.hashCode(composer.compositeHash));
                    ContextSource compositionContext2 = composer.compositionContext();
                    Modifier2 materialized2 = SharedUiUtils.resolveModifier(composer, modifier3_2);
                    AppScope.instance.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(u);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter5 = MusicAppHelper.policyFourteen;
                    ItemFilter.update(composer, alignment2, composeNodeSetter5);
                    ComposeNodeSetter composeNodeSetter6 = MusicAppHelper.policyThirteen;
                    ItemFilter.update(composer, compositionContext2, composeNodeSetter6);
                    ComposeNodeSetter composeNodeSetter7 = MusicAppHelper.neverEqualPolicy;
                    ItemFilter.update(composer, valueOf2, composeNodeSetter7);
                    ActionDispatcher3 anon2 = MusicAppHelper.structuralEqualityPolicy;
                    ItemFilter.updateNoValue(composer, anon2);
                    ComposeNodeSetter composeNodeSetter8 = MusicAppHelper.policyTwelve;
                    ItemFilter.update(composer, materialized2, composeNodeSetter8);
                    // arg4, arg5 and arg0 go to AvatarImage, together with the same three sizes
                    // that feed the draw layer.
                    AvatarEditor.AvatarImage((ig) arg4, (String) arg5, (String) arg0_, ((SizeValue) arg1_).size(), ((SizeValue) arg2).size(), ((SizeValue) arg3).size(), ModifierFactory.withSize(l, 1.0f), (xm2) composer, 1572864);
                    // After the image, a full-size rectangle is drawn in the theme's outline color
                    // at 12% alpha.
                    BoxLayouts.boxContent(AppHelpers3.backgroundWithColor(ModifierFactory.withSize(l, 1.0f), HashSeed.withAlpha(0.12f, ArrowStates.current(composer).outline), SharedUiUtils.rectangleShape), composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return res;
            }
            case 4: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Slots are passed in the order arg0, arg5, arg1, arg2, arg3, arg4, as item,
                // Function0, list, string, callback and string.
                SearchUiUtils.searchItemCard((SearchItem) arg0_, (Function0) arg5, (List) arg1_, (String) arg2, (Function1) arg3, (String) arg4, (UiComposer) composer, Bits.mask(1));
                return res;
            }
            case 5: {
                Composer composer = (Composer) arg0;
                int $changed = (int) arg1;
                // topCenter is used later for the track subtitle node.
                Alignment alignment3 = AlignmentTokens.topCenter;
                if (composer.shouldCompose($changed & 1, ($changed & 3) != 2)) {
                    // A full-size node with padding values 12, 5, 12 and 3.
                    Modifier2 modifier4 = CollectionWaiter.padding(ModifierFactory.withPadding(l, 1.0f), 12.0f, 5.0f, 12.0f, 3.0f);
                    Alignment startNode = AlignmentTokens.bottomCenter;
                    BoxMeasurePolicy measure = BoxKt.boxMeasure(new CardShape(10.0f, true, new BorderStroke((byte) 19)), startNode, composer, 54);
                    Integer valueOf3 = Integer.valueOf(Long.hashCode(composer.compositeHash));
                    ContextSource compositionContext3 = composer.compositionContext();
                    Modifier2 materialized3 = SharedUiUtils.resolveModifier(composer, modifier4);
                    AppScope.instance.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(u);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter composeNodeSetter9 = MusicAppHelper.policyFourteen;
                    ItemFilter.update(composer, measure, composeNodeSetter9);
                    ComposeNodeSetter composeNodeSetter10 = MusicAppHelper.policyThirteen;
                    ItemFilter.update(composer, compositionContext3, composeNodeSetter10);
                    ComposeNodeSetter composeNodeSetter11 = MusicAppHelper.neverEqualPolicy;
                    ItemFilter.update(composer, valueOf3, composeNodeSetter11);
                    ActionDispatcher3 anon3 = MusicAppHelper.structuralEqualityPolicy;
                    ItemFilter.updateNoValue(composer, anon3);
                    ComposeNodeSetter composeNodeSetter12 = MusicAppHelper.policyTwelve;
                    ItemFilter.update(composer, materialized3, composeNodeSetter12);
                    // The thumbnail size is 64 when the item type is "tracks" and 54 otherwise.
                    SearchResultsKt.ItemThumbnail((SearchItem) arg0_, Objects2.equal(((SearchItem) arg0_).getType(), "tracks") ? 64.0f : 54.0f, (String) arg1_, composer, 0);
                    // Album info is looked up only for tracks. For other types it stays null, and
                    // the album line below is skipped.
                    TrackAlbumInfo trackMeta = Objects2.equal(((SearchItem) arg0_).getType(), "tracks") ? TrackAlbumInfoKt.trackAlbumInfo((SearchItem) arg0_) : null;
                    // The weight is the constant 1.0, so require is never called here, and the
                    // clamp to Float.MAX_VALUE leaves the weight at 1.0.
                    boolean inRowScope = !(((double) 1.0f) > 0.0d);
                    if (inRowScope) {
                        Preconditions.require("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    ColumnMeasurePolicy measure2 = BoxPolicyFactory.columnMeasure(new CardShape(2.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.centerEnd, composer, 6);
                    Integer valueOf4 = Integer.valueOf(Long.hashCode(composer.compositeHash));
                    ContextSource compositionContext4 = composer.compositionContext();
                    Modifier2 materialized4 = SharedUiUtils.resolveModifier(composer, weight);
                    // Opens the weighted inner column node. It stays open through the title and
                    // subtitle and is closed by endGroup(true) after both branches.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(u);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.update(composer, measure2, composeNodeSetter9);
                    ItemFilter.update(composer, compositionContext4, composeNodeSetter10);
                    DiagFormatter.updateWithHash(valueOf4, composer, composeNodeSetter11, composer, anon3);
                    ItemFilter.update(composer, materialized4, composeNodeSetter12);
                    // Tracks show resolveSearchTitle, while other types show their plain title.
                    SearchResultsKt.renderTitleText(Objects2.equal(((SearchItem) arg0_).getType(), "tracks") ? TrackUtils.resolveSearchTitle((SearchItem) arg0_) : ((SearchItem) arg0_).getTitle(), ModifierFactory.withPadding(l, 1.0f), MusicAppHelper.readSecondSlot(composer).j, MusicAppHelper.readSlot(composer).q, Alignment2.alignCenter, composer, 24624, 0);
                    if (Objects2.equal(((SearchItem) arg0_).getType(), "tracks")) {
                        // Each branch opens a group with its own key, so an item that switches
                        // between track and non-track composes a different group instead of
                        // reusing the other branch's slots.
                        composer.startGroup(-825613098);
                        Modifier2 modifier5 = ModifierFactory.withPadding(l, 1.0f);
                        BoxMeasurePolicy measure3 = BoxKt.boxMeasure(new CardShape(6.0f, true, new BorderStroke((byte) 19)), alignment3, composer, 54);
                        Integer valueOf5 = Integer.valueOf(Long.hashCode(composer.compositeHash));
                        ContextSource compositionContext5 = composer.compositionContext();
                        Modifier2 materialized5 = SharedUiUtils.resolveModifier(composer, modifier5);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(u);
                        } else {
                            composer.useNode();
                        }
                        ItemFilter.update(composer, measure3, composeNodeSetter9);
                        ItemFilter.update(composer, compositionContext5, composeNodeSetter10);
                        DiagFormatter.updateWithHash(valueOf5, composer, composeNodeSetter11, composer, anon3);
                        ItemFilter.update(composer, materialized5, composeNodeSetter12);
                        // A default TrackAlbumInfo stands in when no album info was found, so
                        // artist can be read without a null check.
                        TrackAlbumInfo trackInfo = trackMeta == null ? new TrackAlbumInfo(null, null, null) : trackMeta;
                        // Only the artist can enter the list, so the join gives either the artist
                        // alone or an empty string. For artist "A" the subtitle is "A"; a null or
                        // blank artist gives the fixed fallback label.
                        MutableStringList parts = DelayKt.createList();
                        String artist = trackInfo.artist;
                        if (artist != null) {
                            parts.add(artist);
                        }
                        String joined = CollectionUtils.joinToString(DelayKt.freeze(parts), " \u2022 ", null, null, null, 62);
                        String subtitle = StringUtils.isBlank(joined) ? "\u0422\u0440\u0435\u043a" : joined;
                        long subtitleColor = MusicAppHelper.readSlot(composer).s;
                        // The same constant weight of 1.0 passes this check too.
                        if (!(1.0f > 0.0)) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        // The track subtitle takes the remaining width through weight 1.0.
                        SearchResultsKt.renderTitleText(subtitle, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), MusicAppHelper.readSecondSlot(composer).l, subtitleColor, null, composer, 0, 16);
                        composer.endGroup(true);
                        // The section appears only when the arg2 list is non-empty. The empty case
                        // still opens and closes its own keyed group, so both outcomes leave the
                        // groups balanced.
                        if (!((List) arg2).isEmpty()) {
                            composer.startGroup(-824867083);
                            SearchResultsKt.SearchSection((List) arg2, (String) arg3, false, (Function1) arg4, null, composer, 0, 20);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-824573978);
                            composer.endGroup(false);
                        }
                        // Closes the track group opened with its own key above.
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-824523138);
                        // The non-track subtitle comes from buildDisplaySubtitle and carries no
                        // weight, unlike the track subtitle.
                        String subtitle = SearchUiUtils.buildDisplaySubtitle((SearchItem) arg0_);
                        long subtitleColor = MusicAppHelper.readSlot(composer).s;
                        SearchResultsKt.renderTitleText(subtitle, ModifierFactory.withPadding(l, 1.0f), MusicAppHelper.readSecondSlot(composer).l, subtitleColor, null, composer, 48, 16);
                        if (!((List) arg2).isEmpty()) {
                            composer.startGroup(-824123083);
                            SearchResultsKt.SearchSection((List) arg2, (String) arg3, false, (Function1) arg4, null, composer, 0, 20);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-823829978);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the inner column node.
                    composer.endGroup(true);
                    // A trailing column with no modifier holds the album line and the detail row.
                    EmptyModifier emptyModifier = new EmptyModifier();
                    AxisAlignment shapeSpec = AlignmentTokens.roundedShape;
                    ColumnMeasurePolicy measure4 = BoxPolicyFactory.columnMeasure(new CardShape(6.0f, true, new BorderStroke((byte) 19)), shapeSpec, composer, 54);
                    Integer valueOf6 = Integer.valueOf(Long.hashCode(composer.compositeHash));
                    ContextSource compositionContext6 = composer.compositionContext();
                    Modifier2 materialized6 = SharedUiUtils.resolveModifier(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(u);
                    } else {
                        composer.useNode();
                    }
                    ItemFilter.update(composer, measure4, composeNodeSetter9);
                    ItemFilter.update(composer, compositionContext6, composeNodeSetter10);
                    DiagFormatter.updateWithHash(valueOf6, composer, composeNodeSetter11, composer, anon3);
                    ItemFilter.update(composer, materialized6, composeNodeSetter12);
                    // The album line appears only for tracks whose info has a non-null album,
                    // because trackMeta is null for other types.
                    String albumTitle = trackMeta != null ? trackMeta.album : null;
                    if (albumTitle == null) {
                        composer.startGroup(924826193);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(924826194);
                        TextComposable.drawText(albumTitle, null, MusicAppHelper.readSlot(composer).s, 0L, Alignment2.alignStart, null, 0L, null, 0L, 0, false, 0, 0, null, MusicAppHelper.readSecondSlot(composer).m, composer, 1572864, 0, 131002);
                        composer.endGroup(false);
                    }
                    // arg5 is optional in this kind. When it is null nothing is drawn; otherwise
                    // it must be an EventChannels whose four parts feed the detail row.
                    if (arg5 == null) {
                        composer.startGroup(925221474);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(925221475);
                        EventChannels details = (EventChannels) arg5;
                        SearchResultsKt.renderDetailRow(details.eventScope, details.channels, details.handler, details.options, composer, 48);
                        composer.endGroup(false);
                    }
                    // These two closes end the trailing column and then the outer node opened at
                    // the top of this branch.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return res;
            }
            // Any kind other than 0 to 5, including negative values, lands here. The changed flags
            // are only type-checked, and Bits.mask(9) is passed instead.
            default: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // arg0 must be the AuthSessionManager, and the five other slots must all be
                // Function0.
                EqualizerScreensKt.showActionMenu((AuthSessionManager) arg0_, (Function0) arg5, (Function0) arg1_, (Function0) arg2, (Function0) arg3, (Function0) arg4, composer, Bits.mask(9));
                return res;
            }
        }
    }
}
