package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlaylistComponents.imageOrPlaceholder: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class ImageLambda implements Function2 {
    private final String coverUri;
    private final vi4 modifier;
    private final int changed;
    private final byte kind;

    public ImageLambda(String coverUri, vi4 modifier, int changed, byte kind) {
        this.coverUri = coverUri;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PlaylistComponents.imageOrPlaceholder(Bits.updateChangedFlags(changed | 1), (Composer) composer, modifier,
                coverUri);
        return Unit.INSTANCE;
    }
}
