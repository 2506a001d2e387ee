/*
 * Downloads the update APK for one version, checks it, records it and hands it to installation,
 * reporting each stage through AppUpdater.updateState. run() only calls download(), which
 * downloads the file, then checks its SHA-256 when an expected hash is known and always checks its
 * signature. Only after both checks pass does it save the version and path to shared preferences
 * and call installApk. Every failure emits an UpdateFailedEvent, and the finally block clears
 * downloadInProgress on every exit. The companion's saveTrack stores a track in the player
 * session, unlikes it when a user id and library are given, and then posts a
 * PlaybackSetupRunnable.
 */
package unnamed

import android.content.Context

internal class AppUpdateJob(
    private val version: String,
    private val context: Context,
    private val url: String,
    private val tertiary: String?,
) : CoroutineBody() {
    override suspend fun kotlinx.coroutines.CoroutineScope.run() = download()

    suspend fun download() {
        try {
            AppUpdater.updateState.emit(null, DownloadingState(version, 0))
            ProgressNotifier(context).cancel(2003)
            val file = AppUpdater.apkFileFor(context, version)
            file.parentFile?.mkdirs()
            // Any file left from an earlier attempt is removed, so the downloader always writes to
            // a fresh path.
            if (file.isFile) {
                file.delete()
            }
            val task = WorkerQueryTask(version, 1)
            // Each progress value from the downloader goes to WorkerQueryTask. A false result is
            // handled just below, and a thrown error reaches the catch.
            val success = UpdateDownloader(url, file) { task.invoke(it) }.download()
            if (!success) {
                AppUpdater.updateState.emit(null, UpdateFailedEvent(version, "Не удалось скачать обновление"))
                return
            }
            // Use the supplied checksum if it passes the pattern check, otherwise look one up
            val expected = tertiary?.trim()?.lowercase()?.takeIf { AppUpdater.SHA256_PATTERN.matches(it) }
                ?: CoroutineLauncher.runInContext(cq1.x, SettingsUpdater(version, null, 16)) as String?
            if (expected != null) {
                // The hashes are compared with exact string equality. A supplied hash such as "
                // AB12… " has already been trimmed and lowercased, so the computed value must be
                // lowercase hex to match.
                val actual = CoroutineLauncher.runInContext(cq1.x, VerifyChecksumLambda(file, null, 0)) as String
                if (actual != expected) {
                    file.delete()
                    // Only the first 12 characters of each hash are logged.
                    AppLogger.warnMessage("AppUpdate", "sha256 mismatch version=$version expected=${expected.take(12)}… actual=${actual.take(12)}…")
                    AppUpdater.updateState.emit(null, UpdateFailedEvent(version, "Файл обновления повреждён (контрольная сумма не совпала)"))
                    return
                }
                AppLogger.instance.logInfo("AppUpdate", "sha256 ok version=$version")
            }
            // This runs even when no expected hash was found, so the signature check is the one
            // check every download goes through.
            if (!SignatureVerifier.hasMatchingSignatures(context, file)) {
                file.delete()
                AppUpdater.updateState.emit(null, UpdateFailedEvent(version, "Файл обновления не прошёл проверку подписи"))
                return
            }
            context.getSharedPreferences("aoi_update_prefs", 0).edit().putString("apk_version", version).putString("apk_path", file.absolutePath).apply()
            AppUpdater.updateState.emit(null, UpdateCompletedEvent(version))
            AppLogger.instance.logInfo("AppUpdate", "download complete version=$version")
            AppUpdater.installApk(context, file, version)
        } catch (t: Throwable) {
            AppLogger.warnMessage("AppUpdate", "download failed: ${t.javaClass.simpleName}: ${t.message}")
            AppUpdater.updateState.emit(null, UpdateFailedEvent(version, AppUpdater.describeError(t)))
        } finally {
            // This also runs after the early returns, so the flag is reset on success, on failure
            // and on exceptions.
            AppUpdater.downloadInProgress.set(false)
        }
    }

    /**
     * The player's dislike (WidgetFeedback.dislike): [track] is kept among the disliked tracks of the
     * player's session, leaves the playlist [userId] (the favourites) and, when [force], the player moves on.
     */
    companion object {
    suspend fun saveTrack(player: PlaybackController, track: TrackInfo2, userId: String?, library: LibraryStore?, force: Boolean) {
        player.getSession()?.saveTrack(track)
        if (userId != null && library != null) {
            // Errors from the library are swallowed, so playback setup below still runs when
            // unliking fails.
            try {
                library.unlikeTrack(userId, track.id, track.streamId)
            } catch (ignored: Throwable) {
            }
        }
        player.mainHandler.post(PlaybackSetupRunnable(player, force, 0))
    }
    }
}
