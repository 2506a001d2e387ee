/*
 * Content lambda for a width-aware scope: it picks an expanded or compact layout from the
 * available width and derives paddings from the safe-drawing and bottom insets. It then builds one
 * ContentHolder2 from every captured callback, state and flag, caches it in the composer and
 * passes it to EmptyContent.layout as the content function. The holder is rebuilt only when a
 * captured value or the expanded flag changed, or when nothing is cached yet.
 */
package unnamed;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SurfaceContentFunction implements Function3 {
    /**
     * Each captured value is both compared for changes in invoke and passed into the holder.
     */
    public final Function0 onStart;
    public final MutableState scrollState;
    public final String label;
    public final boolean enabled;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTopAction;
    public final Function0 onBottomAction;
    public final Function0 onExtraAction1;
    public final Function0 onExtraAction2;
    public final Function0 onExtraAction3;
    public final Function0 onExtraAction4;
    public final MutableState brush;
    public final Function0 onExtraAction5;
    public final Function0 onExtraAction6;
    public final boolean showDivider;
    public final Function0 onExtraAction7;
    public final Function0 onExtraAction8;
    public final Function0 onExtraAction9;
    public final boolean showHeader;
    public final MutableState headerShape;

    public SurfaceContentFunction(Function0 onStart, MutableState scrollState, String label,
                                  boolean enabled, Function0 onPrimaryAction, Function0 onSecondaryAction,
                                  Function0 onTopAction, Function0 onBottomAction, Function0 onExtraAction1,
                                  Function0 onExtraAction2, Function0 onExtraAction3, Function0 onExtraAction4,
                                  MutableState brush, Function0 onExtraAction5, Function0 onExtraAction6,
                                  boolean showDivider, Function0 onExtraAction7, Function0 onExtraAction8,
                                  Function0 onExtraAction9, boolean showHeader, MutableState headerShape) {
        this.onStart = onStart;
        this.scrollState = scrollState;
        this.label = label;
        this.enabled = enabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTopAction = onTopAction;
        this.onBottomAction = onBottomAction;
        this.onExtraAction1 = onExtraAction1;
        this.onExtraAction2 = onExtraAction2;
        this.onExtraAction3 = onExtraAction3;
        this.onExtraAction4 = onExtraAction4;
        this.brush = brush;
        this.onExtraAction5 = onExtraAction5;
        this.onExtraAction6 = onExtraAction6;
        this.showDivider = showDivider;
        this.onExtraAction7 = onExtraAction7;
        this.onExtraAction8 = onExtraAction8;
        this.onExtraAction9 = onExtraAction9;
        this.showHeader = showHeader;
        this.headerShape = headerShape;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        WidthScope boxWithConstraints = (WidthScope) receiver;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;
        boxWithConstraints.getClass();
        // When neither bit of mask 6 is set, the receiver's change state is taken from
        // composer2.changed: 4 marks changed, 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= (composer2.changed(boxWithConstraints) ? 4 : 2);
        }
        // The second shouldRun argument is false only when flags & 19 equals 18, for example with
        // flags 18, and true with flags 2 or 4.
        if (composer2.shouldRun(flags & 1, (flags & 19) != 18)) {
            // The layout counts as expanded when Dp.a of the max width and 760 is non-negative.
            boolean isExpanded = Dp.a(boxWithConstraints.getMaxWidth(), 760.0F) >= 0;
            float horizontalPadding = isExpanded ? 20.0F : 16.0F;
            Modifier2 fillModifier = SizeModifiers.fillWidth(ModifierCompanion.EMPTY, 1.0F);
            WeakHashMap insetsCache = InsetsRegistry.cache;
            // Top padding is the safe-drawing top inset plus 20 when expanded or 16 when compact.
            float topPadding = MemoryWatchdogUtil.asPadding(AppUiHelpers.insets(composer2).safeDrawing, composer2).top() + (isExpanded ? 20.0F : 16.0F);
            float extraBottom = isExpanded ? 22.0F : 32.0F;
            float contentBottom = ((Dp) composer2.read(DimensionKeys.bottomInset)).value;
            // Example: compact, with a safe top inset of 24 and a bottom inset of 0, gives
            // EdgeInsets(16, 40, 16, 32); expanded with the same insets gives (20, 44, 20, 22).
            EdgeInsets contentPadding = new EdgeInsets(horizontalPadding, topPadding, horizontalPadding, contentBottom + extraBottom);
            CardShape cardShape = new CardShape(14.0F, true, new BorderStroke((byte) 19));
            // Bitwise | rather than || runs every changed call on each pass, so the composer sees
            // the same sequence of calls whichever value changed first.
            boolean changedAny = composer2.changed(scrollState) | composer2.changedFlag(isExpanded)
                    | composer2.changed(label) | composer2.changedFlag(enabled)
                    | composer2.changed(onPrimaryAction) | composer2.changed(onSecondaryAction)
                    | composer2.changed(onTopAction) | composer2.changed(onBottomAction)
                    | composer2.changed(onExtraAction1) | composer2.changed(onExtraAction2)
                    | composer2.changed(onExtraAction3) | composer2.changed(onExtraAction4)
                    | composer2.changed(brush) | composer2.changed(onExtraAction5)
                    | composer2.changed(onExtraAction6) | composer2.changedFlag(showDivider)
                    | composer2.changed(onExtraAction7) | composer2.changed(onExtraAction8)
                    | composer2.changed(onExtraAction9) | composer2.changedFlag(showHeader)
                    | composer2.changed(onStart) | composer2.changed(headerShape);
            Object cached = composer2.getCached();
            // ComposeDefaults.EMPTY marks an empty cache slot, so the first pass always builds the
            // holder.
            if (changedAny || cached == ComposeDefaults.EMPTY) {
                // The argument order differs from the field order here and must follow
                // ContentHolder2's constructor.
                cached = new ContentHolder2(
                        isExpanded, showHeader, scrollState, headerShape, label, enabled,
                        onPrimaryAction, onSecondaryAction, onTopAction, onBottomAction,
                        onExtraAction1, onExtraAction2, onExtraAction3, onExtraAction4,
                        onExtraAction5, onExtraAction6, showDivider, onExtraAction7,
                        onExtraAction8, onExtraAction9, onStart, brush
                );
                composer2.setCached(cached);
            }
            // The cached holder is passed as the content function, along with the full-width
            // modifier, the paddings and the card shape.
            EmptyContent.layout(fillModifier, null, contentPadding, cardShape, null, null, false, null, (Function1) cached, composer2, 24582, 490);
        } else {
            composer2.skip();
        }
        return Unit.INSTANCE;
    }
}
