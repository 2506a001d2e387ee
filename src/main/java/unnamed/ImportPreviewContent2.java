/*
 * Composable content for an import progress card. It draws the title and a progress indicator fed
 * with derived percent, count, remaining and elapsed texts. Below them is a column with one
 * bordered chip per step, and the chip whose index equals currentStep is highlighted. All values
 * are captured at construction, and invoke only reads them and rebuilds the strings on each
 * composition. When the composer reports nothing to execute, the whole body is skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.ImportPreviewProgressDto;

public final class ImportPreviewContent2 implements Function3 {
    public final String title;
    public final Float progress;
    public final String accent;
    public final Integer percent;
    public final ImportPreviewProgressDto progressDto;
    public final int fetchedCount;
    public final Integer totalCount;
    public final Integer remaining;
    public final String elapsed;
    public final int currentStep;
    public final List steps;

    public ImportPreviewContent2(String title, Float progress, String accent, Integer percent, ImportPreviewProgressDto progressDto,
            int fetchedCount, Integer totalCount, Integer remaining, String elapsed, int currentStep, List steps) {
        this.title = title;
        this.progress = progress;
        this.accent = accent;
        this.percent = percent;
        this.progressDto = progressDto;
        this.fetchedCount = fetchedCount;
        this.totalCount = totalCount;
        this.remaining = remaining;
        this.elapsed = elapsed;
        this.currentStep = currentStep;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The low bit and the 0x11 mask of changed decide whether the body must run; otherwise
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextStyle style = ((SessionState) composer.consume(TypographyLocal.current)).bodyStyle;
            long textColor = ((AppColors) composer.consume(ColorSchemeLocal.current)).content;
            TextWeight weight = TextWeight.semiBold;
            TextComponents.text(this.title, null, textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                    1572864, 0, 131002);
            String accent = this.accent;
            long accentColor = ImportPreviewKt.providerAccentColor(accent, composer);
            Number percentValue = this.percent;
            // A percent of 42 becomes "42%"; a null percent shows a dash placeholder.
            String percentText = percentValue != null ? StringJoin.join(percentValue.intValue(), "%") : "\u2014";
            ImportPreviewProgressDto dto = progressDto;
            // Fetching is true only when the DTO exists and its step is exactly "fetching".
            boolean fetching = Objects2.areEqual(dto != null ? dto.getStep() : null, "fetching");
            int fetched = fetchedCount;
            Integer total = totalCount;
            String countText;
            // While fetching with at least one track, a zero or negative total is dropped. The
            // text then shows fetched and total joined by a fixed word with a source suffix, or
            // the count alone. Otherwise a positive total gives the fetched-of-total text and
            // anything else a fixed placeholder. Example: fetching, 12 fetched, total 0 gives only
            // the count 12 with the suffix.
            if (fetching && fetched > 0) {
                if (total == null || total.intValue() <= 0) {
                    total = null;
                }
                countText = total != null
                        ? fetched + " \u0438\u0437 " + total + " \u0442\u0440\u0435\u043a\u043e\u0432 \u0441 YouTube Music"
                        : StringJoin.join(fetched, " \u0442\u0440\u0435\u043a\u043e\u0432 \u0441 YouTube Music");
            } else {
                countText = total != null && total.intValue() > 0
                        ? fetched + " \u0438\u0437 " + total + " \u0442\u0440\u0435\u043a\u043e\u0432"
                        : "\u0421\u043e\u0431\u0438\u0440\u0430\u0435\u043c \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b";
            }
            Number remainingValue = remaining;
            // A null remaining value shows a fixed placeholder instead of a duration from
            // formatDuration.
            String remainingText = remainingValue != null
                    ? "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c ".concat(ImportPreviewKt.formatDuration(remainingValue.intValue()))
                    : "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0441\u0447\u0438\u0442\u0430\u0435\u043c...";
            // elapsed is already text and only gets a fixed prefix.
            String elapsedText = "\u041f\u0440\u043e\u0448\u043b\u043e ".concat(elapsed);
            Float progressValue = this.progress;
            int step = currentStep;
            ImportPreviewKt.ImportProgressIndicator(progressValue, accentColor, percentText, countText, remainingText, elapsedText, step, false, null,
                    composer, 1572864, 768);
            // Column holding one chip per import step
            ColumnMeasurePolicy policy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.columnStart, composer, 6);
            // The column layout node is emitted by hand: start a reusable node, then create it
            // when inserting or reuse the existing one. After that come the measure policy,
            // locals, key hash and modifier. The endGroup(true) after the chips closes this node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, ModifierRoot.instance);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.measurePolicy);
            NodeUpdater.set(composer, locals, NodeSetters.localMap);
            NodeUpdater.set(composer, keyHash, NodeSetters.keyHash);
            NodeUpdater.update(composer, NodeSetters.reuse);
            NodeUpdater.set(composer, modifier, NodeSetters.modifier);
            // Replace group around the chip loop, closed by the endGroup(false) right after it.
            composer.startReplaceGroup(1362352);
            Iterator iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the int counter overflowed, which is reported through
                // CollectionErrors.indexOverflow.
                if (index < 0) {
                    CollectionErrors.indexOverflow();
                    throw null;
                }
                // Every element of steps must be a String.
                String label = (String) item;
                boolean isCurrent;
                if (index == step) {
                    isCurrent = true;
                } else {
                    isCurrent = false;
                }
                long highlight = ImportPreviewKt.providerAccentColor(accent, composer);
                RoundedShape shape = CornerShapes.rounded(14.0F);
                long borderColor;
                // The current chip's border uses the accent color at 34% alpha, and other chips
                // use the muted color at 22%. Each branch uses its own replace group key.
                if (isCurrent) {
                    composer.startReplaceGroup(-1184624044);
                    composer.endGroup(false);
                    borderColor = ColorUtils.withAlpha(0.34F, highlight);
                } else {
                    composer.startReplaceGroup(-1184523914);
                    borderColor = ColorUtils.withAlpha(0.22F, ((AppColors) composer.consume(ColorSchemeLocal.current)).mutedColor);
                    composer.endGroup(false);
                }
                // Each chip is a surface with 14-unit rounded corners and a 1-unit border. Its
                // content lambda is remembered under a fixed key and receives the label, index,
                // current step and highlight flag.
                ButtonKt.surface(null, shape, 0.0F, Borders.stroke(1.0F, borderColor), null, false,
                        ComposableLambdas.remember(-558947947, new StepChipContent(label, index, step, isCurrent), composer), composer,
                        1572864, 53);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
