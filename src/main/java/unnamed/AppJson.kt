package unnamed

import kotlinx.serialization.json.Json

/** The app's Json for the data it keeps on the device, such as the stored entitlements. */
object AppJson {
    @JvmField
    val instance: Json = Json { ignoreUnknownKeys = true }
}
