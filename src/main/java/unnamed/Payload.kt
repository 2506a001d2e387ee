package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The serializable payload TypedByteHolder carries with its flag byte and AudioDeviceState.resolve
 * keeps across suspension (worked out from those holders; its fields are not told).
 * PayloadSerializerAccess is its companion, and PayloadSerializer its generated serializer.
 */
@Serializable
class Payload

object PayloadSerializer : KSerializer<Payload> by Payload.serializer()
