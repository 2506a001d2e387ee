package unnamed;

/**
 * A step of the player posted to its main thread, picked by kind. Kind 0 moves on from a track the
 * user turned down: to the next entry of the queue, when asked to.
 */
public final class PlaybackSetupRunnable implements Runnable {
    public final PlaybackController player;
    public final boolean skip;
    public final int kind;

    public PlaybackSetupRunnable(PlaybackController player, boolean skip, int kind) {
        this.player = player;
        this.skip = skip;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && skip) {
            player.skipToNext();
        }
    }
}
