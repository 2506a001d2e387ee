/*
 * Player listener that writes one debug line comparing a MediaController's view of playback with
 * the dispatcher's own player. Timeline changes and playback-state changes both go through
 * logState, with tags such as "timeline1" or "state3". logState logs only when the controller
 * timeline's emptiness differs from the last logged value, when the timeline is empty, or when the
 * state is 1. The line reports item counts, states and command 17 availability for both players,
 * the controller's command count, and whether the service finds an active notification.
 */
package unnamed;

import androidx.media3.session.MediaController;

import com.talvador.music.playback.AoiPlaybackService;

public final class ControllerStateLogger implements PlayerEventListener {
    public final ControllerSource dispatcher;
    public final MediaController controller;
    public final AoiPlaybackService playbackService;
    /**
     * Null until the first line is logged; since Boolean.equals(null) is false, the first check
     * always logs.
     */
    public Boolean lastTimelineEmpty;

    public ControllerStateLogger(ControllerSource dispatcher, MediaController mediaController, AoiPlaybackService playbackService) {
        this.dispatcher = dispatcher;
        this.controller = mediaController;
        this.playbackService = playbackService;
    }

    @Override
    public final void onTimelineChanged(Timeline currentTimeline, int i) {
        // Throws NullPointerException when the timeline is null, before anything is logged.
        currentTimeline.getClass();
        logState("timeline".concat(Integer.toString(i)));
    }

    public final void logState(String str) {
        PlayerApi player = this.dispatcher.getController();
        MediaController controller = this.controller;
        boolean isEmpty = controller.getCurrentTimeline().isEmpty();
        // Example: the last logged value was false and the timeline is still non-empty in state 3,
        // so nothing is logged; an empty timeline is logged on every call.
        if (!Boolean.valueOf(isEmpty).equals(this.lastTimelineEmpty) || isEmpty || controller.getPlaybackState() == 1) {
            this.lastTimelineEmpty = Boolean.valueOf(isEmpty);
            AppLogger logger = AppLogger.instance;
            int mediaItemCount = controller.getMediaItemCount();
            int playbackState = controller.getPlaybackState();
            boolean isCommandAvailable = controller.isCommandAvailable(17);
            // Counts the entries in the value set of the available commands' flags.
            int i = controller.getAvailableCommands().flags.values.size();
            // Any other implementation of the dispatcher's player fails here with a
            // ClassCastException.
            MediaPlayerCore dispatcherController = (MediaPlayerCore) player;
            boolean isCommandAvailable2 = dispatcherController.isCommandAvailable(17);
            int mediaItemCount2 = dispatcherController.getMediaItemCount();
            int playbackState2 = dispatcherController.getPlaybackState();
            AoiPlaybackService service = this.playbackService;
            int i2 = AoiPlaybackService.DEFAULT_FLAGS;
            boolean z = service.findActiveNotification() != null;
            StringBuilder sb = new StringBuilder("controller_view event=");
            sb.append(str);
            sb.append(" empty=");
            sb.append(isEmpty);
            sb.append(" items=");
            StringFormat.appendFields(sb, mediaItemCount, " state=", playbackState, " cmd_timeline=");
            sb.append(isCommandAvailable);
            sb.append(" cmd_count=");
            sb.append(i);
            sb.append(" real_cmd_timeline=");
            sb.append(isCommandAvailable2);
            sb.append(" real_items=");
            sb.append(mediaItemCount2);
            sb.append(" real_state=");
            sb.append(playbackState2);
            sb.append(" posted=");
            sb.append(z);
            logger.debug("AoiPlaybackService", sb.toString());
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        logState("state".concat(Integer.toString(i)));
    }
}
