/*
 * Captures one composition's arguments to ImportJobUiKt.reorderableItem so the runtime can compose
 * it again. On invoke, the composer comes in as the first argument and is passed through with the
 * stored values. The stored changed value is OR-ed with 1 and then run through
 * Bits.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ImportJobUiKt.reorderableItem with the arguments it was composed with and the caller's
 * changed flags (the force bit set).
 */
public final class ReorderItemRestart implements Function2 {
    /**
     * Each field is final and set only in the constructor, so every restart replays the same
     * arguments.
     */
    public final ReorderItemScope itemScope;
    public final ReorderState state;
    public final String key;
    public final UiModifier modifier;
    public final boolean enabled;
    public final ItemAnimations animations;
    public final ComposableContent content;
    public final int changed;

    public ReorderItemRestart(ReorderItemScope itemScope, ReorderState state, String key, UiModifier modifier, boolean enabled,
            ItemAnimations animations, ComposableContent content, int changed) {
        this.itemScope = itemScope;
        this.state = state;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.animations = animations;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // For example, a stored changed of 6 (binary 110) becomes 7 (111) before
        // updateChangedFlags, so the low bit is set whatever was captured.
        ImportJobUiKt.reorderableItem(this.itemScope, this.state, this.key, this.modifier, this.enabled, this.animations,
                this.content, (Composer) obj, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
