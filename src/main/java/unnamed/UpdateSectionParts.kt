package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import music.aoi.shared.api.BackendApi
import music.aoi.shared.di.HttpClientFactory

/** The update check's found version (UiState: a version to install), with its download address and checksum. */
class AvailableVersion(@JvmField val version: String, @JvmField val downloadUrl: String, @JvmField val sha256: String?) : UiState()

/**
 * The settings' update section's check (UpdateStatusLambda: kind 1 the first check, 2 again once
 * up to date, 3 after a failed check; worked out from its states): checking (Defaults2) while the
 * backend is asked, then the newer version, up to date, or the failure's message.
 */
class InstallActionLambda(
    private val scope: CoroutineScope, private val state: MutableState<Any?>, private val api: BackendApi,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.value = Defaults2.INSTANCE
            val result = runCatching {
                val dto = api.appVersion(HttpClientFactory.appVersionName)
                if (VersionCheck.isNewer(dto.latest, false) && dto.downloadUrl.isNotBlank()) AvailableVersion(dto.latest, dto.downloadUrl, dto.sha256)
                else EmptyStateObject.INSTANCE
            }
            state.value = result.getOrElse { ErrorState2(it.message ?: "Ошибка проверки") }
        }
    }
}

/**
 * The found version's download (kind 1) and its retry after a failed update (kind 0, which resumes
 * the install of a file already kept), as the update banner's install does it (UpdateInstallLambda).
 */
class RetryLambda(
    private val context: Context, private val version: AvailableVersion, @Suppress("UNUSED_PARAMETER") state: MutableState<Any?>, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 0 && AppUpdater.hasInstallableUpdate(context, version.version)) AppUpdater.resumeInstall(context)
        else AppUpdater.startDownload(context, version.downloadUrl, version.version, version.sha256)
    }
}

/** The settings switch row (EqualizerScreensKt.ValidatedTextField) under the holder the update section calls it by. */
object ValidatedTextField {
    @JvmStatic @androidx.compose.runtime.Composable
    fun toggleRow(
        title: String, subtitle: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, locked: Boolean = false,
        infoTitle: String? = null, infoText: String? = null, trailing: Any? = null, subtitleMaxLines: Int = Int.MAX_VALUE,
    ) = unnamed.ValidatedTextField(title, subtitle, checked, onCheckedChange, locked, infoTitle, infoText, trailing, subtitleMaxLines)
}
