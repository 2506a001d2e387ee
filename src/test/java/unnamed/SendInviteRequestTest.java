/*
 * Checks the kotlinx.serialization serializer of SendInviteRequest through Json.Default. A full
 * request encodes and decodes back to an equal object. JSON with only inviteeUserIds and trackId
 * decodes with playlistId left null. JSON without inviteeUserIds throws MissingFieldException,
 * because that property has no default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class SendInviteRequestTest {
    @Test
    public void serializerRoundTripsAndRequiresTheInviteeList() {
        KSerializer serializer = SendInviteRequest.Companion.serializer();
        SendInviteRequest request = new SendInviteRequest(Arrays.asList("u1", "u2"), "p1", null, null);
        String json = Json.Default.encodeToString(serializer, request);
        assertEquals(request, Json.Default.decodeFromString(serializer, json));

        SendInviteRequest partial = (SendInviteRequest) Json.Default.decodeFromString(serializer, "{\"inviteeUserIds\":[\"a\"],\"trackId\":\"t\"}");
        assertEquals(Arrays.asList("a"), partial.inviteeUserIds);
        assertEquals("t", partial.trackId);
        assertNull(partial.playlistId);
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{\"trackId\":\"t\"}"));
    }
}
