/*
 * Returns the single SendInviteRequestSerializer instance each time serializer() is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** SendInviteRequest's companion: its generated serializer. */
public final class SendInviteRequestCompanion {
    public final KSerializer serializer() {
        return SendInviteRequestSerializer.INSTANCE;
    }
}
