/*
 * Renders one of two composable bodies, chosen by the constructor that was used. Kind 0 draws a
 * row: a play icon, a title with a fixed Russian caption, and two round bordered surfaces that
 * hold the two stored content lambdas. Kind 1 hands both lambdas to MusicUiHelpers.RowActionIcons.
 * invoke expects a UiComposer and an Integer change mask and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the two-argument constructor, 1 for the three-argument
     * one.
     */
    public final byte kind;
    public final Function0 firstContent;
    public final Function0 secondContent;

    /**
     * The int argument is never read; only its presence picks kind 1.
     */
    public ComposeSlotLambda(Function0 _firstContent, Function0 _secondContent, int v) {
        this.kind = 1;
        this.firstContent = _firstContent;
        this.secondContent = _secondContent;
    }

    public ComposeSlotLambda(Function0 _firstContent, Function0 _secondContent) {
        this.kind = 0;
        this.firstContent = _firstContent;
        this.secondContent = _secondContent;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                UiComposer composerImpl = (UiComposer) object;
                int changedInt = (Integer) object2;
                // The first argument is bit 0 of the mask and the second is whether the low two
                // bits differ from 2, so a mask of 2 passes false and a mask of 3 passes true.
                if (composerImpl.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
                    BaseModifier companion = BaseModifier.INSTANCE;
                    // Builds the row modifier from the inside out: width fraction 1.0 on the base
                    // modifier, then padding of 10, then fillMaxWidth with 32, the last two each
                    // with flag 2.
                    UiModifier playlistRoomModifier = ModifierFactory.fillMaxWidth(PaddingModifiers.padding(ModifierFactory.widthFraction(companion, 1.0F), 10.0F, 0.0F, 2), 32.0F, 0.0F, 2);
                    VerticalAlign rowVerticalAlignment = Alignment2.centerVertically;
                    // The box policy takes a card shape of radius 6 with an alignment lambda of
                    // kind 19, and centres its children vertically.
                    LayoutPolicy boxMeasurePolicy = LayoutPolicies.box(new CardShape(6.0F, true, new AlignLambda((byte) 19)), rowVerticalAlignment, composerImpl, 54);
                    // The key, the local values and the resolved modifier are read before the node
                    // starts, then written into it by the setters below.
                    int compoundKey = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap compositionContext = composerImpl.compositionContext();
                    UiModifier resolve = SharedUiUtils.resolveModifier(composerImpl, playlistRoomModifier);

                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the factory; on later passes
                    // the existing node is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ScopeSupervisor.nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    // Each property is written with its own equality policy; the compound key uses
                    // neverEqualPolicy.
                    ItemFilter.set(composerImpl, boxMeasurePolicy, MusicAppHelper.policyFourteen);
                    ItemFilter.set(composerImpl, compositionContext, MusicAppHelper.policyThirteen);
                    ItemFilter.set(composerImpl, compoundKey, MusicAppHelper.neverEqualPolicy);
                    ItemFilter.initUpdate(composerImpl, MusicAppHelper.structuralEqualityPolicy);
                    ItemFilter.set(composerImpl, resolve, MusicAppHelper.policyTwelve);

                    LabelStyle playArrowIcon = AppUiHelpers.getPlayArrowIcon();
                    AppLogTag colorSchemeKey = ColorSchemeLocal.current;
                    long l = ((AppColors) composerImpl.consume(colorSchemeKey)).primary;
                    // The play icon is drawn at size 16 and tinted with the theme's primary
                    // colour.
                    ActionButton.draw(playArrowIcon, null, ModifierFactory.size(companion, 16.0F), l, composerImpl, 432, 0);

                    TextStyle textStyle = ((SessionState) composerImpl.consume(ThemeColors.LocalColors)).titleStyle;
                    FontWeights fontWeight = FontWeights.medium;
                    long l2 = ((AppColors) composerImpl.consume(colorSchemeKey)).onSurface;
                    // The weight modifier of 1.0 with fill true makes the title take the row's
                    // leftover width, which pushes the two surfaces to the end.
                    TextComposable.show("Слушаем вместе",
                            new WeightModifier(1.0F, true), l2, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl,
                            1572870, 24960, 110520);

                    // The first surface uses a 1-unit border of the primary colour at alpha 0.28.
                    // The second uses the outline colour at alpha 0.32. Both use a shape of size
                    // 999.
                    ComposeState shape = Dp2.ofSize(999.0F);
                    StrokeSpec borderStroke = BatchFileParser.solid(1.0F, HashSeed.withAlpha(0.28F, ((AppColors) composerImpl.consume(colorSchemeKey)).primary));
                    ComposableLambda2 firstIcon = PlaylistItemMapper.firstIcon;
                    SketchComponentsKt.SketchSurface(null, shape, 0.0F, borderStroke, firstContent, false, firstIcon, composerImpl, 1572864, 37);

                    ComposeState shape2 = Dp2.ofSize(999.0F);
                    StrokeSpec borderStroke2 = BatchFileParser.solid(1.0F, HashSeed.withAlpha(0.32F, ((AppColors) composerImpl.consume(colorSchemeKey)).outline));
                    ComposableLambda2 secondIcon = PlaylistItemMapper.secondIcon;
                    SketchComponentsKt.SketchSurface(null, shape2, 0.0F, borderStroke2, this.secondContent, false, secondIcon, composerImpl, 1572864, 37);
                    // Closes the node opened by startReusableNode, so the two calls must stay
                    // paired.
                    composerImpl.endGroup(true);
                } else {
                    // Leaves the group's stored content untouched when shouldExecute said no.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composerImpl = (UiComposer) object;
                // Kind 1 ignores the incoming mask and passes fresh flags built from 1.
                int changedInt = RecomposeFlags.update(1);
                MusicUiHelpers.RowActionIcons(firstContent, this.secondContent, composerImpl, changedInt);
                return unit;
            }
        }
    }
}
