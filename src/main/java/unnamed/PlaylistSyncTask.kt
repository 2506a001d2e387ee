/*
 * Suspend helpers that each carry out one UI action against LibraryStore, AuthSessionManager or
 * BackendApi. They report back by writing Compose state, calling callbacks or showing snackbars.
 * runCollectFlow and runExclusive run a block under a mutex after registering the caller as the
 * current mutation in a shared atomic reference, and the mutex and reference are shared by all
 * callers of the same holder. The loaders for avatars, backend snapshots and imported files do
 * their blocking work on Dispatchers.IO and then publish the results to caller-owned state.
 * Several helpers swallow failures or turn them into a message instead of rethrowing.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.FamilyPendingInviteDto
import music.aoi.shared.api.SubscriptionMeResponseDto
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

internal suspend fun runDecline(
    invite: FamilyPendingInviteDto?,
    action: String,
    scope: CoroutineScope,
    repository: LibraryStore,
    function: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // A null invite does nothing.
    val x = invite ?: return
    if (action == "decline") {
        // Declining runs in scope without waiting, so this function returns before the decline
        // finishes, and function only runs after it completes.
        scope.launch {
            repository.declineFamilyInvite(x.id)
            function()
        }
        return
    }
    // Accepting is awaited, and function runs whether or not it succeeded. Only a failed accept
    // dismisses any visible snackbar and shows a message.
    val accepted: Boolean = repository.acceptFamilyInvite(x.id).isSuccess
    function()
    if (accepted) {
        return
    }
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar("Приглашение больше неактуально")
}

internal suspend fun runSyncSubscription(uo: LibraryStore, x: AuthSessionManager, z1: BackendApi) {
    try {
        // The session is refreshed before the subscription is fetched. Any throwable from either
        // step, or from the cast, is swallowed.
        uo.refreshSession(x)
        val dto = z1.mySubscription() as SubscriptionMeResponseDto
        AppUiHelpers.syncSubscription(x, dto)
    } catch (e: Throwable) {
        // Any failure is ignored.
    }
}

internal suspend fun runStoreToken(
    wm: MutableState<Boolean>,
    dm: PlaybackState,
    mb: AuthSessionManager,
    api: BackendApi?,
    onError: (String?) -> Unit,
) {
    // wm is set to false again on both exit paths before onError is called.
    wm.value = true
    // The levels are stored locally first, so they persist even when api is null or the backend
    // sync fails.
    mb.storePrimaryLevel(dm.primaryLevel)
    mb.storeSecondaryLevel(dm.secondaryLevel)
    mb.storeTertiaryLevel(dm.tertiaryLevel)
    if (api == null) {
        wm.value = false
        onError(null)
        return
    }
    val failure = runCatching { mb.syncSettingsToBackend(api) }.exceptionOrNull()
    // onError receives null on success or with no api, and a message only when the backend sync
    // threw.
    val message = if (failure == null) null else "Сохранено на устройстве, но не доехало до сервера."
    wm.value = false
    onError(message)
}

internal suspend fun <R> CoroutineScope.runCollectFlow(
    priority: MutationPriority,
    e: CancellableJobHolder,
    block: suspend () -> R,
): R {
    // A Job must be present in the context, or this throws.
    val job = coroutineContext[Job]!!
    val mutation = MutationHolder(priority, job)
    val ref = e.job
    // If the recorded mutation's ord is smaller than this one's, the caller is rejected. Otherwise
    // it swaps itself in and cancels the previous job, so an equal-priority newcomer displaces the
    // older one. The loop retries when another caller changed the reference between get and
    // compareAndSet.
    while (true) {
        val current = ref.get()
        if (current != null && mutation.ord.compareTo(current.ord) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (ref.compareAndSet(current, mutation)) {
            if (current != null) {
                current.job.cancel()
            }
            break
        }
    }

    val mutex = e.mutex
    // The lock is taken after the previous job is cancelled, so this block waits until that job
    // releases the mutex.
    mutex.lock()
    try {
        try {
            return block()
        } finally {
            // Clears the reference only while it still holds this mutation. The loop exits once
            // the clear succeeds or a newer mutation has replaced it.
            while (!ref.compareAndSet(mutation, null) && ref.get() === mutation) {
            }
        }
    } finally {
        mutex.unlock()
    }
}

internal suspend fun runSendChannel(cu: SendChannel<Pair<Any?, String>>, at: Deferred<Any?>, s: String) {
    try {
        // If await or send throws, for example on a closed channel, nothing is sent and the error
        // is dropped.
        val result = at.await()
        cu.send(Pair(result, s))
    } catch (e: Throwable) {
        // Any failure is ignored.
    }
}

internal suspend fun <R> CoroutineScope.runExclusive(
    priority: MutationPriority,
    gn: ExclusiveMutex,
    block: suspend () -> R,
): R {
    val job = coroutineContext[Job]!!
    val owner = ExclusiveOwner(priority, job)
    // The owner is claimed before the mutex is awaited. The finally below clears currentOwner only
    // while it still holds this owner.
    gn.claim(owner)
    val mutex = gn.mutex
    mutex.lock()
    try {
        try {
            return block()
        } finally {
            val ref = gn.currentOwner
            while (!ref.compareAndSet(owner, null) && ref.get() === owner) {
            }
        }
    } finally {
        mutex.unlock()
    }
}

internal suspend fun runBackendSync(
    firstCache: CachedSnapshot?,
    secondCache: CachedSnapshot?,
    api: BackendApi,
    firstTarget: MutableState<Any?>,
    firstLoading: MutableState<Boolean>,
    secondTarget: MutableState<Any?>,
    secondLoading: MutableState<Boolean>,
) {
    // Cached data younger than five minutes is not reloaded.
    if (firstCache != null && System.currentTimeMillis() - firstCache.fetchedAt < 300000L) {
        // Example: a snapshot fetched 200,000 ms ago is under 300,000 and is kept, while one
        // fetched 400,000 ms ago is reloaded.
        firstLoading.value = false
    } else {
        BackendLoaders.loadPrimary(api, firstTarget, firstLoading)
    }
    // The second cache is checked independently of the first.
    if (secondCache != null && System.currentTimeMillis() - secondCache.fetchedAt < 300000L) {
        secondLoading.value = false
        return
    }
    BackendLoaders.loadSecondary(api, secondTarget, secondLoading)
}

internal suspend fun FlowCollector<Float>.runAnimationScaleUpdates(
    resolver: ContentResolver,
    uri: Uri,
    hy: android.database.ContentObserver,
    changes: Channel<Unit>,
    ctx: Context,
) {
    // The observer is registered before iterating, and nothing is emitted until the first element
    // arrives on changes.
    resolver.registerContentObserver(uri, false, hy)
    try {
        for (ignored in changes) {
            // Each change re-reads the global scale, which defaults to 1.0 when unset.
            val scale: Float = Settings.Global.getFloat(ctx.contentResolver, "animator_duration_scale", 1.0F)
            emit(scale)
        }
    } finally {
        // Runs when the channel closes or the collector is cancelled.
        resolver.unregisterContentObserver(hy)
    }
}

internal suspend fun runLoadAvatar(
    context: Context,
    path: String,
    failed: MutableState<Boolean>,
    resultState: MutableState<Drawable?>,
) {
    // Both states are reset so that a previous path's image or failure is not shown.
    failed.value = false
    resultState.value = null
    val appContext = context.applicationContext
    // A cache hit is published immediately and skips both disk loads.
    val cached: Drawable? = withContext(Dispatchers.IO) { DrawableLoader.getCachedDrawable(path) }
    if (cached != null) {
        if (cached is AnimatedImageDrawable) {
            AnimatedDrawables.prepare(cached)
            try {
                cached.start()
            } catch (e: Throwable) {
                // Playback start failures leave the first frame shown.
            }
        }
        resultState.value = cached
        return
    }

    // A plain bitmap is shown first as a preview, and only if nothing has been published yet.
    val bitmap: Bitmap? = withContext(Dispatchers.IO) { ComposeContentScreen.readImageData(appContext, path) }
    if (bitmap != null && resultState.value == null) {
        val resources: Resources = appContext.resources
        resultState.value = BitmapDrawable(resources, bitmap)
    }

    val drawable: Drawable? = withContext(Dispatchers.IO) { DrawableLoader.loadDrawable(appContext, path) }
    // failed becomes true only when neither the preview nor the full drawable produced anything.
    if (drawable == null) {
        if (resultState.value == null) {
            failed.value = true
        }
        return
    }
    if (drawable is AnimatedImageDrawable) {
        AnimatedDrawables.prepare(drawable)
        try {
            drawable.start()
        } catch (e: Throwable) {
            // Playback start failures leave the first frame shown.
        }
    }
    // The full drawable replaces the preview bitmap.
    resultState.value = drawable
}

internal suspend fun runFetchFile(
    s1: String,
    context: Context,
    firstProgress: MutableFloatState,
    secondProgress: MutableFloatState,
    thirdProgress: MutableFloatState,
    counter: MutableIntState,
) {
    val s2 = s1.trim()
    val file: File? = when {
        s2.startsWith("file://") -> {
            val path = Uri.parse(s2).path
            if (path != null) File(path).takeIf { it.isFile } else null
        }
        s2.startsWith("/") -> File(s2).takeIf { it.isFile }
        else -> null
    }
    if (file == null) {
        return
    }
    val exists = withContext(Dispatchers.IO) { ComposeContentScreen.fileExists(file) }
    if (!exists) {
        return
    }
    // importFile receives the trimmed string, not the resolved File.
    withContext(Dispatchers.IO) { ComposeContentScreen.importFile(context, s2) }
    ImportNotifier.notifyChanged()
    // After each completed import, the first two progress values are set to 0, the third to 1, and
    // counter increases by one.
    firstProgress.floatValue = 0.0F
    secondProgress.floatValue = 0.0F
    thirdProgress.floatValue = 1.0F
    counter.intValue = counter.intValue + 1
}

internal suspend fun runAddTrackToPlaylist(
    uo: LibraryStore,
    playlist: PlaylistEntry,
    track: TrackItem,
    mb: AuthSessionManager,
    query: MutableState<String>,
    sd: MutableState<SearchFilter>,
    wm: MutableState<String?>,
) {
    uo.setFavorite(track, playlist.id)
    // The current search is rerun with the selected filter's key only when the query is not blank.
    if (!query.value.isBlank()) {
        mb.search(query.value, sd.value.key)
    }
    val s1 = "Трек добавлен в плейлист «" + playlist.title + "»."
    wm.value = s1
}

internal suspend fun runAddTarget(
    x: (String) -> Unit,
    z: LibraryStore,
    mb: AuthSessionManager,
    accessState: MutableState<Any?>,
    wm2: MutableState<Boolean>,
    wm1: MutableState<String>,
    wm: MutableState<String?>,
) {
    // Owner access is checked before inviting. On failure the busy flag is cleared and no invite
    // is sent.
    val ok = FamilyAccess.isOwnerAccessValid(z, mb, accessState)
    if (!ok) {
        wm2.value = false
        x("Семейный доступ больше недоступен")
        return
    }
    val value = wm1.value
    val result = z.inviteFamilyMember(value)
    wm2.value = false
    // Success clears the input and the error text. Failure keeps the input and stores the
    // exception message, or a default text when it has none.
    if (result.isSuccess) {
        wm1.value = ""
        wm.value = null
        x("Приглашение отправлено")
        return
    }
    val e = result.exceptionOrNull()
    val message = e?.message ?: "Не удалось добавить участника"
    wm.value = message
}
