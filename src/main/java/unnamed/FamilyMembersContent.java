/*
 * Renders parts of a family-members screen as a three-argument composable lambda, and the variant
 * byte chooses the branch. Variant 0 draws a panel whose content is a new instance of this class
 * with variant 1, passing on the list, both counts and the state. Variant 1 builds a padded
 * column. The column holds a header row with an icon, a heading and an "N из M" slot count, and
 * then one card per member, each with a remembered click action. The second constructor sets
 * variant 2, which goes to the default branch: a title and optional subtitle stacked in a column
 * on a modifier supplied by the caller. Each branch first asks the composer whether to render and
 * otherwise skips its group and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.FamilyMemberDto;

public final class FamilyMembersContent implements Function3 {

    /**
     * This picks the branch in invoke: 0 is the panel and 1 is the member column. Any other value,
     * set to 2 by the title constructor, is the title and subtitle column.
     */
    public final byte variant;

    /**
     * This holds the member list for variants 0 and 1, and the subtitle string for the title
     * variant.
     */
    public final Object content;

    /**
     * For variants 0 and 1 this is the MutableState captured by every member's click action. For
     * the title variant it is the title string.
     */
    public final Object extra;

    /**
     * Variant 1 shows this as the occupied slot count. The title variant passes it to the title
     * text call.
     */
    public final int firstCount;

    /**
     * Variant 1 shows this as the total slot count. The title variant passes it to the subtitle
     * text call, in the same argument position where the title gets firstCount.
     */
    public final int secondCount;

    /**
     * Variant 0 uses this constructor to build its variant 1 child, so parent and child share one
     * list, one pair of counts and one state object.
     */
    public FamilyMembersContent(List list, int firstCount, int secondCount, MutableState state, byte variant) {
        this.variant = variant;
        this.content = list;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.extra = state;
    }

    /**
     * The argument order matters here: subtitle comes before title, and they land in content and
     * extra.
     */
    public FamilyMembersContent(int firstCount, int secondCount, String subtitle, String title) {
        this.variant = 2;
        this.content = subtitle;
        this.extra = title;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Object result = Unit.INSTANCE;
        int secondCount = this.secondCount;
        int firstCount = this.firstCount;
        Object extra = this.extra;
        Object content = this.content;
        switch (variant) {
            case 0: {
                List list = (List) content;
                MutableState state = (MutableState) extra;
                PanelScope panelScope = (PanelScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                panelScope.getClass();
                // If shouldRender refuses, skipGroup is called and the branch returns Unit without
                // emitting anything.
                if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                    composer.skipGroup();
                    return result;
                }
                // The panel's only content is a variant 1 instance built from this object's own
                // fields, wrapped by composableLambda together with the current composer.
                ButtonKt.SketchPanel(
                    null,
                    null,
                    null,
                    ComposeHelpers.composableLambda(-339575996, new FamilyMembersContent(list, firstCount, secondCount, state, (byte) 1), composer),
                    composer,
                    3072,
                    7
                );
                return result;
            }
            case 1: {
                List members = (List) content;
                MutableState state = (MutableState) extra;
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                columnScope.getClass();
                if (!composer.shouldRender(flags & 1, (flags & 17) != 16)) {
                    composer.skipGroup();
                    return result;
                }
                // The outer column is padded by 16 and puts 12 of spacing between its children.
                EmptyModifier root = EmptyModifier.INSTANCE;
                UiModifier padded = PaddingModifiers.padding(root, (float) 16);
                ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(12, true, new Assertions((byte) 19)), Alignments.columnAlignment, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKey);
                LocalMap locals = composer.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                UiNodeFactory.instance.getClass();
                NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
                // Each layout node is opened, then created if the composer is inserting or reused
                // otherwise. After that its measure policy, locals, key hash and modifier are set
                // in that order. The same sequence repeats for the header row and the title row
                // below.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, columnPolicy, NodeSetters.measurePolicy);
                NodeUpdates.set(composer, locals, NodeSetters.locals);
                Integer keyHashValue = Integer.valueOf(keyHash);
                NodeSetter keyHashSetter = NodeSetters.compositeKeyHash;
                NodeUpdates.set(composer, keyHashValue, keyHashSetter);
                NodeAction keyHashAction = NodeSetters.keyHashAction;
                NodeUpdates.run(composer, keyHashAction);
                NodeSetter modifierSetter = NodeSetters.modifier;
                NodeUpdates.set(composer, materialized, modifierSetter);
                // The header row fills the full width. Inside it, a nested row with spacing 8
                // holds the icon and the heading text.
                UiModifier fullWidth = SizeModifiers.fillWidth(root, 1.0f);
                VerticalAlignment rowAlignment = Alignments.rowAlignment;
                RowPolicy headerPolicy = RowLayout.rowPolicy(Arrangements.rowArrangement, rowAlignment, composer, 54);
                int headerKeyHash = Long.hashCode(composer.compoundKey);
                LocalMap headerLocals = composer.currentLocals();
                UiModifier headerModifier = ModifierMaterializer.materialize(composer, fullWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, headerPolicy, NodeSetters.measurePolicy);
                NodeUpdates.set(composer, headerLocals, NodeSetters.locals);
                NodeKeyHelper.applyKeyHash(headerKeyHash, composer, keyHashSetter, composer, keyHashAction);
                NodeUpdates.set(composer, headerModifier, modifierSetter);
                RowPolicy titlePolicy = RowLayout.rowPolicy(new SpacedArrangement(8, true, new Assertions((byte) 19)), rowAlignment, composer, 54);
                int titleKeyHash = Long.hashCode(composer.compoundKey);
                LocalMap titleLocals = composer.currentLocals();
                UiModifier titleModifier = ModifierMaterializer.materialize(composer, root);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, titlePolicy, NodeSetters.measurePolicy);
                NodeUpdates.set(composer, titleLocals, NodeSetters.locals);
                NodeKeyHelper.applyKeyHash(titleKeyHash, composer, keyHashSetter, composer, keyHashAction);
                NodeUpdates.set(composer, titleModifier, modifierSetter);
                // The icon is sized 18 and tinted with the theme's content color.
                IconImage icon = ComposeHelpers.membersIcon();
                IconView.icon(
                    icon,
                    null,
                    SizeModifiers.size(root, (float) 18),
                    ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).contentColor,
                    composer,
                    432,
                    0
                );
                TextBlock.text(
                    "Участники",
                    null,
                    0,
                    0,
                    FontWeights.headerWeight,
                    null,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((SessionState) composer.consume(ThemeColors.LocalColors)).headerStyle,
                    composer,
                    1572870,
                    0,
                    131006
                );
                // This closes the icon-and-heading row, so the slot text that follows becomes its
                // sibling inside the full-width header row.
                composer.endGroup(true);
                // For firstCount 3 and secondCount 5, this produces "3 из 5 слотов занято".
                String slotsText = firstCount + " из " + secondCount + " слотов занято";
                SessionState typography = (SessionState) composer.consume(ThemeColors.LocalColors);
                TextBlock.text(
                    slotsText,
                    null,
                    ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).mutedColor,
                    0,
                    null,
                    null,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.captionStyle,
                    composer,
                    0,
                    0,
                    131066
                );
                // This closes the header row, so the member cards below go straight into the outer
                // column.
                composer.endGroup(true);
                // The member cards sit in their own group, which endGroup(false) closes after the
                // loop.
                composer.startGroup(535485705);
                for (FamilyMemberDto member : (Iterable<FamilyMemberDto>) members) {
                    // The click action is rebuilt only when the member differs from the one
                    // remembered at this position, or when nothing has been remembered yet.
                    // Otherwise the cached action object is passed to the card again.
                    boolean changed = composer.hasChanged(member);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerSentinel.EMPTY) {
                        // The action captures this member and the shared MutableState.
                        remembered = new MemberActions(member, state, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0<Unit> onClick = (Function0) remembered;
                    EqualizerScreensKt.FamilyMemberCard(member, onClick, composer, 0);
                }
                composer.endGroup(false);
                // This closes the outer column node opened at the start of this branch.
                composer.endGroup(true);
                return result;
            }
            default: {
                String subtitle = (String) content;
                String title = (String) extra;
                UiModifier modifier = (UiModifier) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                modifier.getClass();
                // When the incoming flags carry no change bits for the modifier, the composer is
                // asked whether this modifier instance changed. That answer is merged into flags
                // before the render check.
                if ((flags & 6) == 0) {
                    flags |= composer.hasChangedInstance(modifier) ? 4 : 2;
                }
                if (!composer.shouldRender(flags & 1, (flags & 19) != 18)) {
                    composer.skipGroup();
                    return result;
                }
                float spacing;
                // A null or blank subtitle means only the title is shown, so the column gets zero
                // spacing. Otherwise a spacing of 3 separates the two lines.
                if (subtitle == null || StringUtils.isBlank(subtitle)) {
                    spacing = 0.0f;
                } else {
                    spacing = 3.0f;
                }
                ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(spacing, true, new Assertions((byte) 19)), Alignments.columnAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKey);
                LocalMap locals = composer.currentLocals();
                UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodeFactory.instance.getClass();
                NodeConstructor nodeConstructor = NodeConstructors.layoutNode;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, columnPolicy, NodeSetters.measurePolicy);
                NodeUpdates.set(composer, locals, NodeSetters.locals);
                NodeUpdates.set(composer, Integer.valueOf(keyHash), NodeSetters.compositeKeyHash);
                NodeUpdates.run(composer, NodeSetters.keyHashAction);
                NodeUpdates.set(composer, materialized, NodeSetters.modifier);
                composer.startGroup(-1665013823);
                composer.endGroup(false);
                // The title uses the content color and the title weight, with firstCount passed in
                // the argument slot where the subtitle call passes secondCount.
                TextBlock.text(
                    title,
                    null,
                    ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).contentColor,
                    0,
                    FontWeights.titleWeight,
                    null,
                    0,
                    null,
                    0,
                    2,
                    false,
                    firstCount,
                    0,
                    null,
                    ((SessionState) composer.consume(ThemeColors.LocalColors)).titleStyle,
                    composer,
                    1572864,
                    384,
                    110522
                );
                // The subtitle-present and subtitle-absent cases open groups with different keys.
                // This keeps the two layouts in separate groups when the subtitle switches between
                // blank and non-blank.
                if (subtitle == null || StringUtils.isBlank(subtitle)) {
                    composer.startGroup(-1664324383);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1664625610);
                    TextBlock.text(
                        subtitle,
                        null,
                        ((AppColors) composer.consume(ColorSchemeLocal.LOCAL)).mutedColor,
                        0,
                        null,
                        null,
                        0,
                        null,
                        0,
                        2,
                        false,
                        secondCount,
                        0,
                        null,
                        ((SessionState) composer.consume(ThemeColors.LocalColors)).captionStyle,
                        composer,
                        0,
                        384,
                        110586
                    );
                    composer.endGroup(false);
                }
                // This closes the column node opened in this branch.
                composer.endGroup(true);
                return result;
            }
        }
    }
}
