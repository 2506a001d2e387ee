package unnamed;

import music.aoi.shared.api.ListenTogetherMemberDto;

/** A member joined; member is null when its payload did not decode. */
public final class MemberJoinedEvent extends ListenTogetherEvent {
    public final ListenTogetherMemberDto member;

    public MemberJoinedEvent(ListenTogetherMemberDto member) {
        this.member = member;
    }
}
