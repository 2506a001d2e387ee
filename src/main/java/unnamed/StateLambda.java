package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The app's multi-kind lambda under the name its callers construct (the kind picks the body).
 * Written so far: kind 11, SendInviteRequest's lazily made serializer of its invitee id list (a
 * list of strings). The other kinds come in with the files that construct them.
 */
public final class StateLambda implements Function0 {
    public final byte kind;

    public StateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            default:
                throw new UnsupportedOperationException("StateLambda kind " + this.kind);
        }
    }
}
