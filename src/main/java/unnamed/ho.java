package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 10: the queue bottom sheet's content, the queue; tapping a track closes the sheet (bp4 kind 4). */
public final class ho implements Function3 {
    public final PlaybackController player;
    public final wm4 queueSheetVisible;
    public final byte kind;

    public ho(PlaybackController player, wm4 queueSheetVisible, byte kind) {
        this.player = player;
        this.queueSheetVisible = queueSheetVisible;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        PlayerScreens.QueueSheet(this.player, new bp4(this.queueSheetVisible, (byte) 4), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
