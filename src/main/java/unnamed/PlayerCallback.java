package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the player effects of LambdaDispatcher3 return: on dispose, kind 0 takes the library store
 * off the player and stops tracking (kind 9's effect), kind 1 the offline store (kind 11's), kind 2
 * the pre-play step (kind 12's), undoing what the effect set.
 */
public final class PlayerCallback implements DisposableEffectResult {
    public final PlaybackController player;
    public final byte kind;

    public PlayerCallback(PlaybackController player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                player.historyTracker = null;
                player.setTracking(false);
                break;
            case 1:
                player.audioFocusListener = null;
                break;
            default:
                player.aoiRepository = null;
                break;
        }
    }
}
