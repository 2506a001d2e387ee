package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The import dialog's new playlist name field (tag 26): the typed text becomes the name. */
public final class NewPlaylistNameChange implements Function1 {
    public final wm4 state;
    public final byte tag;

    public NewPlaylistNameChange(wm4 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
