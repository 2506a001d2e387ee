/*
 * Composes one of two row layouts, chosen by the variant byte fixed at construction. Variant 0
 * draws a compact row with an optional small icon and caption-styled text in one shared color.
 * Every other value draws a wider row with an icon, text stretched across the free width, and a
 * trailing icon tinted from the local color scheme. Both branches check the changed flags, create
 * or reuse a row node, write its policy, locals, key hash and modifier, emit the children, then
 * close the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    /**
     * Any value other than 0 selects the wider layout, not only 1.
     */
    public final byte $variant;
    public final long $textColor;
    public final String $text;
    /**
     * Variant 0 handles null by emitting an empty group, while the wider layout passes it straight
     * to ActionButton.render.
     */
    public final LabelStyle icon;

    public ContentLambda2(LabelStyle icon, long textColor, String text, byte variant) {
        this.$variant = variant;
        this.icon = icon;
        this.$textColor = textColor;
        this.$text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                NodeComposer composer = (NodeComposer) obj;
                int changed = (Integer) obj2;
                // When shouldCompose returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ContentSlot contentSlot = ContentSlot.INSTANCE;
                    // Uses 12 horizontal and 8 vertical padding, with children 6 apart and
                    // vertically centred.
                    Modifier2 paddedModifier = EnumNames.padding(contentSlot, 12.0f, 8.0f);
                    BoxMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new CardShape(6.0f, true, new SpacingAlignment((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ContextSource locals = composer.currentLocals();
                    Modifier2 resolvedModifier = SharedUiUtils.resolveModifier(composer, paddedModifier);
                    composer.startNode();
                    // The first composition creates the node, and later passes reuse it so only
                    // the properties are rewritten.
                    if (composer.inserting) {
                        composer.createNode(ScopeSupervisor.NODE_FACTORY);
                    } else {
                        composer.reuseNode();
                    }
                    ComposeNodeUpdater.set(composer, rowPolicy, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, locals, MusicAppHelper.setLocals);
                    ComposeNodeUpdater.set(composer, Integer.valueOf(keyHash), MusicAppHelper.setKeyHash);
                    ComposeNodeUpdater.apply(composer, MusicAppHelper.structuralEqualityPolicy);
                    ComposeNodeUpdater.set(composer, resolvedModifier, MusicAppHelper.setModifier);
                    LabelStyle icon = this.icon;
                    long color = this.$textColor;
                    // Distinct group keys for the icon and no-icon branches keep slot positions
                    // stable when the icon toggles.
                    if (icon != null) {
                        composer.startGroup(1336692479);
                        ActionButton.render(icon, null, ModifierFactory.size(contentSlot, 16.0f), color, composer, 432, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1336902411);
                        composer.endGroup(false);
                    }
                    // The text takes the caption style from LocalColors but is given textColor
                    // explicitly, matching the icon tint.
                    TextStyle textStyle = ((SessionState) composer.consume(ThemeColors.LocalColors)).captionText;
                    TextComposable.render(this.$text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                    // Closes the row node started above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                NodeComposer composer2 = (NodeComposer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    ContentSlot contentSlot2 = ContentSlot.INSTANCE;
                    // The wider layout uses 14 padding on both axes and 12 between children.
                    Modifier2 paddedModifier2 = EnumNames.padding(contentSlot2, 14.0f, 14.0f);
                    BoxMeasurePolicy rowPolicy2 = RowPolicies.measurePolicy(new CardShape(12.0f, true, new SpacingAlignment((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    ContextSource locals2 = composer2.currentLocals();
                    Modifier2 resolvedModifier2 = SharedUiUtils.resolveModifier(composer2, paddedModifier2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(ScopeSupervisor.NODE_FACTORY);
                    } else {
                        composer2.reuseNode();
                    }
                    ComposeNodeUpdater.set(composer2, rowPolicy2, MusicAppHelper.setMeasurePolicy);
                    ComposeNodeUpdater.set(composer2, locals2, MusicAppHelper.setLocals);
                    ComposeNodeUpdater.set(composer2, Integer.valueOf(keyHash2), MusicAppHelper.setKeyHash);
                    ComposeNodeUpdater.apply(composer2, MusicAppHelper.structuralEqualityPolicy);
                    ComposeNodeUpdater.set(composer2, resolvedModifier2, MusicAppHelper.setModifier);
                    Modifier2 iconModifier = ModifierFactory.size(contentSlot2, 20.0f);
                    ActionButton.render(this.icon, null, iconModifier, this.$textColor, composer2, 432, 0);
                    // A weight of 1 with fill makes the text take all the width between the two
                    // icons, pushing the trailing icon to the end.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    SketchComponentsKt.drawFontWeightText(this.$text, weightModifier, 0L, null, 0, composer2, 0, 28);
                    // The trailing icon comes from AudioConfig and is tinted with the scheme's
                    // secondary text color, not textColor.
                    ActionButton.render(AudioConfig.trailingIcon(), null, ModifierFactory.size(contentSlot2, 18.0f), ((ColorPalette) composer2.consume(ColorSchemeLocal.LOCAL)).secondaryText, composer2, 432, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
