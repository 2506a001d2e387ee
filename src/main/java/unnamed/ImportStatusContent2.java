/*
 * Composable lambdas for the import status card, chosen by kind. Kind 0 draws a rounded surface
 * with a border in the accent color, and its content is a new kind-1 instance built from the same
 * captures. Kind 1 emits a column with a faint accent gradient. The column holds a row with a
 * status chip and the provider name, an optional subtitle, and a progress block whose texts depend
 * on whether the job is queued. Any other kind, which the second constructor always produces,
 * forwards its captures to CoroutineLauncher.animatedContainer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.ImportJobDto;

public final class ImportStatusContent2 implements Function2 {
    public final byte kind;
    public final long color;
    /**
     * The four captured slots change meaning with kind. For kinds 0 and 1 they hold subtitle, job,
     * progress info and palette; for the default branch they hold onClick, target, animatable and
     * content.
     */
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    /**
     * Task count for kinds 0 and 1; in the default branch it is passed on as change flags.
     */
    public final int number;
    public final Object capturedFourth;

    public ImportStatusContent2(final long color, final String subtitle, final ImportJobDto job, final ImportProgressInfo progressInfo, final int number, final ColorScheme palette, final byte kind) {
        this.kind = kind;
        this.color = color;
        this.capturedFirst = subtitle;
        this.capturedSecond = job;
        this.capturedThird = progressInfo;
        this.number = number;
        this.capturedFourth = palette;
    }

    /**
     * Fixes kind at 2, which has no case of its own, so invoke takes the default branch.
     */
    public ImportStatusContent2(final Function0 onClick, final long color, final LaunchTarget target, final FloatAnimatable animatable, final ComposableLambda2 content, final int number) {
        this.kind = 2;
        this.capturedFirst = onClick;
        this.color = color;
        this.capturedSecond = target;
        this.capturedThird = animatable;
        this.capturedFourth = content;
        this.number = number;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int count = this.number;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Bit 0 of number is forced on before mergeFlags produces the flags passed to
                // animatedContainer; the Integer argument is unboxed but unused.
                final int changed = Bits.mergeFlags(count | 0x1);
                CoroutineLauncher.animatedContainer((Function0)capturedFirst, color, (LaunchTarget)capturedSecond, (FloatAnimatable)capturedThird, (ComposableLambda2)capturedFourth, composer, changed);
                return unit;
            }
            case 1: {
                final String subtitle = (String)capturedFirst;
                final ImportJobDto job = (ImportJobDto)capturedSecond;
                final ImportProgressInfo progressInfo = (ImportProgressInfo)capturedThird;
                final int total = progressInfo.total;
                final float progress = progressInfo.progress;
                final int processed = progressInfo.processed;
                final ColorScheme palette = (ColorScheme)capturedFourth;
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                // The second argument is false only when the low two bits of changed equal 2, for
                // example 2 or 6. When shouldCompose returns false, the whole group is skipped.
                if (composer.shouldCompose(changed & 0x1, (changed & 0x3) != 0x2)) {
                    final ContentSlot root = ContentSlot.INSTANCE;
                    final Modifier2 fullWidth = ModifierFactory.fillWidth(root, 1.0f);
                    // Two-stop gradient from the accent color at 6% alpha down to transparent,
                    // followed by 14 of padding around the card contents.
                    final HashSeed[] colors = new HashSeed[2];
                    final long color = this.color;
                    final long tinted = HashSeed.withAlpha(0.06f, color);
                    colors[0] = new HashSeed(tinted);
                    final long transparent = HashSeed.TRANSPARENT;
                    colors[1] = new HashSeed(transparent);
                    final List colorList = DelayKt.listOf(colors);
                    final Modifier2 cardModifier = EnumNames.padding(AppHelpers3.background(fullWidth, new GradientBrush(colorList, null, 0L, 9187343241974906880L), null, 6), 14.0f);
                    final ColumnPolicy columnPolicy = BoxPolicyFactory.columnPolicy(new CardShape(10.0f, true, new SpacingLambda((byte)19)), AlignmentTokens.columnAlignment, composer, 6);
                    final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final ContextSource columnLocals = composer.currentLocals();
                    final Modifier2 columnModifier = SharedUiUtils.materializeModifier(composer, cardModifier);
                    AppScope.companion.getClass();
                    // Node emission pattern, repeated for the row below. A new node is created
                    // while inserting and the existing one is reused otherwise; then measure
                    // policy, locals, key hash and modifier are set on it in that order.
                    composer.startNode();
                    final boolean inserting = composer.inserting;
                    final NodeFactory nodeFactory = ScopeSupervisor.nodeFactory;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    ComposeNodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    final NodeSetter setLocals = UiNodeSetters.setLocals;
                    ComposeNodeUpdater.set(composer, columnLocals, setLocals);
                    final Integer keyHash = columnKeyHash;
                    final NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    ComposeNodeUpdater.set(composer, keyHash, setKeyHash);
                    final NodeAction keyHashAction = UiNodeSetters.keyHashAction;
                    ComposeNodeUpdater.apply(composer, keyHashAction);
                    final NodeSetter setModifier = UiNodeSetters.setModifier;
                    ComposeNodeUpdater.set(composer, columnModifier, setModifier);
                    final Modifier2 rowWidth = ModifierFactory.fillWidth(root, 1.0f);
                    final VerticalAlign rowAlignment = AlignmentTokens.rowAlignment;
                    final RowPolicy rowPolicy = RowPolicies.rowPolicy(BoxScope3.rowArrangement, rowAlignment, composer, 54);
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final ContextSource rowLocals = composer.currentLocals();
                    final Modifier2 rowModifier = SharedUiUtils.materializeModifier(composer, rowWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(composer, rowLocals, setLocals);
                    DiagFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashAction);
                    ComposeNodeUpdater.set(composer, rowModifier, setModifier);
                    // The chip text picks queued or running and adds the count only when it is
                    // above 1. For example, count 3 while running gives "Импорт идёт • 3 задач",
                    // and count 1 while queued gives "В очереди".
                    SketchComponentsKt.chip(Objects2.areEqual(job.getStatus(), "queued")
                            ? count > 1 ? DiagFormatter.concat(count, " в очереди")
                            : "В очереди"
                            : count > 1
                            ? TextJoin.join("Импорт идёт • ", count, " задач")
                            : "Импорт идёт", null, null, true, xm2.of(composer), 3072, 6);
                    // The provider name is drawn in the accent color with the body style.
                    final String providerName = ImportPreviewKt.normalizeProviderName(job.getSourceProvider());
                    final CompositionLocalKey typographyLocal = ThemeColors.LocalColors;
                    final TextStyle bodyStyle = ((SessionState)composer.consume(typographyLocal)).bodyStyle;
                    final Alignment2 weight = Alignment2.textWeight;
                    TextComposable.text(providerName, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572864, 0, 131002);
                    // Closes the row node, so the subtitle and progress block go into the column.
                    composer.endGroup(true);
                    // Distinct replace-group keys keep the absent and present subtitle branches as
                    // separate groups, so switching between them replaces slots rather than
                    // reusing them.
                    if (subtitle == null) {
                        composer.startReplaceGroup(587996974);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(587996975);
                        final TextStyle captionStyle = ((SessionState)composer.consume(typographyLocal)).captionStyle;
                        // The subtitle uses the muted palette color and the caption style.
                        TextComposable.text(subtitle, null, palette.mutedText, 0L, weight, null, 0L, null, 0L, 2, false, 2, 0, null, captionStyle, composer, 1572864, 24960, 110522);
                        composer.endGroup(false);
                    }
                    // Progress is null only while queued with nothing processed. The percent label
                    // is progress times 100, rounded and clamped to 0..100 (0.456 gives "46%", 1.2
                    // gives "100%"), or "..." while queued. The detail line shows the waiting
                    // track count when queued and "processed из total треков" otherwise.
                    ImportPreviewKt.progressBlock(Objects2.areEqual(job.getStatus(), "queued") && processed <= 0 ? null : Float.valueOf(progress), color,
                            Objects2.areEqual(job.getStatus(), "queued") ? "..." : DiagFormatter.concat(AppHelpers2.clamp(AnimationFactory.round(progress * 100.0f), 0, 100), "%"),
                            Objects2.areEqual(job.getStatus(), "queued")
                            ? total + " " + ImportPreviewKt.tracksWord(total) + " ждут импорта"
                            : processed + " из " + total + " треков",
                            Objects2.areEqual(job.getStatus(), "queued") ? "Задача поставлена в очередь" : "Импорт уже выполняется",
                            "Не сворачивайте приложение", 0, true, null, composer, 100859904, 704);
                    // Closes the column node opened above.
                    composer.endGroup(true);
                }
                else {
                    // Skipping leaves the previously emitted card untouched.
                    composer.skipGroup();
                }
                return unit;
            }
            case 0: {
                final String subtitle = (String)capturedFirst;
                final ImportJobDto job = (ImportJobDto)capturedSecond;
                final ImportProgressInfo progressInfo = (ImportProgressInfo)capturedThird;
                final ColorScheme palette = (ColorScheme)capturedFourth;
                final Composer composer3 = (Composer)o;
                final int intValue = (Integer)o2;
                if (composer3.shouldCompose(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final RoundedShape shape = Dp2.rounded(22.0f);
                    final long color = this.color;
                    // Surface with a 22-radius rounded shape and a 1-wide border at 20% alpha of
                    // the accent color, wrapping the kind-1 card as a keyed composable lambda.
                    SketchComponentsKt.SketchSurface(null, shape, 0.0f, dz7.f(1.0f, HashSeed.withAlpha(0.2f, color)), null, false,
                            LyricsUiHelpers.composableLambda(1204905154, new ImportStatusContent2(color, subtitle, job, progressInfo, number, palette, (byte)1), composer3), xm2.of(composer3), 1572864, 53);
                }
                else {
                    composer3.skipGroup();
                }
                return unit;
            }
        }
    }
}
