/*
 * A flow collector that turns emitted values into calls on a shared PlaybackSyncManager. The
 * variant byte selects which stream it serves. Variant 0 treats each value as a number and asks
 * the manager to schedule a publish. Any other variant handles realtime events. A
 * PlaybackStateChanged either clears published state or applies the remote state, or hands it off
 * when another device is playing. A PlaybackTakeover from another device triggers a remote pause.
 * Suspending manager calls receive the continuation, and emit returns COROUTINE_SUSPENDED when
 * they suspend, or Unit otherwise.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import music.aoi.shared.api.UserPlaybackStateDto;

public final class PlaybackStateSync implements FlowCollector {

    public final byte variant;

    public final PlaybackSyncManager manager;

    public PlaybackStateSync(PlaybackSyncManager manager, byte variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int variant = this.variant;
        PlaybackSyncManager manager = this.manager;
        Object result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                ((Number) value).longValue();
                // Every emitted number leads to schedulePublish(false), whatever its value.
                manager.schedulePublish(false);
                return result;
            default:
                SocialRealtimeEvent sessionEvent = (SocialRealtimeEvent) value;
                boolean isStateChange = sessionEvent instanceof PlaybackStateChanged;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (isStateChange) {
                    PlaybackStateChanged stateChanged = (PlaybackStateChanged) sessionEvent;
                    // A clear event takes priority over any state it carries: published state for
                    // the origin device is cleared, and nothing else is applied.
                    if (stateChanged.clear) {
                        Object clearPublished = manager.clearPublished(stateChanged.originDeviceId, continuation);
                        // Only COROUTINE_SUSPENDED is passed back so the caller waits for
                        // resumption. Any completed result collapses to Unit.
                        if (clearPublished != suspended) {
                            return result;
                        }
                        return clearPublished;
                    }
                    UserPlaybackStateDto remoteState = stateChanged.state;
                    // A state change that carries no state is ignored.
                    if (remoteState == null) {
                        return result;
                    }
                    boolean isOtherDevicePlaying = manager.isOtherDevicePlaying(remoteState);
                    // When another device is reported as playing, the handling is launched in the
                    // manager's scope instead of being awaited, so this collector returns at once.
                    if (isOtherDevicePlaying) {
                        CoroutineLauncher.launch(manager.getScope(), null, null, new SuspendTask4(manager, remoteState, (byte) 24), 3);
                        return result;
                    }
                    // Otherwise the remote state is applied inline, tagged with the source label
                    // "ws_state".
                    Object applyRemoteState = manager.applyRemoteState(remoteState, "ws_state", continuation);
                    if (applyRemoteState != suspended) {
                        return result;
                    }
                    return applyRemoteState;
                } else if (!(sessionEvent instanceof PlaybackTakeover)) {
                    return result;
                } else {
                    PlaybackTakeover takeover = (PlaybackTakeover) sessionEvent;
                    String sender = takeover.activeDeviceId;
                    manager.getClass();
                    Object handleRemotePause;
                    // A takeover whose active device is this device, or one that arrives while the
                    // disabled check returns true, is ignored.
                    if (!sender.equals(manager.getLocalDeviceId()) && !((Boolean) manager.getDisabledCheck().invoke()).booleanValue()) {
                        String deviceName = takeover.activeDeviceLabel;
                        // Prefer the readable device name when one is present
                        if (!StringUtils.isBlank(deviceName)) {
                            sender = deviceName;
                        }
                        // For example, id "d1" with label "Kitchen" passes "Kitchen" as both
                        // sender and name. A blank label passes "d1" and the blank label.
                        handleRemotePause = manager.handleRemotePause(sender, deviceName, "ws_takeover", continuation);
                        if (handleRemotePause != suspended) {
                            handleRemotePause = Unit.INSTANCE;
                        }
                    } else {
                        handleRemotePause = Unit.INSTANCE;
                    }
                    if (handleRemotePause != suspended) {
                        return result;
                    }
                    return handleRemotePause;
                }
        }
    }
}
