/*
 * Dispatches one of many unrelated actions through a single no-argument function object. Four
 * untyped slots and a kind byte are fixed at construction, and invoke casts the slots to the types
 * the chosen branch needs, then runs that branch. The branches update Compose state, launch
 * coroutines through CoroutineLauncher, build backend clients, and drive navigation, playback,
 * sharing and app updates. Any kind outside 0 to 21 falls through to moving a WorkManager job to
 * the foreground. A slot holding the wrong type makes its cast throw ClassCastException when
 * invoke runs, not at construction.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.SystemForegroundService
import androidx.compose.ui.window.DialogProperties
import kotlin.Unit
import music.aoi.shared.api.AppVersionDto
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.SearchItem
import music.aoi.shared.api.StreamFeedbackEventDto
import music.aoi.shared.api.StreamFeedbackInputDto
import music.aoi.shared.di.BackendApiFactory
import java.util.Collections
import java.util.UUID

class DispatchLambda3 : () -> Any? {

    public override operator fun invoke(): Any? {
        // The byte is widened to Int so the branches compare against plain integer constants.
        // Negative bytes and values above 21 reach the else branch. Kinds 1 and 6 return the
        // created client, the else branch returns null, and every other branch returns Unit.
        return when (kind.toInt()) {
            0 -> {
                (first as ComposeTrigger).updateParameters(second as () -> Unit, third as DialogProperties, fourth as DialogState)
                Unit
            }

            // Kind 1 reads its first client argument from the state in third at the moment this
            // runs, so later changes to that state do not reach the client. The token reference is
            // bound: the TokenStore and its tokens object are created once here, and accessToken
            // is read from that object whenever the reference is invoked.
            1 -> BackendApiFactory.create(
                (third as MutableState<*>).value as String,
                first as String,
                TokenStore(fourth as AuthSessionManager).tokens::accessToken,
                null,
                second as String,
                RetryRule(1, null, 0.toByte()),
                SyncRule(2, null, 0.toByte()),
            )

            2 -> {
                CoroutineLauncher.launch(
                    (first as CoroutineScope),
                    null,
                    null,
                    { _: Any? -> runSyncSubscription(second as LibraryStore, third as AuthSessionManager, fourth as BackendApi) },
                    3
                )
                Unit
            }

            3 -> {
                CoroutineLauncher.launch(
                    (first as CoroutineScope),
                    null,
                    null,
                    DownloadTask(
                        second as OfflineStore,
                        third as ClientHolder,
                        fourth as MutableState<Boolean>,
                        null,
                        1.toByte()
                    ),
                    3
                )
                Unit
            }

            4 -> {
                // Kind 4 handles a chosen route. It marks the drawer state inactive first and pops
                // the player screen when the selection is "player". It then resets or trims
                // playlist state, and finally shows the route held in third.
                val selectedRoute: String? = first as String?
                val navigator = second as Navigator
                val currentRoute = third as RouteNames
                val drawerOpen = fourth as MutableState<Boolean>
                AuthSessionUtils.setActive(drawerOpen, false)
                if (selectedRoute == "player") {
                    navigator.popBackStackIfNeeded()
                }
                // clearRouteState runs exactly when one of the two, but not both, concerns
                // Playlists: the selection (as tested by inPlaylists) or the target route in
                // third.
                val inPlaylists = AuthSessionUtils.isRouteAvailableOffline(RouteNames.Playlists, selectedRoute)
                if (inPlaylists && currentRoute != RouteNames.Playlists) {
                    AuthSessionUtils.clearRouteState(navigator)
                } else if (currentRoute == RouteNames.Playlists) {
                    if (!inPlaylists) {
                        AuthSessionUtils.clearRouteState(navigator)
                    } else if (AuthSessionUtils.isRouteAvailableOffline(currentRoute, selectedRoute) && selectedRoute != null && selectedRoute.startsWith("playlist-details/", false)) {
                        PlaylistCache.items.clear()
                    }
                }
                // Home gets only the popIfPresent call, with no navigate fallback. Other routes
                // fall back to navigate when popIfPresent returns false, and the offline check
                // picks RouteLinkHandler variant 1 or 2.
                if (currentRoute == RouteNames.Home) {
                    Navigator.popIfPresent(navigator, RouteNames.Home.route)
                } else if (AuthSessionUtils.isRouteAvailableOffline(currentRoute, selectedRoute)) {
                    if (!Navigator.popIfPresent(navigator, currentRoute.route)) {
                        navigator.navigate(currentRoute.route, RouteLinkHandler(navigator, 1.toByte()))
                    }
                } else if (!Navigator.popIfPresent(navigator, currentRoute.route)) {
                    navigator.navigate(currentRoute.route, RouteLinkHandler(navigator, 2.toByte()))
                }
                Unit
            }

            5 -> {
                val swipeTracker = first as ViewRef
                val sheetState = second as SpringState
                val scope = third as CoroutineScope
                val showMiniPlayer = fourth as MutableState<Boolean>
                val y = VelocityComponents.y((swipeTracker.target as PointerTracker).calculateVelocity(VelocityFactory.create(Float.MAX_VALUE, Float.MAX_VALUE)))
                // && binds tighter than ||, so a y below -500 always expands and a y of 500 or
                // more never does. In between, the sheet expands only past 30 percent progress.
                // For example, y = 100 expands at progress 0.4 but not at 0.2.
                val shouldExpand = y < -500.0f || y < 500.0f && sheetState.progress() > 0.3f
                // An expand decision while the mini player flag reads false only switches that
                // flag on. Every other outcome, including collapse, goes to LoadState2 in a
                // coroutine together with the computed direction.
                if (shouldExpand && !AuthSessionUtils.readBoolean(showMiniPlayer)) {
                    showMiniPlayer.value = true
                } else {
                    CoroutineLauncher.launch(scope, null, null, LoadState2(sheetState, shouldExpand, null, 0.toByte()), 3)
                }
                // Reset the velocity samples collected during the gesture
                val velocityTracker = swipeTracker.target as PointerTracker
                // Each axis is emptied by nulling every sample and rewinding its write index, and
                // lastTime is zeroed, so the next gesture does not mix in this gesture's samples.
                val mutableVector = velocityTracker.horizontal
                mutableVector.samples.fill(null)
                mutableVector.index = 0
                val mutableVector2 = velocityTracker.vertical
                mutableVector2.samples.fill(null)
                mutableVector2.index = 0
                velocityTracker.lastTime = 0L
                Unit
            }

            // Kind 6 takes the first argument straight from first instead of from a state and puts
            // third in the fifth position. It uses variant 2 of both rules where kind 1 uses 0.
            6 -> BackendApiFactory.create(
                first as String,
                second as String,
                TokenStore(fourth as AuthSessionManager).tokens::accessToken,
                null,
                third as String,
                RetryRule(1, null, 2.toByte()),
                SyncRule(2, null, 2.toByte()),
            )

            // Kind 7 follows the second constructor's layout, with the callback in second. Both
            // state writes happen before the callback is called, so the callback sees them.
            7 -> {
                (first as MutableState<Boolean>).value = false
                (fourth as MutableState<PlaybackState>).value = (third as MutableState<*>).value as PlaybackState
                (second as () -> Any?).invoke()
                Unit
            }

            8 -> {
                val context = first as Context
                val title = second as String
                val subtitle = third as String?
                val stream = fourth as String?
                val normalizedSubtitle = subtitle?.trim()?.takeIf(String::isNotBlank)?.let { " — $it" }.orEmpty()
                val normalizedStream = stream?.trim()?.takeIf(String::isNotBlank)?.let { " ($it)" }.orEmpty()
                val shareMessage = title.trim() + normalizedSubtitle + normalizedStream + "\nhttps://player.example"
                val sendIntent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, shareMessage)
                    .putExtra(Intent.EXTRA_SUBJECT, title.trim())
                val chooser = Intent.createChooser(sendIntent, null as CharSequence?)
                // Starting an activity from a Context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws. An Activity context
                // launches the chooser without the flag.
                if (context !is Activity) {
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(chooser)
                Unit
            }

            9 -> {
                val currentMode = first as ViewMode
                val scope = second as CoroutineScope
                val modeValue = third as MutableState<String>
                val packagePreferencesStore = fourth as AuthSessionManager
                // Any mode other than Grid switches to Grid, not only List. The new key is written
                // to modeValue synchronously, before the coroutine that persists the mode through
                // ScopedLaunchTask runs.
                val nextMode = if (currentMode == ViewMode.Grid) ViewMode.List else ViewMode.Grid
                modeValue.value = nextMode.key
                CoroutineLauncher.launch(scope, null, null, ScopedLaunchTask(packagePreferencesStore, nextMode, null, 18.toByte()), 3)
                Unit
            }

            // Kind 10 clears the flag in second before launching SuspendTask4 with the offline
            // store and the state in fourth.
            10 -> {
                (second as MutableState<Boolean>).value = false
                CoroutineLauncher.launch(first as CoroutineScope, null, null, SuspendTask4(third as OfflineStore, fourth as MutableState<Boolean>, 0.toByte()), 3)
                Unit
            }

            11 -> {
                val selectedEntity = first as Float
                val selectedEntityId = second as FloatStateHolder
                val pixelWeight = third as Float
                val animatedAlpha = fourth as FloatStateHolder2
                // The animation is rebuilt only when the start value or the target differs from
                // the pair the holder already has. Repeated calls with the same pair leave the
                // current animation and flags untouched.
                if (!selectedEntity.equals(selectedEntityId.initialValue) || !pixelWeight.equals(selectedEntityId.targetValue)) {
                    selectedEntityId.initialValue = selectedEntity
                    selectedEntityId.targetValue = pixelWeight
                    selectedEntityId.animation = FloatAnimationRunner(animatedAlpha, vn5.w, selectedEntity, pixelWeight, null)
                    selectedEntityId.owner.isAnimating.value = true
                    selectedEntityId.isFinished = false
                    selectedEntityId.needsReset = true
                }
                Unit
            }

            12 -> {
                val mediaController = first as SheetHolder
                val scope = third as CoroutineScope
                val sliderState = fourth as FloatAnimatable
                val showExtended = second as () -> Unit
                // When the sheet is Expanded and a PartiallyExpanded anchor exists, the slider
                // fade and a refresh with flag 0 are launched as two separate coroutines.
                // Otherwise a refresh with flag 1 is launched, and showExtended is registered as
                // its completion handler, so it runs after that refresh ends rather than right
                // away.
                if (mediaController.anchoredState.currentValueState.value as SheetPosition == SheetPosition.Expanded && mediaController.anchoredState.anchors.anchors.containsKey(SheetPosition.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, { _: Any? -> FadeTask(sliderState, 0.toByte()).run() }, 3)
                    CoroutineLauncher.launch(scope, null, null, { _: Any? -> mediaController.dataSourceRefresh(0.toByte()) }, 3)
                } else {
                    CoroutineLauncher.launch(scope, null, null, { _: Any? -> mediaController.dataSourceRefresh(1.toByte()) }, 3).invokeOnCompletion { showExtended() }
                }
                Unit
            }

            13 -> {
                // A lazy list item's animation (SwipeAnimationController) takes its three specs: the
                // appearance (fade in), the placement and the disappearance (fade out).
                val mediaController = first as SwipeAnimationController
                val retry = second as Callback5
                val clear = third as Callback5
                val cancel = fourth as Callback5
                mediaController.anchorStart = retry
                mediaController.anchorTarget = clear
                mediaController.anchorEnd = cancel
                Unit
            }

            14 -> {
                val selectedEntity = first as PlaybackController
                val selectedEntityId = second as QueueEntry?
                val scope = third as CoroutineScope
                val queueContactId = fourth as BackendApi
                // Feedback is launched only when the current title equals this fixed string and a
                // queue entry is given. The player position is read inside the launched block, so
                // it is the position at the time the coroutine runs.
                if (selectedEntity.currentTitle == "Мой поток" && selectedEntityId != null) {
                    // The request is AppTaskLambda's case 15 (its body for an api, a queue entry and the
                    // player): a "disliked" stream feedback at the player's position; a failure is dropped.
                    CoroutineLauncher.launch(scope, null, null, { _: Any? ->
                        runCatching {
                            queueContactId.streamFeedback(StreamFeedbackInputDto(selectedEntityId.track.id, StreamFeedbackEventDto.Disliked.apiValue, positionMs = selectedEntity.activePlayer.currentPosition))
                        }
                    }, 3)
                }
                // play() is called whether or not feedback was launched, and it does not wait for
                // the feedback coroutine.
                selectedEntity.play()
                Unit
            }

            15 -> {
                CoroutineLauncher.launch(
                    (first as CoroutineScope),
                    null,
                    null,
                    { _: Any? -> processTrackList(second as LibraryStore, third as TrackEntry, fourth as (List<TrackEntry>) -> Unit) },
                    3
                )
                Unit
            }

            16 -> {
                (first as (Float, Float, Float) -> Any?).invoke(
                    ((second as MutableState<*>).value as Number).toFloat(),
                    ((third as MutableState<*>).value as Number).toFloat(),
                    ((fourth as MutableState<*>).value as Number).toFloat()
                )
                Unit
            }

            17 -> {
                (first as (Any?, Any?, Any?) -> Any?).invoke(
                    (second as ComposeBox).current(),
                    (third as ComposeBox).current(),
                    (fourth as ComposeBox).current()
                )
                Unit
            }

            18 -> {
                val selectedEntity = first as SearchItem
                val selectedEntityId = second as PlaybackController
                val androidIdManager = third as BackendApi
                val queueContactId = fourth as MutableState<String?>
                // Kind 18 toggles. Picking the item whose id is already in the state resets the
                // queue and clears the state. Any other item is resolved to a stream and queued
                // alone at index 0. If resolution yields null, nothing changes and the state keeps
                // the previous id.
                if (queueContactId.value == selectedEntity.id) {
                    selectedEntityId.resetQueue()
                    queueContactId.value = null
                } else {
                    val resolved = selectedEntity.resolveSearchStream(androidIdManager, selectedEntityId.streamSettings())
                    if (resolved != null) {
                        PlaybackController.setQueue(selectedEntityId, ListFactory.single(resolved), 0, selectedEntity.title, null, false, 0L, false, 248)
                        queueContactId.value = selectedEntity.id
                    }
                }
                Unit
            }

            19 -> {
                val selectedEntity = first as SearchItem
                val selectedEntityId = second as ActiveTrackHolder
                val androidIdManager = third as BackendApi
                val queueContactId = fourth as MutableState<String?>
                // Kind 19 plays a search item directly on a standalone player. A null or blank
                // stream key makes the whole case a no-op.
                val soundCloudTrackId = getStreamKey(selectedEntity)
                if (soundCloudTrackId != null && !soundCloudTrackId.isBlank()) {
                    val targetSourceId = selectedEntity.extractSearchTrackId()
                    // Picking the item whose source id is already current stops playback and
                    // clears the state.
                    if (selectedEntityId.currentSourceId == targetSourceId) {
                        selectedEntityId.stop()
                        queueContactId.value = null
                    } else {
                        // The URL is built from a fixed external track prefix plus the key, at
                        // High quality, with the item's title and subtitle.
                        val streamUrl = buildStreamUrl(
                            androidIdManager,
                            "external:soundcloud:track:$soundCloudTrackId",
                            AudioQuality.High,
                            selectedEntity.title,
                            selectedEntity.subtitle
                        )
                        if (selectedEntityId.currentSourceId == targetSourceId) {
                            selectedEntityId.stop()
                        } else {
                            // Current playback is stopped before switching. The player is created
                            // only when none exists, and only then does it get a
                            // TrackHolderListener and get stored, so reusing a player never adds a
                            // second listener.
                            selectedEntityId.stop()
                            val exoPlayer = selectedEntityId.player ?: MediaPlayerCore(selectedEntityId.context).also {
                                it.listeners.add(TrackHolderListener(selectedEntityId))
                                selectedEntityId.player = it
                            }
                            // The source id is set before playback is attempted. If building,
                            // setting or preparing the media item throws, runCatching captures it
                            // and the id is reset to null.
                            selectedEntityId.currentSourceId = targetSourceId
                            val result = runCatching {
                                // Build a media item for the stream URL and start playback
                                val clippingBuilder = ClippingConfigurationBuilder()
                                val drmBuilder = DrmConfigurationBuilder()
                                val streamKeys = Collections.EMPTY_LIST
                                val subtitleConfigurations = ImmutableLists.EMPTY
                                val liveBuilder = LiveConfigurationBuilder()
                                val requestMetadata = RequestMetadata.EMPTY
                                val uri = Uri.parse(streamUrl)
                                // This check fails when a DRM license URI is set without a scheme.
                                Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null)
                                val localConfiguration = if (uri != null) {
                                    LocalConfiguration(
                                        uri,
                                        null,
                                        if (drmBuilder.scheme != null) DrmConfiguration(drmBuilder) else null,
                                        null,
                                        streamKeys,
                                        null,
                                        subtitleConfigurations,
                                        -9223372036854775807L
                                    )
                                } else {
                                    null
                                }
                                // The media item gets an empty media id and settings from freshly
                                // created builders. prepare followed by setPlayWhenReady(true)
                                // starts playback as soon as the player is ready.
                                exoPlayer.setMediaItem(
                                    MediaItem(
                                        "",
                                        ClippingProperties(clippingBuilder),
                                        localConfiguration,
                                        LiveConfiguration(liveBuilder),
                                        MediaMetadata.EMPTY,
                                        requestMetadata
                                    )
                                )
                                exoPlayer.prepare()
                                exoPlayer.setPlayWhenReady(true)
                            }
                            if (result.isFailure) {
                                selectedEntityId.currentSourceId = null
                            }
                        }
                        // This is the new source id on success and null on failure.
                        queueContactId.value = selectedEntityId.currentSourceId
                    }
                }
                Unit
            }

            20 -> {
                val scope = second as () -> Any?
                val pagerState = first as Options
                val s = third as MutableState<*>
                val isSettingsOpen = fourth as MutableState<String?>
                // When s reads true, neither branch runs. Otherwise, page 1 is reset to 0 with the
                // settings state cleared, and any other page calls the callback in second.
                if (pagerState.intValue() == 1 && !AuthSessionUtils.readBoolean(s)) {
                    pagerState.setIntValue(0)
                    isSettingsOpen.value = null
                } else if (!AuthSessionUtils.readBoolean(s)) {
                    scope.invoke()
                }
                Unit
            }

            21 -> {
                val updateInfo = first as AppVersionDto
                val selectionManager = second as Context
                val event = third as MutableState<*>
                val versionHolder = fourth as MutableState<String?>
                // Installation resumes only after a failed update when an installable package for
                // the latest version already exists. Every other case downloads again with the
                // URL, version and SHA-256 hash. A null event value makes the cast throw.
                if (event.value as LoadState is UpdateFailedEvent) {
                    if (AppUpdater.hasInstallableUpdate(selectionManager, updateInfo.latest)) {
                        AppUpdater.resumeInstall(selectionManager)
                    } else {
                        AppUpdater.startDownload(selectionManager, updateInfo.downloadUrl, updateInfo.latest, updateInfo.sha256)
                    }
                } else {
                    AppUpdater.startDownload(selectionManager, updateInfo.downloadUrl, updateInfo.latest, updateInfo.sha256)
                }
                // A forced update leaves versionHolder unchanged; otherwise the latest version is
                // stored there.
                if (!updateInfo.force) {
                    versionHolder.value = updateInfo.latest
                }
                Unit
            }

            else -> {
                // The fallback moves the work whose UUID is in second to the foreground, using the
                // ForegroundInfo in third and the Context in fourth.
                val workManager = this.first as WorkTaskExecutor
                val moduleId = this.second as UUID
                val foregroundInfo = this.third as ForegroundInfo
                val liveDataListener = this.fourth as Context
                val workSpecId = moduleId.toString()
                val workSpec = workManager.workSpecDao.getWorkSpec(workSpecId)
                // Work that is missing or already finished is reported through ParcelUtils.fail
                // instead.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    val taskExecutor = workManager.processor
                    // The lock keeps the removal from enqueuedWork, the wake-lock setup and the
                    // insertion into foregroundWork together for any code synchronizing on the
                    // same lock. A wake lock is created and acquired only while wakeLock is null.
                    synchronized(taskExecutor.lock) {
                        Logger2.get().info(ForegroundProcessor.TAG, "Moving WorkSpec ($workSpecId) to the foreground")
                        // If the id is not in enqueuedWork, no foreground service is started here,
                        // and only the notify intent below is sent.
                        val remove = taskExecutor.enqueuedWork.remove(workSpecId) as WorkRunner?
                        if (remove != null) {
                            if (taskExecutor.wakeLock == null) {
                                val newWakeLock = SessionLockHelper.newWakeLock(taskExecutor.appContext)
                                taskExecutor.wakeLock = newWakeLock
                                newWakeLock.acquire()
                            }
                            taskExecutor.foregroundWork.put(workSpecId, remove)
                            val startForegroundIntent = ForegroundIntents.createStartForegroundIntent(
                                taskExecutor.appContext,
                                WorkGenerationalIdHelper.generationalId(remove.workSpec),
                                foregroundInfo
                            )
                            taskExecutor.appContext.startForegroundService(startForegroundIntent)
                        }
                    }
                    // Outside the lock, ACTION_NOTIFY hands the notification id, service type,
                    // notification and generational work id to SystemForegroundService through the
                    // fourth slot's context.
                    val generationalId = WorkGenerationalIdHelper.generationalId(workSpec)
                    val intent = Intent(liveDataListener, SystemForegroundService::class.java)
                    intent.setAction("ACTION_NOTIFY")
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationalId.generation)
                    liveDataListener.startService(intent)
                } else {
                    ParcelUtils.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                null
            }
        }
    }

    /**
     * The slots have no fixed type; each branch of invoke decides what they hold, and kind picks
     * the branch.
     */
    public val fourth: Any?
    public val second: Any?
    public val third: Any?
    public val first: Any?
    public val kind: Byte

    public constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        kind: Byte,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The first two arguments are swapped: the callback goes to second and the first state to
     * first, matching kind 7, which reads the callback from second.
     */
    public constructor(
        first: () -> Any?,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        kind: Byte,
    ) {
        this.kind = kind
        this.second = first
        this.first = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * This constructor always builds kind 12 and rearranges its arguments to that branch's layout:
     * holder in first, callback in second, scope in third and animatable in fourth.
     */
    public constructor(
        first: SheetHolder,
        second: CoroutineScope,
        third: FloatAnimatable,
        fourth: () -> Any?,
    ) {
        this.kind = 12
        this.first = first
        this.third = second
        this.fourth = third
        this.second = fourth
    }
}
