/*
 * Composable body of a status row. While searching is true it shows a progress spinner and one
 * label; otherwise it shows a now-playing icon and another label, all tinted with the color
 * scheme's primary color. The row is clickable only when not searching. Its click action is a
 * NowPlayingClickAction stored in the composer's remembered slot and rebuilt whenever any of the
 * eighteen captured values reports a change. All captured state arrives through the constructor,
 * and invoke only reads it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusIndicatorContent implements Function2 {
    public final NowPlayingModel model;
    public final MutableState searching;
    public final MutableState trackState;
    public final String title;
    public final boolean enabled;
    public final SessionSource primarySource;
    public final MutableState selectionState;
    public final List items;
    public final MutableState queueState;
    public final PlaybackController controller;
    public final LibraryStore libraryStore;
    public final String subtitle;
    public final MutableState messageState;
    public final int index;
    public final MediaSessionCallback sessionCallback;
    public final MutableState dialogState;
    public final MutableState sheetState;
    public final SessionSource secondarySource;

    /**
     * The parameter order here differs from NowPlayingClickAction's, which takes secondarySource
     * before primarySource. Reordering either list must keep each value going to the same slot.
     */
    public StatusIndicatorContent(int index, NowPlayingModel model, MediaSessionCallback sessionCallback,
            PlaybackController controller, LibraryStore libraryStore, MutableState searching, MutableState trackState,
            MutableState selectionState, MutableState queueState, MutableState messageState, MutableState dialogState,
            MutableState sheetState, SessionSource primarySource, SessionSource secondarySource, String title,
            String subtitle, List items, boolean enabled) {
        this.model = model;
        this.searching = searching;
        this.trackState = trackState;
        this.title = title;
        this.enabled = enabled;
        this.primarySource = primarySource;
        this.selectionState = selectionState;
        this.items = items;
        this.queueState = queueState;
        this.controller = controller;
        this.libraryStore = libraryStore;
        this.subtitle = subtitle;
        this.messageState = messageState;
        this.index = index;
        this.sessionCallback = sessionCallback;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.secondarySource = secondarySource;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeContext composer = (ComposeContext) o;
        int changed = (Integer) o1;
        // The second argument is true unless the two low bits of changed are exactly 2: changed 6
        // gives false and changed 3 gives true. The composer uses it with bit 0 to decide between
        // running the body and skipping to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MutableState searching = this.searching;
            // Clicks are disabled exactly while searching holds true.
            boolean clickEnabled = !(Boolean) searching.getValue();
            // The click action is rebuilt whenever any captured value changed.
            boolean invalid = composer.changedInstance(model) | composer.changed(searching);
            // The chain uses | rather than ||, so every changed call runs on each composition in
            // the same order, even after one has already reported a change.
            invalid |= composer.changed(trackState);
            invalid |= composer.changed(title);
            invalid |= composer.changedBoolean(enabled);
            invalid |= composer.changed(primarySource);
            invalid |= composer.changed(selectionState);
            invalid |= composer.changedInstance(items);
            invalid |= composer.changed(queueState);
            invalid |= composer.changedInstance(controller);
            invalid |= composer.changedInstance(libraryStore);
            invalid |= composer.changed(subtitle);
            invalid |= composer.changed(messageState);
            invalid |= composer.changedInt(index);
            invalid |= composer.changed(sessionCallback);
            invalid |= composer.changed(dialogState);
            invalid |= composer.changed(sheetState);
            invalid |= composer.changed(secondarySource);
            // EMPTY marks a slot with nothing stored yet, so the first composition builds the
            // action even when no input is flagged as changed.
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerSentinel.EMPTY) {
                NowPlayingClickAction action = new NowPlayingClickAction(index, model, sessionCallback, controller,
                        libraryStore, searching, trackState, selectionState, queueState, messageState, dialogState,
                        sheetState, secondarySource, primarySource, title, subtitle, items, enabled);
                composer.updateRememberedValue(action);
                onClick = action;
            }
            Function0 function = (Function0) onClick;
            ContentSlot modifier = ContentSlot.INSTANCE;
            UiModifier rowModifier = PaddingModifiers.padding(
                    ClickModifiers.clickable(modifier, clickEnabled, null, null, function, 14), 16.0F, 10.0F);
            VerticalAlignment alignment = AlignmentTokens.CENTER_VERTICALLY;
            LayoutPolicy policy = RowLayouts.rowPolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementLambda((byte) 19)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // An existing node is reused on recomposition, and a new one is created only while
            // inserting. Measure policy, locals, key hash and modifier are then pushed into that
            // node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.apply(composer, NodeSetters.RECONCILE);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // A spinner while a track is being searched, otherwise the now-playing icon.
            LocalKey colorKey;
            if ((Boolean) searching.getValue()) {
                // Each branch opens its own replace group, so switching between spinner and icon
                // swaps one group's content for the other's.
                composer.startReplaceGroup(-349994640);
                UiModifier indicatorModifier = ModifierFactory.size(modifier, 18.0F);
                colorKey = ColorSchemeLocal.KEY;
                // Both branches assign colorKey, which lets the label below read the same color
                // local.
                DrawUtils.progressIndicator(indicatorModifier, ((AppColors) composer.consume(colorKey)).primary, 2.0F,
                        0L, 0, 0.0F, composer, 390, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-349709316);
                LabelStyle icon = CoroutineActiveCheck.nowPlayingIcon();
                colorKey = ColorSchemeLocal.KEY;
                long tint = ((AppColors) composer.consume(colorKey)).primary;
                SearchBar.icon(icon, null, ModifierFactory.size(modifier, 18.0F), tint, composer, 432, 0);
                composer.endGroup(false);
            }
            // The label follows the same searching value as the spinner or icon chosen above.
            String label = ((Boolean) searching.getValue()).booleanValue()
                    ? "\u0418\u0449\u0435\u043c \u0442\u0440\u0435\u043a\u2026"
                    : "\u0421\u0435\u0439\u0447\u0430\u0441 \u0438\u0433\u0440\u0430\u0435\u0442";
            // The label text uses the body style from the typography local.
            TextStyle style = ((SessionState) composer.consume(TypographyLocal.KEY)).bodyStyle;
            GoogleFontParserAutoDetect.text(label, null, ((AppColors) composer.consume(colorKey)).primary, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            // When the body is skipped, the row keeps what it composed last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
