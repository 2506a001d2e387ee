package unnamed;

import com.talvador.music.playback.AoiPlaybackService;
import java.util.concurrent.Executor;

/** Runs the playback service's callbacks (kind 1: the controller's ready listener) on its main thread. */
public final class ServiceExecutor implements Executor {
    public final AoiPlaybackService service;
    public final byte kind;

    public ServiceExecutor(AoiPlaybackService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        ArrayUtils.postOrRun(service.mainHandler, command);
    }
}
