package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The app's multi-kind lambda under the name its callers construct (the kind picks the body).
 * Written so far: kind 2, the launch screen's login sheet dismissed (its visibility state set false); kind 11, SendInviteRequest's lazily made serializer of its invitee id list (a
 * list of strings). The other kinds come in with the files that construct them.
 */
public final class StateLambda implements Function0 {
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
}
