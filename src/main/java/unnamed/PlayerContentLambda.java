/*
 * Composable body of a player row. It builds a full-width box that may draw a progress-driven
 * gradient backdrop, then a clickable row holding artwork, a title/artist column, a play/pause
 * button and a secondary toggle button, and last a thin progress bar. Each layout node follows the
 * same sequence: read the compound key hash and locals, materialize the modifier, start a reusable
 * node, create or reuse it, then apply the policy, locals, key hash, hook and modifier. Action
 * lambdas sit in remembered slots and are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2 {
    public final Pair gradientColors;
    public final androidx.compose.runtime.State progress;
    public final PlayerPalette palette;
    public final Function0 onClick;
    public final TrackInfo track;
    public final PlaybackController controller;
    public final boolean toggleFlag;
    public final Function1 onAction;
    public final String actionTarget;
    public final ObservableState toggledState;
    public final kotlinx.coroutines.CoroutineScope actionScope;
    public final ObservableState secondaryState;

    public PlayerContentLambda(Pair gradientColors, androidx.compose.runtime.State progress, PlayerPalette palette, Function0 onClick,
            TrackInfo track, PlaybackController controller, boolean toggleFlag, Function1 onAction, String actionTarget,
            ObservableState toggledState, kotlinx.coroutines.CoroutineScope actionScope, ObservableState secondaryState) {
        this.gradientColors = gradientColors;
        this.progress = progress;
        this.palette = palette;
        this.onClick = onClick;
        this.track = track;
        this.controller = controller;
        this.toggleFlag = toggleFlag;
        this.onAction = onAction;
        this.actionTarget = actionTarget;
        this.toggledState = toggledState;
        this.actionScope = actionScope;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // shouldExecute receives bit 0 of the flags and whether the low two bits differ from 2;
        // flags 2 give false and flags 3 give true. A false result skips the whole body through
        // skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            UiModifier root = ModifierRoot.instance;
            UiModifier fullWidth = SizeModifiers.fillWidth(root, 1.0F);
            BiasAlignment boxAlign = Alignments.boxStart;
            LayoutPolicy boxPolicy = BoxLayouts.policy(boxAlign, false);
            // The key hash and locals are read before the node starts, and the five setters run in
            // a fixed order; the row, column and bar nodes below repeat this exact sequence.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, fullWidth);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            // While inserting, as on the first composition, a new layout node is created;
            // otherwise the node already at this position is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.measurePolicy;
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeSetter setLocals = NodeSetters.locals;
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.keyHash;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            NodeHook attachHook = NodeSetters.reuseHook;
            NodeUpdater.runHook(composer, attachHook);
            NodeSetter setModifier = NodeSetters.modifier;
            NodeUpdater.set(composer, materialized, setModifier);
            Pair colors = this.gradientColors;
            Object empty = ComposerDefaults.empty;
            BoxContent boxContent = BoxContent.INSTANCE;
            androidx.compose.runtime.State progressState;
            // The backdrop is drawn only when gradient colors exist and progress exceeds 0.01, so
            // progress 0.005 takes the else branch. The short-circuit && means progress is never
            // read when colors is null.
            if (colors != null && ((Number) (progressState = this.progress).getValue()).floatValue() > 0.01F) {
                // Distinct replace-group keys let the composer tell which branch was emitted and
                // swap the content when the condition flips.
                composer.startReplaceGroup(789126062);
                long startColor = ((ColorValue) colors.getFirst()).packedValue;
                long endColor = ((ColorValue) colors.getSecond()).packedValue;
                UiModifier gradientBase = boxContent.fillParent(root);
                boolean progressChanged = composer.changed(progressState);
                Object gradientBlock = composer.rememberedValue();
                // The graphics-layer block is remembered and rebuilt only when the progress state
                // object changes or the slot is still empty.
                if (progressChanged || gradientBlock == empty) {
                    gradientBlock = new ProgressModifierAction(progressState, (byte) 2);
                    composer.updateRememberedValue(gradientBlock);
                }
                UiModifier gradientLayer = ModifierKt.graphicsLayer(gradientBase, (Function1) gradientBlock);
                // Four vertical gradient stops: transparent at 0, the start color at 40% alpha at
                // 0.15, the end color at 18% alpha at 0.45, and transparent again at 1.
                Pair[] stops = new Pair[4];
                Float firstStop = 0.0F;
                long transparent = ColorValue.TRANSPARENT;
                ColorValue firstColor = new ColorValue(transparent);
                stops[0] = new Pair(firstStop, firstColor);
                Float secondStop = 0.15F;
                long secondPacked = ColorValue.withAlpha(0.4F, startColor);
                ColorValue secondColor = new ColorValue(secondPacked);
                stops[1] = new Pair(secondStop, secondColor);
                Float thirdStop = 0.45F;
                long thirdPacked = ColorValue.withAlpha(0.18F, endColor);
                ColorValue thirdColor = new ColorValue(thirdPacked);
                stops[2] = new Pair(thirdStop, thirdColor);
                Float lastStop = 1.0F;
                ColorValue lastColor = new ColorValue(transparent);
                stops[3] = new Pair(lastStop, lastColor);
                BoxLayouts.emptyBox(Backgrounds.brushBackground(gradientLayer, GradientBrushes.verticalGradient(stops),
                        Shapes.rounded(20.0F), 4), composer, 0);
                UiModifier trackBase = boxContent.fillParent(root);
                boolean progressChanged2 = composer.changed(progressState);
                Object trackBlock = composer.rememberedValue();
                if (progressChanged2 || trackBlock == empty) {
                    // A second remembered block with selector 3 uses the next slot, so the two
                    // remember calls must keep this order across recompositions.
                    trackBlock = new ProgressModifierAction(progressState, (byte) 3);
                    composer.updateRememberedValue(trackBlock);
                }
                // The accent color at 35% alpha, with the same 20 rounded shape, is drawn as a
                // second layer over the gradient.
                BoxLayouts.emptyBox(Backgrounds.colorBackground(ModifierKt.graphicsLayer(trackBase, (Function1) trackBlock),
                        ColorValue.withAlpha(0.35F, palette.accent), Shapes.rounded(20.0F)), composer, 0);
                // end(false) closes the replace group; the else branch opens and closes an empty
                // group so both paths leave the groups balanced.
                composer.end(false);
            } else {
                composer.startReplaceGroup(790190850);
                composer.end(false);
            }
            // The row is full width and 65 high, clickable through onClick, with padding values 9
            // and 7 applied outside the click area.
            UiModifier rowModifier = PaddingModifiers.padding(ClickModifiers.clickable(
                    SizeModifiers.height(SizeModifiers.fillWidth(root, 1.0F), 65.0F), false, null, null, this.onClick, 15),
                    9.0F, 7.0F);
            VerticalAlign rowAlign = Alignments.rowCenter;
            // Row children are spaced 11 apart and aligned by rowCenter.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(11.0F, true, new ArrangementLambda((byte) 19)),
                    rowAlign, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeHashUpdater.setKeyHash(rowKeyHash, composer, setKeyHash, composer, attachHook);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            // The artwork joins a shared-element transition only when both scopes are provided.
            // Its state key is player-artwork- plus the track id, so track id 42 gives
            // player-artwork-42.
            SharedElementScope sharedScope = (SharedElementScope) composer.consume(SharedElementLocals.scope);
            AnimatedScope animatedScope = (AnimatedScope) composer.consume(SharedElementLocals.visibility);
            TrackInfo track = this.track;
            UiModifier artworkShared;
            if (sharedScope != null && animatedScope != null) {
                composer.startReplaceGroup(-58853528);
                artworkShared = SharedElementScope.sharedElement(sharedScope, root,
                        SharedElementScope.rememberState("player-artwork-" + track.id, composer), animatedScope);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-58448482);
                composer.end(false);
                artworkShared = root;
            }
            String artworkSource = track.artworkUrl;
            String artworkFallback = track.provider;
            String artworkTitle = track.title;
            // Without a bounds tracker the artwork gets no extra modifier; with one, a placement
            // callback (selector 1) and a graphics-layer callback (selector 2) both report to it.
            BoundsTracker boundsTracker = (BoundsTracker) composer.consume(BoundsTrackerLocal.current);
            UiModifier boundsModifier;
            if (boundsTracker == null) {
                boundsModifier = root;
            } else {
                boundsModifier = ModifierKt.graphicsLayer(
                        LayoutCallbacks.onPlaced(root, new BoundsCallback(boundsTracker, (byte) 1)),
                        new BoundsCallback(boundsTracker, (byte) 2));
            }
            // The artwork modifier chains the shared-element modifier, then the bounds modifier,
            // then a size of 50.
            PreloadImages.ArtworkImage(artworkSource, artworkFallback, artworkTitle,
                    artworkShared.then(boundsModifier).then(SizeModifiers.size(root, 50.0F)), 16.0F, true, null,
                    composer, 221184, 192);
            // The text column takes the remaining row width through weight 1 with fill, and its
            // lines are spaced 2 apart.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new ArrangementLambda((byte) 19)), Alignments.columnStart, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierSupport.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeHashUpdater.setKeyHash(columnKeyHash, composer, setKeyHash, composer, attachHook);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            String titleText = track.title;
            ValueLocal typographyLocal = TypographyLocal.current;
            // Both text styles come from the typography local, the title colored onSurface and the
            // artist onSurfaceVariant from the colors local.
            TextStyle titleAppearance = PlayerControls.toAppearance(
                    ((SessionState) composer.consume(typographyLocal)).titleStyle);
            ValueLocal colorsLocal = ColorsLocal.current;
            PlayerControls.label(titleText, titleAppearance, ((AppColors) composer.consume(colorsLocal)).onSurface,
                    TextWeights.emphasized, composer, 3072, 0);
            String artist = track.artist;
            // A null artist is shown as a fixed fallback label instead.
            PlayerControls.label(artist == null
                    ? "\u0411\u0435\u0437 \u0438\u0441\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044f"
                    : artist, PlayerControls.toAppearance(((SessionState) composer.consume(typographyLocal)).subtitleStyle),
                    ((AppColors) composer.consume(colorsLocal)).onSurfaceVariant, null, composer, 0, 8);
            // This end(true) closes the column; the one after the buttons closes the row.
            composer.end(true);
            PlaybackController controller = this.controller;
            // The pause icon shows while the controller is playing and the play icon otherwise,
            // re-read on every run.
            LabelStyle playIcon = controller.isPlaying() ? PauseIcon.get() : PlayIcon.get();
            boolean toggleFlag = this.toggleFlag;
            boolean flagChanged = composer.changedValue(toggleFlag);
            Function1 onAction = this.onAction;
            // The bitwise OR evaluates every changed call without short-circuiting, so each
            // comparison runs in a stable order; the action is rebuilt if toggleFlag, onAction or
            // the controller changed.
            boolean playChanged = flagChanged | composer.changed(onAction) | composer.changedInstance(controller);
            Object playAction = composer.rememberedValue();
            if (playChanged || playAction == empty) {
                playAction = new PlayToggleAction(toggleFlag, onAction, controller, (byte) 2);
                composer.updateRememberedValue(playAction);
            }
            PlayerControls.iconButton(playIcon, false, false, (Function0) playAction, composer, 0, 6);
            ObservableState toggled = this.toggledState;
            // The icon follows toggledState's current value; the button's two flags are whether
            // actionTarget is non-null and the toggled value.
            LabelStyle toggleIcon = ((Boolean) toggled.getValue()).booleanValue() ? ActiveIcon.get() : InactiveIcon.get();
            String actionTarget = this.actionTarget;
            boolean hasTarget = actionTarget != null;
            boolean isToggled = (Boolean) toggled.getValue();
            boolean targetChanged = composer.changed(actionTarget) | composer.changed(toggled);
            kotlinx.coroutines.CoroutineScope scope = this.actionScope;
            boolean scopeChanged = targetChanged | composer.changedInstance(scope) | composer.changedInstance(track);
            ObservableState secondary = this.secondaryState;
            // The secondary action is rebuilt when any of its seven captured inputs changes.
            boolean actionChanged = scopeChanged | composer.changed(secondary) | composer.changed(onAction)
                    | composer.changedInstance(controller);
            Object toggleAction = composer.rememberedValue();
            if (actionChanged || toggleAction == empty) {
                toggleAction = new SecondaryAction(actionTarget, scope, track, onAction, controller, toggled, secondary);
                composer.updateRememberedValue(toggleAction);
            }
            PlayerControls.iconButton(toggleIcon, hasTarget, isToggled, (Function0) toggleAction, composer, 0, 0);
            composer.end(true);
            // The bar is full width and 2 high, aligned by barAlignment inside the outer box,
            // clipped to a 3 percent rounded shape and filled with onSurface at 12% alpha.
            UiModifier barModifier = Backgrounds.colorBackground(PlayerControls.clipTo(SizeModifiers.height(
                    SizeModifiers.fillWidth(boxContent.align(root, Alignments.barAlignment), 1.0F), 2.0F),
                    Shapes.roundedPercent(3)), ColorValue.withAlpha(0.12F, ((AppColors) composer.consume(colorsLocal)).onSurface),
                    SharedUiUtils.rectangleShape);
            LayoutPolicy barPolicy = BoxLayouts.policy(boxAlign, false);
            int barKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues barLocals = composer.currentLocals();
            UiModifier barMaterialized = ModifierSupport.materialize(composer, barModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, barPolicy, setPolicy);
            NodeUpdater.set(composer, barLocals, setLocals);
            NodeHashUpdater.setKeyHash(barKeyHash, composer, setKeyHash, composer, attachHook);
            NodeUpdater.set(composer, barMaterialized, setModifier);
            // After playbackProgress draws into the bar, the two end(true) calls close the bar and
            // then the outer box.
            PlayerControls.playbackProgress(controller, composer, 8);
            composer.end(true);
            composer.end(true);
        } else {
            // When skipped, the output of the previous run of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
