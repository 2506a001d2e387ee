package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver4 {
    /**
     * Compose Foundation's DraggableState.drag as ChannelFlowCollector2 (DraggableNode) calls it: runs
     * the drag block (SettingsSyncApplier kind 15); syncJob is the call's continuation.
     */
    Object resolve(SettingsSyncApplier settingsSyncApplier, Continuation syncJob);
}
