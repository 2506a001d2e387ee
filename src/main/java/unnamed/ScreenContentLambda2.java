/*
 * Renders one of many small Compose UI pieces of a music app, chosen by a case number fixed when
 * the object is built. Four untyped slots hold the values each piece needs, and each branch casts
 * them to its own types. Most branches first ask the composer whether to run at all, and otherwise
 * jump to the group's end. They cache click handlers and other lambdas with a rememberedValue /
 * updateRememberedValue pair that rebuilds the value only when a tracked input changed or the slot
 * is still empty. Rows and columns are emitted by hand: a reusable node is created or reused, then
 * its policy, context, key hash and modifier are set, and the group is closed. Case 16 returns a
 * Modifier, and every other case returns Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.View;
import androidx.compose.ui.text.font.FontWeight;

import com.talvador.music.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.HomeCollectionDetailDto;
import music.aoi.shared.api.PlaylistSummaryDto;
import music.aoi.shared.api.SearchItem;
import music.aoi.shared.api.SocialProfileSummaryDto;

/**
 * Implements Function3, so invoke gets a receiver (a scope, chip state or modifier, depending on
 * the case), the composer and the packed change bits as an Integer. Branches that do not need the
 * receiver ignore it.
 */
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Selects the branch of invoke. Values 0 to 13 are handled inline, and 14 to 16 go to the
     * private render methods. Any other value falls to the default branch, which draws an outgoing
     * request row.
     */
    public final byte caseId;
    /**
     * The four slots are typed Object. Each branch casts them to the types it expects, so a
     * constructor call must put every value in the slot its case reads, or the cast fails with
     * ClassCastException during composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The MutableState given second is stored in fourth, not second, so the argument order differs
     * from the field order. Branches such as case 5 read their state from fourth for this reason.
     */
    public ScreenContentLambda2(Object first, MutableState fourth, Object second, Object third, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * The MutableState given third goes into fourth and the fourth argument goes into third. Cases
     * that read a MutableState from fourth and another value from third can be built this way.
     */
    public ScreenContentLambda2(Object first, Object second, MutableState fourth, Object third, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Plain positional form: each argument lands in the field of the same name, with no type
     * checks until invoke casts them.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes caseId at 2. The branch for that case casts first to Function2 (called to produce the
     * label string), second to ChipStyle, third to Function3 and fourth to Function0, which match
     * the parameter types here.
     */
    public ScreenContentLambda2(Function2 behavior, ChipStyle style, Function3 labelContent, Function0 onClick) {
        this.caseId = 2;
        this.first = behavior;
        this.second = style;
        this.third = labelContent;
        this.fourth = onClick;
    }

    /**
     * Fixes caseId at 7 and spreads the arguments out of order: the entries state goes to fourth,
     * the API to first, the controller to second and the callback to third. Case 7 reads them back
     * from exactly those slots.
     */
    public ScreenContentLambda2(MutableState entriesState, BackendApi backendApi, PlaybackController controller, Function0 onFinished) {
        this.caseId = 7;
        this.fourth = entriesState;
        this.first = backendApi;
        this.second = controller;
        this.third = onFinished;
    }

    /**
     * Case 14. Builds a PlaylistEntry from the DTO and hands it, with the track count and two
     * remembered callbacks, to PlaylistComponents.playlistSection. The selection flag is true
     * whenever the selected list is non-empty.
     */
    private final Object renderPlaylistItem(Object receiver, Object composerArg, Object changedArg) {
        PlaylistSummaryDto playlist = (PlaylistSummaryDto) this.first;
        List tracks = (List) this.second;
        SwitchingLambda actions = (SwitchingLambda) this.third;
        Collection selected = (List) this.fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is the lowest change bit, and the second is false only when bits 0x11
        // equal exactly 16. For example, changed 16 gives 16 and so false, while 17 gives 17 and 0
        // gives 0, both true. When shouldCompose returns false, the branch skips to the group end
        // and draws nothing new.
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            // Only id, title, visibility, system flag, system key, cover URL and custom-cover flag
            // come from the DTO. The fifth argument is fixed at 0, and the last three are null, 0
            // and 0 on every call.
            PlaylistEntry playlistEntry = new PlaylistEntry(playlist.getId(), playlist.getTitle(), playlist.isPublic(),
                    playlist.getSystem(), 0, playlist.getSystemKey(), playlist.getCoverUrl(), playlist.getCoverIsCustom(),
                    null, 0.0F, 0.0F);
            int size = tracks.size();
            // Both callbacks wrap the same actions object, with variant bytes 0 and 1. Each is
            // rebuilt when actions changes or when its slot still holds Composers.EMPTY on first
            // composition. The two remember blocks read consecutive slots, so their order must
            // stay fixed.
            boolean actionsChanged = composer.changed(actions);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (actionsChanged || rememberedValue == empty) {
                rememberedValue = new SwitchingCallbackLambda(actions, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onOpen = (Function0) rememberedValue;
            boolean actionsChanged2 = composer.changed(actions);
            Object rememberedValue2 = composer.rememberedValue();
            if (actionsChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new SwitchingCallbackLambda(actions, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The two trailing integers 0 and 96 are passed through unchanged, as are the null and
            // false arguments before them.
            PlaylistComponents.playlistSection(playlistEntry, size, onOpen, (Function0) rememberedValue2, !selected.isEmpty(),
                    null, false, composer, 0, 96);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 15. Draws a full-width clickable row: a 52-sized avatar, a weighted column with the
     * display name and a subtitle, then a label button. The first slot is the row's click handler,
     * the third an optional avatar URL and the fourth an optional numeric id.
     */
    private final Object renderSocialProfile(Object receiver, Object composerArg, Object changedArg) {
        Function0 onClick = (Function0) this.first;
        SocialProfileSummaryDto profile = (SocialProfileSummaryDto) this.second;
        String avatarOverride = (String) this.third;
        Integer numericId = (Integer) this.fourth;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The whole row is the click target because clickable wraps the full-width modifier.
            // The null arguments and the trailing 15 are passed through unchanged.
            Modifier rowModifier = ModifierFactory.clickable(SizeModifiers.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15);
            BoxMeasurePolicy rowPolicy = BoxKt.rememberBoxMeasurePolicy(
                    new BorderParams(14.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.CENTER_VERTICALLY,
                    composer, 54);
            // The key hash and composition context are captured before the node is started,
            // because they are written into the node's setters right after creation.
            int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
            CompositionContext context = composer.currentCompositionContext();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composer, rowModifier);
            AppScope.INSTANCE.getClass();
            // When the composer is inserting (first composition of this spot), a fresh node is
            // built from ROOT. Otherwise the existing node is reused and only its setters run.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor root = ComposeNodeFactory.ROOT;
            if (inserting) {
                composer.createNode(root);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MusicAppHelper.SET_POLICY;
            // The setters run in a fixed order: measure policy, composition context, key hash
            // (set, then apply), and finally the materialized modifier. The nested column below
            // repeats the same order.
            ComposeNodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeSetter setContext = MusicAppHelper.SET_CONTEXT;
            ComposeNodeUpdater.set(composer, context, setContext);
            Integer boxedHash = hashCode;
            NodeSetter setHash = MusicAppHelper.SET_HASH;
            ComposeNodeUpdater.set(composer, boxedHash, setHash);
            NodeApplier applyHash = MusicAppHelper.APPLY_HASH;
            ComposeNodeUpdater.apply(composer, applyHash);
            NodeSetter setModifier = MusicAppHelper.SET_MODIFIER;
            ComposeNodeUpdater.set(composer, materialized, setModifier);
            // A non-null override URL replaces the profile's own avatar URL. With a null override,
            // the DTO's getAvatarUrl is used.
            AvatarImage.avatar(profile.getDisplayName(), avatarOverride == null ? profile.getAvatarUrl() : avatarOverride, null,
                    0.0F, 0.0F, 0.0F, SizeModifiers.size(base, 52.0F), null, composer, 1572864, 188);
            // The column gets a weight modifier of 1 with the flag true, so it sits between the
            // avatar and the trailing button. It is a child node opened inside the row.
            WeightModifier spacing = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = BoxPolicyFactory.columnMeasurePolicy(
                    new BorderParams(4.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.START, composer, 6);
            int hashCode2 = Long.hashCode(composer.currentCompoundKeyHash);
            CompositionContext context2 = composer.currentCompositionContext();
            Modifier materialized2 = ComposeNodeHelper.materializeModifier(composer, spacing);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(root);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy, setPolicy);
            ComposeNodeUpdater.set(composer, context2, setContext);
            // The helper does the set-then-apply pair for the key hash that the row did in two
            // separate calls.
            NodeUpdaters.setCompositeKeyHash(hashCode2, composer, setHash, composer, applyHash);
            ComposeNodeUpdater.set(composer, materialized2, setModifier);
            String displayName = profile.getDisplayName();
            CompositionLocalKey typographyKey = ThemeColors.LocalColors;
            // The text style comes from the SessionState read under ThemeColors.LocalColors, and
            // the text color from the ColorScheme under ColorSchemeLocal.KEY. Both are read from
            // the composer on each pass.
            TextStyle textStyle = ((SessionState) composer.consume(typographyKey)).titleStyle;
            CompositionLocalKey colorsKey = ColorSchemeLocal.KEY;
            TextComposable.text(displayName, null, ((ColorScheme) composer.consume(colorsKey)).textPrimary, 0L,
                    FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 1572864, 24960,
                    110522);
            // If a numeric id is present, the subtitle is built by FormatHelpers.withPrefix with
            // "ID ". Otherwise it is "@" joined with the profile handle. A null id therefore
            // always falls back to the handle.
            String subtitle = numericId != null ? FormatHelpers.withPrefix(numericId.intValue(), "ID ")
                    : StringUtils.concat("@", profile.getHandle());
            TextStyle textStyle2 = ((SessionState) composer.consume(typographyKey)).smallStyle;
            TextComposable.text(subtitle, null, ((ColorScheme) composer.consume(colorsKey)).textSecondary, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 110586);
            // Closes the column node, so the label button that follows is placed in the row after
            // the column. The second endGroup(true) then closes the row.
            composer.endGroup(true);
            ButtonKt.labelButton("Профиль", null, ComposeNodeUpdater.trailingIcon(), false, composer, 6, 10);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 16. Unlike the other cases, it returns a Modifier built for the receiver modifier, and
     * it does not check change bits. Everything runs inside a replace group keyed -84507373, which
     * the final endGroup closes.
     */
    private final Object renderAnimatedBadge(Object receiver, Object composerArg, Object changedArg) {
        k07 color = (k07) this.first;
        aj3 animation = (aj3) this.second;
        fd7 textValue = (fd7) this.third;
        gx4 target = (gx4) this.fourth;
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-84507373);
        // The boolean read from LocalKeys.BOOLEAN_FLAG is wrapped in a zk1 that is rebuilt only
        // when that flag changes. The same instance is then shared by the effect and the draw
        // block below.
        boolean flag = (Boolean) composer.consume(LocalKeys.BOOLEAN_FLAG);
        boolean flagChanged = composer.changedFlag(flag);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composers.EMPTY;
        if (flagChanged || rememberedValue == empty) {
            rememberedValue = new zk1(flag);
            composer.updateRememberedValue(rememberedValue);
        }
        zk1 toggle = (zk1) rememberedValue;
        // 16L marks an unspecified color
        int specified = color.value == 16L ? 0 : 1;
        Modifier result;
        // A drawing modifier is produced only when four things hold: the capabilities provider
        // reports support, the animation is active, the text selection is collapsed (a caret, not
        // a range), and the color is specified. If any one fails, the plain EmptyModifier is
        // returned.
        if (((Capabilities) (CapabilitiesProvider) composer.consume(LocalKeys.CAPABILITIES)).isSupported()
                && animation.isActive() && TextRange.isCollapsed(textValue.selection) && specified != 0) {
            composer.startReplaceGroup(-707487962);
            AnnotatedText text = textValue.text;
            long selection = textValue.selection;
            TextRange textRange = new TextRange(selection);
            boolean toggleChanged = composer.changedInstance(toggle);
            Object effect = composer.rememberedValue();
            if (toggleChanged || effect == empty) {
                // The coroutine lambda, variant 25, is keyed on the zk1 instance.
                // launchedEffectWithKeys takes the text and the selection range as keys, so new
                // text or a moved caret passes new keys to the effect.
                effect = new LoadCoroutine(toggle, null, (byte) 25);
                composer.updateRememberedValue(effect);
            }
            CoroutineActiveCheck.launchedEffectWithKeys(text, textRange, (Function2) effect, composer);
            // The bitwise | makes every changed and changedInstance call run, so all five inputs
            // are compared on each pass. Any difference rebuilds the draw lambda, variant 15.
            boolean inputsChanged = composer.changedInstance(toggle) | composer.changedInstance(target)
                    | composer.changed(textValue) | composer.changedInstance(animation) | composer.changed(color);
            Object drawBlock = composer.rememberedValue();
            if (inputsChanged || drawBlock == empty) {
                SwitchingLambda lambda = new SwitchingLambda(toggle, target, textValue, animation, color, (byte) 15);
                composer.updateRememberedValue(lambda);
                drawBlock = lambda;
            }
            // The returned modifier is the receiver modifier with the remembered draw lambda
            // attached through PagerKt.drawWith.
            result = PagerKt.drawWith(modifier, (Function1) drawBlock);
            composer.endGroup(false);
        } else {
            // The fallback still opens and closes a group under its own key, so both branches
            // leave one group in the same place. The EmptyModifier result then drops the receiver
            // modifier.
            composer.startReplaceGroup(-705473241);
            composer.endGroup(false);
            result = EmptyModifier.INSTANCE;
        }
        composer.endGroup(false);
        return result;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte caseId = this.caseId;
        NodeConstructor root = ComposeNodeFactory.ROOT;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Object empty = Composers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    // Case 0. Builds a lazy layout whose item provider and prefetch handle are
                    // remembered once. When the first slot is non-null, it also registers a
                    // prefetch scheduler effect and adds a prefetch modifier element.
                    PrefetchStateHolder startupPrefetch = (PrefetchStateHolder) first;
                    Modifier listModifier = (Modifier) second;
                    ListState listState = (ListState) third;
                    MutableState itemsState = (MutableState) fourth;
                    ItemScope scope = (ItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    // Both the provider and the handle are remembered with no key, so they are
                    // created on first composition and kept for as long as this spot stays in the
                    // composition.
                    Object rememberedProvider = composer.rememberedValue();
                    if (rememberedProvider == empty) {
                        rememberedProvider = new ItemProviderState(scope, new FlagSetterAction(itemsState, (byte) 20));
                        composer.updateRememberedValue(rememberedProvider);
                    }
                    ItemProviderState provider = (ItemProviderState) rememberedProvider;
                    Object rememberedHandle = composer.rememberedValue();
                    if (rememberedHandle == empty) {
                        rememberedHandle = new PrefetchHandle(new PrefetchSource(provider));
                        composer.updateRememberedValue(rememberedHandle);
                    }
                    PrefetchHandle prefetchHandle = (PrefetchHandle) rememberedHandle;
                    // Prefetch work is set up only for a non-null startup prefetch state. The null
                    // path opens and closes an empty group under a different key, so the group
                    // structure stays balanced.
                    if (startupPrefetch != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchScheduler scheduler;
                        // When Build.FINGERPRINT equals "robolectric", the Robolectric test
                        // environment, a NoopScheduler is remembered once instead of a view-based
                        // scheduler.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object noopScheduler = composer.rememberedValue();
                            if (noopScheduler == empty) {
                                noopScheduler = new NoopScheduler();
                                composer.updateRememberedValue(noopScheduler);
                            }
                            scheduler = (NoopScheduler) noopScheduler;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            // The scheduler is tied to the current View read from the composition
                            // local, and it is looked up again whenever that view changes.
                            View view = (View) composer.consume(CompositionLocalsHolder.LOCAL_VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object cachedScheduler = composer.rememberedValue();
                            if (viewChanged || cachedScheduler == empty) {
                                // one scheduler is shared per view through its tag
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchScheduler existing;
                                // A tag that is missing, or is of some other type, counts as
                                // absent. A new ViewPrefetchScheduler is then created and stored
                                // under the same tag id, replacing whatever was there.
                                if (tag instanceof PrefetchScheduler) {
                                    existing = (PrefetchScheduler) tag;
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    cachedScheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, cachedScheduler);
                                } else {
                                    cachedScheduler = existing;
                                }
                                composer.updateRememberedValue(cachedScheduler);
                            }
                            scheduler = (PrefetchScheduler) cachedScheduler;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        // The keys array drives disposableEffect. The remembered lambda,
                        // MultiCaseLambda variant 12, captures the same four objects and is
                        // rebuilt when any of them changes.
                        Object[] keys = {startupPrefetch, provider, prefetchHandle, scheduler};
                        boolean keysChanged = composer.changed(startupPrefetch) | composer.changedInstance(provider)
                                | composer.changedInstance(prefetchHandle) | composer.changedInstance(scheduler);
                        Object effect = composer.rememberedValue();
                        if (keysChanged || effect == empty) {
                            MultiCaseLambda lambda = new MultiCaseLambda(startupPrefetch, provider, prefetchHandle, scheduler,
                                    (byte) 12);
                            composer.updateRememberedValue(lambda);
                            effect = lambda;
                        }
                        CoroutineActiveCheck.disposableEffect(keys, (Function1) effect, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endGroup(false);
                    }
                    int layoutConfig = LazyLayoutConfig.DEFAULT_VALUE;
                    if (startupPrefetch != null) {
                        // The list modifier gets a PrefetchModifierElement only when prefetch is
                        // active. The null check keeps the original modifier if then returns null.
                        Modifier composedModifier = listModifier.then(new PrefetchModifierElement(startupPrefetch));
                        if (composedModifier != null) {
                            listModifier = composedModifier;
                        }
                    }
                    // The item content lambda, variant 29, is rebuilt when the provider or the
                    // list state changes, then passed with the handle and the modifier to
                    // SubcomposeLayouts.layout.
                    boolean contentChanged = composer.changed(provider) | composer.changed(listState);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new ItemContentLambda(provider, listState, (byte) 29);
                        composer.updateRememberedValue(content);
                    }
                    SubcomposeLayouts.layout(prefetchHandle, listModifier, (Function2) content, composer, 8);
                    return unit;
                }
            case 1:
                {
                    // Case 1. Shows the album header, with the title from the album info and a
                    // track-count subtitle.
                    AlbumInfo album = (AlbumInfo) first;
                    MutableState headerState = (MutableState) fourth;
                    State albumTracksCount = (MutableState) second;
                    State albumTracks = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        Integer count = (Integer) albumTracksCount.getValue();
                        int trackCount;
                        // An explicit count from the first state wins, and the size of the track
                        // list is used only when it is null. For example, a null count with 12
                        // loaded tracks gives 12, while a count of 20 gives 20 whatever the list
                        // holds.
                        if (count != null) {
                            trackCount = count;
                        } else {
                            trackCount = ((List) albumTracks.getValue()).size();
                        }
                        String albumTitle = album.album;
                        // The subtitle is the number, a space, and whichever of the three Russian
                        // word forms PlaylistComponents.pluralForm picks for that number.
                        String subtitle = trackCount + " " + PlaylistComponents.pluralForm(trackCount, "трек", "трека", "треков");
                        boolean stateChanged = composer.changed(headerState);
                        Object onClick = composer.rememberedValue();
                        if (stateChanged || onClick == empty) {
                            // The header click lambda is rebuilt when the header state changes.
                            // The second action is a constant lambda, variant 7, remembered once
                            // with no key.
                            onClick = new StateLambda(headerState, (byte) 28);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onHeaderClick = (Function0) onClick;
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new ConstantLambda((byte) 7);
                            composer.updateRememberedValue(secondAction);
                        }
                        // The two false flags and the integer 200064 are passed to the header
                        // unchanged.
                        AlbumPlaylistKt.header(albumTitle, subtitle, false, false, onHeaderClick, (Function0) secondAction,
                                composer, 200064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2. Renders a chip with the receiver ChipState. The constant 4 is the
                    // bit set when the chip state changed, and 2 is set when it did not.
                    int changedBit = 4;
                    Function2 content = (Function2) first;
                    ChipStyle style = (ChipStyle) second;
                    Function3 labelAnimator = (Function3) third;
                    Function0 labelContent = (Function0) fourth;
                    ChipState chipState = (ChipState) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The chip-state bits are filled in only when the caller left bits 2 and 4
                    // both clear. For example, changed 0 with an unchanged chip state becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= !composer.changed(chipState) ? 2 : changedBit;
                    }
                    // The mask 0x13 checks bits 1, 2 and 16 together. The second argument is false
                    // only for the exact pattern 18 (16 and 2 set, 1 clear). So a caller value of
                    // 16 plus an unchanged chip state, which gives 18, can skip.
                    if (composer.shouldCompose(changed & 1, (changed & 0x13) != 18)) {
                        // The label comes from calling the Function2 in the first slot with the
                        // composer and 0. A blank result leads to
                        // DiagFormatter.throwIllegalArgument with the message "Label must not be
                        // blank".
                        String label = (String) content.invoke(composer, 0);
                        if (StringsUtils.isBlank(label)) {
                            DiagFormatter.throwIllegalArgument("Label must not be blank");
                        }
                        // Calling getClass dereferences style, so a null style throws
                        // NullPointerException here before anything is rendered.
                        style.getClass();
                        // Shifting changed left by 9 and masking with 0x1c00 moves its bits 1 to 3
                        // into bits 10 to 12 for the renderer. For example, changed 4 becomes 2048
                        // (0x800).
                        ChipRenderers.DEFAULT.render(label, Boolean.TRUE, chipState, labelAnimator, labelContent, composer,
                                changed << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3. Lays out a full-size lazy column with 16 side padding and
                    // inset-aware top and bottom padding. Its content comes from a remembered
                    // MultiCaseLambda, variant 7.
                    Function0 onOpenPlaylistById = (Function0) first;
                    MutableState errorState = (MutableState) fourth;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    SocialRepository adsConfig = (SocialRepository) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        Modifier fillModifier = SizeModifiers.fillMaxSize(base, 1.0F);
                        WeakHashMap insetsCache = SharedCaches.CACHE;
                        // The top padding is derived from the top inset through
                        // FormatHelpers.topPadding with 16. The bottom is the BOTTOM_INSET Dp
                        // value plus 16, so a bottom inset of 24 gives 40.
                        float top = FormatHelpers.topPadding(AppUiHelpers.insets(composer).top, composer, 16.0F);
                        float bottom = ((Dp) composer.consume(DimensionKeys.BOTTOM_INSET)).value + 16.0F;
                        EdgeInsets edgeInsets = new EdgeInsets(16.0F, top, 16.0F, bottom);
                        BorderParams shape = new BorderParams(14.0F, true, new AlignmentLambda((byte) 19));
                        // The content lambda captures all four slot values and is rebuilt when any
                        // of them changes. The | keeps every comparison running.
                        boolean inputsChanged = composer.changed(onOpenPlaylistById) | composer.changed(errorState)
                                | composer.changedInstance(coroutineScope) | composer.changedInstance(adsConfig);
                        Object content = composer.rememberedValue();
                        if (inputsChanged || content == empty) {
                            MultiCaseLambda lambda = new MultiCaseLambda(onOpenPlaylistById, errorState, coroutineScope,
                                    adsConfig, (byte) 7);
                            composer.updateRememberedValue(lambda);
                            content = lambda;
                        }
                        // The lazy column gets the padding as content padding and a BorderParams
                        // of 14 as its arrangement. The integers 24582 and 490 are passed through
                        // unchanged.
                        LazyLists.lazyColumn(fillModifier, null, edgeInsets, shape, null, null, false, null,
                                (Function1) content, composer, 24582, 490);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4. Draws a friend request card: a top row (52-sized avatar, then a
                    // weighted column with the name and an optional ID), a 10-high spacer, and a
                    // row of two equally weighted buttons.
                    FriendRequestDto profile = (FriendRequestDto) first;
                    Function0 onPlay = (Function0) second;
                    Function0 onAddToPlaylist = (Function0) third;
                    MutableState isDeleted = (MutableState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        BoxMeasurePolicy rowPolicy = BoxKt.rememberBoxMeasurePolicy(
                                new BorderParams(12.0F, true, new AlignmentLambda((byte) 19)),
                                AlignmentTokens.CENTER_VERTICALLY, composer, 54);
                        int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
                        CompositionContext context = composer.currentCompositionContext();
                        Modifier materialized = ComposeNodeHelper.materializeModifier(composer, rowModifier);
                        AppScope.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = MusicAppHelper.SET_POLICY;
                        ComposeNodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeSetter setContext = MusicAppHelper.SET_CONTEXT;
                        ComposeNodeUpdater.set(composer, context, setContext);
                        Integer boxedHash = hashCode;
                        NodeSetter setHash = MusicAppHelper.SET_HASH;
                        ComposeNodeUpdater.set(composer, boxedHash, setHash);
                        NodeApplier applyHash = MusicAppHelper.APPLY_HASH;
                        ComposeNodeUpdater.apply(composer, applyHash);
                        NodeSetter setModifier = MusicAppHelper.SET_MODIFIER;
                        ComposeNodeUpdater.set(composer, materialized, setModifier);
                        AvatarImage.avatar(profile.displayName, profile.avatarUrl, profile.placeholder, 0.0F, 0.0F, 0.0F,
                                SizeModifiers.size(base, 52.0F), null, composer, 1572864, 184);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Modifier textModifier = rowScope.weight(base, 1.0F);
                        MeasurePolicy columnPolicy = BoxPolicyFactory.columnMeasurePolicy(
                                new BorderParams(2.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.START,
                                composer, 6);
                        int hashCode2 = Long.hashCode(composer.currentCompoundKeyHash);
                        CompositionContext context2 = composer.currentCompositionContext();
                        Modifier materialized2 = ComposeNodeHelper.materializeModifier(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, columnPolicy, setPolicy);
                        ComposeNodeUpdater.set(composer, context2, setContext);
                        NodeUpdaters.setCompositeKeyHash(hashCode2, composer, setHash, composer, applyHash);
                        ComposeNodeUpdater.set(composer, materialized2, setModifier);
                        ButtonKt.nameText(profile.displayName, null, 0L, null, 0, composer, 0, 30);
                        // The ID label is drawn only for a non-null publicId, with the prefix "ID:
                        // ". Both paths open and close a group under distinct keys.
                        Integer numericId = profile.publicId;
                        if (numericId == null) {
                            composer.startReplaceGroup(-249837387);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-249837386);
                            ButtonKt.numberLabel(numericId.intValue(), null, "ID: ", composer, 384, 2);
                            composer.endGroup(false);
                        }
                        // The first endGroup closes the text column and the second closes the top
                        // row, so the spacer and the button row are laid out beneath it.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        DividerKt.spacer(composer, SizeModifiers.height(base, 10.0F));
                        Modifier buttonsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // The button row is a third hand-emitted node, aligned to the top with 10
                        // spacing, and built with the same set order as the other rows.
                        BoxMeasurePolicy buttonsPolicy = BoxKt.rememberBoxMeasurePolicy(
                                new BorderParams(10.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.TOP,
                                composer, 6);
                        int hashCode3 = Long.hashCode(composer.currentCompoundKeyHash);
                        CompositionContext context3 = composer.currentCompositionContext();
                        Modifier materialized3 = ComposeNodeHelper.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, buttonsPolicy, setPolicy);
                        ComposeNodeUpdater.set(composer, context3, setContext);
                        NodeUpdaters.setCompositeKeyHash(hashCode3, composer, setHash, composer, applyHash);
                        ComposeNodeUpdater.set(composer, materialized3, setModifier);
                        // The play handler wraps onPlay together with the isDeleted state, variant
                        // 6, and is rebuilt only when onPlay changes. The add handler uses the
                        // same pattern with onAddToPlaylist, variant 7.
                        boolean playChanged = composer.changed(onPlay);
                        Object playAction = composer.rememberedValue();
                        if (playChanged || playAction == empty) {
                            playAction = new StateActionLambda(onPlay, isDeleted, (byte) 6);
                            composer.updateRememberedValue(playAction);
                        }
                        Function0 onPlayAll = (Function0) playAction;
                        Modifier playModifier = rowScope.weight(base, 1.0F);
                        // Both buttons are enabled only while isDeleted holds false. A true value
                        // disables play, disables add, and switches the add button's border
                        // through ButtonDefaults.border.
                        boolean playEnabled = !(Boolean) isDeleted.getValue();
                        RoundedShape playShape = RoundedShapes.rounded(14.0F);
                        androidx.compose.foundation.layout.PaddingValues defaultPadding = ButtonDefaults.CONTENT_PADDING;
                        CompositionLocalKey colorsKey = ColorSchemeLocal.KEY;
                        // The filled play button takes its colors from the scheme's primary and
                        // onPrimary, uses a 14 rounded shape and 16 by 10 padding, and shows
                        // ButtonContents.PLAY.
                        Buttons.filled(onPlayAll, playModifier, playEnabled, playShape,
                                ButtonDefaults.buttonColors(((ColorScheme) composer.consume(colorsKey)).primary,
                                        ((ColorScheme) composer.consume(colorsKey)).onPrimary, 0L, 0L, composer, 12),
                                new EdgeInsets(16.0F, 10.0F, 16.0F, 10.0F), ButtonContents.PLAY, composer, 113246208, 96);
                        boolean addChanged = composer.changed(onAddToPlaylist);
                        Object addAction = composer.rememberedValue();
                        if (addChanged || addAction == empty) {
                            addAction = new StateActionLambda(onAddToPlaylist, isDeleted, (byte) 7);
                            composer.updateRememberedValue(addAction);
                        }
                        // The outlined add button's content is a remembered composable lambda
                        // keyed 1304912828 that reads isDeleted, so the label can follow that
                        // state.
                        Buttons.outlined((Function0) addAction, rowScope.weight(base, 1.0F), !(Boolean) isDeleted.getValue(),
                                RoundedShapes.rounded(14.0F), null, ButtonDefaults.border(!(Boolean) isDeleted.getValue(), composer),
                                new EdgeInsets(16.0F, 10.0F, 16.0F, 10.0F),
                                ComposableLambda.rememberLambda(1304912828, new ActionButtonsContent(isDeleted, (byte) 11), composer),
                                composer, 14155776, 16);
                        // Closes the button row node, which ends the card's layout.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5. Emits three menu items. The first action is rebuilt when
                    // onRefreshNews changes. The second and third are remembered once with no key,
                    // and each pairs the state in the fourth slot with the loading state or the
                    // error state.
                    Function0 onRefreshNews = (Function0) first;
                    MutableState newsScreenSwitchingItems = (MutableState) fourth;
                    MutableState isLoading = (MutableState) second;
                    MutableState error = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        ComposableContent firstText = LazyLists.ITEM1_TEXT;
                        boolean refreshChanged = composer.changed(onRefreshNews);
                        Object firstAction = composer.rememberedValue();
                        if (refreshChanged || firstAction == empty) {
                            firstAction = new StateActionLambda(onRefreshNews, newsScreenSwitchingItems, (byte) 9);
                            composer.updateRememberedValue(firstAction);
                        }
                        MenuItems.item(firstText, (Function0) firstAction, null, LazyLists.ITEM1_ICON, null, false, null, null,
                                composer, 3078, 500);
                        ComposableContent secondText = LazyLists.ITEM2_TEXT;
                        Object secondAction = composer.rememberedValue();
                        if (secondAction == empty) {
                            secondAction = new StateSwapLambda(newsScreenSwitchingItems, isLoading, (byte) 2);
                            composer.updateRememberedValue(secondAction);
                        }
                        MenuItems.item(secondText, (Function0) secondAction, null, LazyLists.ITEM2_ICON, null, false, null,
                                null, composer, 3126, 500);
                        ComposableContent thirdText = LazyLists.ITEM3_TEXT;
                        Object thirdAction = composer.rememberedValue();
                        if (thirdAction == empty) {
                            thirdAction = new StateSwapLambda(newsScreenSwitchingItems, error, (byte) 3);
                            composer.updateRememberedValue(thirdAction);
                        }
                        MenuItems.item(thirdText, (Function0) thirdAction, null, LazyLists.ITEM3_ICON, null, false, null,
                                null, composer, 3126, 500);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Case 6. Draws a collection header row: a 96-sized cover, then a weighted
                    // column with the title and an optional description.
                    List list = (List) first;
                    String title = (String) second;
                    State fullCollection = (MutableState) fourth;
                    String description = (String) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        BorderParams shape = new BorderParams(14.0F, true, new AlignmentLambda((byte) 19));
                        VerticalAlignment alignment = AlignmentTokens.CENTER_VERTICALLY;
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        BoxMeasurePolicy rowPolicy = BoxKt.rememberBoxMeasurePolicy(shape, alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
                        CompositionContext context = composer.currentCompositionContext();
                        Modifier materialized = ComposeNodeHelper.materializeModifier(composer, rowModifier);
                        AppScope.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = MusicAppHelper.SET_POLICY;
                        ComposeNodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeSetter setContext = MusicAppHelper.SET_CONTEXT;
                        ComposeNodeUpdater.set(composer, context, setContext);
                        Integer boxedHash = hashCode;
                        NodeSetter setHash = MusicAppHelper.SET_HASH;
                        ComposeNodeUpdater.set(composer, boxedHash, setHash);
                        NodeApplier applyHash = MusicAppHelper.APPLY_HASH;
                        ComposeNodeUpdater.apply(composer, applyHash);
                        NodeSetter setModifier = MusicAppHelper.SET_MODIFIER;
                        ComposeNodeUpdater.set(composer, materialized, setModifier);
                        HomeCollectionDetailDto collection = (HomeCollectionDetailDto) fullCollection.getValue();
                        String fullCoverUrl;
                        // The assignment inside the condition lets a non-null collection cover URL
                        // win. If the collection or its URL is null, the first search item's
                        // artwork is used. If the list is empty, firstOrNull yields null and the
                        // cover gets null.
                        if (collection == null || (fullCoverUrl = collection.getCoverUrl()) == null) {
                            SearchItem searchItem = (SearchItem) CollectionUtils.firstOrNull(list);
                            if (searchItem != null) {
                                fullCoverUrl = searchItem.getArtworkUrl();
                            } else {
                                fullCoverUrl = null;
                            }
                        }
                        // The title is passed along with the URL, and the cover is drawn with
                        // AlbumKind.Album and a 16 corner value. The integers 14183472 and 32 are
                        // passed unchanged.
                        ViewUtils.cover(fullCoverUrl, null, title, SizeModifiers.size(base, 96.0F), 16.0F, false,
                                AlbumKind.Album, composer, 14183472, 32);
                        WeightModifier contentSpacing = new WeightModifier(1.0F, true);
                        MeasurePolicy columnPolicy = BoxPolicyFactory.columnMeasurePolicy(Arrangements.TOP, AlignmentTokens.START,
                                composer, 0);
                        int hashCode2 = Long.hashCode(composer.currentCompoundKeyHash);
                        CompositionContext context2 = composer.currentCompositionContext();
                        Modifier materialized2 = ComposeNodeHelper.materializeModifier(composer, contentSpacing);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, columnPolicy, setPolicy);
                        ComposeNodeUpdater.set(composer, context2, setContext);
                        NodeUpdaters.setCompositeKeyHash(hashCode2, composer, setHash, composer, applyHash);
                        ComposeNodeUpdater.set(composer, materialized2, setModifier);
                        CompositionLocalKey typographyKey = ThemeColors.LocalColors;
                        TextStyle headlineStyle = ((SessionState) composer.consume(typographyKey)).headlineStyle;
                        CompositionLocalKey colorsKey = ColorSchemeLocal.KEY;
                        TextComposable.text(title, null, ((ColorScheme) composer.consume(colorsKey)).textPrimary, 0L, null,
                                null, 0L, null, 0L, 2, false, 2, 0, null, headlineStyle, composer, 0, 24960, 110586);
                        // The description is shown only when it is non-null and not blank, with 4
                        // of top padding in the secondary color. Otherwise an empty group under
                        // its own key is opened and closed.
                        if (description != null && !StringsUtils.isBlank(description)) {
                            composer.startReplaceGroup(-580780362);
                            TextStyle bodyStyle = ((SessionState) composer.consume(typographyKey)).bodyStyle;
                            long secondaryColor = ((ColorScheme) composer.consume(colorsKey)).textSecondary;
                            TextComposable.text(description, Paddings.padding(base, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                    secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, bodyStyle, composer,
                                    48, 24960, 110584);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-580372216);
                            composer.endGroup(false);
                        }
                        // The first endGroup closes the text column and the second closes the
                        // header row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Case 7. Shows the import play actions with two ImportActionLambda callbacks
                    // (variants 0 and 1) that share the same four inputs, plus a flag saying
                    // whether any entry has a result.
                    MutableState entriesState = (MutableState) fourth;
                    BackendApi api = (BackendApi) first;
                    PlaybackController controller = (PlaybackController) second;
                    Function0 onFinished = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        List entries = (List) entriesState.getValue();
                        boolean hasResult = false;
                        // A null or empty entry list leaves hasResult false. Otherwise the loop
                        // stops at the first ImportEntry whose result is non-null. For example,
                        // entries with results null, X, null give true after the second element.
                        if (entries != null && !entries.isEmpty()) {
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                if (((ImportEntry) iterator.next()).result != null) {
                                    hasResult = true;
                                    break;
                                }
                            }
                        }
                        // Each callback is rebuilt when the entries state, API, controller or
                        // onFinished changes. The two blocks repeat the same comparison because
                        // each remember reads its own slot.
                        boolean inputsChanged = composer.changed(entriesState) | composer.changedInstance(api)
                                | composer.changedInstance(controller) | composer.changed(onFinished);
                        Object firstAction = composer.rememberedValue();
                        if (inputsChanged || firstAction == empty) {
                            ImportActionLambda lambda = new ImportActionLambda(api, controller, onFinished, entriesState,
                                    (byte) 0);
                            composer.updateRememberedValue(lambda);
                            firstAction = lambda;
                        }
                        Function0 onConfirm = (Function0) firstAction;
                        boolean inputsChanged2 = composer.changed(entriesState) | composer.changedInstance(api)
                                | composer.changedInstance(controller) | composer.changed(onFinished);
                        Object secondAction = composer.rememberedValue();
                        if (inputsChanged2 || secondAction == empty) {
                            ImportActionLambda lambda = new ImportActionLambda(api, controller, onFinished, entriesState,
                                    (byte) 1);
                            composer.updateRememberedValue(lambda);
                            secondAction = lambda;
                        }
                        // The null first argument and the trailing 0 are passed unchanged.
                        // hasResult is the only value computed here.
                        PlaylistComponents.playActions(null, onConfirm, (Function0) secondAction, hasResult, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Cases 8 and 9 differ only in the type cast for the second slot
                    // (ReleaseFilter here, EntityFilter in case 9). Both pass the four slots
                    // straight to NewReleasesScreenKt.releasesList.
                    LoadSource paginationState = (LoadSource) first;
                    ReleaseFilter typeFilter = (ReleaseFilter) second;
                    ReleaseYearFilter yearFilter = (ReleaseYearFilter) third;
                    ReleaseFilter sortBy = (ReleaseFilter) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        NewReleasesScreenKt.releasesList(paginationState, typeFilter, yearFilter, sortBy, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    LoadSource paginationState = (LoadSource) first;
                    EntityFilter entityFilter = (EntityFilter) second;
                    ReleaseYearFilter yearFilter = (ReleaseYearFilter) third;
                    ReleaseFilter sortBy = (ReleaseFilter) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        NewReleasesScreenKt.releasesList(paginationState, entityFilter, yearFilter, sortBy, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Case 10. Feeds the count bar with the numeric value of the stale count state
                    // and whether the stale track list is non-empty, along with the onAddAll
                    // callback from the first slot.
                    Function0 onAddAll = (Function0) first;
                    LibraryStore libraryStore = (LibraryStore) second;
                    State staleTrackCount = (MutableState) fourth;
                    State staleTracks = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // The count state is read as a Number and converted with intValue, so any
                        // boxed numeric type stored there is accepted.
                        int count = ((Number) staleTrackCount.getValue()).intValue();
                        boolean hasTracks = !((List) staleTracks.getValue()).isEmpty();
                        // Two LibraryActionLambda callbacks, variants 0 and 1, wrap the library
                        // store. Each is rebuilt only when the store instance changes.
                        boolean storeChanged = composer.changedInstance(libraryStore);
                        Object firstAction = composer.rememberedValue();
                        if (storeChanged || firstAction == empty) {
                            firstAction = new LibraryActionLambda(libraryStore, (byte) 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 onFirst = (Function0) firstAction;
                        boolean storeChanged2 = composer.changedInstance(libraryStore);
                        Object secondAction = composer.rememberedValue();
                        if (storeChanged2 || secondAction == empty) {
                            secondAction = new LibraryActionLambda(libraryStore, (byte) 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        ComposeNodeHelper.itemCountBar(count, hasTracks, onAddAll, onFirst, (Function0) secondAction,
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // The sleep timer sheet's content: PlayerScreens.SleepTimerPanel with the
                    // controller's timer mode and time left; the end-of-track choice is offered
                    // while a track with a duration plays.
                    PlaybackController controller = (PlaybackController) first;
                    TrackInfo currentTrack = (TrackInfo) second;
                    MutableState updateSongItems = (MutableState) fourth;
                    MutableState onOpenPlaylistSheet = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // The timer clock and duration are read as long values on each
                        // composition. The track counts as having a duration only when one is
                        // playing and its duration is above 0, so a duration of 0 gives false.
                        TimerMode playlistState = controller.getSleepTimer();
                        long positionMs = controller.timerClock.getLongValue();
                        boolean hasDuration = currentTrack != null && controller.durationState.getLongValue() > 0L;
                        // The seek and action lambdas both capture the controller and the two
                        // MutableState slots, but they are rebuilt only when the controller
                        // instance changes.
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object seekAction = composer.rememberedValue();
                        if (controllerChanged || seekAction == empty) {
                            seekAction = new PlayerSeekLambda(controller, updateSongItems, onOpenPlaylistSheet, (byte) 0);
                            composer.updateRememberedValue(seekAction);
                        }
                        Function1 onSeek = (Function1) seekAction;
                        boolean controllerChanged2 = composer.changedInstance(controller);
                        Object playerAction = composer.rememberedValue();
                        if (controllerChanged2 || playerAction == empty) {
                            playerAction = new PlayerActionLambda(controller, updateSongItems, onOpenPlaylistSheet, (byte) 1);
                            composer.updateRememberedValue(playerAction);
                        }
                        PlayerScreens.SleepTimerPanel(playlistState, positionMs, hasDuration, onSeek, (Function0) playerAction,
                                xm2.of(composer), 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Case 12. Draws a bold "Плейлист" title in the primary color, then a
                    // full-width text field bound to the name state, with focus handling from the
                    // navigation state and the focus target.
                    NavigationState focusState = (NavigationState) first;
                    MutableState focusTarget = (MutableState) fourth;
                    MutableState nameState = (MutableState) second;
                    MutableState errorState = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        TextStyle titleStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).titleStyle;
                        TextComposable.text("Плейлист", null, ((ColorScheme) composer.consume(ColorSchemeLocal.KEY)).primary,
                                0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870,
                                0, 131002);
                        String name = (String) nameState.getValue();
                        Modifier rowModifier = PagerKt.withFocus(SizeModifiers.fillMaxWidth(base, 1.0F), focusState,
                                focusTarget);
                        // The field is flagged as being in error whenever the error state holds
                        // any non-null string, including an empty one.
                        boolean hasError = (String) errorState.getValue() != null;
                        boolean statesChanged = composer.changed(nameState) | composer.changed(errorState);
                        Object onValueChange = composer.rememberedValue();
                        // The change handler, variant 8, captures both the name and the error
                        // state, and is rebuilt when either state object changes.
                        if (statesChanged || onValueChange == empty) {
                            onValueChange = new TextChangeLambda(nameState, errorState, (byte) 8);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // The supporting text is a remembered composable lambda keyed -1028606848
                        // that reads both the error and the name state. The remaining flags and
                        // integers are passed unchanged.
                        ButtonKt.textField(name, (Function1) onValueChange, rowModifier, false, false, null,
                                Paddings.FIELD_LABEL, Paddings.FIELD_PLACEHOLDER, null, null,
                                ComposableLambda.rememberLambda(-1028606848, new ErrorTextLambda(errorState, nameState, (byte) 4),
                                        composer),
                                hasError, null, null, null, true, 0, 0, null, composer, 14155776, 12583296, 8245048);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Case 13. Draws one playlist card with a per-playlist selected count and a
                    // cached flag, both looked up by the entry id.
                    PlaylistEntry entry = (PlaylistEntry) first;
                    Function1 onSelect = (Function1) second;
                    State selectedCounts = (MutableState) fourth;
                    State cachedTracks = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        // An id missing from the counts map gives 0. For example, a map holding
                        // only another id leaves selectedCount at 0. The cached flag is true only
                        // if the id is in the set.
                        Integer count = (Integer) ((Map) selectedCounts.getValue()).get(entry.id);
                        int selectedCount = count != null ? count.intValue() : 0;
                        boolean isCached = ((Set) cachedTracks.getValue()).contains(entry.id);
                        // The click lambda, variant 2, binds onSelect to this entry and is rebuilt
                        // when either the callback or the entry instance changes.
                        boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(entry);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            onClick = new SelectLambda(onSelect, entry, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        PlaylistComposablesKt.PlaylistCard(entry, selectedCount, (Function0) onClick, null, null, isCached, composer,
                                0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return renderPlaylistItem(receiver, composerArg, changedArg);
            case 15:
                return renderSocialProfile(receiver, composerArg, changedArg);
            case 16:
                return renderAnimatedBadge(receiver, composerArg, changedArg);
            default:
                {
                    // Default branch, reached for any caseId outside 0 to 16. Draws an outgoing
                    // request row: a 64-sized avatar, a weighted column with the name and an
                    // optional ID, a 4-high spacer, then the buttons from SpacerKt.buttons.
                    String label = (String) first;
                    Function0 onTabSelected = (Function0) second;
                    Function0 leadingContent = (Function0) third;
                    OutgoingRequest request = (OutgoingRequest) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                        BoxMeasurePolicy rowPolicy = BoxKt.rememberBoxMeasurePolicy(
                                new BorderParams(14.0F, true, new AlignmentLambda((byte) 19)),
                                AlignmentTokens.CENTER_VERTICALLY, composer, 54);
                        int hashCode = Long.hashCode(composer.currentCompoundKeyHash);
                        CompositionContext context = composer.currentCompositionContext();
                        Modifier materialized = ComposeNodeHelper.materializeModifier(composer, rowModifier);
                        AppScope.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = MusicAppHelper.SET_POLICY;
                        ComposeNodeUpdater.set(composer, rowPolicy, setPolicy);
                        NodeSetter setContext = MusicAppHelper.SET_CONTEXT;
                        ComposeNodeUpdater.set(composer, context, setContext);
                        Integer boxedHash = hashCode;
                        NodeSetter setHash = MusicAppHelper.SET_HASH;
                        ComposeNodeUpdater.set(composer, boxedHash, setHash);
                        NodeApplier applyHash = MusicAppHelper.APPLY_HASH;
                        ComposeNodeUpdater.apply(composer, applyHash);
                        NodeSetter setModifier = MusicAppHelper.SET_MODIFIER;
                        ComposeNodeUpdater.set(composer, materialized, setModifier);
                        String displayName = request.displayName;
                        Integer numericId = request.numericId;
                        AvatarImage.avatar(displayName, request.avatarUrl, request.placeholder, 0.0F, 0.0F, 0.0F,
                                SizeModifiers.size(base, 64.0F), null, composer, 1572864, 184);
                        WeightModifier contentSpacing = new WeightModifier(1.0F, true);
                        MeasurePolicy columnPolicy = BoxPolicyFactory.columnMeasurePolicy(
                                new BorderParams(4.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.START,
                                composer, 6);
                        int hashCode2 = Long.hashCode(composer.currentCompoundKeyHash);
                        CompositionContext context2 = composer.currentCompositionContext();
                        Modifier materialized2 = ComposeNodeHelper.materializeModifier(composer, contentSpacing);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(root);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(composer, columnPolicy, setPolicy);
                        ComposeNodeUpdater.set(composer, context2, setContext);
                        NodeUpdaters.setCompositeKeyHash(hashCode2, composer, setHash, composer, applyHash);
                        ComposeNodeUpdater.set(composer, materialized2, setModifier);
                        ButtonKt.nameText(request.displayName, null, 0L, null, 0, composer, 0, 30);
                        // numericId is unboxed for numberLabel only inside the non-null branch.
                        // The null path opens and closes an empty group under its own key.
                        if (numericId != null) {
                            composer.startReplaceGroup(-517148874);
                            ButtonKt.numberLabel(numericId, null, "ID: ", composer, 384, 2);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-517047969);
                            composer.endGroup(false);
                        }
                        // The first endGroup closes the text column and the second closes the row,
                        // so the spacer and buttons come after the row rather than inside it.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        DividerKt.spacer(composer, SizeModifiers.height(base, 4.0F));
                        SpacerKt.buttons(label, onTabSelected, leadingContent, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
