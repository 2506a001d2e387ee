/*
 * Keeps one playlistSection call's arguments and, when invoked with a composer, hands them back to
 * PlaylistComponents.playlistSection; the second argument it receives is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PlaylistComponents.playlistSection: on recomposition it calls the composable again with the
 * arguments it was first called with (the changed flags forced to "unstable").
 */
public final class PlaylistSectionLambda implements Function2 {
    private final PlaylistEntry entry;
    private final int appState;
    private final Function0 onPlay;
    private final Function0 onShuffle;
    private final boolean enabled;
    private final vi4 modifier;
    private final boolean showEmpty;
    private final int changed;
    private final int defaults;

    public PlaylistSectionLambda(PlaylistEntry entry, int appState, Function0 onPlay, Function0 onShuffle,
            boolean enabled, vi4 modifier, boolean showEmpty, int changed, int defaults) {
        this.entry = entry;
        this.appState = appState;
        this.onPlay = onPlay;
        this.onShuffle = onShuffle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.showEmpty = showEmpty;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the stored changed flags get bit 0 set before Bits.updateChangedFlags; defaults is
        // passed on unaltered.
        PlaylistComponents.playlistSection(entry, appState, onPlay, onShuffle, enabled, modifier, showEmpty,
                (Composer) composer, Bits.updateChangedFlags(changed | 1), defaults);
        // Function2 must return an Object, so the call's result is reported as Unit.
        return Unit.INSTANCE;
    }
}
