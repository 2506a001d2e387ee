package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The app's multi-kind lambda under the name its callers construct (the kind picks the body).
 * Written so far: kind 2, the launch screen's login sheet dismissed (its visibility state set false); kind 11, SendInviteRequest's lazily made serializer of its invitee id list (a
 * list of strings); kind 6, the family invite button's content (ProfileInviteLambda), which is SlotContent kind 6 over
 * the same busy state. The other kinds come in with the files that construct them.
 */
public final class StateLambda implements Function0, Function3, kotlin.jvm.internal.FunctionBase {
    public final byte kind;
    public final Object state;

    public StateLambda(byte kind) {
        this.kind = kind;
        this.state = null;
    }

    public StateLambda(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // The launch screen's login sheet is dismissed: its visibility state is cleared.
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new UnsupportedOperationException("StateLambda kind " + this.kind);
        }
    }

    /** Kind 6 is a composable content (a scope, the composer and its flags); the others take nothing. */
    @Override
    public int getArity() {
        return this.kind == 6 ? 3 : 0;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind != 6) {
            throw new UnsupportedOperationException("StateLambda content kind " + this.kind);
        }
        return new SlotContent((MutableState) this.state, this.kind).invoke(scope, composer, changed);
    }
}
