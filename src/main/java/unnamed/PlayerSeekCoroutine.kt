/*
 * Three suspend helpers. One primes an animator from the library store and runs it to zero with
 * step and end callbacks. One returns the first matching emission of a lyrics flow. One resolves a
 * packed offset for a track key and forwards it to the action request only if the offset changed
 * and the request still targets the same track and owner.
 */
package unnamed

import music.aoi.shared.api.BackendApi

internal suspend fun seekZeroAnimatorSuspend(
    animator: ZeroAnimator,
    store: LibraryStore,
    source: PositionSource,
    position: Long,
    task: ScopedLaunchTask,
    dragHandle: DragHandle
) {
    // The start value is set before animating, so the animation begins from the store's value for
    // this source and position.
    animator.value = store.valueFor(source, position)
    val stepCallback = DispatchCallback(store, animator, task, dragHandle)
    val endCallback = DispatchLambda(store, animator, source, 9)
    animator.animateToZero(stepCallback, endCallback)
}

internal suspend fun seekLyricsSuspend(
    resolver: LyricsResolver,
    track: TrackDetails,
    position: Long,
    api: BackendApi,
    library: MediaLibrary,
    options: LoadOptions
): Any? {
    val flow = resolver.resolveFlow(track, position, api, library, options)
    val predicate = SetupAction(2, null, 12)
    val result = FlowUtils.firstMatching(flow, predicate)
    // Only a loaded result carries a value; anything else yields null.
    return (result as? LoadedState)?.value
}

internal suspend fun seekTrackSuspend(
    repo: TrackMetadataRepository,
    trackKey: String,
    position: Long,
    previous: PackedOffset?,
    request: ActionRequest,
    flags: FlagState
) {
    val suggester = repo as TextSuggester
    var resolved: PackedOffset? = null
    // An empty key or an unset position skips resolution, so resolved stays null and the next step
    // returns.
    if (trackKey.isNotEmpty() && !PackedOffset.isUnset(position)) {
        val suggestion = TextSelectionSuggestion(trackKey, position, suggester, null)
        resolved = CoroutineLauncher.runOn(suggester.context, SuggesterTask(suggester, suggestion, null, 11))
    }
    resolved ?: return
    val raw = resolved.packedValue
    // The packed value holds two 32-bit halves that are converted separately and packed again.
    val packed = OffsetPacking.pack(flags.convert((raw shr 32).toInt()), flags.convert((raw and 0xffffffffL).toInt()))
    // An unchanged offset produces no change callback.
    if (PackedOffset.matches(previous, packed)) {
        return
    }
    val sameTrack: Boolean = request.current().entry.key == trackKey
    if (!sameTrack) {
        return
    }
    val sameOwner: Boolean = flags === request.owner
    if (!sameOwner) {
        return
    }
    request.onChange.invoke(ActionRequest.withOffset(request.current().entry, packed))
    // The offset is recorded after the callback, so the next call compares against it.
    request.lastOffset = PackedOffset(packed)
}
