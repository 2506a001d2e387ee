/*
 * Handles preparation callbacks for one media period by posting tasks to the owner's
 * callbackHandler. While the period is still the owner's pending one, onPreparedSource asks the
 * load policy whether to start; on yes it continues loading, on no it schedules a DelayedRunnable
 * after 100 ms and, after a run of refusals, cancels a session held by the owner's
 * DrmSessionManager. finishSession releases the session at most once and always completes the
 * owner.
 */
package unnamed;

import android.util.Pair;

public final class PlayerCallbackHandler implements PeriodCallback {
    public final PlayerController3 owner;
    public final long startPositionUs;
    public DelayedRunnable retryRunnable;
    /**
     * -1 marks no counted retry run; 0 to 10 counts refusals since the last cancelled session.
     */
    public int retryCount;
    public boolean seekPending;
    public boolean released;

    public PlayerCallbackHandler(PlayerController3 owner, long startPositionUs) {
        this.owner = owner;
        this.startPositionUs = startPositionUs;
        retryCount = -1;
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        // Set before the task is posted; from then on onPreparedSource takes the buffered position
        // instead of 0.
        seekPending = true;
        owner.callbackHandler.post(new RunnableTask2(this, mediaPeriod, (byte) 0));
    }

    @Override
    public final void onLoadRequested(MediaEvent event) {
        MediaPeriod mediaPeriod = (MediaPeriod) event;
        owner.callbackHandler.post(new RunnableTask2(this, mediaPeriod, (byte) 1));
    }

    public final void onPreparedSource(MediaPeriod mediaPeriod, MediaLoadData loadData) {
        PlayerController3 owner = this.owner;
        Pair pending = owner.pendingPeriod;
        // Calls for a period that is no longer the owner's pending one are ignored.
        if (pending != null && pending.first == mediaPeriod) {
            DelayedRunnable previous = this.retryRunnable;
            DrmSessionRef sessionRef = null;
            if (previous != null) {
                // A newer call replaces any scheduled retry, so at most one is pending.
                owner.callbackHandler.handler.removeCallbacks(previous);
                this.retryRunnable = null;
            }

            MediaItem mediaItem = this.owner.mediaItem;
            mediaItem.getClass();
            Timeline timeline = this.owner.timeline;
            timeline.getClass();
            long positionUs;
            if (this.seekPending) {
                positionUs = mediaPeriod.bufferedPosition();
            } else {
                positionUs = 0L;
            }

            PlaybackInfo info = new PlaybackInfo(mediaItem, timeline, loadData, positionUs, 1.0F, false, -9223372036854775807L);
            boolean callbackResult = this.owner.loadPolicy.shouldStartLoading(info);
            if (callbackResult) {
                this.retryCount = -1;
                TimingState timingState = new TimingState();
                timingState.positionMs = this.startPositionUs;
                PlaybackRequest request = new PlaybackRequest(timingState);
                mediaPeriod.continueLoading(request);
                if (this.seekPending) {
                    // A buffered position of Long.MIN_VALUE ends the session right after loading
                    // continues.
                    boolean reachedEnd = (mediaPeriod.bufferedPosition() == Long.MIN_VALUE);
                    if (reachedEnd) {
                        this.finishSession();
                    }
                }

            } else {
                int retryCount = this.retryCount;
                // Example from -1: a refusal with a session present cancels it and sets 0; the
                // next ten refusals raise the count from 1 to 10; the eleventh finds 10 and
                // cancels again. With no session the count goes back to -1 and the check repeats
                // on the next refusal.
                if (retryCount == -1 || retryCount >= 10) {
                    SessionHolder holder = this.owner.sessionHolder;
                    DrmSessionManager manager = (DrmSessionManager) holder.manager;
                    // start and end are read under the manager's lock; a session is taken only
                    // when start < end.
                    synchronized (manager.lock) {
                        int start = manager.start;
                        int end = manager.end;
                        if (start < end) {
                            sessionRef = (DrmSessionRef) manager.sessions.get(end);
                        }
                    }

                    if (sessionRef != null) {
                        sessionRef.session().cancel();
                        DrmSessionManager stateManager = (DrmSessionManager) holder.manager;
                        synchronized (stateManager.lock) {
                            // end is decremented under the same lock, after the cancel.
                            --stateManager.end;
                        }

                        this.retryCount = 0;
                    } else {
                        this.retryCount = -1;
                    }
                } else {
                    this.retryCount = retryCount + 1;
                }

                DelayedRunnable retry = new DelayedRunnable(this, mediaPeriod, loadData, (byte) 1);
                this.retryRunnable = retry;
                // Kept in retryRunnable so the next call can remove it from the handler.
                this.owner.callbackHandler.postDelayed(retry, 100L);
            }
        }

    }

    public final void finishSession() {
        // released guards the session release so repeated calls release at most once, while
        // owner.complete() runs on every call.
        boolean alreadyReleased = this.released;
        PlayerController3 owner = this.owner;
        if (!alreadyReleased) {
            DrmSessionManager manager = (DrmSessionManager) owner.sessionHolder.manager;
            DrmSession session = (DrmSession) manager.find(owner);
            if (session != null) {
                DrmSession initial = DrmSession.INITIAL;
                if (session.isReleasable()) {
                    manager.update(owner, new ReleaseAction(session, (byte) 5));
                }
            }

            this.released = true;
        }

        owner.complete();
    }
}
