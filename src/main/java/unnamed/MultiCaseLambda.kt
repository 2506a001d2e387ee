/*
 * Packs many unrelated one-argument callbacks into one function object that picks its behaviour
 * from caseId and keeps its four captured values in the slots first to fourth. The secondary
 * constructors place arguments into those slots, sometimes in a different order from their
 * parameters. Each case casts the slots and p1 to the types it expects, so a caseId paired with
 * the wrong arguments fails with ClassCastException. The cases cover animation frame handlers,
 * disposable-effect setups that return a result object, lazy-list builders, navigation, sign-in
 * launch and file or cover picking. Any id outside 0 to 18 falls to the cover-image case.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import io.ktor.http.ParametersBuilder
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.ListenTogetherSessionStateDto
import androidx.compose.runtime.DisposableEffectScope

/**
 * Slots are public fields; their meaning depends entirely on caseId.
 */
class MultiCaseLambda private constructor(
    @JvmField val caseId: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : (Any?) -> Any? {

    /**
     * Same slots, with the case id moved from the last argument to the first.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseId: Byte) :
        this(caseId, first, second, third, fourth)

    // The index parameter is not used.
    constructor(
        sizes: ArrayList<Int>?,
        measuredCount: IntHolder,
        items: List<*>,
        @Suppress("UNUSED_PARAMETER") index: Int,
        arrayState: ArrayState
    ) : this(11, sizes, measuredCount, items, arrayState)

    /**
     * Case 13: onItemClick goes into third and label into fourth, and case 13 reads them back in
     * that order.
     */
    constructor(
        items: List<*>,
        counts: Map<*, *>,
        label: String,
        onItemClick: Function1<*, *>
    ) : this(13, items, counts, onItemClick, label)

    /**
     * The function goes into the third slot, ahead of fourth.
     */
    constructor(function: Function1<*, *>?, first: Any?, second: Any?, fourth: Any?, caseId: Byte) :
        this(caseId, first, second, function, fourth)

    /**
     * Case 16: navigator, destination and args fill first to third, and the navigated flag goes
     * last.
     */
    constructor(
        navigated: BooleanHolder,
        navigator: Navigator,
        destination: RouteDestination,
        args: Bundle?
    ) : this(16, navigator, destination, args, navigated)

    /**
     * Returns Unit for plain callbacks, while the disposable-effect cases return a result object
     * such as ResultCompleted or ObserverResult.
     */
    override fun invoke(p1: Any?): Any? {

        when (caseId.toInt()) {

            // =====================================================
            // CASE 0
            // =====================================================
            0 -> {
                val stateHandler = first as StateUpdateHandler
                val animatedState = second as AnimationState
                val callback = third as Function1<Any?, Any?>?
                val changed = fourth as BooleanHolder

                val frame = p1 as AnimationScope

                // The frame is synced into the handler's state before clamping, so the clamp sees
                // the current frame value.
                syncFrameState(frame, stateHandler.state)

                val current = frame.currentValue
                val clamped = stateHandler.clamp(current.value)

                // A clamped value that differs from the frame value means the animation went past
                // a bound: both states are pinned to the bound, the frame is cancelled and changed
                // records that.
                if (clamped != current.value) {

                    stateHandler.state.valueState.value = clamped
                    animatedState.valueState.value = clamped

                    // The callback runs in both branches; on the clamped path it runs before the
                    // cancel.
                    callback?.invoke(stateHandler)

                    frame.cancel()

                    changed.value = true
                } else {
                    callback?.invoke(stateHandler)
                }

                return Unit
            }

            // =====================================================
            // CASE 1
            // =====================================================
            1 -> {

                val scope = first as CoroutineScope
                val api = second as BackendApi
                val listenTogether = third as ListenTogetherController
                val navigator = fourth as Navigator

                // The session state object from p1 is handed to the background task together with
                // the captured api, controller and navigator.
                val dto = p1 as ListenTogetherSessionStateDto

                CoroutineLauncher.launch(scope, null, null, BackgroundTaskCoroutine(dto, api, listenTogether, navigator, 2), 3
                )

                return Unit
            }

            // =====================================================
            // CASE 2
            // =====================================================
            2 -> {

                val jobHolder = first as JobHolder
                val lifecycleHost = second as LifecycleOwner

                val scope = third as CoroutineScope
                val session = fourth as MutableObservableValue<Any?>

                p1 as DisposableEffectScope

                // Without an auth session, any running job is cancelled and cleared, and no
                // lifecycle observer is registered.
                return if ((session.value as AuthSession?) == null) {

                    jobHolder.job?.cancel(null)
                    jobHolder.job = null

                    ResultCompleted(1)

                } else {

                    // The observer holds the same jobHolder and scope, so the job it manages is
                    // the one this branch starts.
                    val observer = ListenerTask(jobHolder, scope, 0)

                    lifecycleHost.lifecycle.addObserver(observer)

                    // A Lifecycle.State at or above STARTED means STARTED or RESUMED; in that case
                    // the job starts now rather than waiting for a lifecycle event, and any
                    // earlier job is cancelled first so only one runs.
                    if (lifecycleHost.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {

                        jobHolder.job?.cancel(null)

                        jobHolder.job = CoroutineLauncher.launch(scope, null, null, JobTask(jobHolder, null, 7), 3)
                    }

                    // The result keeps the owner, the observer and the jobHolder for later
                    // disposal.
                    ObserverResult(lifecycleHost, observer, jobHolder, 2)
                }
            }

            // =====================================================
            // CASE 3
            // =====================================================
            3 -> {

                val client = first as SocialWebSocketClient
                val lifecycleHost = second as LifecycleOwner

                val session = third as MutableObservableValue<Any?>
                val enabled = fourth as MutableObservableValue<Any?>

                p1 as DisposableEffectScope

                // Enabled is only read when a session exists, because && stops at the first false.
                return if ((session.value as AuthSession?) != null && enabled.value as Boolean) {

                    val observer = ObserverTask(client, 1)

                    lifecycleHost.lifecycle.addObserver(observer)

                    // An owner that is already started reconnects at once; otherwise reconnection
                    // is left to the observer.
                    if (lifecycleHost.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                        client.reconnect()
                    }

                    ObserverResult(lifecycleHost, observer, client, 3)

                } else {

                    // A missing session or a disabled state disconnects the client, and no
                    // observer is added.
                    client.disconnect()

                    ResultCompleted(2)
                }
            }

            // =====================================================
            // CASE 4
            // =====================================================
            4 -> {

                val api = first as BackendApi
                val listenTogether = second as ListenTogetherController
                val navigator = third as Navigator
                val errorState = fourth as MutableObservableValue<Any?>

                // Trimming removes surrounding whitespace, so " abc " becomes "abc".
                val sessionId = (p1 as String).trim()

                // Any earlier error is cleared before the new session starts.
                errorState.value = null

                listenTogether.start(
                    sessionId,
                    api.listenTogetherWsUrl(sessionId),
                    true
                )

                // The route, connect and the socket URL all use the same trimmed id.
                navigator.navigate(
                    "listen-together-session/" + sessionId.trim(),
                    DispatchLambda(27)
                )

                return Unit
            }

            // =====================================================
            // CASE 5
            // =====================================================
            5 -> {

                val firstText = first as String
                val secondText = second as String
                val thirdText = third as String?
                val number = fourth as Int?

                val parameters = p1 as ParametersBuilder

                // The result of appendParameters is returned as it is; thirdText and number may be
                // null.
                return BackendApi.appendParameters(
                    firstText,
                    secondText,
                    thirdText,
                    number,
                    parameters
                )
            }

            // =====================================================
            // CASE 6
            // =====================================================
            6 -> {

                val holderState = first as JobHolderState
                val channelHolder = second as ChannelHolder

                val fieldValue = third as FieldValue
                val inputOptions = fourth as InputOptions

                p1 as DisposableEffectScope

                // Nothing is started unless shouldStart is true, but ResultCompleted(5) is
                // returned either way.
                if (holderState.shouldStart()) {

                    val processor = holderState.processor
                    val valueCallback = holderState.valueCallback
                    val actionCallback = holderState.actionCallback

                    // Created empty because the callback has to exist before the session does; it
                    // is filled in once the session is built.
                    val sessionRef = Ref.ObjectRef<ChannelResult>()

                    val callback = ObserverCallback(
                        processor,
                        valueCallback,
                        sessionRef,
                        6
                    )

                    val platform = channelHolder.platform

                    platform.start(
                        fieldValue,
                        inputOptions,
                        callback,
                        actionCallback
                    )

                    val session = ChannelResult(
                        channelHolder,
                        platform
                    )

                    // The same session is stored in three places: the channel holder, the
                    // callback's reference and holderState.
                    channelHolder.currentSession.set(session)

                    sessionRef.element = session

                    holderState.session = session
                }

                return ResultCompleted(5)
            }

            // =====================================================
            // CASE 7
            // =====================================================
            7 -> {

                val function0 = first as (() -> Unit)
                val itemsState = second as MutableObservableValue<Any?>
                val scope = third as CoroutineScope
                val itemHandler = fourth as SocialRepository

                val listScope = p1 as LazyListScope

                // The header item is always added, whether or not the list is empty.
                val header = ContentHolder(
                    function0,
                    itemsState,
                    0
                )

                hh3.X(
                    listScope, null, ComposableLambda2(
                        true,
                        -1843671978,
                        header
                    ), 3
                )

                // An empty list shows only the header and the placeholder item.
                if ((itemsState.value as List<*>).isEmpty()) {

                    hh3.X(listScope, null, ListPlaceholders.empty, 3)

                } else {

                    // Keys, content types and item content are all built over this same list, so
                    // the indices passed by the lazy list line up across them.
                    val items = itemsState.value as List<*>

                    val itemContent = ItemKeyFunction(23)

                    val size = items.size

                    val keyProvider = ItemProvider(
                        itemContent,
                        items,
                        11
                    )

                    val contentType = ItemContentType(items, 8)

                    val listContent = ListContent(
                        items,
                        scope,
                        itemHandler,
                        0
                    )

                    listScope.items(
                        size,
                        keyProvider as (Int) -> Any,
                        contentType as (Int) -> Any?,
                        ComposableLambda2(
                            true,
                            802480018,
                            listContent
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }

                return Unit
            }

            // =====================================================
            // CASE 8
            // =====================================================
            8 -> {

                // The signal may be null; the controller supplies the context used to start the
                // activity.
                val signal = first as CancellationSignal?
                val controller = second as SignInController
                val context = controller.context
                val executor = third as Executor
                val resultHolder = fourth as ResultHolder

                val flowResult = p1 as SignInFlowResult

                // A cancelled signal skips the launch entirely.
                if (!isSignalCancelled(signal)) {

                    val intent = Intent(
                        context,
                        HiddenActivity::class.java
                    )

                    // The receiver and the BEGIN_SIGN_IN tag are attached to the intent before the
                    // pending intent from the flow result is added.
                    attachResultReceiver(
                        controller.resultReceiver,
                        intent,
                        "BEGIN_SIGN_IN"
                    )

                    intent.putExtra(
                        "EXTRA_FLOW_PENDING_INTENT",
                        flowResult.pendingIntent
                    )

                    try {

                        context.startActivity(intent)

                    } catch (exception: Exception) {

                        // Cancellation is checked again because the signal may have been cancelled
                        // while the start was being attempted; the failure callback then runs on
                        // the executor rather than on this thread.
                        if (!isSignalCancelled(signal)) {
                            executor.execute(
                                CallbackTask(resultHolder, 7)
                            )
                        }
                    }
                }

                return Unit
            }

            // =====================================================
            // CASE 9
            // =====================================================
            9 -> {

                val overrideTimeState = first as MutableObservableValue<Any?>
                val session = second as InfiniteTransitionSession
                val scaleHolder = third as FloatHolder
                val scope = fourth as CoroutineScope

                val frameTimeNanos = p1 as Long

                // A non-null override replaces the frame time as play time; it does not affect the
                // start time set below.
                val overrideTime = overrideTimeState.value as ObservableValue<Any?>?

                val playTimeNanos =
                    if (overrideTime != null) (overrideTime.value as Number).toLong() else frameTimeNanos

                val animations = session.animations

                // Restart every child animation on the first frame or when the duration scale changed.
                if (session.startTimeNanos == Long.MIN_VALUE ||
                    scaleHolder.value != durationScale(scope.coroutineContext)
                ) {

                    // The start uses the real frame time even when an override exists.
                    session.startTimeNanos = frameTimeNanos

                    val content = animations.content
                    val count = animations.size

                    for (index in 0 until count) {
                        (content[index] as DragHolder).restart = true
                    }

                    scaleHolder.value = durationScale(scope.coroutineContext)
                }

                // A scale of 0 means no animation: each child jumps to its target and stays
                // flagged for restart, and isRunning is not updated.
                val scale = scaleHolder.value

                if (scale == 0.0f) {

                    val content = animations.content
                    val count = animations.size

                    for (index in 0 until count) {

                        val child = content[index] as DragHolder

                        child.valueState.value = child.animation.targetValue

                        child.restart = true
                    }

                } else {

                    // Elapsed play time is divided by the scale; 2,000,000 ns since the start with
                    // scale 2 gives 1,000,000.
                    val scaledPlayTime =
                        ((playTimeNanos - session.startTimeNanos) / scale).toLong()

                    val content = animations.content
                    val count = animations.size

                    var allFinished = true

                    for (index in 0 until count) {

                        val child = content[index] as DragHolder

                        // A finished child keeps its last value and is skipped, but it still
                        // counts toward allFinished.
                        var finished = child.finished

                        if (!finished) {

                            // The child's refresh flag is cleared on every frame it runs.
                            child.transition.refreshNeeded.value = false

                            if (child.restart) {

                                child.restart = false
                                // A restarting child begins at the current scaled time, so its
                                // elapsed time is 0 on this frame.
                                child.startOffsetNanos = scaledPlayTime
                            }

                            val elapsed = scaledPlayTime - child.startOffsetNanos

                            child.valueState.value = child.animation.valueAt(elapsed)

                            finished = child.animation.isFinishedAt(elapsed)

                            child.finished = finished
                        }

                        if (!finished) {
                            allFinished = false
                        }
                    }

                    // isRunning stays true while at least one child is unfinished.
                    session.isRunning.value = !allFinished
                }

                return Unit
            }

            // =====================================================
            // CASE 10
            // =====================================================
            10 -> {

                val function0 = first as (() -> Unit)
                val dialogState = second as MutableObservableValue<Any?>
                val function1 = third as ((String) -> Unit)
                val flagState = fourth as MutableObservableValue<Any?>

                val text = p1 as String

                // The dialog closes and the flag clears before the text is passed on; function0
                // runs last.
                setBooleanState(
                    dialogState,
                    false
                )

                flagState.value = false

                function1.invoke(text)

                function0.invoke()

                return Unit
            }

            // =====================================================
            // CASE 11
            // =====================================================
            11 -> {

                val sizes = first as ArrayList<Int>?
                val measuredCount = second as IntHolder
                val items = third as List<*>
                val arrayState = fourth as ArrayState

                val layout = p1 as LayoutSnapshot

                // Null line sizes give a count of 0, so a total of 0 is still appended.
                val lineSizes = layout.lineSizes

                val lineCount =
                    lineSizes?.count() ?: 0

                var total = 0

                // Each packed size keeps the height in its lower 32 bits and the width in the upper ones.
                for (index in 0 until lineCount) {

                    val orientation = arrayState.orientation
                    val currentSizes = layout.lineSizes

                    // Vertical adds the lower 32 bits and other orientations add the upper ones;
                    // packed (200L shl 32) or 50 adds 50 when vertical and 200 otherwise.
                    val packed = currentSizes?.sizeAt(index) ?: 0L

                    if (orientation == LayoutOrientation.Vertical) {
                        total += (0xFFFFFFFFL and packed).toInt()
                    } else {
                        total += (packed shr 32).toInt()
                    }
                }

                // Nothing is recorded when sizes is null, but the count below is still updated.
                sizes?.add(total)

                // Each call raises measuredCount by one until it equals the item count.
                if (measuredCount.value != items.size) {
                    measuredCount.value++
                }

                return Unit
            }

            // =====================================================
            // CASE 12
            // =====================================================
            12 -> {

                val owner = first as PrefetchStateHolder
                val source = second as ItemProviderState
                val node = third as PrefetchHandle
                val layout = fourth as PrefetchScheduler

                p1 as DisposableEffectScope

                // The record is filled and marked active before it is attached to the owner.
                val record = PrefetchHandleProvider()

                record.source = source
                record.node = node
                record.layout = layout
                record.active = true

                owner.record = record

                // The returned result keeps the owner for later disposal.
                return PrefetchRecordResult(owner, 14)
            }

            // =====================================================
            // CASE 13
            // =====================================================
            13 -> {

                val items = first as List<Any?>
                val counts = second as Map<*, *>
                val label = fourth as String
                // Third holds the click handler and fourth holds the label, matching the
                // constructor that builds case 13.
                val onItemClick = third as Function1<Any?, Any?>

                val listScope = p1 as LazyListScope

                val mapper = ItemMapper(22)

                val size = items.size

                // Keys and content types come from the same list used for the item count and the
                // item content.
                val keyProvider = ItemProvider(
                    mapper,
                    items,
                    18
                )

                val contentType = ItemContentType(items, 13)

                val listContent = CardListContent(
                    items,
                    counts,
                    label,
                    onItemClick
                )

                listScope.items(
                    size,
                    keyProvider as (Int) -> Any,
                    contentType as (Int) -> Any?,
                    ComposableLambda2(
                        true,
                        802480018,
                        listContent
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )

                return Unit
            }

            // =====================================================
            // CASE 14
            // =====================================================
            14 -> {

                val context = first as Context
                val targetName = second as String
                val onPicked = third as ((PickedFile) -> Unit)
                val onError = fourth as ((String) -> Unit)

                // A null uri, meaning no file was picked, calls neither callback.
                val uri = p1 as Uri?

                if (uri != null) {

                    val result = runCatching {

                        val type =
                            context.contentResolver.getType(uri)

                        // The resolver's type is lowercased and trimmed; when there is no type, or
                        // the trimmed type is blank, the type is guessed from the uri.
                        var mimeType: String =
                            type?.lowercase()?.trim() ?: ""

                        if (mimeType.isBlank()) {
                            mimeType =
                                MediaUtils.guessMimeType(uri)
                        }

                        val cursor =
                            context.contentResolver.query(
                                uri,
                                arrayOf("_size"),
                                null,
                                null,
                                null
                            )

                        // The size comes from the _size column; it is null when there is no
                        // cursor, no row, or the column is missing (index -1).
                        var sizeBytes: Long? = cursor?.use { opened ->

                            if (opened.moveToFirst()) {

                                val index =
                                    opened.getColumnIndex("_size")

                                if (index != -1) opened.getLong(index) else null
                            } else {
                                null
                            }
                        }

                        // A null copy becomes an exception with a fixed message, which reaches
                        // onError through runCatching.
                        val file =
                            MediaUtils.copyToCache(
                                context,
                                uri,
                                mimeType,
                                targetName
                            )
                                ?: throw IllegalStateException(
                                    "Не удалось прочитать файл."
                                )

                        val fileUri =
                            Uri.fromFile(file)

                        val absolutePath = file.absolutePath

                        // A MIME type that is still blank is looked up again for the cached file,
                        // and a null answer from that lookup becomes an empty string.
                        if (mimeType.isBlank()) {

                            val fileType =
                                context.contentResolver.getType(
                                    Uri.fromFile(file)
                                )

                            mimeType = fileType ?: ""
                        }

                        // Without a size from the provider, the cached file's length is used, and
                        // a length of zero or less gives null.
                        if (sizeBytes == null) {

                            val length = file.length()

                            sizeBytes = if (length <= 0L) null else length
                        }

                        PickedFile(
                            fileUri,
                            absolutePath,
                            mimeType,
                            sizeBytes
                        )
                    }

                    // Only one of onPicked and onError runs, because runCatching yields either a
                    // value or a Throwable.
                    result.onSuccess { onPicked.invoke(it) }

                    val error = result.exceptionOrNull()

                    if (error != null) {

                        val message = error.message

                        // An error with a null or blank message gets a fixed fallback text
                        // instead.
                        val text =
                            if (message != null && !message.isBlank()) {
                                message
                            } else {
                                "Не получилось открыть файл."
                            }

                        onError.invoke(text)
                    }
                }

                return Unit
            }

            // =====================================================
            // CASE 15
            // =====================================================
            15 -> {

                val consumed = first as FloatHolder
                val animator = second as DragAnimator
                val scrollScope = third as ScrollBlockScope
                val callback = fourth as ScrollCallback

                val frame =
                    p1 as AnimationScope

                // The delta is the distance the animation moved since the last frame that was
                // applied.
                val delta =
                    (frame.currentValue.value as Number).toFloat() - consumed.value

                if (!isNearZero(delta)) {

                    // scrollBy returns how much it used; a meaningful leftover stops the
                    // animation, and consumed is not advanced.
                    if (!isNearZero(delta - animator.scrollBy(scrollScope, delta))) {

                        frame.cancel()

                        return Unit
                    }

                    // Consumed is advanced only after a full scroll, so the next delta is measured
                    // from what was actually applied.
                    consumed.value += delta
                }

                // The callback gets the running total and may end the animation by returning true.
                if (callback.invoke(consumed.value) as Boolean) {
                    frame.cancel()
                }

                return Unit
            }

            // =====================================================
            // CASE 16
            // =====================================================
            16 -> {

                val navigated = fourth as BooleanHolder

                val navigator = first as Navigator
                val destination = second as RouteDestination
                val args = third as Bundle?

                val options = p1 as RouteOptions

                // The flag is set before navigate is called.
                navigated.value = true

                // Navigation goes through the back stack holder using the options from p1 and
                // empty extras.
                navigator.backStackHolder.navigate(
                    destination,
                    args,
                    options,
                    EmptyExtras.instance
                )

                return Unit
            }

            // =====================================================
            // CASE 17
            // =====================================================
            17 -> {

                val scope = first as CoroutineScope
                val repository = second as FormRepository

                val form =
                    third as FormState

                val resultState = fourth as MutableObservableValue<Any?>

                val text = p1 as String

                // The text from p1 is handed to a LibraryTask along with the repository, form and
                // result state, and this case returns Unit right away.
                CoroutineLauncher.launch(scope, null, null, LibraryTask(
                        repository,
                        text,
                        form,
                        resultState,
                        null
                    ), 3
                )

                return Unit
            }

            // =====================================================
            // CASE 18
            // =====================================================
            18 -> {

                val handler = first as (Any?, Any?, Any?, Any?, Any?) -> Any?

                val firstText = second as String
                val secondText = third as String
                val form = fourth as FormState

                p1 as SelectionEvent

                // The handler receives the two captured texts and three values read from the form
                // at call time; its result is discarded.
                handler.invoke(
                    firstText,
                    secondText,
                    form.selection,
                    form.options,
                    form.metadata
                )

                return Unit
            }

            // =====================================================
            // DEFAULT
            // =====================================================
            else -> {

                val context = first as Context

                val errorState = second as MutableObservableValue<Any?>
                val coverUriState = third as MutableObservableValue<Any?>
                val coverMimeState = fourth as MutableObservableValue<Any?>

                val uri = p1 as Uri?

                if (uri != null) {

                    // The MIME type is worked out once and used both for the check and for the
                    // stored value.
                    val mimeType = CoverImageUtils.mimeTypeOf(
                        context,
                        uri
                    )

                    // A rejected image sets only the error; the stored cover uri and MIME type
                    // keep their previous values.
                    if (!CoverImageUtils.isSupported(
                            context,
                            uri,
                            mimeType
                        )
                    ) {

                        errorState.value =
                            "Обложка: только JPG, PNG или WebP"

                    } else {

                        coverUriState.value =
                            uri

                        coverMimeState.value =
                            mimeType

                        // The error is cleared only after both cover values have been stored.
                        errorState.value = null
                    }
                }

                return Unit
            }
        }
    }
}
