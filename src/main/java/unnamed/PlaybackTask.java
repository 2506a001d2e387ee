/*
 * Runnable that carries a kind tag, a target, an argument and a long, so that several deferred
 * playback actions can share one class. run casts the target and argument according to kind. Kind
 * 0 always corrects the seek. Kinds 1 to 3 act only when the argument still equals the
 * controller's current artwork url, url or trimmed track id, so an older task does nothing once
 * that value has changed. Any other kind passes the argument and value to dispatch on the ds7 held
 * by a bl7.
 */
package unnamed;

public final class PlaybackTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final long value;

    public PlaybackTask(byte kind, long value, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    /**
     * Shortcut for kind 0 that takes a PlaybackController and a String argument.
     */
    public PlaybackTask(PlaybackController controller, long value, String argument) {
        this.kind = 0;
        this.target = controller;
        this.value = value;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.value;
        byte kind = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                ((PlaybackController) obj2).correctSeekReset(j, (String) obj, false);
                return;
            case 1:
                PlaybackController artworkController = (PlaybackController) obj2;
                String str = (String) obj;
                if (Objects2.equal(artworkController.currentArtworkUrl, str)) {
                    artworkController.bufferedPositionMs.i(j);
                    artworkController.runOnPlayerThread();
                    return;
                }
                return;
            case 2:
                PlaybackController urlController = (PlaybackController) obj2;
                String str2 = (String) obj;
                if (Objects2.equal(urlController.currentUrl, str2)) {
                    urlController.setPositionTarget(j);
                    urlController.runOnPlayerThread();
                    return;
                }
                return;
            case 3:
                PlaybackController trackController = (PlaybackController) obj2;
                String str3 = (String) obj;
                TrackInfo currentTrack = trackController.getCurrentTrack();
                String title = currentTrack != null ? currentTrack.id : null;
                if (title != null) {
                    // The track's id is trimmed before it is compared with the argument.
                    title = o47.trim(title).toString();
                }
                // Besides the id match, kind 3 requires bufferDurationCheck to be below 1000.
                if (Objects2.equal(title, str3) && trackController.bufferDurationCheck.get() < 1000L) {
                    MediaPlayerCore player = trackController.activePlayer;
                    long duration = trackController.durationProvider.get();
                    // The seek target is clamped to the duration. For example, j = 300000 with
                    // duration 240000 seeks to 240000, while j = 120000 seeks to 120000.
                    if (j <= duration) {
                        duration = j;
                    }
                    player.seekTo(duration);
                    return;
                }
                return;
            // Every kind other than 0 to 3 lands here and expects the target to be a bl7.
            default:
                bl7 holder = (bl7) obj2;
                ds7 receiver = (ds7) holder.y;
                String ignored = bq7.a;
                receiver.dispatch(obj, j);
                return;
        }
    }
}
