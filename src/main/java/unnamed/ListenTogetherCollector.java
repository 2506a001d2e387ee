/*
 * Reacts to each listen-together event with toasts, host-side coroutines and statusFlow updates.
 * SessionEndedEvent shows a toast and runs onSessionEnded. Member join and member session events
 * launch a SessionActionCoroutine in scope when isHost is true, then toast the member's name
 * unless the member is the current user. SessionUpdateEvent, PlaybackStartEvent and OtherEvent set
 * statusFlow, and any other event has no effect. emit never suspends and always returns Unit.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.ListenTogetherMemberDto;
import music.aoi.shared.api.ListenTogetherSessionStateDto;

public final class ListenTogetherCollector implements FlowCollector {
    public final Context context;
    public final Function0 onSessionEnded;
    public final boolean isHost;
    public final CoroutineScope scope;
    public final String currentUserId;
    public final ListenTogetherController repository;
    public final wm4 sessionState;
    public final wm4 statusFlow;

    public ListenTogetherCollector(Context context, Function0 onSessionEnded, boolean isHost, CoroutineScope scope, String currentUserId, ListenTogetherController repository, wm4 sessionState, wm4 statusFlow) {
        this.context = context;
        this.onSessionEnded = onSessionEnded;
        this.isHost = isHost;
        this.scope = scope;
        this.currentUserId = currentUserId;
        this.repository = repository;
        this.sessionState = sessionState;
        this.statusFlow = statusFlow;
    }

    @Override // unnamed.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        // An emission that is not a ListenTogetherEvent throws ClassCastException here.
        ListenTogetherEvent event = (ListenTogetherEvent) obj;
        if (event instanceof SessionEndedEvent) {
            Toast.makeText(this.context, "Сессия завершена", 0).show();
            this.onSessionEnded.invoke();
        } else {
            boolean isJoined = event instanceof MemberJoinedEvent;
            CoroutineScope scope = this.scope;
            // Stays empty when no usable name is found, so the toast then shows no name.
            String memberName = "";
            ListenTogetherController repo = this.repository;
            String currentUserId = this.currentUserId;
            boolean isHost = this.isHost;
            if (isJoined) {
                if (isHost) {
                    // The coroutine is launched in scope and emit goes on without waiting for it;
                    // this branch passes byte 7 and the member session branch passes byte 8.
                    Coroutines3.launch(scope, null, null, new SessionActionCoroutine(repo, null, (byte) 7), 3);
                }
                ListenTogetherMemberDto member = ((MemberJoinedEvent) event).member;
                // Prefer a non-blank display name, then a non-blank handle.
                String name = member != null ? member.getDisplayName() : null;
                // Each candidate for which o47.q0 returns true is discarded; with a null member
                // both candidates are null and memberName stays empty.
                if (name != null && o47.q0(name)) {
                    name = null;
                }
                if (name == null) {
                    name = member != null ? member.getHandle() : null;
                    if (name != null && o47.q0(name)) {
                        name = null;
                    }
                }
                if (name != null) {
                    memberName = name;
                }
                // The toast is skipped when hu1.e returns true for the member's user ID and
                // currentUserId; a null member passes null as the ID.
                if (!hu1.e(member != null ? member.getUserId() : null, currentUserId)) {
                    Toast.makeText(this.context, memberName + " присоединился", 0).show();
                }
            } else if (event instanceof MemberSessionEvent) {
                if (isHost) {
                    Coroutines3.launch(scope, null, null, new SessionActionCoroutine(repo, null, (byte) 8), 3);
                }
                // The name comes from the latest session state, taken from the first member whose
                // user ID hu1.e matches with the event's userId; a null state, a null member list
                // or no match leaves memberName empty.
                ListenTogetherSessionStateDto listenTogetherSessionStateDto = (ListenTogetherSessionStateDto) this.sessionState.getValue();
                if (listenTogetherSessionStateDto != null) {
                    Iterable members = listenTogetherSessionStateDto.getMembers();
                    if (members != null) {
                        Iterator it = members.iterator();
                        ListenTogetherMemberDto found = null;
                        while (it.hasNext()) {
                            ListenTogetherMemberDto next = (ListenTogetherMemberDto) it.next();
                            if (hu1.e(next.getUserId(), ((MemberSessionEvent) event).userId)) {
                                found = next;
                                break;
                            }
                        }
                        if (found != null) {
                            // Unlike the join branch, the handle is tried only when the display
                            // name is null. A display name that o47.q0 flags yields no name: with
                            // handle "h", the join branch shows "h" but this branch shows nothing.
                            String name = found.getDisplayName();
                            if (name == null) {
                                name = found.getHandle();
                            }
                            if (name != null && !o47.q0(name)) {
                                memberName = name;
                            }
                        }
                    }
                }
                if (!hu1.e(((MemberSessionEvent) event).userId, currentUserId)) {
                    Toast.makeText(this.context, memberName + "", 0).show();
                }
            } else if (event instanceof SessionUpdateEvent) {
                // Publishes the update's value as the new status; the playback-start and
                // OtherEvent branches set q32.w instead.
                this.statusFlow.setValue(((SessionUpdateEvent) event).value);
            } else if (event instanceof PlaybackStartEvent) {
                this.statusFlow.setValue(q32.w);
            } else {
                if (event instanceof OtherEvent) {
                    this.statusFlow.setValue(q32.w);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
