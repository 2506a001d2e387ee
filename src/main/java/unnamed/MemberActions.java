package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A family member card's tap (FamilyMembersContent kind 1 builds it as kind 8, worked out from its
 * captures: the member and the panel's state): the member becomes the panel's selected member, whose
 * actions the panel's owner shows.
 */
public final class MemberActions implements Function0<Unit> {
    private final Object member;
    private final MutableState state;
    private final byte kind;

    public MemberActions(Object member, MutableState state, byte kind) {
        this.member = member;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        if (kind != 8) {
            throw new IllegalStateException("MemberActions kind " + kind + " is not written");
        }
        state.setValue(member);
        return Unit.INSTANCE;
    }
}
