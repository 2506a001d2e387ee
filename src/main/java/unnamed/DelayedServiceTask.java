package unnamed;

import com.talvador.music.playback.AoiPlaybackService;

/**
 * The playback service's delayed start step (kind 1), posted a second after onCreate: shows the
 * media card once the restored player has something to play.
 */
public final class DelayedServiceTask implements Runnable {
    public final AoiPlaybackService service;
    public final byte kind;

    public DelayedServiceTask(AoiPlaybackService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        service.showMediaCardDirect();
    }
}
