package unnamed;

/**
 * A play put off (PlayerListener): after an error in a seek's grace period the player is prepared
 * and plays again; after a burst of skips (kind 1) it plays once the skipping has settled.
 */
public final class DeferredPlayRunnable implements Runnable {
    public final PlaybackController playback;
    public final byte kind;

    public DeferredPlayRunnable(PlayerListener listener, PlaybackController playback) {
        this.playback = playback;
        this.kind = 0;
    }

    public DeferredPlayRunnable(PlaybackController playback, byte kind) {
        this.playback = playback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            playback.activePlayer.prepare();
        } else {
            playback.deferredPlayTask = null;
        }
        playback.applyPowerMode(playback.activePlayer, true);
        playback.playPlayer(playback.activePlayer);
        playback.runOnPlayerThread();
    }
}
