/*
 * Serializable linked-provider record; metadata holds arbitrary JSON values per key and is empty
 * when absent.
 */
package music.aoi.shared.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class AuthLinkedProviderDto(
    val provider: String,
    val providerUserId: String,
    val linkedAt: String,
    val metadata: Map<String, JsonElement> = emptyMap(),
)
