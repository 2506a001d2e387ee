/*
 * Wraps a composable content call as a two-argument function that takes a composer and a changed
 * value. It captures a playback controller, a library store, three callbacks and a modifier, and
 * passes them with the composer to PlaybackComposables.content. Both kind values take the same
 * path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final byte kind;
    public final PlaybackController owner;
    public final LibraryStore scope;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final Modifier2 colors;

    /**
     * The kind byte picks the branch in invoke. The changed argument is not kept, because invoke
     * derives its own flags on each call.
     */
    public ContentLambda3(PlaybackController playbackController, LibraryStore libraryStore, Function0 clickAction, Function0 dismissAction, Function1 valueAction, Modifier2 modifier2, int changed, byte kindValue) {
        this.kind = kindValue;
        this.owner = playbackController;
        this.scope = libraryStore;
        this.onClick = clickAction;
        this.onDismiss = dismissAction;
        this.onValueChange = valueAction;
        this.colors = modifier2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer;
        byte kindValue = this.kind;
        PlaybackController playbackController = this.owner;
        Function1 valueAction = this.onValueChange;
        Modifier2 modifier2 = this.colors;
        Function0 clickAction = this.onClick;
        Function0 dismissAction = this.onDismiss;
        LibraryStore libraryStore = this.scope;
        Unit unit = Unit.INSTANCE;
        switch (kindValue) {
            case 0:
                composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).getClass();
                // The flags come from the constant 73 through BitMaskHelper.changedFlags, not from
                // the caller's changed value, so every invocation passes the same flags.
                int flags = BitMaskHelper.changedFlags(73);
                PlaybackComposables.content(playbackController, libraryStore, clickAction, dismissAction, valueAction, modifier2, composer, flags);
                break;
            default:
                composer = (ComposerHandle) composerArg;
                ((Integer) changedArg).getClass();
                int otherFlags = BitMaskHelper.changedFlags(73);
                PlaybackComposables.content(playbackController, libraryStore, clickAction, dismissAction, valueAction, modifier2, composer, otherFlags);
                break;
        }
        return unit;
    }
}
