/*
 * One Function2 class serves four composable bodies, chosen by the variant byte. Each body takes a
 * Composer and an Integer, returns Unit, and reuses the three stored strings. Variant 0 calls
 * SketchStatsCard and variant 2 calls drawPlanDialog. Variant 1 builds a column of texts inline.
 * Any other variant shows one fixed Russian paragraph about the plan change, filled in with the
 * strings. Variant 1 and the default case check the change mask first and skip their group when it
 * says no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlanChangeDialogContent implements Function2 {
    public final byte variant;
    public final String planName;
    public final String newPlanName;
    public final String note;

    /**
     * The int parameter is ignored, so both constructors store exactly the same fields.
     */
    public PlanChangeDialogContent(String str, String str2, String str3, int i, byte b) {
        variant = b;
        this.planName = str;
        this.newPlanName = str2;
        this.note = str3;
    }

    public PlanChangeDialogContent(String str, String str2, String str3, byte b) {
        variant = b;
        this.planName = str;
        this.newPlanName = str2;
        this.note = str3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        String str = this.note;
        String str2 = this.newPlanName;
        String planName = this.planName;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes planName, newPlanName and note in that order, with flags derived by
                // Bits.changedFlags.
                SketchComponentsKt.SketchStatsCard(planName, str2, str, composer, Bits.changedFlags(439));
                return unit;
                
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the mask equal to 2 are passed as false; together with bit
                // 0, shouldExecute decides between emitting the column and skipToGroupEnd.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Колонка: заголовок и необязательные строки под ним
                    ContentSlot contentSlot = ContentSlot.Default;
                    Modifier2 paddedModifier = EnumNames.padding(contentSlot, 14.0F, 10.0F);
                    // Children are spaced 2 apart and aligned at Start.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.Start, composer2, 54);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    LocalsMap locals = composer2.getCurrentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node emission needs this order: start a reusable node, create it when
                    // inserting or reuse the existing one, then set the measure policy, locals,
                    // key hash, init step and modifier before any child text is emitted.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.uiNode);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, columnPolicy, NodeSetters.setMeasurePolicy);
                    Updater.set(composer2, locals, NodeSetters.setLocals);
                    Updater.set(composer2, keyHash, NodeSetters.setKeyHash);
                    Updater.init(composer2, NodeSetters.initNode);
                    Updater.set(composer2, materialized, NodeSetters.setModifier);
                    LocalKey typographyKey = TypographyLocal.current;
                    TextStyle titleStyle = ((SessionState) composer2.consume(typographyKey)).primaryStyle;
                    LocalKey paletteKey = PaletteLocal.current;
                    long titleColor = ((ColorPalette) composer2.consume(paletteKey)).textPrimary;
                    FontWeights weight = FontWeights.emphasized;
                    Modifier2 titleModifier = TextModifiers.withDefaults(contentSlot, null, 62);
                    // The title always appears, using planName with the primary style, primary
                    // text color and emphasized weight.
                    TextKit.text(this.planName, titleModifier, titleColor, 0L, weight, null, 0L, null, 0L, 3, false, 1, 0, null, titleStyle, composer2, 1572912, 24960, 110520);
                    String subtitle = this.newPlanName;
                    // The subtitle appears only when newPlanName is non-null and not blank; both
                    // branches open and close a replace group with its own key, so the group
                    // structure matches whichever branch runs.
                    if (subtitle != null && !TextChecks.isBlank(subtitle)) {
                        composer2.startReplaceGroup(1132890773);
                        TextStyle subtitleStyle = ((SessionState) composer2.consume(typographyKey)).secondaryStyle;
                        long subtitleColor = ((ColorPalette) composer2.consume(paletteKey)).textSecondary;
                        TextKit.text(subtitle, TextModifiers.withDefaults(contentSlot, null, 62), subtitleColor, 0L, null, null, 0L, null, 0L, 3, false, 1, 0, null, subtitleStyle, composer2, 48, 24960, 110584);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1133254465);
                        composer2.end(false);
                    }
                    String noteText = this.note;
                    // The same rule as the subtitle applies to note, with a separate pair of group
                    // keys.
                    if (noteText != null && !TextChecks.isBlank(noteText)) {
                        composer2.startReplaceGroup(1133324835);
                        TextStyle noteStyle = ((SessionState) composer2.consume(typographyKey)).secondaryStyle;
                        // The note uses the secondary text color at alpha 0.7, so it is fainter
                        // than the subtitle.
                        long noteColor = ColorUtils.withAlpha(0.7F, ((ColorPalette) composer2.consume(paletteKey)).textSecondary);
                        TextKit.text(noteText, TextModifiers.withDefaults(contentSlot, null, 62), noteColor, 0L, null, null, 0L, null, 0L, 3, false, 1, 0, null, noteStyle, composer2, 48, 24960, 110584);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1133705825);
                        composer2.end(false);
                    }
                    // Closes the node started by startReusableNode above.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
                
            case 2:
                PlanChangeDialogContent content = this;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                VectorUtils.drawPlanDialog(content.planName, content.newPlanName, content.note, composer3, Bits.changedFlags(1));
                return Unit.INSTANCE;
                
            default:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Builds the text by joining fixed pieces with planName, newPlanName and note
                    // in that order; planName goes inside the parentheses, newPlanName follows the
                    // new-plan phrase, and note precedes the list of features that will be lost.
                    String message = DiagFormatter.format(HashUtils.concat("После оплаты (", planName, ") тариф сменится на ", str2, ".\n\nВы потеряете возможности "), str, ":\n• семейный доступ и приглашения в семью;\n• совместное прослушивание с несколькими участниками (на Plus — только 1 участник).\n\nСрок подписки увеличится на 30 дней от текущей даты окончания (оставшиеся дни не сгорают).");
                    // Only the message and composer are given; every other text parameter uses its
                    // default, as selected by the 262142 mask.
                    TextKit.text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
