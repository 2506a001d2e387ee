/*
 * Transport action whose commandId selects what execute does to the host's player: play or pause,
 * seek several ways, prepare, stop, or pause as fallback. Every branch except 5 first calls
 * verifyApplicationThread and only then reads player; branch 5 delegates to host.handlePlay.
 * Branch 0 and the default tolerate a null player, while branches 1 to 4 and 6 to 10 dereference
 * it directly and so need one.
 */
package unnamed;

public final class TransportCommand implements TransportAction {
    public final byte commandId;
    public final SessionController controller;

    public TransportCommand(SessionController controller, byte commandId) {
        this.commandId = commandId;
        this.controller = controller;
    }

    /**
     * Fixes commandId to 1; dependencyChecks is not stored.
     */
    public TransportCommand(SessionController controller, DependencyCheck dependencyChecks) {
        this.commandId = 1;
        this.controller = controller;
    }

    @Override
    public final void execute(ProtocolHandler messageHandler) {
        byte command = this.commandId;
        SessionController controller = this.controller;
        switch (command) {
            case 0: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                // Plays when shouldShowPlayButton approves, given the player and the host's
                // playIfSuppressed setting; otherwise pauses, but only if the player exists and
                // reports command 1 available.
                if (ArrayUtils.shouldShowPlayButton(player, host.playIfSuppressed)) {
                    ArrayUtils.handlePlayButtonAction(player);
                    return;
                } else if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                // Only with a current media item does the host's controller become messageHandler,
                // followed by a completed future of BundleEnvelope(-6).
                if (player.getCurrentMediaItem() != null) {
                    ResultSink resultSink = host.resultSink;
                    host.setController(messageHandler);
                    // Throws NullPointerException if the host's resultSink is null, after
                    // setController has already run.
                    resultSink.getClass();
                    DelayKt.completedFuture(new BundleEnvelope(-6));
                    return;
                }
                return;
            }
            case 2: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.seekToPrevious();
                return;
            }
            case 3: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.seekToNext();
                return;
            }
            case 4: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.seekToDefaultPosition();
                return;
            }
            case 5: {
                MediaSessionHost host = controller.host;
                // handlePlay receives the handler and true; no thread check is made in this branch
                // itself.
                host.handlePlay(messageHandler, true);
                return;
            }
            case 6: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.prepare();
                return;
            }
            case 7: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.stop();
                return;
            }
            case 8: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.seekBack();
                return;
            }
            case 9: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.seekForward();
                return;
            }
            case 10: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                player.seekToNextMediaItem();
                return;
            }
            // Any commandId outside 0 to 10, negative bytes included, lands here and only pauses
            // when the player exists and command 1 is available.
            default: {
                MediaSessionHost host = controller.host;
                host.verifyApplicationThread();
                PlayerWrapper player = host.player;
                // Reading TAG initializes ArrayUtils.
                String tag = ArrayUtils.TAG;
                if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                }
                return;
            }
        }
    }
}
