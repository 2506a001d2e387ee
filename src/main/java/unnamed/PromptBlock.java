package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart block of PlaylistComposablesKt: on recomposition it calls its composable again with
 * the arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PromptBlock implements Function2 {
    private final Function0 onClick;
    private final boolean busy;
    private final Modifier2 modifier;
    private final int changed;
    private final byte kind;

    public PromptBlock(Function0 onClick, boolean busy, Modifier2 modifier, int changed, byte kind) {
        this.onClick = onClick;
        this.busy = busy;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = Bits.updateChangedFlags(changed | 1);
        // Kind 3 restarts AuthPrompt, kind 2 CreatePlaylistPrompt.
        if (kind == 3) {
            PlaylistComposablesKt.AuthPrompt(flags, (Composer) composer, modifier, onClick, busy);
        } else {
            PlaylistComposablesKt.CreatePlaylistPrompt(flags, (Composer) composer, modifier, onClick, busy);
        }
        return Unit.INSTANCE;
    }
}
