/*
 * When invoked, replaces the owner's current player queue with the captured list, starting at
 * index. The queue is tagged with the label "Слушать вместе" and the session's playlist id, and
 * given the captured timestamp.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.ListenTogetherSessionStateDto;

public final class ListenTogetherAction implements Function0 {
    public final int index;
    public final ListenTogetherSessionStateDto sessionState;
    public final long timestamp;
    public final ArrayList participants;
    public final ListenTogetherController owner;

    public ListenTogetherAction(ListenTogetherController owner, ArrayList participants, int index, ListenTogetherSessionStateDto sessionState, long timestamp) {
        this.owner = owner;
        this.participants = participants;
        this.index = index;
        this.sessionState = sessionState;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // The player is looked up at invocation time rather than at construction, so whichever
        // player the owner holds then is used.
        PlaybackController player = this.owner.getPlayer();
        ArrayList arrayList = this.participants;
        int n = this.index;
        int n2 = 192;
        String string = this.sessionState.getPlaylistId();
        PlaybackController.setQueue$default(player, arrayList, n, "Слушать вместе", string, false, this.timestamp, false, n2);
        return Unit.INSTANCE;
    }
}
