/*
 * Composes the body of a selectable list item as a row: an optional leading icon, a weighted
 * column holding the label and an optional supporting line, and a trailing slot showing the
 * caller's icon or a check mark. All inputs are captured in the constructor and read on each
 * invoke. On invoke the composer either emits the nodes or skips the whole group when the changed
 * flags allow it. Selected, hovered, focused and disabled state change only the padding, text
 * style, label weight and which optional parts appear.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final float $alpha;
    public final ColorPalette $colorScheme;
    public final boolean $disabled;
    public final boolean $focused;
    public final boolean $hovered;
    public final String $label;
    public final ComposableLambda2 $leadingIcon;
    public final boolean $selected;
    public final String $supportingText;
    public final ComposableLambda2 $trailingIcon;

    /**
     * The parameter order differs from the field order, so callers must follow this signature
     * exactly.
     */
    public CardContentLambda(boolean selected, boolean hovered, ComposableLambda2 leadingIcon, ComposableLambda2 trailingIcon, boolean focused, boolean disabled, String label, ColorPalette colorScheme, float alpha, String supportingText) {
        this.$selected      = selected;
        this.$hovered       = hovered;
        this.$leadingIcon   = leadingIcon;
        this.$trailingIcon  = trailingIcon;
        this.$focused       = focused;
        this.$disabled      = disabled;
        this.$label         = label;
        this.$colorScheme   = colorScheme;
        this.$alpha         = alpha;
        this.$supportingText = supportingText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeComposer composer = (NodeComposer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            boolean selected = this.$selected;
            boolean hovered = this.$hovered;
            float defaultSpacing = 12.0f;
            float verticalPadding = 10.0f;
            // Selected wins over hovered. Selected gives 11 horizontal and 7 vertical padding,
            // hovered alone gives 10 and 6, and neither gives 12 and 10.
            float horizontalPadding = selected ? 11.0f : hovered ? 10.0f : 12.0f;
            if (selected) {
                verticalPadding = 7.0f;
            } else if (hovered) {
                verticalPadding = 6.0f;
            }
            ContentSlot contentSlot = ContentSlot.INSTANCE;
            Modifier2 paddedModifier = EnumNames.padding(contentSlot, horizontalPadding, verticalPadding);
            ComposableLambda2 leadingIcon = this.$leadingIcon;
            // The 12-unit gap applies between all row children, so without a leading icon the gap
            // before the trailing slot also drops to 0.
            float iconSpacing = leadingIcon == null ? 0.0f : defaultSpacing;
            BoxMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new CardShape(iconSpacing, true, new SpacingAlignment((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer, 48);
            // The key hash, locals and resolved modifier are captured before startNode. The node
            // is created on first insertion and reused afterwards, then its measure policy,
            // locals, key hash and modifier are written in that order.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource locals = composer.currentLocals();
            Modifier2 rowModifier = SharedUiUtils.resolveModifier(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ScopeSupervisor.NODE_FACTORY);
            } else {
                composer.reuseNode();
            }
            ComposeNodeUpdater.set(composer, rowPolicy, MusicAppHelper.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, locals, MusicAppHelper.setLocals);
            ComposeNodeUpdater.set(composer, Integer.valueOf(keyHash), MusicAppHelper.setKeyHash);
            ComposeNodeUpdater.apply(composer, MusicAppHelper.structuralEqualityPolicy);
            ComposeNodeUpdater.set(composer, rowModifier, MusicAppHelper.setModifier);
            // Separate group keys for the present and absent icon keep the composer's slots
            // aligned when the leading icon appears or disappears.
            if (leadingIcon == null) {
                composer.startGroup(-1189199531);
            } else {
                composer.startGroup(-869645268);
                leadingIcon.invoke(composer, 0);
            }
            composer.endGroup(false);
            // A weight of 1 with fill lets the text column take all the width left over by the
            // icons.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.columnPolicy(BoxScope3.TOP, AlignmentTokens.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource columnLocals = composer.currentLocals();
            Modifier2 columnModifier = SharedUiUtils.resolveModifier(composer, weightModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ScopeSupervisor.NODE_FACTORY);
            } else {
                composer.reuseNode();
            }
            ComposeNodeUpdater.set(composer, columnPolicy, MusicAppHelper.setMeasurePolicy);
            ComposeNodeUpdater.set(composer, columnLocals, MusicAppHelper.setLocals);
            ComposeNodeHelper.setCompositeKey(columnKeyHash, composer, MusicAppHelper.setKeyHash, composer, MusicAppHelper.structuralEqualityPolicy);
            ComposeNodeUpdater.set(composer, columnModifier, MusicAppHelper.setModifier);
            AppLogTag typographyKey;
            TextStyle labelStyle;
            // Selected labels use the selected title style resized to 15sp, and others use the
            // plain title style. Both branches set typographyKey, which is read again for the
            // supporting text.
            if (selected) {
                composer.startGroup(-781439560);
                typographyKey = ThemeColors.LocalColors;
                labelStyle = TextStyle.copy(((SessionState) composer.consume(typographyKey)).selectedTitleText, 0L, TextUnits.sp(15), null, null, null, 0L, 0L, null, null, 0, 16777213);
                composer.endGroup(false);
            } else {
                composer.startGroup(-781188832);
                typographyKey = ThemeColors.LocalColors;
                labelStyle = ((SessionState) composer.consume(typographyKey)).titleText;
                composer.endGroup(false);
            }
            ColorPalette colorScheme = this.$colorScheme;
            long primaryText = colorScheme.primaryText;
            float alpha = this.$alpha;
            long labelColor = HashSeed.withAlpha(alpha, primaryText);
            boolean focused = this.$focused;
            boolean disabled = this.$disabled;
            // The label is emphasized only when the item is focused and not disabled.
            Alignment2 labelWeight = focused && !disabled ? Alignment2.EMPHASIZED : Alignment2.REGULAR;
            DimensionKeys.render(this.$label, null, labelStyle, labelColor, labelWeight, 0, false, composer, 0, 98);
            String supportingText = this.$supportingText;
            // The supporting line is drawn only when it is non-null and not blank, in the
            // secondary text color with the same alpha as the label.
            if (supportingText != null && !StringUtils.isBlank(supportingText)) {
                composer.startGroup(-780864386);
                DimensionKeys.render(supportingText, null, ((SessionState) composer.consume(typographyKey)).supportingText, HashSeed.withAlpha(alpha, colorScheme.secondaryText), null, 2, true, composer, 1769472, 18);
                composer.endGroup(false);
            } else {
                composer.startGroup(-780535724);
                composer.endGroup(false);
            }
            // Closes the column node opened for the label and supporting text.
            composer.endGroup(true);
            ComposableLambda2 trailingIcon = this.$trailingIcon;
            // The trailing slot is skipped only when there is no trailing icon and the item is not
            // both focused and enabled. For example, focused true, disabled false and trailingIcon
            // null still builds the slot so a check mark can be shown.
            if (trailingIcon == null && (!focused || disabled)) {
                composer.startGroup(-1187383426);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1188004666);
                BoxMeasurePolicy trailingPolicy = RowPolicies.measurePolicy(new CardShape(8.0f, true, new SpacingAlignment((byte) 19)), AlignmentTokens.CENTER_VERTICALLY, composer, 54);
                int trailingKeyHash = Long.hashCode(composer.compoundKeyHash);
                ContextSource trailingLocals = composer.currentLocals();
                Modifier2 trailingModifier = SharedUiUtils.resolveModifier(composer, contentSlot);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ScopeSupervisor.NODE_FACTORY);
                } else {
                    composer.reuseNode();
                }
                ComposeNodeUpdater.set(composer, trailingPolicy, MusicAppHelper.setMeasurePolicy);
                ComposeNodeUpdater.set(composer, trailingLocals, MusicAppHelper.setLocals);
                ComposeNodeHelper.setCompositeKey(trailingKeyHash, composer, MusicAppHelper.setKeyHash, composer, MusicAppHelper.structuralEqualityPolicy);
                ComposeNodeUpdater.set(composer, trailingModifier, MusicAppHelper.setModifier);
                if (trailingIcon == null) {
                    composer.startGroup(1446376948);
                } else {
                    composer.startGroup(185204653);
                    trailingIcon.invoke(composer, 0);
                }
                composer.endGroup(false);
                // The check mark appears only when the item is focused, enabled and has no caller
                // icon. It is 18 units when selected and 20 otherwise, tinted with the accent
                // color.
                if (focused && !disabled && trailingIcon == null) {
                    composer.startGroup(1446491618);
                    LabelStyle checkIcon = MusicUiHelpers.getCheckIcon();
                    long accent = colorScheme.accent;
                    ActionButton.render(checkIcon, null, ModifierFactory.size(contentSlot, selected ? 18.0f : 20.0f), accent, composer, 48, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1446785405);
                    composer.endGroup(false);
                }
                // Closes the trailing row node, then the group opened for the trailing branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
