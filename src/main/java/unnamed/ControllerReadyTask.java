package unnamed;

import com.talvador.music.playback.AoiPlaybackService;

/**
 * Runs when the playback service's own controller of its session has connected (kind 1): the
 * service keeps the controller, so the session stays connected while the service lives, and
 * releases it at once when the service is already gone.
 */
public final class ControllerReadyTask implements Runnable {
    public final AoiPlaybackService service;
    public final ControllerFuture future;
    public final PlaybackSession session;
    public final byte kind;

    public ControllerReadyTask(AoiPlaybackService service, ControllerFuture future, PlaybackSession session, byte kind) {
        this.service = service;
        this.future = future;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PresenterTask controller;
        try {
            controller = (PresenterTask) future.get();
        } catch (Exception e) {
            AppLogger.warn("AoiPlaybackService", "controller_connect_failed err=" + e.getMessage(), e);
            return;
        }
        if (service.mediaNotifier == null) {
            controller.release();
            return;
        }
        service.sessionController = controller;
    }
}
