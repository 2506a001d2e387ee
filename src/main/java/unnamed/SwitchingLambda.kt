/*
 * A single Function1 whose behaviour is picked by the kind byte: each when branch casts the five
 * stored slots and the argument to the types it expects and then works with them. Secondary
 * constructors fix kind and place their arguments into slots in an order that differs from their
 * parameter order, so a branch's casts hold only for objects built for that kind, and a mismatch
 * fails with ClassCastException when invoked. Kinds without a branch, including the 16 set by the
 * last constructor, run the else branch.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.IntentFilter
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.util.Log
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import music.aoi.shared.api.BackendApi
import music.aoi.shared.api.PlaylistItemDto
import music.aoi.shared.api.PlaylistSummaryDto
import music.aoi.shared.api.SearchItem
import music.aoi.shared.auth.TelegramUsernameInput
import java.util.ArrayList
import java.util.regex.Pattern
import androidx.compose.runtime.DisposableEffectScope

/**
 * Slots are untyped and their meaning depends on kind, so check the matching constructor before
 * changing a branch's casts.
 */
class SwitchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    /**
     * Builds kind 2: text is stored in the third slot and properties in the fourth, matching the
     * casts in branch 2.
     */
    constructor(layout: lq5, content: Function0<*>, properties: pq5, text: String, direction: LayoutDirection) :
        this(first = layout, second = content, third = text, fourth = properties, fifth = direction, kind = 2)

    /**
     * The caller chooses the kind; state goes to the fifth slot and extra and other to the third
     * and fourth, so this form fits branches that cast the second slot to CoroutineScope.
     */
    constructor(value: Any?, scope: CoroutineScope, state: ObservableState<Any?>, extra: Any?, other: Any?, variant: Byte) :
        this(first = value, second = scope, third = extra, fourth = other, fifth = state, kind = variant)

    /**
     * Builds kind 4 with artist first, title second and provider third, then duration and album,
     * the order in which branch 4 reads them.
     */
    constructor(provider: String, duration: Int?, artist: String, title: String, album: String?) :
        this(first = artist, second = title, third = provider, fourth = duration, fifth = album, kind = 4)

    /**
     * Builds kind 11; extra is stored before valueState, matching branch 11's casts of the fourth
     * slot to uz and the fifth to wm4.
     */
    constructor(onDismiss: Function0<*>, scope: CoroutineScope, state: AuthSessionManager, valueState: wm4<Any?>, extra: uz) :
        this(first = onDismiss, second = scope, third = state, fourth = extra, fifth = valueState, kind = 11)

    /**
     * Kind 16 has no branch, so these objects run the else branch; inputState is stored fifth, the
     * slot that receives the formatted text there.
     */
    constructor(inputState: wm4<Any?>, flagState: wm4<Any?>, textState: wm4<Any?>, valueState: wm4<Any?>, otherValueState: wm4<Any?>) :
        this(first = flagState, second = textState, third = valueState, fourth = otherValueState, fifth = inputState, kind = 16)

    /**
     * The result type depends on kind: Unit, a Boolean, a matched item or null, or an object built
     * by the branch.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val localLazy = first as o5
                val localLogger = second as fb1
                val localAnimations = third as String
                val localLabel = fourth as ResultContract
                val localUrl = fifth as wm4<Any?>

                // The result of c is stored in a before v5 is called, so v5 receives the object
                // with a already set.
                localLazy.a = localLogger.c(localAnimations, localLabel, u5(localUrl, 0))
                v5(localLazy, 0)
            }
            1 -> {
                val layoutCoordinates = first as fd7
                val relativeMeasurePlaceable = second as qg
                val layoutNode = third as o13
                val measurables = fourth as u96
                val constraints = fifth as sh1
                val placementScope = p0 as bj3
                val rawLookaheadSize = relativeMeasurePlaceable.a

                placementScope.h = layoutCoordinates
                placementScope.i = layoutNode
                placementScope.c = measurables
                placementScope.d = constraints
                // When a is null, e, f and g are all set to null rather than keeping values from
                // an earlier call.
                placementScope.e = rawLookaheadSize?.L
                placementScope.f = rawLookaheadSize?.M
                placementScope.g = if (rawLookaheadSize != null) q73.u(rawLookaheadSize, he1.t) as ts7 else null
                Unit
            }
            2 -> {
                val userField = first as lq5
                val layoutState = second as Function0<*>
                val callback = fourth as pq5
                val timer = third as String
                val currentField = fifth as LayoutDirection

                // The view is attached to L with the layout params in M before o is called with
                // the content and settings.
                userField.L.addView(userField, userField.M)
                userField.o(layoutState, callback, timer, currentField)
                v5(userField, 2)
            }
            3 -> {
                val backendApi = first as BackendApi
                val inputValue = second as CoroutineScope
                val listener = third as PlaybackController
                val fallbackWs = fourth as ListenTogetherController
                val autoPlay = fifth as Navigator
                val sessionId = p0 as String

                // The argument is a session id; the socket URL is derived from it once here and
                // handed, with the same id, to the task passed to lu8.I.
                val wsUrl = backendApi.listenTogetherWsUrl(sessionId)
                lu8.I(
                    inputValue,
                    null,
                    null,
                    BackgroundTaskCoroutine(backendApi, sessionId, listener, fallbackWs, wsUrl, autoPlay, 3),
                    3
                )
                Unit
            }
            4 -> {
                val onModeChanged = fourth as Int?
                val invalidateCallback = fifth as String?
                val refreshCallback = third as String
                val recomposeScope = first as String
                val isSelected = second as String
                val anchor = p0 as SearchItem
                // Matching is done on the result of withPlatformLink, and that result, not the
                // argument, is what gets returned.
                val group = anchor.withPlatformLink(refreshCallback)
                // Only track results from the requested provider qualify; the provider comparison
                // ignores case.
                if (group.type == "tracks" && group.provider.equals(refreshCallback, ignoreCase = true) && group.type == "tracks") {
                    val semanticToken = normalizeText(recomposeScope)
                    val isEnabled = normalizeText(isSelected)
                    val normalizedToken = normalizeText(invalidateCallback ?: "")
                    val strongMatchToken = TrackNormalizer.simplify(recomposeScope)
                    val weakMatchToken = TrackNormalizer.simplify(isSelected)
                    val filter = TrackMapper.parseMetadata(group)
                    val analysis = normalizeText(TrackMapper.titleOf(group))
                    val scheduledValue = normalizeText(filter.artist ?: group.subtitle ?: "")
                    val preparationValue = normalizeText(filter.album ?: "")
                    val emphasisPoints = TrackNormalizer.simplify(TrackMapper.titleOf(group))
                    val indentAmount = TrackNormalizer.simplify(filter.artist ?: group.subtitle ?: "")
                    // Title must be non-blank and equal after normalizing or after simplifying;
                    // artist passes when the wanted one is blank or equal in either form. Example:
                    // a blank wanted artist accepts any artist, while a title that matches in
                    // neither form ends in null.
                    if (!isEnabled.isBlank() && (analysis == isEnabled || emphasisPoints == weakMatchToken) && (semanticToken.isBlank() || scheduledValue == semanticToken || indentAmount == strongMatchToken)) {
                        // The duration check runs only when both durations are known. Example:
                        // wanted 200, found 207 differ by 7 and return null; found 203 differs by
                        // 3 and goes on to the album check.
                        if (onModeChanged != null) {
                            val styledCocktail = filter.duration
                            // Durations further apart than five units are treated as another recording
                            if (styledCocktail != null && Math.abs(styledCocktail - onModeChanged) > 5) {
                                return null
                            }
                        }
                        // Album passes when either side is blank, they are equal, or one contains
                        // the other after normalizing, so a wanted album that is part of a longer
                        // edition name still matches.
                        if (normalizedToken.isBlank() || preparationValue.isBlank() || preparationValue == normalizedToken || preparationValue.contains(normalizedToken, false) || normalizedToken.contains(preparationValue, false)) {
                            return group
                        }
                    }
                }
                // Reached when the type, provider, title, artist or album test fails.
                null
            }
            5 -> {
                val previousState = second as Ref.ObjectRef<wj4>
                val currentState = first as ak4
                val previousTime = third as u06
                val maxDeltaTime = fourth as jd6
                val isFirst = fifth as t06
                val frameTime = p0 as Float

                // When ak4.U yields null nothing is changed and false is returned; otherwise the
                // change is fed to both trackers with its time and true is returned.
                val change = ak4.U(currentState.h)
                if (change != null) {
                    val tracker = currentState.f as w24
                    val time = change.b
                    val position = change.a
                    // The packed position holds x in the high and y in the low 32 bits
                    (tracker.x as fr7).a(Float.fromBits((position shr 32).toInt()), time)
                    (tracker.y as fr7).a(Float.fromBits((position and 0xffffffffL).toInt()), time)

                    // The stored element is replaced first, then the value derived from it goes to
                    // previousTime.w; isFirst.w is the negation of qn1.t applied to that value
                    // minus the argument.
                    previousState.element = previousState.element.a(change)
                    previousTime.w = maxDeltaTime.j(maxDeltaTime.f(previousState.element.a))
                    isFirst.w = !qn1.t(previousTime.w - frameTime)
                    true
                } else {
                    false
                }
            }
            6 -> {
                val isFirst = first as t06
                val trustedPadding = second as ArrayList<Any?>
                val currentMetaIndex = third as v06
                val onClick = fourth as ko4
                val onLongClick = fifth as Bundle
                val borderRect = p0 as eo4

                // The flag is set on every call, whether or not the argument is in the list.
                isFirst.w = true
                val currentIndex = trustedPadding.indexOf(borderRect)
                // Hands out the entries from the saved start up to and including the argument,
                // then moves the start past them. Example: list a, b, c, d with start 0; argument
                // c at index 2 yields a, b, c and the start becomes 3; a later d yields only d. An
                // item found before the start makes subList throw IllegalArgumentException, so
                // items must arrive in list order.
                val entries = if (currentIndex != -1) {
                    val end = currentIndex + 1
                    // subList returns a view backed by the list, not a copy, so later changes to
                    // the list show through it.
                    trustedPadding.subList(currentMetaIndex.w, end).also { currentMetaIndex.w = end }
                } else {
                    emptyList()
                }

                // An argument not found in the list still reaches onClick.a, with an empty entry
                // list.
                onClick.a(borderRect.x, onLongClick, borderRect, entries)
                Unit
            }
            7 -> {
                val itemList = first as List<PlaylistItemDto>
                val listener = second as PlaybackController
                val backendApi = third as PlaylistSummaryDto
                val onDismiss = fourth as Function0<*>
                val activity = fifth as BackendApi
                val shouldShuffleLocal = p0 as Boolean

                // Items whose track cannot be converted or whose stream cannot be resolved at the
                // controller's quality are skipped, so the queue can be shorter than the playlist.
                val itemProgress = mutableListOf<QueueEntry>()
                for (item in itemList) {
                    val track = item.track

                    val audioItem = track.toTrack()
                    if (audioItem != null) {
                        val readout = audioItem.resolveStream(activity, listener.streamQuality(), null)
                        if (readout != null) itemProgress.add(readout)
                    }
                }
                // If nothing resolved, nothing is played and onDismiss is not invoked; this check
                // also keeps random() from running on an empty range.
                if (itemProgress.isNotEmpty()) {
                    if (shouldShuffleLocal) {
                        // Shuffle starts at a random resolved entry and uses a suffixed title;
                        // otherwise playback starts at 0 with the plain title. Example: five items
                        // with two unresolved leave three entries, so the start index is 0, 1 or
                        // 2.
                        val updatedEncoder = itemProgress.indices.random()
                        PlaybackController.playQueue(listener, itemProgress, updatedEncoder, backendApi.title + " • микс", null, false, 0L, true, 184)
                    } else {
                        PlaybackController.playQueue(listener, itemProgress, 0, backendApi.title, null, false, 0L, false, 186)
                    }
                    onDismiss.invoke()
                }
                Unit
            }
            8 -> {
                val viewportHeight = first as ImportProviderEnum
                val scope = second as CoroutineScope
                val lastSnapshot = fifth as wm4<Any?>
                val tempName = third as wm4<Any?>
                val launchContext = fourth as KeyboardControl
                val text = p0 as String

                // Only a jump of ten or more characters counts as a paste
                val isLargeInsert = text.length - (lastSnapshot.value as String).length >= 10
                // shouldHide starts true but only counts together with isLargeInsert, so small
                // edits never start import mode.
                var shouldHide = true
                if (isLargeInsert) {
                    val trimmedPrev = (lastSnapshot.value as String).trim()
                    val trimmedNext = text.trim()
                    if (!trimmedNext.isBlank() && trimmedNext != trimmedPrev) {
                        // The selected provider's URL test comes first, then any provider that
                        // supports link import; either keeps shouldHide true.
                        if (looksLikeImportPlaylistUrl(viewportHeight, trimmedNext)) {
                            Log.d("AoiImportKbd", "shouldHide=true: looksLikePlaylistUrl service=$viewportHeight url=$trimmedNext")
                        } else if (ImportProviderEnum.entries.any { it.supportsLinkImport && looksLikeImportPlaylistUrl(it, trimmedNext) }) {
                            Log.d("AoiImportKbd", "shouldHide=true: recognized import playlist url for any service url=$trimmedNext")
                        } else {
                            val urlPattern = Pattern.compile("https?://|[\\w]+://", 66)
                            val hasNext = urlPattern.matcher(trimmedNext).find()
                            val hasPrev = urlPattern.matcher(trimmedPrev).find()
                            // Inside this branch the trimmed texts already differ, so the result
                            // reduces to whether the new text contains a URL scheme.
                            shouldHide = hasNext && (trimmedNext != trimmedPrev || !hasPrev)
                            Log.d("AoiImportKbd", "shouldHide=$shouldHide: nextHasUrl=$hasNext prevHasUrl=$hasPrev url=$trimmedNext")
                        }
                    } else {
                        // A paste that is blank after trimming or identical to the previous
                        // trimmed text turns import mode off.
                        Log.d("AoiImportKbd", "shouldHide=false: blank=${trimmedNext.isBlank()}, same=${trimmedNext == trimmedPrev}")
                        shouldHide = false
                    }
                }
                val isImportMode = isLargeInsert && shouldHide
                if (isLargeInsert) {
                    // The provider name is written whenever a large insert matches a provider URL,
                    // even if import mode ends up off.
                    val namedPreset = ImportProviderEnum.entries.firstOrNull { it.supportsLinkImport && matchesServiceUrl(it, text.trim()) }
                    if (namedPreset != null) {
                        tempName.value = namedPreset.name
                    }
                }
                // The snapshot is updated after the comparison, so the next call measures growth
                // against this text.
                lastSnapshot.value = text

                if (isImportMode) {
                    // Only in import mode is a LaunchedBlockGroup with the keyboard control passed
                    // to lu8.I.
                    lu8.I(scope, null, null, LaunchedBlockGroup(launchContext, null, 23), 3)
                }
                Unit
            }
            9 -> {
                val sections = first as Function0<*>
                val navHeader = second as Function0<*>
                val content = third as Function0<*>
                val footer = fourth as Function0<*>
                val divider = fifth as Function0<*>
                val result = p0 as hh3

                // Two hh3.X calls in fixed order: first an rb1 wrapping the settings page content
                // built from sections, then one wrapping the screen content built from the other
                // four lambdas; each rb1 gets true and its own fixed integer.
                hh3.X(
                    result,
                    null,
                    rb1(
                        true,
                        -553048212,
                        SettingsPageContent(sections, 25)
                    ),
                    3
                )
                hh3.X(
                    result,
                    null,
                    rb1(
                        true,
                        -1839704875,
                        SettingsScreenContent(navHeader, content, footer, divider, 0)
                    ),
                    3
                )
                Unit
            }
            10 -> {
                val persistedData = first as Function0<*>
                val mainRouter = second as f67
                val onTripSelected = third as CoroutineScope
                val onClick = fourth as AuthSessionManager
                val onPiecesClick = fifth as wm4<Any?>
                val context = p0 as hh3

                // Same two-call shape as branch 9; only persistedData goes to the first content,
                // while the router, scope, session manager and state go to the second.
                hh3.X(context, null, rb1(true, 687645918,
                    DialogContentLambda(persistedData, 0)
                ), 3)
                hh3.X(context, null, rb1(true, -1502526585,
                    ScopedStateContent(mainRouter, onTripSelected, onClick, onPiecesClick, 0)
                ), 3)
                Unit
            }
            11 -> {
                val onDismiss = first as Function0<*>
                val localState = second as CoroutineScope
                val onClick = third as AuthSessionManager
                val onLongClick = fifth as wm4<Any?>
                val currentField = fourth as uz
                val gestureState = p0 as hh3

                // Reads slots as the kind 11 constructor stores them: extra from the fourth and
                // valueState from the fifth, both passed to the playback section.
                hh3.X(gestureState, null, rb1(true, -432679842,
                    SettingsPageContent(onDismiss, 27)
                ), 3)
                hh3.X(gestureState, null, rb1(true, -654480185,
                    PlaybackSettingsSection(localState, onClick, onLongClick, currentField, 0)
                ), 3)
                Unit
            }
            12 -> {
                val onDismiss = first as Function0<*>
                val onMixed = second as Function0<*>
                val scope = third as CoroutineScope
                val onClick = fourth as AuthSessionManager
                val onLongClick = fifth as wm4<Any?>
                val window = p0 as hh3

                // Same shape again, with onDismiss feeding the page content and onMixed, scope,
                // session manager and state feeding the second content.
                hh3.X(window, null, rb1(true, 1289924031,
                    SettingsPageContent(onDismiss, 14)
                ), 3)
                hh3.X(window, null, rb1(true, -1626090378,
                    ScopedActionContent(onMixed, scope, onClick, onLongClick, 0)
                ), 3)
                Unit
            }
            13 -> {
                val recomposeScope = first as LifecycleOwner
                val localState = second as CoroutineScope
                val onLongClick = fifth as wm4<Any?>
                val onClick = third as uo3
                val onDismiss = fourth as AuthSessionManager

                // The argument is not used; the observer is added to the owner's lifecycle before
                // the result is built, and the returned DisposableResultGroup receives both the
                // owner and that observer.
                val observer = LifecycleObserverGroup(localState, onLongClick, onClick, onDismiss, 1)
                recomposeScope.lifecycle.addObserver(observer)

                DisposableResultGroup(recomposeScope, observer, 17)
            }
            14 -> {
                val navHeader = first as Context
                val activity = second as CoroutineScope
                val onLongClick = third as uo3
                val onDismiss = fourth as AuthSessionManager
                val onScrollToTop = fifth as wm4<Any?>
                val gestureState = p0 as DisposableEffectScope

                val photos = FamilyInviteReceiver(activity, onLongClick, onDismiss, onScrollToTop)
                // From API 34 a context-registered receiver must state whether it is exported, so
                // the not-exported flag is passed there; older releases use the two-argument form.
                if (Build.VERSION.SDK_INT >= 34) {
                    navHeader.registerReceiver(photos, IntentFilter("com.talvador.music.FAMILY_INVITE_RESOLVED"), Context.RECEIVER_NOT_EXPORTED)
                } else {
                    navHeader.registerReceiver(photos, IntentFilter("com.talvador.music.FAMILY_INVITE_RESOLVED"))
                }

                // The returned object is given the effect scope, the context and the receiver
                // registered on it.
                DisposableResultGroup(gestureState, navHeader, photos)
            }
            15 -> {
                val publisherSnapshot = first as zk1
                val scrollOffset = second as gx4
                val layoutCoordinates = third as fd7
                val items = fourth as aj3
                val currentTransformation = fifth as k07
                val drawScope = p0 as xd3

                // drawScope.b() runs before anything else, even when the alpha is zero and nothing
                // is drawn.
                drawScope.b()
                val canvas = drawScope.w
                val cursorAlpha = publisherSnapshot.c.h()
                // A zero alpha from publisherSnapshot.c.h() skips drawing entirely.
                if (cursorAlpha != 0.0f) {
                    val selection = layoutCoordinates.b
                    // The high 32 bits of layoutCoordinates.b give the value passed to
                    // scrollOffset.g; without a container from items.d() the offset falls back to
                    // an all-zero q06.
                    val centerOffset = scrollOffset.g((selection shr 32).toInt())
                    val layoutContainer = items.d()
                    val contentOffset = if (layoutContainer != null) {
                        layoutContainer.a.c(centerOffset)
                    } else {
                        q06(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Stroke width is the floor of drawScope.g0(2.0f), never less than 1.
                    var selectionStart = Math.floor(drawScope.g0(2.0f).toDouble()).toFloat()
                    if (selectionStart < 1.0f) {
                        selectionStart = 1.0f
                    }

                    // Keep the whole stroke inside the drawing bounds
                    val halfWidth = selectionStart / 2.0f
                    var clampedX = contentOffset.a + halfWidth
                    // The right bound comes from the high 32 bits of canvas.e(). Example: width 3
                    // gives half 1.5; an offset of 10 becomes 11.5 and, if below the bound, stays
                    // 11.5.
                    val maxX = Float.fromBits((canvas.e() shr 32).toInt()) - halfWidth
                    if (clampedX > maxX) {
                        clampedX = maxX
                    }
                    // The lower bound is applied last, so on a canvas narrower than the stroke x
                    // settles at halfWidth.
                    var centerX = halfWidth
                    if (!(clampedX < halfWidth)) {
                        centerX = clampedX
                    }
                    // Odd stroke widths are centred on half pixels to stay crisp
                    val alignedX = if (selectionStart.toInt() % 2 == 1) {
                        // Example: width 3 and x 11.5 give floor 11 plus 0.5, so 11.5.
                        Math.floor(centerX.toDouble()).toFloat() + 0.5f
                    } else {
                        // Example: width 2 and x 11.0 round to 11.
                        Math.rint(centerX.toDouble()).toFloat()
                    }

                    // Both points share the aligned x and take y from b and d, packed with x in
                    // the high and y in the low 32 bits.
                    val top = (alignedX.toRawBits().toLong() shl 32) or (contentOffset.b.toRawBits().toLong() and 0xffffffffL)
                    val bottom = (alignedX.toRawBits().toLong() shl 32) or (contentOffset.d.toRawBits().toLong() and 0xffffffffL)
                    val drawCanvas = canvas.w.c
                    // The paint is created once, given n(1), and cached in canvas.z; later draws
                    // reuse it.
                    var paint = canvas.z
                    if (paint == null) {
                        paint = jf0.o()
                        paint.n(1)
                        canvas.z = paint
                    }
                    val androidPaint: Paint = paint.a

                    // currentTransformation.a gets alpha and size first; the checks after it set
                    // each remaining property only when it differs, overriding whatever that call
                    // left.
                    currentTransformation.a(cursorAlpha, canvas.e(), paint)

                    if (paint.d != null) {
                        paint.g(null)
                    }
                    if (paint.b != 3) {
                        paint.e(3)
                    }
                    if (androidPaint.strokeWidth != selectionStart) {
                        paint.m(selectionStart)
                    }
                    if (androidPaint.strokeMiter != 4.0f) {
                        androidPaint.strokeMiter = 4.0f
                    }
                    if (paint.b() != 0) {
                        paint.k(0)
                    }
                    if (paint.c() != 0) {
                        paint.l(0)
                    }
                    if (paint.e != null) {
                        paint.i(null)
                    }
                    if (!androidPaint.isFilterBitmap) {
                        paint.h(1)
                    }

                    // Draws between the two packed points with the prepared paint.
                    drawCanvas.i(top, bottom, paint)
                }
                Unit
            }
            else -> {
                // Runs for kind 16 and any kind without a branch: writes the formatted argument,
                // sets the flag to false and the text to empty, and nulls the two remaining
                // states; local names here differ from the kind 16 constructor's parameter names,
                // so follow its slot order.
                val url = fifth as wm4<Any?>
                val surface = first as wm4<Any?>
                val override = second as wm4<Any?>
                val sectionHeader = third as wm4<Any?>
                val pendingSource = fourth as wm4<Any?>
                val error = p0 as String
                url.value = TelegramUsernameInput.INSTANCE.formatForInput(error)
                surface.value = false
                override.value = ""
                sectionHeader.value = null
                pendingSource.value = null
                Unit
            }
        }
    }
}
