package unnamed;

import com.talvador.music.playback.AoiPlaybackService;

/** Hands the app's notification provider to the playback service's notification manager (kind 8), on its main thread. */
public final class NotifierSetupTask implements Runnable {
    public final AoiPlaybackService service;
    public final MediaNotificationProvider provider;
    public final byte kind;

    public NotifierSetupTask(AoiPlaybackService service, MediaNotificationProvider provider, byte kind) {
        this.service = service;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final void run() {
        service.d(provider);
    }
}
