package music.aoi.shared.api

import kotlinx.serialization.Serializable

/** Тело запроса на удаление аккаунта. */
@Serializable
public data class AccountDeletionRequestBodyDto(
    val reason: String,
)
