package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two small parts of the import dialog, by kind: 24 the new playlist name field's trailing part
 * (while the name holds text, a clear button, PlaylistActionHandler's kind 11 icon, that empties
 * it), 25 the parsed-tracks badge (how many tracks the file gave).
 */
public final class LambdaContent implements Function2 {
    public final wm4 state;
    public final byte kind;

    public LambdaContent(wm4 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 24) {
            // the name field's clear button: the same trailing content as the preview search's
            return new QueryTrailingContent(this.state, (byte) 20).invoke(obj, obj2);
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int count = ((List) this.state.getValue()).size();
        TextComposable.text(count + " " + ImportPreviewKt.tracksWord(count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
